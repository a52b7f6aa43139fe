package com.bratetra.jewelry.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorUtil {

    /**
     * A short side-to-side shake of the view; the caller sets the repeats and starts it.
     */
    public static ObjectAnimator shake(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 10, -10, 10, -10, 5, -5, 0);
        animator.setDuration(500);
        return animator;
    }
}
