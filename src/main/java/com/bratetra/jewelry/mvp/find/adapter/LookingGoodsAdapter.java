/*
 * Binds each found-goods entry to a row showing its title and time, and registers the row body and
 * its delete icon as child click targets, so the owner's child-click listener can tell opening an
 * entry from deleting it.
 */
package com.bratetra.jewelry.mvp.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.FindGoodsListBean;

public class LookingGoodsAdapter extends BaseQuickAdapter<FindGoodsListBean.DataBean.ListBean, BaseViewHolder>
{
    public LookingGoodsAdapter()
    {
        super(R.layout.adapter_look_goods_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindGoodsListBean.DataBean.ListBean item)
    {
        helper.addOnClickListener(R.id.rl_item_layout);
        helper.addOnClickListener(R.id.iv_delete);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.time);
    }
}
