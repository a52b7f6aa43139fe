/*
 * An image view whose height always follows its given width at a fixed 1.099 ratio. onMeasure
 * ignores the height spec and the drawable size and never calls super.onMeasure. Log lines use the
 * simple name of ResizableImageView as their tag.
 */
package com.bratetra.jewelry.widget.userguide;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;

import com.bratetra.jewelry.widget.ResizableImageView;

public class ResizableImageViewLiveTwo extends AppCompatImageView {
    private final String TAG = ResizableImageView.class.getSimpleName();

    public ResizableImageViewLiveTwo(Context context) {
        super(context);
    }

    public ResizableImageViewLiveTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the size part of the spec is read, so an UNSPECIFIED spec whose size is 0 yields a
        // 0x0 view.
        int screenW = MeasureSpec.getSize(widthMeasureSpec);//获取宽度

        Log.i(TAG, "width:" + screenW);
        // Rounds up, so a 1080 px width gives 1080*1.099=1186.92, which becomes 1187 px high.
        int screenH = (int) Math.ceil(screenW * 1.099f);//设置高度
        Log.i(TAG, "height:" + screenH);
        setMeasuredDimension(screenW, screenH);
    }
}
