// Stand-in for WheelSurfView (cretin): a prize wheel drawn in code (coloured slots, prize icons and names) with a centre "go" button; startRotate spins it to a slot and reports that slot.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

public class WheelSurfView extends RelativeLayout {

    private final PanView mPanView;
    private final ImageView mGoImg;
    private Builder mBuilder = new Builder();
    private RotateListener mRotateListener;
    private boolean mRotating;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPanView = new PanView(context);
        addView(mPanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGoImg = new ImageView(context);
        // The go button is a plain red circle drawn in code, not the go-button image the library
        // takes through its builder.
        GradientDrawable go = new GradientDrawable();
        go.setShape(GradientDrawable.OVAL);
        go.setColor(Color.parseColor("#E8503A"));
        go.setStroke((int) (3 * getResources().getDisplayMetrics().density), Color.WHITE);
        mGoImg.setImageDrawable(go);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LayoutParams goParams = new LayoutParams(size, size);
        goParams.addRule(CENTER_IN_PARENT);
        addView(mGoImg, goParams);
        mGoImg.setOnClickListener(v -> {
            if (mRotateListener != null && !mRotating) {
                mRotateListener.rotateBefore(mGoImg);
            }
        });
    }

    /** Turns icon i by its slot's angle, so that every icon faces outwards once drawn in its slot. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            Matrix matrix = new Matrix();
            matrix.postRotate(360f / source.size() * i);
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    public void setConfig(Builder builder) {
        mBuilder = builder;
        mPanView.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /**
     * Spins several turns and stops with slot (typeNum + 1 - position) mod typeNum under the
     * pointer at the top; rotateEnd gets position and that slot's description.
     */
    public void startRotate(final int position) {
        final int count = mBuilder.mTypeNum;
        if (mRotating || count <= 0) {
            return;
        }
        mRotating = true;
        final int index = ((count + 1 - position) % count + count) % count;
        float slot = 360f / count;
        float from = mPanView.getRotation() % 360;
        // A fixed five turns over 3000 ms, rather than the turn count and spin time set through
        // the library's builder; for example 6 slots and position 2 give index 5 and an end angle
        // of 1800 - 300 = 1500, which is 60 degrees past upright and brings slot 5, drawn 300
        // degrees clockwise from the top, under the pointer.
        float to = 360 * 5 - index * slot;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            mPanView.setRotation((Float) animation.getAnimatedValue());
            if (mRotateListener != null) {
                mRotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotating = false;
                if (mRotateListener != null) {
                    String des = mBuilder.mDeses != null && index < mBuilder.mDeses.length ? mBuilder.mDeses[index] : "";
                    mRotateListener.rotateEnd(position, des, new String[0]);
                }
            }
        });
        animator.start();
    }

    /** Draws slot i centred i slots clockwise from twelve o'clock, with its colour, icon and name. */
    private class PanView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PanView(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mBuilder.mTypeNum;
            if (count <= 0) {
                return;
            }
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            float slot = 360f / count;
            mPaint.setTextSize(r / 10);
            for (int i = 0; i < count; i++) {
                mPaint.setColor(mBuilder.mColors != null && i < mBuilder.mColors.length ? mBuilder.mColors[i] : Color.LTGRAY);
                canvas.drawArc(oval, -90 - slot / 2 + i * slot, slot, true, mPaint);
                double mid = Math.toRadians(-90 + i * slot);
                if (mBuilder.mIcons != null && i < mBuilder.mIcons.size() && mBuilder.mIcons.get(i) != null) {
                    Bitmap icon = mBuilder.mIcons.get(i);
                    float ix = cx + (float) (r * 0.6 * Math.cos(mid)), iy = cy + (float) (r * 0.6 * Math.sin(mid));
                    float half = r / 8;
                    canvas.drawBitmap(icon, null, new RectF(ix - half, iy - half, ix + half, iy + half), null);
                }
                if (mBuilder.mDeses != null && i < mBuilder.mDeses.length) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawText(mBuilder.mDeses[i], cx + (float) (r * 0.85 * Math.cos(mid)),
                            cy + (float) (r * 0.85 * Math.sin(mid)), mPaint);
                }
            }
        }
    }

    /**
     * Holds only colours, names, icons, type and slot count; the library's builder also takes turn
     * count and spin time, text style and images for the go button and rim.
     */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mType;
        private int mTypeNum;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
