/*
 * Feeds a grid with one rounded picture per good. The count follows the list. Each cell is either
 * a reused view or a newly inflated adapter_content_img, and its image is loaded from the good's
 * goods_img.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.utils.ImageManager;

import java.util.List;

/**
 * Grid of the chosen goods' pictures on the look-goods form, one cell per good.
 */
public class LookGoodGridAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The caller's own list, not a copy, so changes to it appear after notifyDataSetChanged.
     */
    private final List<NotCommitLookGoodListBean.DataBean.Good> goods;

    public LookGoodGridAdapter(Context context, List<NotCommitLookGoodListBean.DataBean.Good> goods) {
        this.mContext = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, so the grid asks for no cells.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public NotCommitLookGoodListBean.DataBean.Good getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so that the grid adds the view itself; recycled
            // cells skip this step and only get a new image.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_content_img, parent, false);
        }
        ImageManager.displayCircleConrner5(mContext, getItem(position).goods_img, (ImageView) convertView.findViewById(R.id.content_img));
        return convertView;
    }
}
