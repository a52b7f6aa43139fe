/*
 * Binds BarginListBean.ListBean items to rows built from bargin_list_item_layout through
 * BaseQuickAdapter. It also stores an item-click callback that a caller can register.
 */
package com.bratetra.jewelry.mvp.bargin.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.BarginListBean;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;

public class BarginListAdapter extends BaseQuickAdapter<BarginListBean.ListBean, BaseViewHolder> {


    public BarginListAdapter() {
        // BaseQuickAdapter inflates this one layout for every row, so all items share a single
        // view type.
        super(R.layout.bargin_list_item_layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns the holder BaseQuickAdapter builds, with no extra setup applied.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, BarginListBean.ListBean item) {


    }

    private OnItemClickedCallBack onItemClickedCallBack;

    /**
     * Replaces any previously registered callback. Passing null leaves no callback stored.
     */
    public void setOnItemClickedCallBack(OnItemClickedCallBack onItemClickedCallBack) {
        this.onItemClickedCallBack = onItemClickedCallBack;
    }

    public interface OnItemClickedCallBack {
        void onItemClicked(MyFootprintBean.DataBean.ListBean item);
    }
}
