// Stand-in for Tencent TUIKit: the list of chat messages, built in code (one row per message).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are plain child views, rebuilt in full by most setters, not a RecyclerView as in TUIKit.
 */
public class MessageLayout extends LinearLayout {
    private final List<MessageInfo> messages = new ArrayList<>();
    private int avatarResId;
    private int avatarRadius;
    private int[] avatarSize = {48, 48};
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int leftFontColor = 0xff000000;
    private int rightFontColor = 0xff000000;
    private IOnCustomMessageDrawListener customDrawListener;
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        refresh();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        addView(buildRow(messages.size() - 1, info));
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
        refresh();
    }

    /**
     * The radius is stored, but rows never round the avatar and nothing is redrawn, unlike TUIKit.
     */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setAvatarSize(int[] size) {
        avatarSize = size;
        refresh();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        refresh();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener l) {
        customDrawListener = l;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /** A menu on the message at index: copy (text only) and delete from the list. */
    public void showItemPopMenu(int index, MessageInfo info, View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (info.getElement() instanceof TIMTextElem) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", info.getExtra()));
            } else if (index >= 0 && index < messages.size()) {
                // Delete only drops the row from this list; the message stays in the
                // conversation's history, whereas TUIKit also removes it from the IM store.
                messages.remove(index);
                refresh();
            }
            return true;
        });
        menu.show();
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            addView(buildRow(i, messages.get(i)));
        }
    }

    private View buildRow(int index, MessageInfo info) {
        Context c = getContext();
        float density = getResources().getDisplayMetrics().density;
        Row row = new Row(c);
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding(16, 8, 16, 8);
        ImageView avatar = new ImageView(c);
        if (avatarResId != 0) {
            avatar.setImageResource(avatarResId);
        }
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, index + 1, info);
            }
        });
        LayoutParams avatarLp = new LayoutParams((int) (avatarSize[0] * density), (int) (avatarSize[1] * density));
        Drawable bubble = info.isSelf() ? rightBubble : leftBubble;
        if (bubble != null && bubble.getConstantState() != null) {
            row.content.setBackground(bubble.getConstantState().newDrawable());
        }
        row.content.setPadding(16, 10, 16, 10);
        if (info.getElement() instanceof TIMTextElem) {
            TextView text = new TextView(c);
            text.setText(((TIMTextElem) info.getElement()).getText());
            text.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
            row.content.addView(text);
        } else if (customDrawListener != null) {
            customDrawListener.onDraw(row, info);
        } else {
            TextView text = new TextView(c);
            text.setText(info.getExtra());
            row.content.addView(text);
        }
        if (row.replaced) {
            return row;
        }
        LayoutParams contentLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentLp.setMargins(12, 0, 12, 0);
        if (info.isSelf()) {
            row.addView(row.content, contentLp);
            row.addView(avatar, avatarLp);
        } else {
            row.addView(avatar, avatarLp);
            row.addView(row.content, contentLp);
        }
        row.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, index + 1, info);
            }
            return true;
        });
        return row;
    }

    private static class Row extends LinearLayout implements ICustomMessageViewGroup {
        final FrameLayout content;
        boolean replaced;

        Row(Context context) {
            super(context);
            content = new FrameLayout(context);
        }

        @Override
        public void addMessageContentView(View view) {
            content.addView(view);
        }

        @Override
        public void addMessageItemView(View view) {
            replaced = true;
            removeAllViews();
            addView(view);
        }
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
