/*
 * Adapter for a list of appraisal live-room entries, each showing an image, a result badge, a
 * product name and a play count. convert binds one entry and sends clicks on its item layout to
 * the listener set through setOnItemClickedListener, if one is set. It maps report_type 1, 2 and 3
 * to the real, fake and doubtful badge backgrounds and texts.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.AppraisalLiveRoomBean;
import com.bratetra.jewelry.utils.ImageManager;

public class JianDingLiveRoomAdapter extends BaseQuickAdapter<AppraisalLiveRoomBean.DataBean.ListBean, BaseViewHolder> {

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener){
        this.onItemClickedListener = onItemClickedListener;
    }

    public JianDingLiveRoomAdapter() {
        super(R.layout.adapter_jiandingroom_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraisalLiveRoomBean.DataBean.ListBean item) {
        // Sets the root visible and hides the ad image on every bind, so a recycled holder always
        // starts from the same state.
        helper.setVisible(R.id.root_ll, true);
        helper.setGone(R.id.item_ad_image, false);
        // The listener field is read at click time, so a listener set after binding still works,
        // and with none set the click does nothing.
        helper.setOnClickListener(R.id.rl_item_layout, view -> {
            if (onItemClickedListener != null){
                onItemClickedListener.onItemClicked(view, item);
            }
        });
        // An empty media_img starts no image load, so a recycled holder keeps the previous row's
        // image.
        if (!TextUtils.isEmpty(item.media_img)) {
            ImageManager.displayJianDingItem(mContext, item.media_img,(ImageView) helper.getView(R.id.iv_item_image));
        }
        // report_type：1真  2假  3存疑
        switch (item.report_type){
            case 1:
                helper.setBackgroundRes(R.id.jiandign_result_tv, R.drawable.item_jianding_real);
                helper.setText(R.id.jiandign_result_tv, "鉴定为真");
                break;
            case 2:
                helper.setBackgroundRes(R.id.jiandign_result_tv, R.drawable.item_jianding_jia);
                helper.setText(R.id.jiandign_result_tv, "鉴定为假");
                break;
            case 3:
                helper.setBackgroundRes(R.id.jiandign_result_tv, R.drawable.item_jianding_yi);
                helper.setText(R.id.jiandign_result_tv, "鉴定存疑");
                break;
            default:
                break;
        }

        // Adding "" turns a null media_text into the text "null" instead of passing null to
        // setText.
        helper.setText(R.id.product_name_tv,item.media_text+"");
        helper.setText(R.id.play_count_tv,item.view_times+"次播放");
    }

    public interface OnItemClickedListener{
        void onItemClicked(View view, AppraisalLiveRoomBean.DataBean.ListBean bean);
    }
}
