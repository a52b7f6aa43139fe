/*
 * Wallet screen for entering an amount and submitting it against a chosen bank card. On start it
 * asks the presenter for wallet info, which shows the balance and lets "all" fill in the amount,
 * and for the card list. The first card is preselected, and all cards appear in an overlay picker.
 * Confirm checks the selection and a positive amount, then calls topUp, and the returned URL opens
 * in PayWebViewActivity. Adding a card goes to AddBankCardActivity, whose RefreshBankCard event
 * makes this screen reload its cards.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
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

public class ChargeActivity extends BaseActivity<ChargePresenter> implements ChargeContract.View {
    @BindView(R.id.addbankcard_ll)
    LinearLayout addbankcard_ll;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.bankcard_info_ll)
    LinearLayout bankcard_info_ll;
    @BindView(R.id.bankcard_info_tv)
    TextView bankcard_info_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.all_draw_tv)
    TextView all_draw_tv;
    @BindView(R.id.draw_money_et)
    EditText draw_money_et;
    @BindView(R.id.dialog_addcard_ll)
    LinearLayout dialog_addcard_ll;
    @BindView(R.id.card_rv)
    RecyclerView card_rv;
    @BindView(R.id.select_card_ll)
    LinearLayout select_card_ll;
    @BindView(R.id.close_select_card_iv)
    ImageView close_select_card_iv;
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    /**
     * Last wallet info received. It stays null until initInfo runs, and the all_draw_tv button
     * does nothing until then.
     */
    private WalletInfoResultBean.DataBean resultBean = null;
    /**
     * Card the request is sent for. It is set to the first card whenever the list loads and
     * replaced when a picker row is tapped.
     */
    private BankCardBean.DataBean citemInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, ChargeActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * bankcard_info_ll opens the card picker. addbankcard_ll and dialog_addcard_ll both hide the
     * picker and open AddBankCardActivity. Tapping the picker's container hides it.
     */
    @OnClick({R.id.iv_back, R.id.bankcard_info_ll, R.id.addbankcard_ll, R.id.dialog_addcard_ll,
            R.id.select_card_ll, R.id.all_draw_tv,R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bankcard_info_ll:
                select_card_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.addbankcard_ll:
            case R.id.dialog_addcard_ll:
                select_card_ll.setVisibility(View.GONE);
                AddBankCardActivity.open(mContext);
                break;
            case R.id.select_card_ll:
                select_card_ll.setVisibility(View.GONE);
                break;
            case R.id.all_draw_tv:
                if (resultBean == null) {
                    break;
                }
                // The balance is parsed only to test that it is positive, and the field receives
                // the original text. For example, "12.50" is copied as "12.50", while "0" or "-3"
                // leaves the field unchanged.
                double coin = Double.parseDouble(resultBean.balance);
                if (coin > 0) {
                    draw_money_et.setText(""+resultBean.balance);
                }
                break;
            case R.id.confirm_tv:
                doConfirm();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure. The parse rejects text such as "abc" or
     * ".", and zero or negative values get the same toast. The original string, not the parsed
     * number, is sent, so "010" goes out as "010" with the selected card's bank_id.
     */
    private void doConfirm() {
        if (citemInfo == null) {
            ToastUitl.showShort("请选择银行卡");
            return;
        }
        String money = draw_money_et.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUitl.showShort("请输入金额");
            return;
        }
        double tmoney;
        try {
            tmoney = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUitl.showShort("请输入金额");
            return;
        }
        if (tmoney <= 0) {
            ToastUitl.showShort("请输入金额");
            return;
        }
        mPresenter.topUp(money,citemInfo.bank_id);
    }

    @Override
    protected void initEventAndData() {
        initView();
        mPresenter.getInfo();
        mPresenter.getBankCardList();
    }

    private void initView() {
        draw_money_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initInfo(WalletInfoResultBean.DataBean bean) {
        resultBean = bean;
        balance_tv.setText("零钱余额 ￥" + bean.balance);
    }

    @Override
    public void initBankCardList(List<BankCardBean.DataBean> lists) {
        if (lists != null && lists.size() > 0) {
            MyAdapter adapter = new MyAdapter(ChargeActivity.this, lists);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            card_rv.setLayoutManager(layoutManager);
            card_rv.setAdapter(adapter);

            BankCardBean.DataBean item = lists.get(0);
            ImageManager.display(mContext, item.bank_logo, bank_iv);
            citemInfo = item;
            // For example, bank_name "X" and card_no "1234" give the summary "X(1234)".
            bankcard_info_tv.setText("" + item.bank_name + "(" + item.card_no + ")");

            addbankcard_ll.setVisibility(View.GONE);
            bankcard_info_ll.setVisibility(View.VISIBLE);
        } else {
            addbankcard_ll.setVisibility(View.VISIBLE);
            bankcard_info_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Listener for one picker row. It makes that row's card the selection and refreshes the
     * summary.
     */
    private class InfoClick implements View.OnClickListener {
        private BankCardBean.DataBean itemInfo;

        public InfoClick(BankCardBean.DataBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View v) {
            citemInfo = itemInfo;
            setShowBankCard(citemInfo);
        }
    }

    /**
     * Updates only the logo and summary text. bankcard_info_ll is already visible here, because
     * the picker can only be opened from it.
     */
    private void setShowBankCard(BankCardBean.DataBean item) {
        select_card_ll.setVisibility(View.GONE);
        ImageManager.display(mContext, item.bank_logo, bank_iv);
        bankcard_info_tv.setText("" + item.bank_name + "(" + item.card_no + ")");
    }

    /**
     * Receives from the presenter the URL of the page that continues the request, and opens it in
     * PayWebViewActivity.
     */
    @Override
    public void tixianSuccess(String url) {
        PayWebViewActivity.open(mContext,url);
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread whatever thread posted the
     * event, so the reload and the view updates that follow start there. AddBankCardActivity posts
     * this event after a card is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshBankCard(RefreshBankCard temp) {
        mPresenter.getBankCardList();
    }

    /**
     * Holds the list it is given and draws one row per card from wallet_bankcard_list_item_layout.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private Context mContext;
        private List<BankCardBean.DataBean> mDatas;

        public MyAdapter(Context ctx, List<BankCardBean.DataBean> datas) {
            mContext = ctx;
            mDatas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_bankcard_list_item_layout,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BankCardBean.DataBean item = mDatas.get(position);
            holder.bindData(item);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * Rows show the name and number with two spaces before the parenthesis, unlike the summary.
     * mContext here is the activity's field, not the adapter's, because this holder is nested in
     * the activity. A new InfoClick is attached on every bind so a recycled row selects its
     * current card.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView type_tv;
        private LinearLayout ll;
        private BankCardBean.DataBean mItemInfo;
        private ImageView bank_iv;

        public MyViewHolder(View itemView) {
            super(itemView);

            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            bank_iv = (ImageView) itemView.findViewById(R.id.bank_iv);
        }

        public void bindData(BankCardBean.DataBean itemInfo) {
            mItemInfo = itemInfo;
            type_tv.setText(itemInfo.bank_name + "  (" + itemInfo.card_no + ")");
            ImageManager.display(mContext, itemInfo.bank_logo, bank_iv);
            ll.setOnClickListener(new InfoClick(mItemInfo));
        }

        public BankCardBean.DataBean getBean() {
            return mItemInfo;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_charge;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
