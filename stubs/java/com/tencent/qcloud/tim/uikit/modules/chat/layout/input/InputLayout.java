// Stand-in for Tencent TUIKit: the chat input bar (text box, extra actions, send button), built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final EditText input;
    private final LinearLayout actions;
    private final Button send;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint("请输入消息");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && messageHandler != null) {
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return input;
    }

    public Button getSendButton() {
        return send;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** There is no file action in this stand-in. */
    public void disableSendFileAction(boolean disable) {
    }

    /**
     * Actions show as text views in the bar itself, not in a separate more-actions panel as in
     * TUIKit; a zero title or icon id is skipped.
     */
    public void addAction(InputMoreActionUnit action) {
        TextView v = new TextView(getContext());
        if (action.getTitleId() != 0) {
            v.setText(action.getTitleId());
        }
        if (action.getIconResId() != 0) {
            v.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        }
        v.setPadding(12, 0, 12, 0);
        v.setOnClickListener(action.getOnClickListener());
        actions.addView(v);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
