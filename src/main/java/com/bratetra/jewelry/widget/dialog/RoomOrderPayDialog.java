/*
 * Shows a payment dialog for a room order. It does not close on back or outside taps, fills the
 * screen width and sits centered. The caller chains setters for the order, the payment option list
 * and a listener, then shows it; onCreate binds the views and fills them from those values, so the
 * order and options must be set before the first show. Tapping a payment row replaces selectAdBean
 * and redraws the grid. The pay button turns the selected pay_id into a pay type for the listener.
 * The address id and text start from the order's default address and can be replaced through
 * setAddressText, and the close button reports a changed address.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class RoomOrderPayDialog extends Dialog {

    private LinearLayout rl_address_layout;
    private TextView tv_address_info;
    private OnItemClickedListener onItemClickedListener;
    private RelativeLayout rl_add_address_layout;
    private AuctionOrderSubmitBean.DataBean orderInfo;
    private String addressText;
    /**
     * 0 means no address chosen; the close button reports an address only when this is above 0 and
     * differs from the order's default id.
     */
    private int addressId = 0;

    private boolean isWeChatPay;
    private boolean isAliPay;
    private boolean isCustomPay;
    private boolean isSmallGramePay;
    //选择支付方式
    private int payType = 1;


    private ImageView iv_image;
    private TextView tv_order_title,tv_room_id;
    private LinearLayout to_buy_ll;


    /**
     * Looked up in onCreate, so initPayMethods can attach an adapter only after setContentView has
     * run.
     */
    private NoScrollGridView paymethods_ngv;
    //选择哪种支付方式
    private PayOptionsBean.DataBean selectAdBean = null;
    //支付方式列表
    List<PayOptionsBean.DataBean> dataBeans;
    /**
     * Stays null when the option list is empty. PayMethodClick calls notifyDataSetChanged on it,
     * and only rows built by this adapter carry that listener.
     */
    private CustomListAdapter payMenthodAdapter = null;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public RoomOrderPayDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }

    public RoomOrderPayDialog setPayOptions(boolean isWeChatPay,
                                            boolean isAliPay,
                                            boolean isCustomPay) {
        this.isWeChatPay = isWeChatPay;
        this.isAliPay = isAliPay;
        this.isCustomPay = isCustomPay;
        return this;

    }


    public RoomOrderPayDialog setPayOptions(boolean isWeChatPay,
                                            boolean isAliPay,
                                            boolean isCustomPay,
                                            boolean isSmallGramePay) {
        this.isWeChatPay = isWeChatPay;
        this.isAliPay = isAliPay;
        this.isCustomPay = isCustomPay;
        this.isSmallGramePay = isSmallGramePay;
        return this;

    }

    /**
     * The list is kept as given and read in onCreate, where its first entry becomes the default
     * selection.
     */
    public RoomOrderPayDialog setPayOptions(List<PayOptionsBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        return this;
    }

    /**
     * Preselects the first entry so the pay button has a pay_id even if the user taps nothing. An
     * empty list leaves the grid without an adapter and selectAdBean null, so the pay button falls
     * back to pay type 1.
     */
    private void initPayMethods(List<PayOptionsBean.DataBean> list) {
        if (list.size() > 0) {
            selectAdBean = list.get(0);
            payMenthodAdapter = new CustomListAdapter(getContext(), list);
            paymethods_ngv.setAdapter(payMenthodAdapter);
        }
    }

    public RoomOrderPayDialog setOrderInfo(AuctionOrderSubmitBean.DataBean orderInfo) {
        this.orderInfo = orderInfo;
        return this;

    }

    /**
     * The id and text are always stored, but the views switch to the filled-address state only
     * once onCreate has bound tv_address_info. If called before that, onCreate later overwrites
     * both values when the order has a nonzero default address. With a default of 0, onCreate
     * keeps the stored id but shows the empty add-address layout.
     */
    public RoomOrderPayDialog setAddressText(int id, String addressText) {
        this.addressId = id;
        this.addressText = addressText;
        if (tv_address_info != null) {
            tv_address_info.setText(addressText);
            rl_add_address_layout.setVisibility(View.GONE);
            tv_address_info.setVisibility(View.VISIBLE);
            rl_address_layout.setVisibility(View.VISIBLE);
            to_buy_ll.setBackgroundResource(R.drawable.dialog_topay_bg);

        }
        return this;
    }


    public RoomOrderPayDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_order_pay_layout);
        // Back presses and outside taps do not close the dialog. Within this class, only the close
        // icon calls dismiss.
        setCancelable(false);
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
        getWindow().setAttributes(param);
        paymethods_ngv = (NoScrollGridView) findViewById(R.id.paymethods_ngv);
        // Must come after the grid lookup above, because initPayMethods sets its adapter on
        // paymethods_ngv.
        initPayMethods(dataBeans);
        rl_address_layout = findViewById(R.id.rl_address_layout);
        findViewById(R.id.iv_close).setOnClickListener(v -> {

            // Dismisses first, then notifies only for a changed address. For example, with a
            // default of 12, picking 15 reports 15, while picking 12 again or leaving the id at 0
            // reports nothing.
            dismiss();
            if (onItemClickedListener != null) {
                //如果修改了收货地址
                if (addressId > 0 && addressId != orderInfo.getDefault_address_id()) {
                    onItemClickedListener.onCloseItemClicked(addressText, addressId, orderInfo.getOrder_sn());
                }

            }

        });


        // The filled-address row and the add-address row both call onAddressItemClicked;
        // setAddressText is how a new choice is applied back to this dialog.
        findViewById(R.id.rl_address_layout).setOnClickListener(v -> {

            if (onItemClickedListener != null) {
                onItemClickedListener.onAddressItemClicked();

            }

        });
        rl_add_address_layout = findViewById(R.id.rl_add_address_layout);
        rl_add_address_layout.setOnClickListener(v -> {

            if (onItemClickedListener != null) {
                onItemClickedListener.onAddressItemClicked();

            }

        });
        tv_address_info = findViewById(R.id.tv_address_info);

        iv_image = findViewById(R.id.iv_image);

        tv_order_title = findViewById(R.id.tv_order_title);

        tv_room_id = findViewById(R.id.tv_room_id);

        to_buy_ll = findViewById(R.id.to_buy_ll);

        // Does not dismiss. It sends the pay type, the order number and the current addressId. For
        // example, a selection with pay_id 5 sends 5, a pay_id of 2 or 3 sends 1, and no selection
        // sends 1.
        findViewById(R.id.btn_right).setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                // 根据所选支付方式计算支付类型，其他方式一律按1处理
                switch (selectAdBean != null ? selectAdBean.getPay_id() : 0) {
                    case 4:
                        payType = 4;
                        break;
                    case 5:
                        payType = 5;
                        break;
                    case 6:
                        payType = 6;
                        break;
                    case 7:
                        payType = 7;
                        break;
                    default:
                        payType = 1;
                        break;
                }

                onItemClickedListener.onSumbitItemClicked(payType, orderInfo.getOrder_sn(), addressId);

            }

        });
        // Reports the order number for cancelling but does not dismiss the dialog itself.
        findViewById(R.id.btn_left).setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onCancelItemClicked(orderInfo.getOrder_sn());
            }
        });
        // With no order set, the address, image, title and room views stay as the layout inflated
        // them.
        if (orderInfo != null) {
            // A nonzero default id selects the filled-address state and builds the text as name, a
            // space, phone, a newline, then the address. An id of 0 shows the add-address row and
            // the not-filled button background instead.
            if (orderInfo.getDefault_address_id() != 0) {
                addressId = orderInfo.getDefault_address_id();
                Log.e("addressId", "addressId:" + addressId);
                addressText = orderInfo.getDefault_receiving_name() + " "
                        + orderInfo.getDefault_receiving_phone() + "\n" + orderInfo.getDefault_address_text();
                rl_add_address_layout.setVisibility(View.GONE);
                tv_address_info.setVisibility(View.VISIBLE);
                rl_address_layout.setVisibility(View.VISIBLE);
                tv_address_info.setText(addressText);
                to_buy_ll.setBackgroundResource(R.drawable.dialog_topay_bg);

            } else {
                rl_add_address_layout.setVisibility(View.VISIBLE);
                tv_address_info.setVisibility(View.GONE);
                rl_address_layout.setVisibility(View.GONE);
                to_buy_ll.setBackgroundResource(R.drawable.dialog_topay_not_bg);

            }

            // A null or empty URL skips loading entirely, and a failed load shows
            // ic_room_order_link in place of the image.
            if (!TextUtils.isEmpty(orderInfo.getIcon_img())){
                Glide.with(getContext()).load(orderInfo.getIcon_img())
                        .apply(new RequestOptions().error(R.mipmap.ic_room_order_link))
                        .into(iv_image);
            }

            tv_order_title.setText(orderInfo.getTitle_name());

            tv_room_id.setText("直播间ID："+orderInfo.getLive_room_id());

        }
    }

    private void doSelect() {

        clear();
    }

    /**
     * Skips show when already visible and returns this so it can end a setter chain.
     */
    public RoomOrderPayDialog showDialog(){
        if (!isShowing()) {
            show();
        }
        return this;
    }

    private void clear() {

    }

    public interface OnItemClickedListener {
        /**
         * 点击关闭
         */
        void onCloseItemClicked(String address, int addressId, String order_sn);

        /**
         * 地址修改地址
         */
        void onAddressItemClicked();

        /**
         * 确认按钮(去支付)
         */
        void onSumbitItemClicked(int payType, String order_sn, int addressId);

        /**
         * 取消按钮
         */
        void onCancelItemClicked(String order_sn);
    }

    /**
     * Renders payment options, reusing each row's ViewHolder through the view tag; a null list
     * becomes an empty one. The check mark is read from the outer selectAdBean, so a redraw after
     * it changes moves the mark.
     */
    private class CustomListAdapter extends BaseAdapter {
        public List<PayOptionsBean.DataBean> mList;

        private LayoutInflater mInflater;

        public CustomListAdapter(Context context, List<PayOptionsBean.DataBean> list) {// 自定义适配器的构造函数
            this.mInflater = LayoutInflater.from(context);// 获取LayoutInflater对象
            if (list != null) {
                this.mList = list;
            } else {
                mList = new ArrayList<PayOptionsBean.DataBean>();
            }
        }

        @Override
        public int getCount() {
            return this.mList.size(); // 返回mList中的项目数
        }

        @Override
        public Object getItem(int position) {
            return this.mList.get(position); // 返回Mlist中的制定对象
        }

        @Override
        public long getItemId(int position) {
            return position; // 使用对象在Mlist的index值
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (this.getCount() == 0) {
                return null;
            }

            ViewHolder holder = null;// ViewHolder对象


            if (convertView == null) { // 如果convertView没有被赋值

                convertView = mInflater.inflate(R.layout.pay_method_item, null);// 从特定xml文件赋值

                holder = new ViewHolder(); // 获取类ViewHolder的对象
                holder.pay_iv = (ImageView) convertView.findViewById(R.id.pay_iv);
                holder.pay_title_tv = (TextView) convertView.findViewById(R.id.pay_title_tv);
                holder.pay_select_iv = (ImageView) convertView.findViewById(R.id.pay_select_iv);
                holder.ll_item_layout = (LinearLayout) convertView.findViewById(R.id.ll_item_layout);

                convertView.setTag(holder); // 将该对象赋值给convertView
            } else {
                holder = (ViewHolder) convertView.getTag(); // holder已经赋值给过了的话，从convertView取回来直接使用
            }

            final PayOptionsBean.DataBean item = (PayOptionsBean.DataBean) mList.get(position);// 获取对象


            // Selection is matched by pay_id rather than by object, so every entry sharing the
            // selected pay_id shows as selected.
            if (selectAdBean != null && selectAdBean.getPay_id() == item.getPay_id()) {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_sel);
            } else {
                holder.pay_select_iv.setImageResource(R.mipmap.ic_pay_empty);
            }

            // Ids 1 to 3 get fixed labels, with 2 and 4 sharing the WeChat icon and label, while 5
            // to 7 show the entry's own pay_name next to a fixed icon.
            switch (item.getPay_id()) {
                case 1:
                    holder.pay_iv.setImageResource(R.mipmap.ic_customer_service);
                    holder.pay_title_tv.setText("联系客服支付");
                    break;
                case 2:
                case 4:
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_wechat);
                    holder.pay_title_tv.setText("微信支付");
                    break;
                case 3:
                    holder.pay_iv.setImageResource(R.mipmap.ic_pay_zhifubao);
                    holder.pay_title_tv.setText("支付宝支付");
                    break;
                case 5:
                    holder.pay_iv.setImageResource(R.mipmap.yinlian);
                    holder.pay_title_tv.setText("" + item.getPay_name());
                    break;
                case 6:
                    holder.pay_iv.setImageResource(R.mipmap.bankquickpay);
                    holder.pay_title_tv.setText("" + item.getPay_name());
                    break;
                case 7:
                    holder.pay_iv.setImageResource(R.mipmap.walletpay);
                    holder.pay_title_tv.setText("" + item.getPay_name());
                    break;
            }

            // A fresh listener is attached on every bind, so a recycled row always selects the
            // item it currently shows.
            holder.ll_item_layout.setOnClickListener(new PayMethodClick(item));


            return convertView; // 返回需要显示的视图对象
        }

    }


    public class ViewHolder {
        public ImageView pay_iv;
        public TextView pay_title_tv;
        public ImageView pay_select_iv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Makes the clicked option the dialog-wide selection and redraws the grid so the check mark
     * moves to it; the pay button reads this selection when tapped.
     */
    private class PayMethodClick implements View.OnClickListener {
        private PayOptionsBean.DataBean adBean;

        public PayMethodClick(PayOptionsBean.DataBean dataBean) {
            this.adBean = dataBean;
        }

        @Override
        public void onClick(View v) {
            selectAdBean = adBean;
            payMenthodAdapter.notifyDataSetChanged();
        }
    }


}
