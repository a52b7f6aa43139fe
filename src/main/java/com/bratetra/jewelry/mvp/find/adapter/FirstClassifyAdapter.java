/*
 * Left-hand list of first-level classes in which the entry whose goods_class_id equals
 * selectFirstClassId is drawn highlighted, with a white background, accent colour and 21sp text,
 * while the rest get a grey background and 16sp text. The setter does not redraw, so changing the
 * highlight needs setSelectFirstClassId followed by a refresh of the adapter.
 */
package com.bratetra.jewelry.mvp.find.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;

public class FirstClassifyAdapter extends BaseQuickAdapter<ClassifyBeanNew.DataBean, BaseViewHolder>
{
    /**
     * Defaults to 0, which highlights only an item whose goods_class_id is 0.
     */
    public int selectFirstClassId = 0;
    public FirstClassifyAdapter()
    {
        super(R.layout.fragment_classify_item_layout);
    }

    public void setSelectFirstClassId(int selectFirstClassId)
    {
        this.selectFirstClassId = selectFirstClassId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBeanNew.DataBean item)
    {
        helper.setText(R.id.left_text_view, item.class_name);

        // Both branches set background, colour and size, so a recycled row never keeps the
        // previous item's styling.
        if(selectFirstClassId == item.goods_class_id)
        {
            helper.setBackgroundRes(R.id.root_ll, R.color.white);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.class_select_text_color));
            ((TextView)helper.getView(R.id.left_text_view)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
        else
        {
            helper.setBackgroundRes(R.id.root_ll, R.color.color_f6);
            helper.setTextColor(R.id.left_text_view, mContext.getResources().getColor(R.color.color_59));
            ((TextView)helper.getView(R.id.left_text_view)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }
}
