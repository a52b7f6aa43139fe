/*
 * Draws one step of a horizontal sign-in progress strip: a dot, top and bottom labels, and
 * connector segments on the left and right. Selected steps get the selected dot and highlighted
 * segments, and the others get the gray dot and color_e8 segments. The first and last steps use
 * rounded end drawables, so the strip looks capped at both ends.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.SginDotItemBean;

public class SginDotItemAdapter extends BaseQuickAdapter<SginDotItemBean, BaseViewHolder> {

    public SginDotItemAdapter() {
        super(R.layout.adapter_sgin_dot_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SginDotItemBean item) {
        // Both branches set both segments and the dot, so a reused row carries nothing over from
        // its previous step.
        if (item.isSelected()) {
            if (item.isFirst()) {
                helper.setBackgroundRes(R.id.v_left, R.drawable.shape_left_f0ce89_to_ffeb9a_r20);
            } else {
                helper.setBackgroundColor(R.id.v_left, mContext.getResources().getColor(R.color.color_898));
            }
            if (item.isLast()) {
                helper.setBackgroundRes(R.id.v_right, R.drawable.shape_right_f0ce89_to_ffeb9a_r20);
            } else {
                helper.setBackgroundColor(R.id.v_right, mContext.getResources().getColor(R.color.color_898));
            }
            // Runs after the isLast choice and sets v_right again, so for a selected step the
            // right segment ends as color_898 when isNext is true and color_e8 otherwise.
            if (item.isNext()) {
                helper.setBackgroundColor(R.id.v_right, mContext.getResources().getColor(R.color.color_898));
            } else {
                helper.setBackgroundColor(R.id.v_right, mContext.getResources().getColor(R.color.color_e8));
            }

            Glide.with(mContext).load(R.mipmap.ic_points_sel_dot).into((ImageView) helper.getView(R.id.iv_dot));
        } else {
            if (item.isFirst()) {
                helper.setBackgroundRes(R.id.v_left, R.drawable.shape_left_e8e8e8_r20);
            } else {
                helper.setBackgroundColor(R.id.v_left, mContext.getResources().getColor(R.color.color_e8));
            }

            if (item.isLast()) {
                helper.setBackgroundRes(R.id.v_right, R.drawable.shape_right_e8e8e8_r20);
            } else {
                helper.setBackgroundColor(R.id.v_right, mContext.getResources().getColor(R.color.color_e8));
            }

            Glide.with(mContext).load(R.mipmap.ic_points_un_sel_dot).into((ImageView) helper.getView(R.id.iv_dot));
        }
        helper.setText(R.id.tv_top, item.getTopTitle());
        helper.setText(R.id.tv_bottom, item.getBoiiomTitle());

    }


}
