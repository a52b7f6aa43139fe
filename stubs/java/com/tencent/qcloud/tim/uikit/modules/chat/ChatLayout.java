// Stand-in for Tencent TUIKit: the chat screen body (title bar, notice, messages, input), built in code over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private final LinearLayout titleBar;
    private final TextView title;
    private final NoticeLayout noticeLayout;
    private final ScrollView scroll;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final TIMMessageListener listener = this::onNewMessages;

    /** Shows messages that arrive in this chat's conversation while it is open. */
    private boolean onNewMessages(List<TIMMessage> msgs) {
        TIMConversation c = conversation();
        if (c != null) {
            for (TIMMessage m : msgs) {
                if (m.getConversation() == c) {
                    messageLayout.addMessage(new MessageInfo(m));
                    c.setReadMessage(m, null);
                    scrollToEnd();
                }
            }
        }
        return false;
    }

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new LinearLayout(context);
        title = new TextView(context);
        title.setPadding(24, 24, 24, 24);
        titleBar.addView(title);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        noticeLayout = new NoticeLayout(context);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scroll = new ScrollView(context);
        messageLayout = new MessageLayout(context);
        scroll.addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        title.setText(info.getChatName());
    }

    private TIMConversation conversation() {
        return chatInfo == null ? null : TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    /** Loads the conversation's history and starts listening for new messages. */
    public void initDefault() {
        TIMConversation c = conversation();
        if (c == null) {
            return;
        }
        TIMManager.getInstance().addMessageListener(listener);
        // Loads the whole history in one call, with none of the paging TUIKit does when the list
        // is scrolled up.
        c.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> result) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = result.size() - 1; i >= 0; i--) {
                    infos.add(new MessageInfo(result.get(i)));
                }
                messageLayout.setMessages(infos);
                c.setReadMessage(null, null);
                scrollToEnd();
            }
        });
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    /**
     * A plain LinearLayout holding only the title text, not TUIKit's TitleBarLayout with back and
     * menu buttons.
     */
    public View getTitleBar() {
        return titleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Sends through the IM stand-in and shows the message once the send succeeds. */
    public void sendMessage(MessageInfo info, boolean retry) {
        TIMConversation c = conversation();
        if (c == null || info == null) {
            return;
        }
        // retry is ignored, and the message appears only after the send succeeds, whereas TUIKit
        // shows it at once in a sending state.
        c.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage message) {
                messageLayout.addMessage(info);
                scrollToEnd();
            }
        });
    }

    private void scrollToEnd() {
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
