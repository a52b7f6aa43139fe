// Stand-in for Tencent TUIKit: the notice strip above the chat messages (hidden unless shown).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NoticeLayout extends RelativeLayout {
    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void alwaysShow(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
        }
    }
}
