/*
 * Screen for paying an order with a bank card. open() starts it with the order number, the amount
 * and two ids in a Bundle. initEventAndData() reads them back, prefills the amount field and asks
 * the presenter for wallet info and the card list. The presenter's replies arrive through
 * initInfo() and initBankCardList(), which store the balance in resultBean and the first card in
 * citemInfo; tapping a row in the card list replaces citemInfo. Confirm checks that a card is
 * chosen and the typed amount is positive before calling payOrder, and tixianSuccess() opens the
 * URL it is given in a web view.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefreshBankCard;
import com.bratetra.jewelry.mvp.home.activity.PayWebViewActivity;
import com.bratetra.jewelry.mvp.model.BankCardBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;
import com.bratetra.jewelry.mvp.wallet.contract.ChargeContract;
import com.bratetra.jewelry.mvp.wallet.presenter.ChargePresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initEventAndData() calls mPresenter directly, so the injection done in initInject() must already
 * have happened by then.
 */
public class OrderChargeActivity extends BaseActivity<ChargePresenter> implements ChargeContract.View {
    @BindView(R.id.addbankcard_ll)
    LinearLayout addbankcard_ll;
    @BindView(R.id.bankcard_info_ll)
    LinearLayout bankcard_info_ll;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.bankcard_info_tv)
    TextView bankcard_info_tv;
    @BindView(R.id.draw_money_et)
    EditText draw_money_et;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.all_draw_tv)
    TextView all_draw_tv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.select_card_ll)
    LinearLayout select_card_ll;
    @BindView(R.id.close_select_card_iv)
    ImageView close_select_card_iv;
    @BindView(R.id.dialog_addcard_ll)
    LinearLayout dialog_addcard_ll;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    /**
     * The card the payment will use. It stays null until the list loads with at least one card or
     * the user taps a row, and doConfirm() refuses to proceed while it is null.
     */
    private BankCardBean.DataBean citemInfo;
    /**
     * Wallet info from the presenter. It is null until initInfo() runs, which is why the all-in
     * button checks it first.
     */
    private WalletInfoResultBean.DataBean resultBean = null;
    /**
     * Copied from the launching Bundle; these stay null or 0 if the activity is started without
     * extras.
     */
    private String orderSn,payMoney;
    private int addressId, discountCouponId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The Bundle keys here must match those read in initEventAndData(). For example, open(ctx,
     * "A1", "99.00", 3, 0) makes the amount field show 99.00 on start.
     */
    public static void open(Context mContext, String order_sn, String pay_money, int addressId, int discountCouponId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", order_sn);
        bundle.putString("pay_money", pay_money);
        bundle.putInt("addressId",addressId);
        bundle.putInt("discountCouponId",discountCouponId);
        IntentUtil.startActivity(mContext, OrderChargeActivity.class, bundle);
    }

    @OnClick({R.id.iv_back, R.id.addbankcard_ll, R.id.bankcard_info_ll
            , R.id.all_draw_tv
            , R.id.confirm_tv
            , R.id.select_card_ll
            , R.id.dialog_addcard_ll})
    public void onViewClicked(View view) {
        // Both add-card entries hide the card picker before opening AddBankCardActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addbankcard_ll:
            case R.id.dialog_addcard_ll:
                select_card_ll.setVisibility(View.GONE);
                AddBankCardActivity.open(mContext);
                break;
            case R.id.all_draw_tv:
                // Fills in the whole balance only when info has arrived and the balance parses as
                // positive. For example, a balance of "12.50" puts 12.50 in the field, while "0"
                // leaves the field unchanged.
                if (resultBean != null && Double.parseDouble(resultBean.balance) > 0) {
                    draw_money_et.setText(resultBean.balance + "");
                }
                break;
            case R.id.bankcard_info_ll:
                // The card info row opens the picker overlay; tapping the overlay itself
                // (select_card_ll) closes it again.
                select_card_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.select_card_ll:
                select_card_ll.setVisibility(View.GONE);
                break;
            case R.id.confirm_tv:
                doConfirm();
                break;
        }
    }

    /**
     * A card must be selected first, then the text must parse to a number above zero. Unparsable
     * text counts as 0, so "abc", "" and "0" all show the enter-amount toast.
     */
    private void doConfirm() {
        if (citemInfo == null) {
            ToastUitl.showShort("请选择银行卡");
            return;
        }
        String money = draw_money_et.getText().toString();
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (TextUtils.isEmpty(money) || amount <= 0) {
            ToastUitl.showShort("请输入金额");
            return;
        }
        // Passes orderSn, addressId, discountCouponId, the fixed value 6 and the selected card's
        // bank_id.
        mPresenter.payOrder(orderSn,addressId,discountCouponId,6,citemInfo.bank_id);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order_charge;
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {

        // Without extras the fields keep their defaults and the amount is not prefilled, but the
        // data requests below still run.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){

            orderSn = bundle.getString("order_sn");
            payMoney = bundle.getString("pay_money");
            addressId = bundle.getInt("addressId");
            discountCouponId = bundle.getInt("discountCouponId");

            // Appending "" turns a missing pay_money into the text "null".
            draw_money_et.setText(payMoney+"");
        }
        initView();
        // The replies arrive through initInfo() and initBankCardList().
        mPresenter.getInfo();
        mPresenter.getBankCardList();
    }

    private void initView() {
        draw_money_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initInfo(WalletInfoResultBean.DataBean bean) {
        resultBean = bean;
        balance_tv.setText("零钱余额 ￥" + bean.balance);
    }

    @Override
    public void initBankCardList(List<BankCardBean.DataBean> dataBeen) {
        // A null or empty list shows the add-card row and hides the card row, leaving citemInfo as
        // it was.
        if (dataBeen != null && dataBeen.size() > 0) {
            // A new adapter is built on every reload, including one triggered by RefreshBankCard,
            // so the rows match the latest list.
            MyAdapter adapter = new MyAdapter(OrderChargeActivity.this, dataBeen);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            card_rv.setLayoutManager(layoutManager);
            card_rv.setAdapter(adapter);

            // The first card becomes the default selection, replacing any card picked earlier.
            BankCardBean.DataBean defaultItemInfo = dataBeen.get(0);
            ImageManager.display(mContext, defaultItemInfo.bank_logo, bank_iv);

            citemInfo = defaultItemInfo;
            bankcard_info_tv.setText(defaultItemInfo.bank_name + "(" + defaultItemInfo.card_no + ")");

            addbankcard_ll.setVisibility(View.GONE);
            bankcard_info_ll.setVisibility(View.VISIBLE);
        } else {
            addbankcard_ll.setVisibility(View.VISIBLE);
            bankcard_info_ll.setVisibility(View.GONE);
        }
    }

    /**
     * This only updates the display; the caller is responsible for setting citemInfo.
     */
    private void setShowBankCard(BankCardBean.DataBean itemInfo) {
        select_card_ll.setVisibility(View.GONE);
        ImageManager.display(mContext, itemInfo.bank_logo, bank_iv);
        bankcard_info_tv.setText(itemInfo.bank_name + "(" + itemInfo.card_no + ")");
    }


    @Override
    public void tixianSuccess(String url) {
        // Opens the URL received from the presenter in PayWebViewActivity.
        PayWebViewActivity.open(mContext,url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshBankCard(RefreshBankCard bean) {
        mPresenter.getBankCardList();
    }

    /**
     * Keeps a reference to the list it was given, not a copy.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private Context mContext;
        private List<BankCardBean.DataBean> mDatas;

        public MyAdapter(Context context, List<BankCardBean.DataBean> datas) {
            this.mContext = context;
            this.mDatas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_bankcard_list_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bindData(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * Each holder remembers its bound card and gives its row a new InfoClick for that card, so a
     * recycled row selects the card it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private BankCardBean.DataBean mItemInfo;
        private ImageView bank_iv;
        private TextView type_tv;
        private LinearLayout ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            bank_iv = (ImageView) itemView.findViewById(R.id.bank_iv);
        }

        public void bindData(BankCardBean.DataBean itemInfo) {
            this.mItemInfo = itemInfo;
            type_tv.setText(itemInfo.bank_name + "  (" + itemInfo.card_no + ")");
            ImageManager.display(mContext, itemInfo.bank_logo, bank_iv);
            ll.setOnClickListener(new InfoClick(mItemInfo));
        }

        public BankCardBean.DataBean getBean() {
            return mItemInfo;
        }
    }

    /**
     * Captures one card. onClick makes it the selection and refreshes the card row, which also
     * hides the picker.
     */
    private class InfoClick implements View.OnClickListener {
        private BankCardBean.DataBean itemInfo;

        public InfoClick(BankCardBean.DataBean data) {
            itemInfo = data;
        }

        public void onClick(View paramView) {
            citemInfo = itemInfo;
            setShowBankCard(citemInfo);
        }
    }
}
