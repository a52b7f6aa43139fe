/*
 * Lists brand classes by name and marks the row whose brand_class_id equals selectBrandId with an
 * indicator image.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.BrandResultBean;

public class BrandListAdapter extends BaseQuickAdapter<BrandResultBean.DataBean2, BaseViewHolder> {
    /**
     * Starts at 0, so no row is marked unless some brand_class_id is 0; setting it does not redraw
     * rows, so the caller has to notify the adapter afterwards.
     */
    public int selectBrandId = 0;

    public BrandListAdapter() {
        super(R.layout.brand_list_item_layout);
    }

    public void setSelectBrandId(int selectBrandId) {
        this.selectBrandId = selectBrandId;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandResultBean.DataBean2 item) {
        helper.setText(R.id.brand_name_tv, item.class_name);
        if (selectBrandId == item.brand_class_id) {
            helper.setVisible(R.id.other_iv, true);
        } else {
            helper.setVisible(R.id.other_iv, false);
        }
    }
}
