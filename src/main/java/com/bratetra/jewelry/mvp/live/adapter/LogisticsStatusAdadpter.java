/*
 * Renders tracking entries as a vertical timeline in which position 0 is highlighted as the latest
 * step. That row gets bold info text, its own colour and the iv_new marker, while later rows get
 * iv_old. Connector lines are set by position so there is no line above the first row or below the
 * last.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.LogisticsBean;

public class LogisticsStatusAdadpter extends BaseQuickAdapter<LogisticsBean.DataBean.ListBean, BaseViewHolder> {


    public LogisticsStatusAdadpter() {
        super(R.layout.adapter_logistics_status_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean.ListBean item) {
        int infoColor = mContext.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.pay_left_normal : R.color.pay_success_color);
        // For example, with three entries row 0 shows iv_new and an invisible short line, and row
        // 2 shows iv_old with its long and bottom lines gone; a single entry shows neither marker.
        helper.setGone(R.id.iv_new,helper.getLayoutPosition() == 0&&getData().size() > 1)
                .setGone(R.id.iv_old,helper.getLayoutPosition() != 0&&getData().size() > 1)
                .setVisible(R.id.v_short_line,helper.getLayoutPosition() != 0)
                .setGone(R.id.v_long_line,helper.getLayoutPosition() != getData().size() - 1)
                .setGone(R.id.v_bottom_line,helper.getLayoutPosition() != getData().size() - 1)
                .setTextColor(R.id.tv_info, infoColor).setTextColor(R.id.tv_date, infoColor)
                .setText(R.id.tv_info, item.context).setText(R.id.tv_date, item.ftime);

        TextView textView = helper.getView(R.id.tv_info);
        // The typeface is set in both branches because a recycled bold row would otherwise keep
        // its bold text at a later position.
        if (helper.getLayoutPosition() == 0) {
            textView.setTypeface(null, Typeface.BOLD);//加粗
        } else {
            textView.setTypeface(null, Typeface.NORMAL);//常规字体
        }
    }

}
