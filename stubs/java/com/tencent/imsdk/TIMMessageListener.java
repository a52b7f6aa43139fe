// Stand-in for the Tencent IM SDK (imsdk): listener for messages arriving from other users.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returning true stops delivery to the listeners registered after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
