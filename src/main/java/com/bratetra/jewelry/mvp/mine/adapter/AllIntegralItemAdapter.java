/*
 * Binds one points-log entry inside a day group. Each row shows a coloured tag with the entry's
 * kind text, the title, the time and a signed amount. The tag background, amount sign and amount
 * colour are chosen per item, and both branches set them. That way a recycled row never keeps
 * another entry's look.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AllLogDetailBean;

public class AllIntegralItemAdapter extends BaseQuickAdapter<AllLogDetailBean.DataBean.ListBean.DListBean, BaseViewHolder> {

    public AllIntegralItemAdapter() {
        super(R.layout.adapter_all_points_detail_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllLogDetailBean.DataBean.ListBean.DListBean item) {
        TextView viewById = holder.getView(R.id.tv_image_text);
        // mold 1 and 3 get the red gradient tag; every other mold value gets the second shape.
        if (item.mold == 1 || item.mold == 3) {
            viewById.setBackground(mContext.getResources().getDrawable(R.drawable.red_r15_fc504d_to_fd3b50_shape));
        } else {
            viewById.setBackground(mContext.getResources().getDrawable(R.drawable.shape_117b6f_r10));
        }
        viewById.setText(item.mold_text);
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_time, item.time);
        if (item.type == 1) {
            // type 1 shows a plus sign and any other type a minus. A missing, empty or literal
            // "null" num shows as 0, so type 2 with num "null" displays -0.
            holder.setText(R.id.tv_integral, "+" + (TextUtils.isEmpty(item.num) || "null".equals(item.num) ? "0" : item.num));
            holder.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.color_378));
        } else {
            holder.setText(R.id.tv_integral, "-" + (TextUtils.isEmpty(item.num) || "null".equals(item.num) ? "0" : item.num));
            holder.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.color_64e));
        }
    }
}
