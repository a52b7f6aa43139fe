/*
 * Renders each saved search keyword as a row and registers the keyword text and close icon as
 * child click targets, so the host's child-click listener can tell a tap on the keyword from a tap
 * on close.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.SearchLogBean;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchLogBean.DataBean, BaseViewHolder> {
    public SearchHistoryAdapter() {
        super(R.layout.adapter_search_history_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLogBean.DataBean item) {
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.tv_search_goods_name);
        helper.setText(R.id.tv_search_goods_name, item.keyword);
    }
}
