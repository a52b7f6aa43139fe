/*
 * Draws its text itself with a left-to-right gradient between two fixed colours across the whole
 * view width. The text is centred horizontally, and its vertical position comes from the font
 * metrics. onDraw rebuilds the shader from the current width and text on every pass and draws with
 * drawText, without calling super.onDraw, so only the text string is drawn.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 系统自带的 android:shader 无法实现文字的渐变色效果
 *
 * 自定义 TextView 并设置渐变色
 * 如果渐变色的范围，不是文字的范围，而是整个控件的范围，那么可以直接用系统自带的shader
 * 因为这里要实现的是文字的渐变色，所以必须用代码自己实现
 *
 * 原理： 获取文字范围后，设置 LinearGradient，然后设置 shader
 */
public class GradientColorTextView extends android.support.v7.widget.AppCompatTextView {

    private Paint mPaint;
    private int mViewWidth = 0;
    private LinearGradient mLinearGradient;

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置渐变色， 会在 invalidate(), requestLayout() 等方法之后调用
    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient runs from x 0 to the full measured width, not over the text bounds, so a
        // short centred string shows only the middle part of the colour range.
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint ();
        String str = getText ().toString ();
        Rect bounds = new Rect();
        // getTextBounds gives the tight pixel width of the string, which is used below to centre
        // it horizontally by integer halves.
        mPaint.getTextBounds ( str, 0, str.length (), bounds );
        mLinearGradient =
                new LinearGradient ( 0, 0, mViewWidth,
                        0,new int[] {0xFFCFB379, 0xFFFFE0A5},
                        null, Shader.TileMode.REPEAT);
        mPaint.setShader ( mLinearGradient );


        // baseline 处理
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // top is negative and bottom positive, so height is the whole font box. The result works
        // out to half the view height plus bottom. Example: top -30, bottom 8, view height 100
        // gives height 38, dy 19 - 8 = 11, and baseLine 69 - 11 = 58.
        int height = fontMetrics.bottom - fontMetrics.top;
        int dy = height / 2 - fontMetrics.bottom;
        int baseLine = (getMeasuredHeight() + height) / 2 - dy;

        canvas.drawText(str, getMeasuredWidth()/2 - bounds.width()/2 , baseLine, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout ( changed, left, top, right, bottom );

    }
}
