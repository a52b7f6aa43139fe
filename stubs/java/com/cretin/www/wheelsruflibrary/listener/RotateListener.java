// Stand-in for WheelSurfView (cretin): the wheel's callbacks, in the three-argument rotateEnd form the app uses.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    void rotateEnd(int position, String des, String[] removeKeyword);

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
