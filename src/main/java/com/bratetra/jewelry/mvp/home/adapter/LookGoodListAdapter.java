package com.bratetra.jewelry.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.utils.ImageManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods picked for viewing but not yet submitted. Tapping delete on a row sends that row's item on
 * the default EventBus.
 */
public class LookGoodListAdapter extends BaseQuickAdapter<NotCommitLookGoodListBean.DataBean.Good, BaseViewHolder> {

    public LookGoodListAdapter() {
        super(R.layout.adapter_look_good_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotCommitLookGoodListBean.DataBean.Good item) {
        helper.setText(R.id.title_tv, item.goods_name);
        helper.setText(R.id.price_tv, "¥"+item.goods_price);
        ImageManager.displayCircleConrner5(mContext,item.goods_img, (ImageView) helper.getView(R.id.good_iv));
        // The listener is replaced on each bind, so the posted item is always the one currently
        // shown in this row.
        helper.getView(R.id.delete_iv).setOnClickListener(new ViewOnCLick(item));

    }
    private class ViewOnCLick implements View.OnClickListener{
        private NotCommitLookGoodListBean.DataBean.Good item;
        public ViewOnCLick(NotCommitLookGoodListBean.DataBean.Good item){
            this.item = item;
        }
        @Override
        public void onClick(View view) {
            // Posts the Good object itself. Whoever subscribes to that type does the removal. This
            // adapter changes no data.
            EventBus.getDefault().post(item);
        }
    }
}
