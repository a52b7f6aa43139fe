/*
 * Sizes an image view to the width it is offered and a height of that width divided by 1.841,
 * rounded up; for example, width 1080 gives 586.6 and then 587.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

public class UserCardView extends AppCompatImageView {

    private final String TAG = UserCardView.class.getSimpleName();

    public UserCardView(Context context) {
        super(context);
    }

    public UserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size is read, so the width mode and the height spec are both ignored.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i(TAG,"width:"+width);
        int  height = (int) Math.ceil(width / 1.841f);
        Log.i(TAG,"height:"+height);
        setMeasuredDimension(width,height);
    }
}
