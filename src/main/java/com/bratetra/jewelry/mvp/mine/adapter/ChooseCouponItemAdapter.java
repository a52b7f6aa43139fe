/*
 * Shows the coupons available for an order, each with a use button that hands the coupon back
 * through OnItemClickedListener. convert writes the button label, title, minimum-spend line,
 * discount amount and expiry time for each row. Amounts arrive as decimal strings and are shown as
 * whole numbers.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.OrderCouponBean;

public class ChooseCouponItemAdapter extends BaseQuickAdapter<OrderCouponBean.DataBean.ListBean, BaseViewHolder> {

    private OnItemClickedListener onItemClickedListener;

    public ChooseCouponItemAdapter() {
        super(R.layout.adapter_coupon_list_item_layout);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponBean.DataBean.ListBean item) {

        Button btnUse = helper.getView(R.id.btnUse);
        helper.setText(R.id.btnUse, "去使用");
        // The listener is read when the button is pressed, so it may be set after the list is
        // already shown.
        btnUse.setOnClickListener(view -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(item);
            }
        });

        String money = item.money;
        if (money.contains(".")) {
            int b = money.indexOf(".");
            money = money.substring(0, b);
        }
        helper.setText(R.id.tv_title, item.title);
        // 使用限制
        if (!TextUtils.isEmpty(item.use_condition)) {
            // use_condition is parsed as a decimal and truncated, so "199.00" gives 199 and the
            // line reads 满199元可用; an empty value clears the line, and a non-numeric value throws
            // NumberFormatException.
            int useCondition = (int) Double.parseDouble(item.use_condition);
            helper.setText(R.id.coupon_limit_tv, "满" + useCondition + "元可用");
        } else {
            helper.setText(R.id.coupon_limit_tv, "");
        }
        if (!TextUtils.isEmpty(item.cut_down)) {
            // cut_down is truncated the same way, so "20.50" shows 20; an empty value shows 0.
            int cutDown = (int) Double.parseDouble(item.cut_down);
            helper.setText(R.id.tv_image_title, "" + cutDown);
        } else {
            helper.setText(R.id.tv_image_title, "0");
        }
        helper.setText(R.id.tv_content, "到期时间 " + item.expire_time);
    }

    public interface OnItemClickedListener {
        void onItemClicked(OrderCouponBean.DataBean.ListBean item);
    }
}
