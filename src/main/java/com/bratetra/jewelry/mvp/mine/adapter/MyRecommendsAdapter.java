/*
 * Lists the users the current user has recommended, showing nickname and phone masked through
 * Utils helpers and the creation time converted to a date string.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.RecommendListBean;
import com.bratetra.jewelry.utils.Utils;

public class MyRecommendsAdapter extends BaseQuickAdapter<RecommendListBean.DataBean, BaseViewHolder> {
    public MyRecommendsAdapter() {
        super(R.layout.adapter_recommend_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendListBean.DataBean item) {
        // The empty-string prefix turns whatever each helper returns into a String before setText.
        helper.setText(R.id.nickname_tv, "" + Utils.getHideNick(item.nickname));
        helper.setText(R.id.phone_tv, "" + Utils.getHidePhone(item.mobile));
        helper.setText(R.id.time_tv, "" + Utils.timeStrToDateStr2(item.create_time));
    }
}
