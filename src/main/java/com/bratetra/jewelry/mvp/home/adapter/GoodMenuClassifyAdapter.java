/*
 * Draws the first-level category menu. The entry whose goods_class_id equals selectFirstClassId
 * gets a green background and white text; every other entry gets a white background and color_41
 * text.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ClassifyBean;

public class GoodMenuClassifyAdapter extends BaseQuickAdapter<ClassifyBean.DataBean, BaseViewHolder> {


    /**
     * Id of the highlighted category; it starts at 0, which highlights nothing unless some
     * category has id 0.
     */
    public int selectFirstClassId = 0;

    /**
     * Only stores the id; rows already on screen keep their old highlight until the caller
     * notifies the adapter, for example with notifyDataSetChanged.
     */
    public void setSelectFirstClassId(int selectFirstClassId) {
        this.selectFirstClassId = selectFirstClassId;
    }

    public GoodMenuClassifyAdapter() {
        super(R.layout.fragment_home_good_classify_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.DataBean item) {
        helper.setText(R.id.left_text_view, item.class_name);
        if (selectFirstClassId == item.goods_class_id){
            helper.setBackgroundRes(R.id.root_ll, R.drawable.shape_menu_green_15_bg);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundRes(R.id.root_ll, R.drawable.shape_menu_white_15_bg);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.color_41));
        }
    }
}
