package com.bratetra.jewelry.mvp.classify.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;

/**
 * Category list on the left; one row per top-level entry. The selected row gets a stronger style.
 */
public class FirstClassifyAdapter extends BaseQuickAdapter<ClassifyBeanNew.DataBean, BaseViewHolder> {
    /**
     * The default of 0 matches the "推荐" entry's id, so that row is highlighted before any click.
     */
    public int selectFirstClassId =0;
    public FirstClassifyAdapter() {
        super(R.layout.fragment_classify_item_layout);
    }

    public void setSelectFirstClassId(int classId){
        this.selectFirstClassId = classId;
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassifyBeanNew.DataBean item) {
        helper.setText(R.id.left_text_view, item.class_name);
        // Both branches set background, colour and size because rows are reused. Without that, a
        // recycled row would keep the previous row's highlight.
        if (selectFirstClassId == item.goods_class_id) {
            helper.setBackgroundRes(R.id.root_ll, R.color.white);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.class_select_text_color));
            ((TextView) helper.getView(R.id.left_text_view)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        } else {
            helper.setBackgroundRes(R.id.root_ll, R.color.color_f6);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.color_59));
            ((TextView) helper.getView(R.id.left_text_view)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
