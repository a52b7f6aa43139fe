/*
 * Binds each order list entry to one row: order number, title, live room id, amount, cover image
 * and status text, plus up to two action buttons and a status color. Taps on the two buttons and
 * on the whole row reach the hosting screen through the adapter's item child click callback,
 * registered here. Each button's visibility and look are set on every bind, so a reused row never
 * keeps another order's buttons.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.OederListBean;
import com.bratetra.jewelry.utils.ImageManager;

public class OrderItemAdapter extends BaseQuickAdapter<OederListBean.DataBean.ListBean, BaseViewHolder> {

    public OrderItemAdapter() {
        super(R.layout.adapter_order_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, OederListBean.DataBean.ListBean item) {

        holder.setText(R.id.order_id, item.order_sn_value);
        holder.setText(R.id.order_title, item.goods_title_name);
        holder.setText(R.id.order_liveId, item.live_room_id_value);
        holder.setText(R.id.order_price, item.order_money_value);
        ImageManager.displayCircleConrner5(mContext, item.goods_cover_img, (ImageView) holder.getView(R.id.order_image));
        holder.setText(R.id.order_state, item.order_status_value);

        // Registered before the clickable flags below are set, so a later setClickable(false) on
        // the right button is the value that stays for orders whose second action is disabled.
        holder.addOnClickListener(R.id.btn_orderL, R.id.btn_orderR, R.id.rl_order);

        Button btnL = (Button) holder.getView(R.id.btn_orderL);
        Button btnR = (Button) holder.getView(R.id.btn_orderR);
        // The left button shows only when btn_1_status is 1 and btn_1_text is non-empty; any other
        // status hides it whatever its text.
        if (item.btn_1_status == 1) {
            btnL.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.btn_1_text)) {
                btnL.setVisibility(View.GONE);
            } else {
                btnL.setVisibility(View.VISIBLE);
                btnL.setText(item.btn_1_text);
            }
        } else {
            btnL.setVisibility(View.GONE);
        }
        btnR.setText(item.btn_2_text);
        if (TextUtils.isEmpty(item.btn_2_text)) {
            btnR.setVisibility(View.GONE);
        } else {
            btnR.setVisibility(View.VISIBLE);
        }

        // btn_2_status 1 gives the green style with white text and leaves the button clickable;
        // any other value gives the plain style with gray text and turns clicks off.
        if (item.btn_2_status == 1) {
            btnR.setBackground(mContext.getResources().getDrawable(R.drawable.tip_fahuo_green));
            btnR.setClickable(true);
            btnR.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            btnR.setBackground(mContext.getResources().getDrawable(R.drawable.tip_fahuo));
            btnR.setTextColor(mContext.getResources().getColor(R.color.pay_left_normal));
            btnR.setClickable(false);
        }

        TextView tvState = holder.getView(R.id.order_state);
        // Only status 10 gets the failure color; 20 and every other value get the success color.
        if (item.order_status == 10) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.pay_fail_color));
        } else if (item.order_status == 20) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.pay_success_color));
        } else {
            tvState.setTextColor(mContext.getResources().getColor(R.color.pay_success_color));
        }

        // 判断是否已取消
        if (item.order_status_value.contains("取消")) {
            // Runs last, so it overrides the visibility chosen from btn_2_text: a row whose status
            // text marks it cancelled never shows the right button.
            btnR.setVisibility(View.GONE);
        }

    }
}
