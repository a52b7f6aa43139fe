/*
 * Lays out a row of text chips that wraps onto a new line when the next chip would cross the right
 * edge. setTextDatas copies the strings and rebuilds one TextView per string, and a click on a
 * chip reports its text and index to the listener. onMeasure measures the children and then calls
 * compute, which places each child and stores its Rect in that child's tag. onLayout only reads
 * those tags back, so it depends on the measure pass having tagged every current child. compute
 * also returns the total width and height used when the size is not fixed.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTypeFlowLayout extends ViewGroup {

    /**
     * Read when a chip is clicked, not when it is created, so it can be set before or after
     * setTextDatas.
     */
    private OnItemClickedListener onItemClickedListener;
    /**
     * Holds a copy of the last list passed to setTextDatas; the caller's list is not kept.
     */
    private List<String> textList = new ArrayList<>();

    public ProductTypeFlowLayout(Context context) {
        super(context);
    }

    public ProductTypeFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductTypeFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int selfWidth = 0;
        int selfheight = 0;

        // Must run before compute, which reads each child's measured width and height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Subtracting the right padding makes the limit share coordinates with compute's left
        // edge, which starts at the left padding.
        Map<String, Integer> map = compute(sizeWidth - getPaddingRight());

        if (modeWidth == MeasureSpec.EXACTLY) {
            selfWidth = sizeWidth;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            // With UNSPECIFIED width neither branch runs, so the measured width stays 0.
            selfWidth = map.get("allChildWidth");
        }

        if (modeHeight == MeasureSpec.EXACTLY) {
            selfheight = sizeHeight;
        } else {
            // Any mode other than EXACTLY, including AT_MOST, takes the computed content height
            // even if it is larger than the spec size.
            selfheight = map.get("allChildHeight");
        }

        setMeasuredDimension(selfWidth, selfheight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            // Uses the Rect that compute stored in the tag, so the view tag can't hold anything
            // else.
            Rect rect = (Rect) getChildAt(i).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 这个方法负责计算 子view的位置
     */
    private Map<String, Integer> compute(int pWidth) {

        Map<String, Integer> map = null;

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        boolean isOneLine = true;

        // 计算ViewGroup中所有子View的位置摆放
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // Every child added by addItemView carries LinearLayout.LayoutParams, which is a
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            childWidth += lp.leftMargin + lp.rightMargin;
            childHeight += lp.topMargin + lp.bottomMargin;
            // The max is taken before the wrap check, so when a child wraps, the row advance in
            // top also counts that child's own height.
            lineHeight = (int) Math.max(lineHeight, childHeight);
            // Example with pWidth 600, zero padding and chips 250 wide and 80 tall: the first ends
            // at 250, the second at 500, and the third would reach 750. The third therefore wraps
            // to left 0 and top 80.
            if (left + childWidth > pWidth) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = childHeight;
                isOneLine = false;
            }
            left += childWidth;
            // left has already moved past this child, so left - childWidth is where its slot
            // starts; the margins then shrink the slot to the measured size.
            Rect rect = new Rect(left - childWidth + lp.leftMargin, top + lp.topMargin, left - lp.rightMargin, top
                    + childHeight - lp.bottomMargin);
            childView.setTag(rect);
        }

        map = new HashMap<>();
        // A single row reports the end of its last chip, which includes the left padding but not
        // the right one. Several rows report the full limit; in the example above that is 600 wide
        // and 160 high. With no children the width is the left padding and the height is the two
        // vertical paddings.
        if (isOneLine) {
            map.put("allChildWidth", left); // 存入我们计算到的子view的总宽度
        } else {
            map.put("allChildWidth", pWidth); // 存入我们计算到的子view的总宽度
        }
        map.put("allChildHeight", top + lineHeight + getPaddingBottom()); // 存入我们计算到的子view的总高度
        return map;
    }

    /**
     * Passing -1 means no background is applied, because addItemView sets one only for a value
     * above 0.
     */
    public void setTextDatas(List<String> textDatas) {
        textList.clear();
        textList.addAll(textDatas);
        toInitItemView(-1);
    }

    public void setTextDatas(List<String> textDatas, int backgroundStr) {
        textList.clear();
        textList.addAll(textDatas);
        toInitItemView(backgroundStr);
    }

    private void toInitItemView(int backgroundStr) {
        // Clearing first keeps repeated calls from stacking the old chips under the new ones.
        removeAllViews();

        if (textList != null) {
            if (textList.size() > 0) {
                for (int i = 0; i < textList.size(); i++) {
                    addItemView(backgroundStr, textList.get(i), i);
                }
            }
        }

    }

    /**
     * 添加一个itemView
     */
    private void addItemView(int backgroundStr, final String text, final int position) {
        // setMargins and setPadding take raw pixels, so the 15 and 38/10 spacing is not scaled by
        // screen density, while the text size is given in sp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(15, 15, 15, 15);
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setPadding(38, 10, 38, 10);
        textView.setText(text);
        textView.setMaxEms(10);
        textView.setSingleLine();
        if (backgroundStr > 0) {
            textView.setBackgroundResource(backgroundStr);
        }
        textView.setLayoutParams(layoutParams);

        // text and position are fixed when the chip is built, so they stay right only until the
        // next setTextDatas rebuilds all chips.
        textView.setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(text, position);
            }
        });

        addView(textView, layoutParams);
    }


    public interface OnItemClickedListener {
        void onItemClicked(String item, int position);
    }


}
