// Stand-in for Tencent TUIKit: the row a custom message draws into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Puts the view inside the message bubble. */
    void addMessageContentView(View view);

    /** Replaces the whole message row with the view. */
    void addMessageItemView(View view);
}
