/*
 * Lists LookGood entries with name, a price prefixed by ¥ and a rounded-corner photo. Each bind
 * attaches a new listener to the delete icon that keeps that row's item.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.LookGood;
import com.bratetra.jewelry.utils.ImageManager;

public class FinishedLookGoodListAdapter extends BaseQuickAdapter<LookGood, BaseViewHolder> {

    public FinishedLookGoodListAdapter() {
        super(R.layout.activity_look_good_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, LookGood item) {
        helper.setText(R.id.title_tv, item.getGoodName());
        helper.setText(R.id.price_tv, "¥"+item.getGoodPrice());
        ImageManager.displayCircleConrner5(mContext,item.getPhoto(), (ImageView) helper.getView(R.id.good_iv));
        // A new listener replaces the one left from the item this recycled view showed before, so
        // a click refers to the current item.
        helper.getView(R.id.delete_iv).setOnClickListener(new ViewOnCLick(item));

    }
    /**
     * Holds the LookGood bound when the listener was made, so no position lookup is needed at
     * click time.
     */
    private class ViewOnCLick implements View.OnClickListener{
        private LookGood item;
        public ViewOnCLick(LookGood item){
            this.item = item;
        }
        @Override
        public void onClick(View view) {

        }
    }
}
