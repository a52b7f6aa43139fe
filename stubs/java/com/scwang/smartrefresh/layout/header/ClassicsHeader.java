// Stand-in for SmartRefreshLayout 1.1.x: the classic text header ("refreshing" title and last-update time), built in code.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        // This stub has a fixed title and no arrow or progress image; the library's header changes
        // its title as the pull moves through its states.
        mTitleText.setText("正在刷新...");
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        addView(mTitleText);
        addView(mLastUpdateText);
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(mTimeFormat.format(time));
        mLastUpdateText.setVisibility(VISIBLE);
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        if (mLastTime != null) {
            mLastUpdateText.setText(mTimeFormat.format(mLastTime));
        }
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mLastUpdateText.setTextColor(colors[1]);
        }
    }
}
