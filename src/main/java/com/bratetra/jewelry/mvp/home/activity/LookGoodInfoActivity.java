/*
 * Shows the details of one goods-viewing order. It loads the order by its number and fills the
 * screen from the reply, including a status banner chosen by the order's status code. The open
 * helpers put the order number and an optional notice id into the launch bundle, and
 * initEventAndData reads them back to ask the presenter for the order. The presenter answers
 * through initInfo. When the order type is not 1, initInfo also asks for company info, which
 * arrives later through initCompanyInfo and overwrites the contact fields. The order from initInfo
 * is kept in currentBean for the click handler; until it arrives, the copy buttons do nothing and
 * the pay button only closes the screen.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.contract.LookGoodInfoContract;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodInfoPresenter;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class LookGoodInfoActivity extends BaseActivity<LookGoodInfoPresenter> implements LookGoodInfoContract.View{


    @BindView(R.id.status_iv)
    ImageView status_iv;
    @BindView(R.id.status_desc_tv)
    TextView status_desc_tv;
    @BindView(R.id.status_desc2_tv)
    TextView status_desc2_tv;
    @BindView(R.id.look_time_tv)
    TextView look_time_tv;
    @BindView(R.id.look_type_tv)
    TextView look_type_tv;
    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.customer_phone_tv)
    TextView customer_phone_tv;
    @BindView(R.id.look_address_tv)
    TextView look_address_tv;
    @BindView(R.id.copy_address_tv)
    TextView copy_address_tv;
    @BindView(R.id.look_number_tv)
    TextView look_number_tv;
    @BindView(R.id.copay_number_tv)
    TextView copay_number_tv;
    @BindView(R.id.create_time_tv)
    TextView create_time_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.price_count_tv)
    TextView price_count_tv;
    @BindView(R.id.dingjin_tv)
    TextView dingjin_tv;
    @BindView(R.id.product_ngv)
    NoScrollGridView product_ngv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.to_pay_tv)
    TextView to_pay_tv;
    @BindView(R.id.status_ll)
    LinearLayout status_ll;


    /**
     * Taken from the launch extras; it is 0 when the screen was opened without a notice id.
     */
    private int notice_id;
    /**
     * Opens the screen without a notice id, so initEventAndData reads the default 0 and passes it
     * to the presenter.
     */
    public static void open(Context context, String ordersn) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn",ordersn);
        IntentUtil.startActivity(context, LookGoodInfoActivity.class, bundle);
    }

    public static void open(Context context, String ordersn ,int notice_id) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn",ordersn);
        bundle.putInt("notice_id",notice_id);
        IntentUtil.startActivity(context, LookGoodInfoActivity.class, bundle);
    }
    @Override
    protected void initEventAndData() {
        notice_id = getIntent().getIntExtra("notice_id",0);
        // A missing order_sn extra reaches the presenter as null.
        mPresenter.getInfo(getIntent().getStringExtra("order_sn"),notice_id);
    }

    /**
     * One handler serves five views, told apart by view id. The listeners are attached through the
     * view binding, so each id here must also exist in the layout.
     */
    @OnClick({R.id.copay_number_tv, R.id.copy_address_tv, R.id.iv_back,R.id.customer_iv,R.id.to_pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copay_number_tv:
                // Concatenating with an empty string turns a null order_sn into the text "null"
                // rather than failing.
                if(currentBean!=null) setClipboard(""+currentBean.order_sn);
                break;
            case R.id.copy_address_tv:
                if(currentBean!=null) setClipboard(""+currentBean.liaison_address);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.customer_iv:
                CustomerChatActivity.open(this,"mstxtc_kf_13","客服");
                break;
            case R.id.to_pay_tv:
                // Only status 10 (awaiting payment) opens the confirm screen. The finish() below
                // runs in every case, so tapping this button always closes the details screen.
                if(currentBean!=null&&currentBean.order_status==10)
                {
                    LookConfirmOrderActivity.open(this,currentBean.order_sn);
                }
                finish();
                break;
        }
    }
    public void setClipboard(String text)
    {
        // CLIPBOARD_SERVICE is a static constant, so reading it through mContext gives the same
        // value as through Context.
        ClipboardManager copy=(ClipboardManager)getSystemService(mContext.CLIPBOARD_SERVICE);
        copy.setText(text);
        ToastUitl.show("复制成功",Toast.LENGTH_SHORT);
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    /**
     * Sums each item's goods_price by parsing it as a double; a null or non-numeric price throws.
     * For example, prices "1200" and "350.5" give 1550.5, so count_tv reads "共2件宝贝，总价 ¥1550.5". A
     * whole sum prints with ".0", and an empty list gives 0.0.
     */
    private void count_price(List<LookGoodInfoResultBean.Good> goods)
    {
        Double price = new Double(0);
        for(int i=0;i<goods.size();i++)
        {
            price = price + Double.parseDouble(goods.get(i).goods_price);
        }
        count_tv.setText("共"+ goods.size()+"件宝贝，总价 ¥"+price);
        price_count_tv.setText("¥"+price);

    }
    /**
     * Stays null until initInfo runs, and the click handler checks for this before using it.
     */
    private LookGoodInfoResultBean.DataBean currentBean;
    @Override
    public void initInfo(final LookGoodInfoResultBean.DataBean bean) {
        // Requires a non-null bean.goods, because count_price, num_tv and the adapter all read its
        // size.
        look_time_tv.setText("看货时间:"+ bean.lookgoods_time);
        count_price(bean.goods);
        // Type 1 shows the order's own contact fields and hides the copy-address button. Any other
        // type asks the presenter for company info, and initCompanyInfo later fills the same three
        // fields and shows the button.
        if(bean.order_type==1){
            look_type_tv.setText("配货到府");
            customer_name_tv.setText(""+bean.liaison_name);
            customer_phone_tv.setText(""+bean.liaison_phone);
            look_address_tv.setText(""+bean.liaison_address);
            copy_address_tv.setVisibility(View.GONE);
        }else{
            mPresenter.getCompanyInfo();
            look_type_tv.setText("现场看货");
        }


        look_number_tv.setText(""+bean.order_sn);
        create_time_tv.setText(""+bean.order_time);
        num_tv.setText(""+bean.goods.size()+"件");
        dingjin_tv.setText("¥"+bean.order_deposit);

        currentBean = bean;
        // Status 10 gets the coloured "awaiting payment" banner. Statuses 30, 40 and 50 share one
        // "booked" banner whose button text depends on the order type, and 80 has its own.
        // Statuses 20, 60, -10 and every unlisted code use the grey closed style and differ only
        // in the first status line.
        switch (bean.order_status){
            case 10:
                status_iv.setImageResource(R.mipmap.wait_pay_white);
                status_ll.setBackgroundColor(getResources().getColor(R.color.top_select_text));
                status_desc_tv.setText("买家已提交订单，等待付款");
                status_desc_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setText(""+bean.order_status_msg_text);
                status_desc2_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setVisibility(View.VISIBLE);
                to_pay_tv.setText("付款");
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.top_select_text));
                break;
            case 30:
            case 40:
            case 50:
                status_iv.setImageResource(R.mipmap.white_duigou);
                status_ll.setBackgroundColor(getResources().getColor(R.color.top_select_text));
                status_desc_tv.setText("已支付订金，预约看货成功");
                status_desc_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setText("请您在预约时间准时到达看货现场，若有变更请联系专属客服");
                status_desc2_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setVisibility(View.VISIBLE);
                if(bean.order_type==1){
                    to_pay_tv.setText("已成功预约配货到府");
                }else{
                    to_pay_tv.setText("已成功预约现场看货");
                }
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.top_select_text));

                break;
            case 80:
                status_iv.setImageResource(R.mipmap.white_duigou);
                status_ll.setBackgroundColor(getResources().getColor(R.color.top_select_text));
                status_desc_tv.setText("订单已结束，订金已回退");
                status_desc_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setText("订金已退回您的钱包账户，请及时查收");
                status_desc2_tv.setTextColor(getResources().getColor(R.color.white));
                status_desc2_tv.setVisibility(View.GONE);
                to_pay_tv.setText("看货已完成");
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.top_select_text));
                break;
            case 20:
                status_desc_tv.setText("订单已超时，看货关闭");
                status_iv.setImageResource(R.mipmap.wait_pay);
                status_ll.setBackgroundColor(getResources().getColor(R.color.main_bg));
                status_desc_tv.setTextColor(getResources().getColor(R.color.fail_black_color));
                status_desc2_tv.setVisibility(View.GONE);
                to_pay_tv.setText("看货关闭");
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.color_2A));
                break;
            case 60:
                status_desc_tv.setText("商品已售出，看货关闭");
                status_iv.setImageResource(R.mipmap.wait_pay);
                status_ll.setBackgroundColor(getResources().getColor(R.color.main_bg));
                status_desc_tv.setTextColor(getResources().getColor(R.color.fail_black_color));
                status_desc2_tv.setVisibility(View.GONE);
                to_pay_tv.setText("看货关闭");
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.color_2A));
                break;
            case -10:
                status_desc_tv.setText("商品已取消，看货关闭");
                status_iv.setImageResource(R.mipmap.wait_pay);
                status_ll.setBackgroundColor(getResources().getColor(R.color.main_bg));
                status_desc_tv.setTextColor(getResources().getColor(R.color.fail_black_color));
                status_desc2_tv.setVisibility(View.GONE);
                to_pay_tv.setText("看货关闭");
                to_pay_tv.setBackgroundColor(getResources().getColor(R.color.color_2A));
                break;
                default:
                    status_desc_tv.setText("订单未完成，看货关闭");
                    status_iv.setImageResource(R.mipmap.wait_pay);
                    status_ll.setBackgroundColor(getResources().getColor(R.color.main_bg));
                    status_desc_tv.setTextColor(getResources().getColor(R.color.fail_black_color));
                    status_desc2_tv.setVisibility(View.GONE);
                    to_pay_tv.setText("看货关闭");
                    to_pay_tv.setBackgroundColor(getResources().getColor(R.color.color_2A));

        }

        // Filled last, after the status banner; each call builds a new adapter over the same goods
        // list.
        initGoodsList(bean.goods);
    }

    private void initGoodsList(List<LookGoodInfoResultBean.Good> goods)
    {
        CustomListAdapter adapter = new CustomListAdapter(mContext,goods);
        product_ngv.setAdapter(adapter);

    }
    @Override
    public void initCompanyInfo(CompanyResultBean bean) {
        customer_name_tv.setText(""+bean.data.taocui_liaison_name);
        customer_phone_tv.setText(""+bean.data.taocui_liaison_phone);
        look_address_tv.setText(""+bean.data.taocui_address_text);
        copy_address_tv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_goodinfo;
    }
    /**
     * Caches the four child views of one grid cell so recycled cells skip the findViewById
     * lookups.
     */
    public class ViewHolder {
        public ImageView good_iv;
        public TextView title_tv;
        public TextView price_tv;
        public ImageView delete_iv;
    }

    /**
     * An inner, non-static class, so it can use the activity's mContext and getResources() when
     * drawing cells.
     */
    private class CustomListAdapter extends BaseAdapter {


        private LayoutInflater mInflater;
        /**
         * 列表项的数据
         */
        public List<LookGoodInfoResultBean.Good> mList;

        /**
         * 构造函数
         * @param context 应用程序上下文
         * @param list 列表项的数据
         */
        public CustomListAdapter(Context context, List<LookGoodInfoResultBean.Good> list) {
            mInflater = LayoutInflater.from(context);
            // A null list becomes an empty one, so getCount returns 0 instead of throwing.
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
            // The position doubles as the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if(getCount() == 0) {
                return null;
            }
            ViewHolder holder;
            // A null convertView means no cell is available to reuse, so a new one is inflated and
            // its holder is stored as the tag. A recycled cell gets its holder back from that tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_look_good_list_item, null);

                holder = new ViewHolder();

                holder.good_iv = (ImageView)  convertView.findViewById(R.id.good_iv);
                holder.title_tv = (TextView)  convertView.findViewById(R.id.title_tv);
                holder.price_tv = (TextView)  convertView.findViewById(R.id.price_tv);
                holder.delete_iv = (ImageView)  convertView.findViewById(R.id.delete_iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final LookGoodInfoResultBean.Good good = mList.get(position);
            // The delete icon in the shared item layout is hidden for every item on this screen.
            holder.delete_iv.setVisibility(View.GONE);
            ImageManager.displayCircleConrner5(mContext,good.goods_img, holder.good_iv);
            holder.title_tv.setText(""+good.goods_name);
            holder.price_tv.setText("¥"+good.goods_price);
            holder.price_tv.setTextColor(getResources().getColor(R.color.top_select_text));

            return convertView;
        }
    }
}
