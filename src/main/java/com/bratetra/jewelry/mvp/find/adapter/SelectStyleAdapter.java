/*
 * Displays chosen style categories as icon-and-name rows in a list. The constructor copies the
 * values of the given map into a list once, so later changes to the map do not reach the adapter.
 * getView then binds each entry's icon through ImageManager and shows its class name, recycling
 * row views through a ViewHolder kept in the view tag.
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

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectStyleAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    public List<ClassifyBeanNew.DataBean> mList;
    private Context context;

    public SelectStyleAdapter(Context context, Map<Integer, ClassifyBeanNew.DataBean> mList) {
        this.context=context;
        mInflater = LayoutInflater.from(context);
        // Rows follow the map's own iteration order, which depends on the Map implementation
        // passed in; a null map throws NullPointerException at the loop.
        this.mList =new ArrayList<>();
        for(Map.Entry<Integer, ClassifyBeanNew.DataBean> entry : mList.entrySet()){
            int key = entry.getKey();
            this.mList.add(entry.getValue());
        }
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int index) {
        return mList.get(index);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int arg0, View convertView, ViewGroup parent) {
        if (getCount() == 0) {
            return null;
        }
        ViewHolder mHolder = null;

        // Inflates only when no recycled row is given; otherwise the holder is read back from the
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_look_select_item, null);
            mHolder = new ViewHolder();
            mHolder.photo_iv = (ImageView)convertView.findViewById(R.id.photo_iv);
            mHolder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
            mHolder.ll_item_layout=(LinearLayout) convertView.findViewById(R.id.ll_item_layout);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ClassifyBeanNew.DataBean item = mList.get(arg0);

        ImageManager.display(context,item.icon,mHolder.photo_iv);

        // Concatenating with an empty string shows a null class_name as the text "null" instead of
        // throwing.
        mHolder.tv_title.setText(""+item.class_name);

        return convertView;
    }

    public class ViewHolder {
       public ImageView photo_iv;
       public TextView tv_title;
       public LinearLayout ll_item_layout;
    }
}
