/*
 * Binds each submitted look-at-goods order to a row of look_good_item: order time, the first
 * good's name and image, look time, deposit, a button label and a status text. The status text's
 * color and the button's background and color come only from order_status in the switch at the end
 * of convert, so new status codes need a case there to get the success style.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.CommitLookGoodListBean;
import com.bratetra.jewelry.utils.ImageManager;

public class AllreadyLookAdapter extends BaseQuickAdapter<CommitLookGoodListBean.DataBean.ListBean, BaseViewHolder> {

    public AllreadyLookAdapter() {
        super(R.layout.look_good_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitLookGoodListBean.DataBean.ListBean item) {
        // Concatenating with "" yields a String, so the CharSequence overload of setText is used
        // whatever type order_time has, and a null prints as "null".
        helper.setText(R.id.create_time_tv, ""+item.order_time);
        // pay_status 1 shows 已支付 (paid) and any other value shows 未支付 (unpaid); both branches use
        // the same color.
        if (item.pay_status == 1) {
            helper.setText(R.id.pay_status_tv, "已支付");
            helper.setTextColor(R.id.pay_status_tv, mContext.getResources().getColor(R.color.top_select_text));
        } else {
            helper.setText(R.id.pay_status_tv, "未支付");
            helper.setTextColor(R.id.pay_status_tv, mContext.getResources().getColor(R.color.top_select_text));
        }
        // Only the first entry of goods is shown, and get(0) throws on an empty goods list, so
        // each order must carry at least one good.
        helper.setText(R.id.product_name_tv, ""+item.goods.get(0).goods_name);
        ImageManager.displayCircleConrner5(mContext, item.goods.get(0).goods_img, (ImageView) helper.getView(R.id.product_iv));
        helper.setText(R.id.look_good_time_tv, "看货时间: "+item.lookgoods_time);
        helper.setText(R.id.dingjin_tv, "定金: ¥" + item.order_deposit);
        helper.setText(R.id.yuyue_tv,  "" + item.order_status_btn);
        // Replaces the paid/unpaid text set above with the server-supplied order_status_value; the
        // switch below then sets its color.
        helper.setText(R.id.pay_status_tv,  "" + item.order_status_value);
        // Codes 10, 30, 40, 50 and 80 get the top_select_text color and the look_success
        // background; every other code falls to the look_fail style.
        switch (item.order_status){
            case 10:
            case 30:
            case 40:
            case 50:
            case 80:
                helper.setTextColor(R.id.pay_status_tv, mContext.getResources().getColor(R.color.top_select_text));
                helper.setBackgroundRes(R.id.yuyue_tv, R.drawable.look_success);
                helper.setTextColor(R.id.yuyue_tv, mContext.getResources().getColor(R.color.top_select_text));
                break;
            default:
                helper.setTextColor(R.id.pay_status_tv, mContext.getResources().getColor(R.color.fail_look_color));
                helper.setBackgroundRes(R.id.yuyue_tv, R.drawable.look_fail);
                helper.setTextColor(R.id.yuyue_tv, mContext.getResources().getColor(R.color.fail_look_color));
                break;
        }
    }
}
