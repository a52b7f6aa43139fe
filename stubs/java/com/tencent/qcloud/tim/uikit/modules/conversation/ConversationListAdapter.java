// Stand-in for Tencent TUIKit: the data behind the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a plain list and runs onChanged after changes; TUIKit's class is a RecyclerView adapter
 * instead.
 */
public class ConversationListAdapter {
    private final List<ConversationInfo> items = new ArrayList<>();
    private final Runnable onChanged;

    ConversationListAdapter(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public int getItemCount() {
        return items.size();
    }

    public ConversationInfo getItem(int position) {
        return items.get(position);
    }

    void setDataSource(List<ConversationInfo> list) {
        items.clear();
        items.addAll(list);
        onChanged.run();
    }

    void addItem(int position, ConversationInfo info) {
        items.add(Math.max(0, Math.min(position, items.size())), info);
        onChanged.run();
    }

    void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            onChanged.run();
        }
    }
}
