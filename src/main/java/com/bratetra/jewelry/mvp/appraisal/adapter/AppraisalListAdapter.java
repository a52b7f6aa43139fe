/*
 * Declares a list adapter over bargain list entries that inflates the bargain item layout for each
 * row. It also exposes a callback interface whose listener is held in a field set through
 * setOnItemClickedCallBack.
 */
package com.bratetra.jewelry.mvp.appraisal.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.BarginListBean;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;

public class AppraisalListAdapter extends BaseQuickAdapter<BarginListBean.ListBean, BaseViewHolder> {

    private OnItemClickedCallBack onItemClickedCallBack;

    public AppraisalListAdapter(){
        super(R.layout.bargin_list_item_layout);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Delegates unchanged to the base class, which inflates the layout passed to the
       // constructor.
       return super.onCreateViewHolder(parent, viewType);
     }

    @Override
    protected void convert(BaseViewHolder helper, BarginListBean.ListBean item) {

    }

    /**
     * The callback hands over a footprint list entry, which is a different type from the adapter's
     * own item type.
     */
    public interface  OnItemClickedCallBack{
        void onItemClicked(MyFootprintBean.DataBean.ListBean item);
    }
    public void setOnItemClickedCallBack(OnItemClickedCallBack callBack){
        this.onItemClickedCallBack = callBack;
    }
}
