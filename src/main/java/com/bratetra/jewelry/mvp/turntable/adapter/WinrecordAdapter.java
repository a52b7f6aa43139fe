/*
 * Shows one row per winning record. The layout comes from the constructor, and convert puts each
 * item's nickname and prize name into two text views. It then loads the item's head picture as a
 * circular image into the avatar view, with default_avatar as the fallback drawable.
 */
package com.bratetra.jewelry.mvp.turntable.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.TurntableUserListBean;
import com.bratetra.jewelry.utils.ImageManager;

public class WinrecordAdapter extends BaseQuickAdapter<TurntableUserListBean.DataBean.ListBean, BaseViewHolder> {

	public int selectFirstClassId = 0;

	public WinrecordAdapter() {
		// Every row inflates adapter_winrecord_item_layout, which must contain left_text_view,
		// right_text_view and user_iv for convert to work.
		super(R.layout.adapter_winrecord_item_layout);
	}

	public void setSelectFirstClassId(int selectFirstClassId) {
		this.selectFirstClassId = selectFirstClassId;
	}

	@Override
	protected void convert(BaseViewHolder helper, TurntableUserListBean.DataBean.ListBean item) {
		helper.setText(R.id.left_text_view, item.nickname)
				.setText(R.id.right_text_view, item.prize_name);
		// mContext comes from BaseQuickAdapter, and the cast assumes user_iv in the item layout is
		// an ImageView.
		ImageManager.displayCircleImage(mContext, item.head_pic, (ImageView) helper.getView(R.id.user_iv), R.drawable.default_avatar);
	}
}
