/*
 * Lists the coupons for one tab chosen by mType (0 unused, 1 used, 2 expired) and offers a use
 * button on unused ones. convert shares the title, money and time fields across all rows. It
 * clears them, fills them only when the item's status matches the tab, and then writes them to the
 * row. An item whose status differs from the tab therefore shows an empty title and expiry. Only
 * the unused tab gets a click handler, which passes the coupon to OnItemClickedListener.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.DiscountCouponBean;

public class CouponListItemAdapter extends BaseQuickAdapter<DiscountCouponBean.DataBean.ListBean, BaseViewHolder> {
private String money;
private String title;
    private String time;
    /**
     * Must be 0, 1 or 2 to match a case; any other value leaves every row without title or expiry,
     * and the button label is not set.
     */
    private int mType;// 0未使用，1已使用，2已过期


    private OnItemClickedListener onItemClickedListener;


    public CouponListItemAdapter(int dataType) {
        super(R.layout.adapter_coupon_list_item_layout);
        this.mType = dataType;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountCouponBean.DataBean.ListBean item) {

        Button btnUse = helper.getView(R.id.btnUse);

        // 使用限制
        if (!TextUtils.isEmpty(item.use_condition)) {
            int useCondition = (int) Double.parseDouble(item.use_condition);
            helper.setText(R.id.coupon_limit_tv, "满" + useCondition + "元可用");
        } else {
            helper.setText(R.id.coupon_limit_tv, "");
        }
        if (!TextUtils.isEmpty(item.cut_down)) {
            int cutDown = (int) Double.parseDouble(item.cut_down);
            helper.setText(R.id.tv_image_title, "" + cutDown);
        } else {
            helper.setText(R.id.tv_image_title, "0");
        }

        // The handler is cleared first because rows are recycled; otherwise a row last bound on
        // the unused tab would keep a live button.
        btnUse.setOnClickListener(null);
        // These fields are shared by all rows, so they are reset on every bind; without this a
        // non-matching item would show the previous row's title and date.
        this.title = "";
        this.money = "";
        this.time = "";
        switch (mType) {
            case 0:
                // On tab 0, an item with status 1 leaves title and time empty and gets neither a
                // label nor a click handler.
                if (item.status == 0) {
                    this.title = item.title;
                    this.money = item.money;
                    this.time = item.expire_time;
                    helper.setText(R.id.btnUse, "去使用");
                    btnUse.setOnClickListener(view -> {
                        if (onItemClickedListener != null) {
                            onItemClickedListener.onItemClicked(item);
                        }
                    });
                }
                break;
            case 1:
                if (item.status == 1) {
                    this.title = item.title;
                    this.money = item.money;
                    this.time = item.expire_time;
                    helper.setText(R.id.btnUse, "已使用");
                }
                break;
            case 2:
                if (item.status == 2) {
                    this.title = item.title;
                    this.money = item.money;
                    this.time = item.expire_time;
                    helper.setText(R.id.btnUse, "已过期");
                }
                break;
        }
        if (money.contains(".")) {
            int b = money.indexOf(".");
            money = money.substring(0, b);
        }
        helper.setText(R.id.tv_title, title);
        // An empty time, as for a non-matching item, clears the line instead of showing the prefix
        // alone.
        if (!TextUtils.isEmpty(time)) {
            helper.setText(R.id.tv_content, "有效期至 " + time);
        } else {
            helper.setText(R.id.tv_content, "");
        }

    }

    /**
     * Changes which status the rows show; rows already on screen are not rebound until the adapter
     * is notified.
     */
    public void setDataType(int dataType) {
        mType = dataType;
    }


    public interface OnItemClickedListener {
        void onItemClicked(DiscountCouponBean.DataBean.ListBean item);
    }
}
