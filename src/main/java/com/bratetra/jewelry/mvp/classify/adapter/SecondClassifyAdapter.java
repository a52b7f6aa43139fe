package com.bratetra.jewelry.mvp.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.home.activity.ProductListActivity;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.SecondClassifyBeanNew;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Right-hand list: each item is one parent category with a grid of its sub-categories.
 */
public class SecondClassifyAdapter extends BaseQuickAdapter<SecondClassifyBeanNew, BaseViewHolder> {

    public SecondClassifyAdapter() {
        super(R.layout.adapter_send_goods_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondClassifyBeanNew item) {
        helper.setText(R.id.title_tv, item.getParent().class_name);
        NoScrollGridView recordView = helper.getView(R.id.subs_ngv);
        // A new grid adapter is built on every bind, so the grid always shows this item's subs and
        // not those of a recycled row.
        CustomListAdapter noticeAdapter = new CustomListAdapter(mContext, item.getSubs());
        recordView.setAdapter(noticeAdapter);
    }

    /**
     * Grid adapter for one parent's sub-categories. mContext here is the enclosing adapter's
     * context.
     */
    private class CustomListAdapter extends BaseAdapter {
        public List<ClassifyBeanNew.DataBean> mList;
        private LayoutInflater mInflater;

        public CustomListAdapter(Context context, List<ClassifyBeanNew.DataBean> list) {
            mInflater = LayoutInflater.from(context);
            // A null list becomes an empty list, so getCount returns 0 instead of throwing.
            if (list != null)
                mList = list;
            else
                mList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getCount() == 0)
                return null;
            ViewHolder holder;
            // View holder pattern: the child views are looked up only when a row is first
            // inflated. They are then reused through the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_sendclass_item, null);
                holder = new ViewHolder();
                holder.photo_iv = (ImageView) convertView.findViewById(R.id.photo_iv);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.ll_item_layout = (LinearLayout) convertView.findViewById(R.id.ll_item_layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ClassifyBeanNew.DataBean data = mList.get(position);
            ImageManager.display(mContext, data.icon, holder.photo_iv);
            // Concatenation always yields a String; a null name shows as the text "null".
            holder.tv_title.setText(data.class_name + "");
            // The listener is replaced on every bind so a reused row opens its current category.
            holder.ll_item_layout.setOnClickListener(new ClickListener(data));
            return convertView;
        }
    }

    public class ViewHolder {
        public TextView tv_title;
        public ImageView photo_iv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Opens the product list for the tapped sub-category's id and name.
     */
    private class ClickListener implements View.OnClickListener {
        private ClassifyBeanNew.DataBean dataBean;

        public ClickListener(ClassifyBeanNew.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        @Override
        public void onClick(View v) {
            ProductListActivity.open(mContext, dataBean.goods_class_id, dataBean.class_name);
        }
    }
}
