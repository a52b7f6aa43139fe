/*
 * Shows a list of style groups, each a titled row holding a grid of sub-styles the user can toggle
 * on and off. Selections live in one map keyed by goods_class_id that every row's grid reads.
 * parent_good_class_id records the parent of the first pick, so all picks must share one parent,
 * and at most three may be held. Each tap redraws the whole list through notifyDataSetChanged and
 * then reports the new count through SelectClallBack.
 */
package com.bratetra.jewelry.mvp.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.SecondClassifyBeanNew;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateFindAdapter extends BaseQuickAdapter<SecondClassifyBeanNew, BaseViewHolder> {

    /**
     * -1 means no parent is locked; it is set on the first pick and reset when the map empties.
     */
    private int parent_good_class_id = -1;
    /**
     * Keyed by goods_class_id, so the same sub-style appearing in two rows counts once and shows
     * as selected in both.
     */
    private Map<Integer, ClassifyBeanNew.DataBean> selects = new HashMap<>();
    private SelectClallBack selectClallBack;

    public CreateFindAdapter() {
        super(R.layout.adapter_look_classify_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, SecondClassifyBeanNew item) {
        helper.setText(R.id.title_tv, item.getParent().class_name);

        NoScrollGridView subs_ngv = helper.getView(R.id.subs_ngv);
        // A new grid adapter is made on every bind, so each grid always reads the current shared
        // selects map.
        subs_ngv.setAdapter(new CustomListAdapter(mContext, item.getSubs()));
    }


    /**
     * Caches the sub-views of one grid cell; it is stored as the cell's tag so reused cells skip
     * the lookups.
     */
    public class ViewHolder {
        public LinearLayout ll_item_layout;
        public ImageView photo_iv;
        public TextView tv_title;
        public LinearLayout bg_ll;
        public ImageView select_iv;
    }

    private class CustomListAdapter extends BaseAdapter {
        public List<ClassifyBeanNew.DataBean> mList;
        private LayoutInflater mInflater = null;

        public CustomListAdapter(Context context, List<ClassifyBeanNew.DataBean> list) {

            mInflater = LayoutInflater.from(context);
            // A null list becomes an empty one so getCount and getItem never dereference null.
            if (list != null) {
                mList = list;
            } else {
                mList = new ArrayList<>();
            }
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
            int count = getCount();
            if (count == 0) {
                return null;
            }
            ViewHolder viewHolder;
            if (convertView == null) {
                // Only a newly inflated cell looks up its sub-views; a reused cell takes the
                // holder from its tag.
                convertView = mInflater.inflate(R.layout.adapter_look_second_item, null);
                // 初始化 hodler 的显示
                viewHolder = new ViewHolder();

                viewHolder.photo_iv = (ImageView) convertView.findViewById(R.id.photo_iv);
                viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.ll_item_layout = (LinearLayout) convertView.findViewById(R.id.ll_item_layout);
                viewHolder.bg_ll = (LinearLayout) convertView.findViewById(R.id.bg_ll);
                viewHolder.select_iv = (ImageView) convertView.findViewById(R.id.select_iv);

                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ClassifyBeanNew.DataBean classifyBean = mList.get(position);

            // The selected look comes only from the shared map, and both branches set background
            // and tick, so a reused cell never keeps its previous item's look.
            if (null != selects.get(classifyBean.goods_class_id)) {
                viewHolder.bg_ll.setBackgroundResource(R.drawable.shape_look_second_select_bg);
                viewHolder.select_iv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bg_ll.setBackgroundResource(R.drawable.shape_look_second_bg);
                viewHolder.select_iv.setVisibility(View.GONE);
            }

            ImageManager.display(mContext, classifyBean.icon, viewHolder.photo_iv);
            viewHolder.tv_title.setText("" + classifyBean.class_name);

            // A fresh listener on each bind ties the tap to the item now shown in this possibly
            // reused cell.
            viewHolder.ll_item_layout.setOnClickListener(new ClickListener(classifyBean));
            return convertView;
        }
    }


    private class ClickListener implements View.OnClickListener {

        private ClassifyBeanNew.DataBean dataBean;

        public ClickListener(ClassifyBeanNew.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        @Override
        public void onClick(View v) {

            // Tapping a selected item deselects it without any parent or count check.
            if (null != selects.get(dataBean.goods_class_id)) {
                selects.remove(dataBean.goods_class_id);
            } else {

                // A pick from another parent is refused. Example: with parent 5 locked, tapping an
                // item whose parent_id is 7 shows the toast and leaves the selection unchanged.
                if (parent_good_class_id != -1) {
                    if (parent_good_class_id != dataBean.parent_id) {

                        ToastUitl.show("只能选择一种一级标签", Toast.LENGTH_SHORT);
                        return;

                    }
                }

                // With three items already selected, a further pick shows the toast and returns,
                // so taps never push the count above three.
                if (selects.size() >= 3) {
                    ToastUitl.show("每次只能选择3个款式", Toast.LENGTH_SHORT);
                    return;
                }
                selects.put(dataBean.goods_class_id, dataBean);
            }
            // Locks the parent on the first successful pick. It also runs after a deselect if
            // nothing was locked, locking the deselected item's parent.
            if (parent_good_class_id == -1) {
                parent_good_class_id = dataBean.parent_id;
            }
            // Checked after the locking step so that removing the last pick always leaves the
            // parent unlocked, even if the step above has just locked it.
            if (selects.size() == 0) {
                parent_good_class_id = -1;
            }
            // Redraws the outer list, which rebuilds every grid adapter so all highlights match
            // the map.
            notifyDataSetChanged();
            if (null != selectClallBack) {
                selectClallBack.showSelectSize(selects.size());
            }
        }
    }

    public int getParent_good_class_id() {
        return parent_good_class_id;
    }

    /**
     * Pairs with setSelects, since the tap checks read both: a restored map with no locked parent
     * here accepts a pick from any parent.
     */
    public void setParent_good_class_id(int parent_good_class_id) {
        this.parent_good_class_id = parent_good_class_id;
    }

    /**
     * Returns the live map, so changes a caller makes to it show in the grids on their next bind.
     */
    public Map<Integer, ClassifyBeanNew.DataBean> getSelects() {
        return selects;
    }


    /**
     * Replaces the shared map without redrawing; the grids pick it up on their next bind.
     */
    public void setSelects(Map<Integer, ClassifyBeanNew.DataBean> selects) {
        this.selects = selects;
    }

    /**
     * Called after every tap that is not refused, with the size of the map at that point.
     */
    public interface SelectClallBack {
        void showSelectSize(int size);
    }

    public SelectClallBack getSelectClallBack() {
        return selectClallBack;
    }

    public void setSelectClallBack(SelectClallBack selectClallBack) {
        this.selectClallBack = selectClallBack;
    }
}
