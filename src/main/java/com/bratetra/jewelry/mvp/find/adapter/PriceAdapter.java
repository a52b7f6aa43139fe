/*
 * Shows a list of price ranges as icon-and-label rows and tracks one selected start price. getView
 * highlights every row whose start price equals selectPrice. Each row's click listener overwrites
 * selectPrice with its own start price and calls notifyDataSetChanged, so the list redraws with
 * the new highlight. Callers can read or preset the selection through getSelectPrice and
 * setSelectPrice.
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
import com.bratetra.jewelry.mvp.model.PriceBean;

import java.util.ArrayList;
import java.util.List;

public class PriceAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    public List<PriceBean> mList;
    private Context context;
    /**
     * Start price of the selected range; while it is 0, any item whose start price is 0 is
     * highlighted before the first click.
     */
    private int selectPrice=0;

    public PriceAdapter(Context context, List<PriceBean> mList) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        // A null list is replaced by an empty one, so getCount and getItem never dereference null.
        if (mList != null) {
            this.mList = mList;
        } else {
            this.mList = new ArrayList<>();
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

        // A row is inflated only when the list has no recycled row to offer; otherwise the holder
        // stored in the tag is reused, which avoids repeating findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_price_layout, null);
            mHolder = new ViewHolder();
            mHolder.photo_iv = (ImageView)convertView.findViewById(R.id.price_iv);
            mHolder.tv_title = (TextView)convertView.findViewById(R.id.title_tv);
            mHolder.ll_item_layout=(LinearLayout) convertView.findViewById(R.id.ll_item_layout);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final PriceBean item = mList.get(arg0);

        // The match is by start price, so items sharing a start price are all highlighted. For
        // example, with selectPrice 500 each item starting at 500 gets the pressed icon and price
        // colour, and the rest get the normal icon and grey text.
        if(item.getStart_price()==selectPrice){
            mHolder.photo_iv.setImageResource(R.mipmap.price_press);
            mHolder.tv_title.setTextColor(context.getResources().getColor(R.color.price_text_color));
        }else{
            mHolder.photo_iv.setImageResource(R.mipmap.price_normal);
            mHolder.tv_title.setTextColor(context.getResources().getColor(R.color.color_8B));
        }

        mHolder.tv_title.setText(item.getPrice());

        // A fresh listener is attached on every bind, so a recycled row always reports the item
        // now at its position.
        mHolder.ll_item_layout.setOnClickListener(new ClickListener(item));

        return convertView;
    }

    public int getSelectPrice() {
        return selectPrice;
    }

    public void setSelectPrice(int selectPrice) {
        this.selectPrice = selectPrice;
    }

    public class ViewHolder {
       public ImageView photo_iv;
       public TextView tv_title;
       public LinearLayout ll_item_layout;
    }

    private class ClickListener implements View.OnClickListener {
        private PriceBean priceBean;

        public ClickListener(PriceBean priceBean) {
            this.priceBean = priceBean;
        }

        public void onClick(View v) {
            // notifyDataSetChanged must follow; without it, rows keep their old icons until they
            // are rebound by scrolling.
            selectPrice=priceBean.getStart_price();
            notifyDataSetChanged();
        }
    }
}
