/*
 * Renders each bargain participant as a row of bargin_join_list_item_layout. Each row shows a
 * circular head_pic avatar, the nickname, the formatted create_time and the bargain_money value
 * prefixed with ¥.
 */
package com.bratetra.jewelry.mvp.bargin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.Utils;

public class BarginUserListAdapter extends BaseQuickAdapter<BarginInfoResultBean.BarginUserBean, BaseViewHolder> {


    public BarginUserListAdapter() {
        super(R.layout.bargin_join_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, BarginInfoResultBean.BarginUserBean item) {
        // Loads head_pic as a circular image into iv_pic and passes default_avatar along as the
        // default drawable.
        ImageManager.displayCircleImage(mContext, item.head_pic, (ImageView) holder.getView(R.id.iv_pic), R.drawable.default_avatar);
        holder.setText(R.id.tv_title, item.nickname);
        // Appending "" turns whatever formateTime returns into a String, so the CharSequence
        // overload of setText applies.
        holder.setText(R.id.tv_desc, Utils.formateTime(item.create_time) + "");
        // String concatenation, for example bargain_money 12 gives "¥12".
        holder.setText(R.id.cut_money_tv, "¥" + item.bargain_money);
    }
}
