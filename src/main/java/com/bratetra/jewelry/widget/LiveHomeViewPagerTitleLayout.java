/*
 * Builds a four-tab title bar. It inflates a layout with four labels, an indicator view under
 * each, and four clickable containers. Tapping a container, or calling setTextSelect directly,
 * highlights that tab with the select colour, 22 sp text and a visible indicator. It returns the
 * other three tabs to the top colour, 18 sp text and a hidden indicator, then reports the position
 * to the pager listener. setTitles fills the four labels in order, and setType switches the colour
 * pair used by later selections.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;

/**
 * 新的TITLE
 */
public class LiveHomeViewPagerTitleLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * The label and indicator for each tab are looked up once in initView, and one to four match
     * positions 0 to 3.
     */
    private TextView tv_one, tv_two, tv_three, tv_four;
    private View v_one, v_two, v_three, v_four;

    /**
     * Text sizes in sp: the selected tab gets 22 and the others get 18.
     */
    private int selectTextSize = 22;

    private int unSelectTextSize = 18;
    private OnPagerChangedListener onPagerChangedListener;
    /**
     * These are colour resource ids, not colour values. setTextSelect resolves them when it runs,
     * so a change made by setType shows only at the next selection.
     */
    private int textSelectColor = R.color.white_ff;
    private int textTopColor = R.color.color_cc;

    private String[] titles;

    public LiveHomeViewPagerTitleLayout(Context context) {
        super(context);
        // Each constructor calls initView, so the child views exist before any setter is used.
        initView();
    }

    public LiveHomeViewPagerTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveHomeViewPagerTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setType(int type) {
        // Any call switches both colour ids to the second pair, whatever type is passed.
        textSelectColor = R.color.white;
        textTopColor = R.color.live_top_color;

    }

    public void setOnPagerChangedListener(OnPagerChangedListener onPagerChangedListener) {
        this.onPagerChangedListener = onPagerChangedListener;
    }

    private void setLineViewSize() {
    }

    public void setTitles(String[] titles) {
        // The array is stored before the check, so a null or empty array is kept and then the
        // NullPointerException is thrown. An array shorter than four throws
        // ArrayIndexOutOfBoundsException partway through and leaves the earlier labels set.
        // Entries after index 3 are not shown.
        this.titles = titles;
        if (titles == null || titles.length == 0) {
            throw new NullPointerException("TILTE List is null");
        }

        tv_one.setText(titles[0]);
        tv_two.setText(titles[1]);
        tv_three.setText(titles[2]);
        tv_four.setText(titles[3]);
    }

    private void initView() {
        // Inflating with attachToRoot set to true adds the layout's views under this
        // RelativeLayout and returns this view, so the lookups below search this view's own
        // subtree.
        View mRootView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_new_pager_title_layout, this,
                        true);
        tv_one = (TextView) mRootView.findViewById(R.id.tv_one);
        v_one = mRootView.findViewById(R.id.v_one);

        tv_two = (TextView) mRootView.findViewById(R.id.tv_two);
        v_two = mRootView.findViewById(R.id.v_two);

        tv_three = (TextView) mRootView.findViewById(R.id.tv_three);
        v_three = mRootView.findViewById(R.id.v_three);

        tv_four = (TextView) mRootView.findViewById(R.id.tv_four);
        v_four = mRootView.findViewById(R.id.v_four);

        // All four containers share this view as their click listener, and onClick turns each id
        // into a tab position.
        mRootView.findViewById(R.id.rl_one_layout).setOnClickListener(this);
        mRootView.findViewById(R.id.rl_two_layout).setOnClickListener(this);
        mRootView.findViewById(R.id.rl_three_layout).setOnClickListener(this);
        mRootView.findViewById(R.id.rl_four_layout).setOnClickListener(this);
        setLineViewSize();
    }


    @Override
    public void onClick(View v) {
        // Ids not listed here change nothing and do not notify the listener.
        switch (v.getId()) {
            case R.id.rl_one_layout:
                setTextSelect(0);
                break;
            case R.id.rl_two_layout:
                setTextSelect(1);
                break;
            case R.id.rl_three_layout:
                setTextSelect(2);
                break;
            case R.id.rl_four_layout:
                setTextSelect(3);
                break;
        }
    }

    /**
     * 设置默认页面及选中变换
     */
    public void setTextSelect(int position) {
        // Every case writes all four tabs, so no earlier highlight stays behind. A position
        // outside 0 to 3 changes no view but still notifies the listener below.
        switch (position) {
            case 0:
                // getColor turns the current colour resource id into a colour value each time the
                // method runs.
                tv_one.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                v_one.setVisibility(View.VISIBLE);


                tv_two.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_two.setVisibility(View.INVISIBLE);

                tv_three.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_three.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_three.setVisibility(View.INVISIBLE);

                tv_four.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_four.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_four.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_one.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_one.setVisibility(View.INVISIBLE);

                tv_two.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                v_two.setVisibility(View.VISIBLE);

                tv_three.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_three.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_three.setVisibility(View.INVISIBLE);

                tv_four.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_four.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_four.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_one.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_one.setVisibility(View.INVISIBLE);

                tv_two.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_two.setVisibility(View.INVISIBLE);

                tv_three.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_three.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                v_three.setVisibility(View.VISIBLE);

                tv_four.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_four.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_four.setVisibility(View.INVISIBLE);

                break;
            case 3:
                tv_one.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_one.setVisibility(View.INVISIBLE);

                tv_two.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_two.setVisibility(View.INVISIBLE);

                tv_three.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_three.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectTextSize);
                v_three.setVisibility(View.INVISIBLE);

                tv_four.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_four.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                v_four.setVisibility(View.VISIBLE);
                break;
        }
        // The listener fires on every call, including programmatic calls and repeated taps on the
        // tab that is already selected. A listener that calls setTextSelect back unconditionally
        // would therefore loop.
        if (onPagerChangedListener != null) {
            onPagerChangedListener.onChanged(position);
        }
    }

    /**
     * Gets the selected position: 0 to 3 from taps, or whatever value was passed to setTextSelect.
     */
    public interface OnPagerChangedListener {
        void onChanged(int position);
    }
}
