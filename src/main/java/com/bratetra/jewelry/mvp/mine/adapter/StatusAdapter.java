/*
 * Draws one step of the refund progress bar: a title, an icon and line segments on each side. The
 * first step hides its left line and the last step hides its right line. A selected step uses
 * status_color and the check icon. Its right line is colored only when isNext is true, so the
 * color stops at the last step reached.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.OrderRefundStatusBean;

public class StatusAdapter extends BaseQuickAdapter<OrderRefundStatusBean, BaseViewHolder> {

    public StatusAdapter() {
        super(R.layout.adapter_status_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundStatusBean item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        View vLeft = helper.getView(R.id.v_left_line);
        View vRight = helper.getView(R.id.v_right_line);
        // INVISIBLE rather than GONE keeps the line's space in the layout, so the icon sits where
        // it would if the line were shown.
        if (item.isFirst()) {
            vLeft.setVisibility(View.INVISIBLE);
        }

        if (item.isLastItem()) {
            vRight.setVisibility(View.INVISIBLE);
        }
        if (item.isSelected()) {
            vLeft.setBackgroundColor(mContext.getResources().getColor(R.color.status_color));
            Glide.with(mContext).load(R.mipmap.refound_check).into((ImageView) helper.getView(R.id.iv_item_image));
            helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.status_color));
            if (item.isNext()) {
                vRight.setBackgroundColor(mContext.getResources().getColor(R.color.status_color));
            } else {
                vRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_c9));
            }
        } else {
            // An unselected step shows both lines, the title and the icon in gray, whatever isNext
            // says.
            Glide.with(mContext).load(R.mipmap.refound_normal).into((ImageView) helper.getView(R.id.iv_item_image));
            helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.color_c8));
            vLeft.setBackgroundColor(mContext.getResources().getColor(R.color.color_c9));
            vRight.setBackgroundColor(mContext.getResources().getColor(R.color.color_c9));

        }
    }

}
