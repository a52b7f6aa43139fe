/*
 * Binds each about-us entry to one list row. The title and content go into two text views, and a
 * divider line is shown or hidden per item.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.AboutUsItemBean;

public class AboutUsAdapter extends BaseQuickAdapter<AboutUsItemBean,BaseViewHolder> {

    public AboutUsAdapter() {
        super(R.layout.adapter_about_us_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutUsItemBean item) {
        helper.setText(R.id.tv_title,item.getTilte());
        helper.setText(R.id.tv_content,item.getContent());
        // setVisible leaves the hidden divider's space in place, so rows keep the same height
        // whether or not the line shows.
        helper.setVisible(R.id.v_line,item.isShowLine());
    }
}
