// Stand-in for the Tencent IM SDK (imsdk): a message; the in-process IM store stamps it when it is sent or received.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String customStr = "";
    private TIMConversation conversation;
    private String sender = "";
    private boolean self;
    private String msgId = "";
    private long timestamp;

    public int addElement(TIMElem e) {
        if (e == null) {
            return 1;
        }
        elements.add(e);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    /**
     * The value is kept but cannot be read back, as this stub has no getCustomStr, unlike the real
     * SDK.
     */
    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public String getMsgId() {
        return msgId;
    }

    /** Seconds since the epoch, as in the real SDK. */
    public long timestamp() {
        return timestamp;
    }

    void stamp(TIMConversation conversation, String sender, boolean self, String msgId, long timestamp) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = self;
        this.msgId = msgId;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "TIMMessage{msgId=" + msgId + ", sender=" + sender + ", self=" + self
                + ", peer=" + (conversation == null ? null : conversation.getPeer()) + ", elements=" + elements.size() + "}";
    }
}
