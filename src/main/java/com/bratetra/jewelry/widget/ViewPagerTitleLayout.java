/*
 * Builds a three-tab title bar by inflating a fixed layout into itself, then styles the tabs and
 * reports the selection. Every constructor runs initView, which finds the titles, underlines and
 * badges, wires the three tab containers to onClick and sizes the underlines. A tap goes from
 * onClick to setTextSelect, which restyles all three titles and then notifies the listener.
 * setTextSelect reads the color ids that setType picks, so call setType before the selection it
 * should affect.
 */
package com.bratetra.jewelry.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;

public class ViewPagerTitleLayout extends RelativeLayout implements View.OnClickListener {

    private TextView tv_one;
    private View v_one;
    private TextView tv_two;
    private View v_two;
    private TextView tv_three;
    private View v_three;
    public TextView tv_message_one_spot;
    public TextView tv_message_two_spot;
    public TextView tv_message_three_spot;
    private String[] titles;
    /**
     * Both title sizes go to TextView.setTextSize(float), which treats them as scaled pixels.
     */
    private int selectTextSize = 23;
    private int unSelectTextSize = 18;
    /**
     * Underline height and width are written directly into LayoutParams, so they are raw pixels,
     * not dp.
     */
    private int lineHeightSize = 12;
    private int lineWidthSize = 150;
    private int type = 0;
    private OnPagerChangedListener onPagerChangedListener;
    /**
     * These hold color resource ids, not color values; setTextSelect resolves them through
     * Resources.getColor each time it runs.
     */
    private int textSelectColor = R.color.white_ff;
    private int textTopColor = R.color.color_cc;

    /**
     * Receives the index passed to setTextSelect, which is 0 to 2 for taps but can be any value
     * when setTextSelect is called directly.
     */
    public interface OnPagerChangedListener {
        void onChanged(int index);
    }

    public ViewPagerTitleLayout(Context context) {
        super(context);
        initView();
    }

    public ViewPagerTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPagerTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Any type other than 1 leaves the current color ids unchanged, so setting 0 afterwards does
     * not restore the defaults. Titles that are already styled keep their colors until
     * setTextSelect runs again.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 1) {
            textSelectColor = R.color.select_top_color;
            textTopColor = R.color.top_color;
        }
    }

    public void setOnPagerChangedListener(OnPagerChangedListener onPagerChangedListener) {
        this.onPagerChangedListener = onPagerChangedListener;
    }

    /**
     * The array needs at least three entries, because indexes 0 to 2 are read without any check
     * and the only check covers null or zero length.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
        if (titles == null || titles.length == 0) throw new NullPointerException("TILTE List is null");
        tv_one.setText(titles[0]);
        tv_two.setText(titles[1]);
        tv_three.setText(titles[2]);
    }

    /**
     * Inflating with attachToRoot true returns this layout itself, so the lookups search its new
     * children, and every view field is set before any public method runs.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_pager_title_layout, this, true);
        tv_one = (TextView) rootView.findViewById(R.id.tv_one);
        v_one = rootView.findViewById(R.id.v_one);
        tv_two = (TextView) rootView.findViewById(R.id.tv_two);
        v_two = rootView.findViewById(R.id.v_two);
        tv_three = (TextView) rootView.findViewById(R.id.tv_three);
        v_three = rootView.findViewById(R.id.v_three);
        tv_message_one_spot = (TextView) rootView.findViewById(R.id.tv_message_one_spot);
        tv_message_two_spot = (TextView) rootView.findViewById(R.id.tv_message_two_spot);
        tv_message_three_spot = (TextView) rootView.findViewById(R.id.tv_message_three_spot);

        rootView.findViewById(R.id.rl_one_layout).setOnClickListener(this);
        rootView.findViewById(R.id.rl_two_layout).setOnClickListener(this);
        rootView.findViewById(R.id.rl_three_layout).setOnClickListener(this);

        setLineViewSize();
    }

    /**
     * Reuses each underline's LayoutParams from the XML and only overwrites the width and height,
     * so the other layout rules stay in place.
     */
    private void setLineViewSize() {
        ViewGroup.LayoutParams layoutParams = v_one.getLayoutParams();
        layoutParams.width = lineWidthSize;
        layoutParams.height = lineHeightSize;
        v_one.setLayoutParams(layoutParams);

        layoutParams = v_two.getLayoutParams();
        layoutParams.width = lineWidthSize;
        layoutParams.height = lineHeightSize;
        v_two.setLayoutParams(layoutParams);

        layoutParams = v_three.getLayoutParams();
        layoutParams.width = lineWidthSize;
        layoutParams.height = lineHeightSize;
        v_three.setLayoutParams(layoutParams);
    }

    /**
     * Hidden badges become INVISIBLE rather than GONE, so they keep their space and the titles do
     * not shift.
     */
    public void setMessagePort(boolean first, boolean second, boolean three) {
        tv_message_one_spot.setVisibility(first ? VISIBLE : INVISIBLE);
        tv_message_two_spot.setVisibility(second ? VISIBLE : INVISIBLE);
        tv_message_three_spot.setVisibility(three ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab container to its index; clicks from any other view are ignored.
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
        }
    }

    /**
     * Each case bolds the chosen title, enlarges it and gives it textSelectColor, then resets the
     * other two to textTopColor at the unselected size; every case hides all three underlines. An
     * index outside 0 to 2 changes no styling but still reaches the listener, so setTextSelect(5)
     * calls onChanged(5).
     */
    public void setTextSelect(int index) {
        switch (index) {
            case 0:
                tv_one.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_one.setTextSize(selectTextSize);
                tv_one.getPaint().setFakeBoldText(true);
                v_one.setVisibility(GONE);

                tv_two.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_two.setTextSize(unSelectTextSize);
                tv_two.getPaint().setFakeBoldText(false);
                v_two.setVisibility(GONE);

                tv_three.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_three.setTextSize(unSelectTextSize);
                tv_three.getPaint().setFakeBoldText(false);
                v_three.setVisibility(GONE);

                break;
            case 1:
                tv_one.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_one.setTextSize(unSelectTextSize);
                v_one.setVisibility(GONE);
                tv_one.getPaint().setFakeBoldText(false);

                tv_two.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_two.setTextSize(selectTextSize);
                tv_two.getPaint().setFakeBoldText(true);
                v_two.setVisibility(GONE);

                tv_three.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_three.setTextSize(unSelectTextSize);
                tv_three.getPaint().setFakeBoldText(false);
                v_three.setVisibility(GONE);

                break;
            case 2:

                tv_one.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_one.setTextSize(unSelectTextSize);
                v_one.setVisibility(GONE);
                tv_one.getPaint().setFakeBoldText(false);

                tv_two.setTextColor(getContext().getResources().getColor(textTopColor));
                tv_two.setTextSize(unSelectTextSize);
                tv_two.getPaint().setFakeBoldText(false);
                v_two.setVisibility(GONE);

                tv_three.setTextColor(getContext().getResources().getColor(textSelectColor));
                tv_three.setTextSize(selectTextSize);
                tv_three.getPaint().setFakeBoldText(true);
                v_three.setVisibility(GONE);

                break;
        }
        // The listener is optional; without one, a selection only restyles the titles.
        if (onPagerChangedListener != null) {
            onPagerChangedListener.onChanged(index);
        }
    }


}
