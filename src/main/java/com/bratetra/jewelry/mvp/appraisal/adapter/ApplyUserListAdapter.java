/*
 * Binds each applicant in a connection request list to a row that shows the nickname, the
 * formatted creation time and a circular avatar, and gives each row an action button whose
 * behavior depends on its position. Only the row at adapter position 0 is labeled "连线" (connect)
 * and, when tapped, posts its list bean on the default EventBus for a subscriber to handle. Every
 * other row is labeled "排队中" (queued) and only shows a toast asking the user to connect the first
 * applicant first.
 */
package com.bratetra.jewelry.mvp.appraisal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class ApplyUserListAdapter extends BaseQuickAdapter<ApplyConnectionList.DataBean.ListBean,BaseViewHolder> {
    public ApplyUserListAdapter(){
        super(R.layout.appraisa_apply_user_item_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApplyConnectionList.DataBean.ListBean item) {
        // Prefixing "" makes the text a String even for a null nickname, which then displays as
        // "null".
        helper.setText(R.id.tv_title,""+item.nickname);
        helper.setText(R.id.tv_content,""+ Utils.generTime(""+item.create_time));
        ImageManager.displayCircleImage(mContext,item.appraisal_img,(ImageView)helper.getView(R.id.iv_pic),R.drawable.default_avatar);
        // The position is captured when the row is bound, so the click behavior follows the
        // position the row had at its last bind, not at click time.
        helper.getView(R.id.onLine_tv).setOnClickListener(new ToLineUserClick(helper.getAdapterPosition(),item));
        if (helper.getAdapterPosition()==0){
            helper.setText(R.id.onLine_tv,"连线");
        }else {
            helper.setText(R.id.onLine_tv,"排队中");
        }
    }

    private class ToLineUserClick implements View.OnClickListener {
        /**
         * The -1 default is always replaced by the constructor argument.
         */
        private int adapterPosition=-1;
        private ApplyConnectionList.DataBean.ListBean  cuListBean = null;
        public  ToLineUserClick(int adapterPosition,ApplyConnectionList.DataBean.ListBean cuListBean ){
              this.adapterPosition=adapterPosition;
              this.cuListBean = cuListBean;
        }
        @Override
        public void onClick(View v) {
           // Only the head of the queue may be connected. For example, a tap on the row bound at
           // position 2 shows the toast and posts nothing.
           if (adapterPosition==0) {
               EventBus.getDefault().post(cuListBean);
           }else {
               ToastUitl.show("请先连线首个用户",Toast.LENGTH_SHORT);
           }
        }
    }
}
