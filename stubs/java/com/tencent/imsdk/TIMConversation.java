// Stand-in for the Tencent IM SDK (imsdk): one conversation (C2C or group) and its history in the in-process IM store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> history = new ArrayList<>();
    long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Messages from other users since the conversation was last read (see setReadMessage). */
    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage(TIMMessage lastRead, TIMCallBack cb) {
        unread = 0;
        if (cb != null) {
            TIMManager.post(cb::onSuccess);
        }
    }

    /**
     * Stores the message as sent by the logged-in user and echoes the same message to cb. The
     * sender's own listeners are not called, as in the real SDK.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user.isEmpty()) {
            TIMManager.post(() -> cb.onError(6014, "未登录"));
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            TIMManager.post(() -> cb.onError(6001, "消息内容为空"));
            return;
        }
        manager.store(this, msg, user, true);
        TIMManager.post(() -> cb.onSuccess(msg));
    }

    /** Up to count messages older than lastMsg (or the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        int end = lastMsg == null ? history.size() : history.indexOf(lastMsg);
        if (end < 0) {
            end = history.size();
        }
        List<TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            out.add(history.get(i));
        }
        TIMManager.post(() -> cb.onSuccess(out));
    }

    public TIMMessage getLastMsg() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    long lastTime() {
        return history.isEmpty() ? 0 : history.get(history.size() - 1).timestamp();
    }
}
