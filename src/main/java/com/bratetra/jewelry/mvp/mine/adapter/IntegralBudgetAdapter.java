/*
 * Binds each points income or expense entry: title, time, category and a signed amount whose
 * colour depends on direction.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.IncomingDetailBean;

public class IntegralBudgetAdapter extends BaseQuickAdapter<IncomingDetailBean.DataBean.ListBean, BaseViewHolder> {

    public IntegralBudgetAdapter() {
        super(R.layout.adapter_integral_budget_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomingDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_classify, item.classX);
        if (item.type == 1) {
            // type 1 gets a plus sign and anything else a minus. Only the literal "null" is
            // replaced by 0, so an empty num shows just the sign and a Java null shows "+null".
            helper.setText(R.id.tv_integral, "+" + (!"null".equals(item.num) ? item.num : "0"));
            helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.color_378));
        } else {
            helper.setText(R.id.tv_integral, "-" + (!"null".equals(item.num) ? item.num : "0"));
            helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.color_64e));
        }
    }
}
