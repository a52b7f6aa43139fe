/*
 * Places children left to right and wraps to a new row when the next child would pass the right
 * edge, and builds those children as single-line text items from a list of strings. onMeasure
 * measures every child, then compute works out each child's rectangle and stores it in that
 * child's tag. onLayout only reads those tags back, so measurement must run before layout.
 * setTextDatas replaces the strings, removes all views and adds one TextView per string, and each
 * TextView reports its text and index to the item click listener.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    /**
     * Holds the strings behind the current items. setTextDatas replaces it as a whole, and
     * toInitItemView walks it to create the views.
     */
    private List<String> textList = new ArrayList();
    private OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener {
        void onItemClicked(String text, int position);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void initList() {
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The row limit is the spec width minus the right padding, and compute starts every row at
        // the left padding, so rows keep both side paddings.
        Map<String, Integer> maps = compute(sizeWidth - this.getPaddingRight());
        int width = 0;
        int height = 0;

        // 根据宽度模式和宽度的值设置宽度
        if (modeWidth == MeasureSpec.EXACTLY) {
            width = sizeWidth;
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            // For AT_MOST, the width is the used width of a single row, or the full row limit once
            // any row has wrapped. UNSPECIFIED leaves the width at 0.
            width = maps.get("allChildWidth");
        }

        // 根据高度模式和高度的值设置高度
        if (modeHeight == MeasureSpec.EXACTLY) {
            height = sizeHeight;
        } else {
            // Every mode other than EXACTLY takes the stacked row heights, including top and
            // bottom padding, from compute.
            height = maps.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // The tag is the Rect that compute set during measurement. Its coordinates are already
            // relative to this view, so l, t, r and b are not needed.
            Rect param = (Rect) getChildAt(i).getTag();
            childView.layout(param.left, param.top, param.right, param.bottom);
        }
    }

    /**
     * 计算子view的宽、高，并为每个子view设置位置
     */
    private Map<String, Integer> compute(int maxWidth) {
        //当前行的顶部位置，从paddingTop开始
        int childTop = getPaddingTop();
        //当前行已占用的宽度，从paddingLeft开始
        int childWidth = getPaddingLeft();
        //记录是否第一行
        boolean isFirstLine = true;
        //每行子view的最高的高做为上下两个子view的距离
        int maxHeight = 0;
        // Walks the children in index order, so the order in which they were added decides where
        // they sit.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();

            //获取子view的定义的倾向，距离左右上下的距离
            MarginLayoutParams mlp = (MarginLayoutParams) view.getLayoutParams();
            //该子view实际的宽高
            int w = measuredWidth + mlp.leftMargin + mlp.rightMargin;
            // w and h are the full slot a child needs, with its margins. This cast requires every
            // child's layout params to be MarginLayoutParams.
            int h = measuredHeight + mlp.topMargin + mlp.bottomMargin;
            //每行上下两个子view的的距离取决于最后一个最高的子view的高
            maxHeight = Math.max(maxHeight, h);

            //换行
            if (childWidth + w > maxWidth) {
                // Wrap: go back to the left padding, move down by the tallest height seen so far,
                // and start the new row's tallest height at this child. Example with a row limit
                // of 300, zero padding, and children 120 wide and 40 tall including margins: the
                // third child finds 240 + 120 > 300, so it goes to top 40 at x 0, and the final
                // height is 80.
                childWidth = getPaddingLeft();
                childTop = childTop + maxHeight;
                maxHeight = h;
                isFirstLine = false;
            }
            childWidth = childWidth + w;
            //为每个子view定义大小，位置
            Rect rect = new Rect(childWidth - w + mlp.leftMargin, childTop + mlp.topMargin, childWidth - mlp.rightMargin, childTop + h - mlp.bottomMargin);
            // The stored Rect leaves out the margins: left is the slot start plus leftMargin,
            // right is the slot end minus rightMargin, and top and bottom use the row top with
            // this child's own margins. setTag replaces any earlier tag, which onLayout later
            // casts to Rect.
            view.setTag(rect);

        }
        // The height is the last row's top plus that row's tallest slot plus bottom padding. With
        // no children this is just top plus bottom padding.
        int height = childTop + maxHeight + getPaddingBottom();

        Map<String, Integer> maps = new HashMap<>();
        // isFirstLine stays true only when nothing wrapped. In that case the reported width is the
        // used width, which includes the left padding but not the right.
        if (isFirstLine) {
            maps.put("allChildWidth", childWidth);
        } else {
            maps.put("allChildWidth", maxWidth);
        }
        maps.put("allChildHeight", height);
        return maps;

    }


    /**
     * Copies the given strings in place of the old ones and rebuilds the items without a
     * background, since -1 fails the positive-id check.
     */
    public void setTextDatas(List<String> datas) {
        textList.clear();
        textList.addAll(datas);
        toInitItemView(-1);
    }
       /**
        * Same as the one-argument version, but each item gets this background resource when the id
        * is positive.
        */
       public void setTextDatas(List<String> datas,int musDrawbleId) {
        textList.clear();
        textList.addAll(datas);
        toInitItemView(musDrawbleId);
    }

    private void toInitItemView(int musDrawbleId) {
        // Every existing child is removed first, so each call rebuilds the whole set from
        // textList.
        removeAllViews();
        if (textList != null && textList.size() > 0) {
            for (int i = 0; i < textList.size(); i++) {
                addItemView(musDrawbleId,textList.get(i), i);
            }
        }
    }

    private void addItemView(int drawbleId, String text, int position) {
        // LinearLayout.LayoutParams extends MarginLayoutParams, which the cast in compute needs.
        // The 10 px margin on each side adds 20 to every item's slot width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        TextView textView = new TextView(getContext());
        textView.setTextSize(16f);
        textView.setPadding(28, 10, 28, 10);
        textView.setText(text);

        textView.setMaxEms(10);
        textView.setSingleLine();
        if (drawbleId > 0) {
            textView.setBackgroundResource(drawbleId);
        }
        textView.setLayoutParams(layoutParams);
        // The lambda captures text and position when the item is created, so positions follow the
        // list order given to setTextDatas. Clicks do nothing while no listener is set.
        textView.setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(text, position);
            }

        });
        this.addView(textView, layoutParams);
    }

}
