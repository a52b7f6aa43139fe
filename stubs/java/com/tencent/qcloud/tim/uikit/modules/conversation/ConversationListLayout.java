// Stand-in for Tencent TUIKit: the conversation rows, built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout extends LinearLayout {
    private final ConversationListAdapter adapter = new ConversationListAdapter(this::refresh);
    private OnItemClickListener onItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    /**
     * Every change removes and rebuilds all rows, unlike TUIKit's RecyclerView-based list, which
     * updates and recycles item views.
     */
    private void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            ConversationInfo info = adapter.getItem(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(32, 24, 32, 24);
            TextView title = new TextView(getContext());
            title.setText(info.getTitle());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            row.addView(title);
            TextView last = new TextView(getContext());
            last.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
            row.addView(last);
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, info);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
