// Stand-in for KsgLikeView: each addFavor() floats one of the added like images up from the bottom, fading out, then removes it.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends RelativeLayout {

    private final List<Integer> mLikeImages = new ArrayList<>();
    private final Random mRandom = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImage(int resId) {
        mLikeImages.add(resId);
    }

    public void addFavor() {
        if (mLikeImages.isEmpty()) {
            return;
        }
        final ImageView like = new ImageView(getContext());
        like.setImageResource(mLikeImages.get(mRandom.nextInt(mLikeImages.size())));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(like, params);
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 300 * getResources().getDisplayMetrics().density;
        // This stub makes a straight rise with a random sideways drift and a fixed 2 s fade,
        // whereas the library floats each image along a curved path.
        like.animate()
                .translationY(-rise)
                .translationX((mRandom.nextFloat() - 0.5f) * getWidth() / 2f)
                .alpha(0f)
                .setDuration(2000)
                .withEndAction(() -> removeView(like))
                .start();
    }
}
