// Stand-in for Tencent TUIKit: a chat message as the kit shows it, wrapping an IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

public class MessageInfo {
    private final TIMMessage timMessage;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public TIMElem getElement() {
        return timMessage.getElement(0);
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** The text shown for the message in lists. */
    public String getExtra() {
        TIMElem e = getElement();
        return e instanceof TIMTextElem ? ((TIMTextElem) e).getText() : "[自定义消息]";
    }
}
