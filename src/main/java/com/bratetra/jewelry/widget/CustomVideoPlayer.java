/*
 * Video player view that takes all its behaviour from JzvdStd and adds only the constructors used
 * from code and from XML inflation.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CustomVideoPlayer extends JzvdStd {

    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
