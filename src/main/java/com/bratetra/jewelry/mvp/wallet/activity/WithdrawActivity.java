/*
 * Withdrawal screen: it loads the wallet balance and the user's bank cards, lets the user choose a
 * card and an amount, checks the pay password, then submits the withdrawal. The flow is confirm →
 * showPassword checks → password dialog → presenter.veriPass → veriResult → doConfirm →
 * presenter.tixian → tixianSuccess, which closes the screen. citemInfo (the chosen card) and
 * resultBean (the balance info) are filled in by presenter callbacks and read by the checks. A
 * RefreshBankCard event reloads the card list, for example after a card has been added.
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

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefreshBankCard;
import com.bratetra.jewelry.mvp.model.BankCardBean;
import com.bratetra.jewelry.mvp.model.VeriPasswordBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;
import com.bratetra.jewelry.mvp.wallet.contract.WithDrawContract;
import com.bratetra.jewelry.mvp.wallet.presenter.WithdrawPresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.passwordinputdialog.PassWordDialog;
import com.bratetra.jewelry.widget.passwordinputdialog.impl.DialogCompleteListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithDrawContract.View {

    @BindView(R.id.bankcard_info_tv)
    TextView bankcard_info_tv;

    @BindView(R.id.draw_money_et)
    EditText draw_money_et;

    @BindView(R.id.balance_tv)
    TextView balance_tv;

    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    @BindView(R.id.bank_iv)
    ImageView bank_iv;

    @BindView(R.id.close_select_card_iv)
    ImageView close_select_card_iv;

    @BindView(R.id.select_card_ll)
    LinearLayout select_card_ll;

    @BindView(R.id.card_rv)
    RecyclerView card_rv;

    @BindView(R.id.dialog_addcard_ll)
    LinearLayout dialog_addcard_ll;

    @BindView(R.id.addbankcard_ll)
    LinearLayout addbankcard_ll;

    @BindView(R.id.all_draw_tv)
    TextView all_draw_tv;

    @BindView(R.id.bankcard_info_ll)
    LinearLayout bankcard_info_ll;


    /**
     * The selected card. It becomes the first card when the list loads, or whichever row the user
     * taps, and stays null while there are no cards.
     */
    private BankCardBean.DataBean citemInfo;

    /**
     * Null until initInfo runs. Its balance is text that is parsed as a double each time it is
     * compared.
     */
    private WalletInfoResultBean.DataBean resultBean = null;

    private PassWordDialog passWordDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_tixian;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void open(Context context){
        Intent intent = new Intent(context, WithdrawActivity.class);
        IntentUtil.startActivity(context,intent);
    }

    @OnClick({R.id.iv_back,R.id.confirm_tv,R.id.bankcard_info_ll,R.id.select_card_ll
    ,R.id.dialog_addcard_ll,R.id.addbankcard_ll,R.id.all_draw_tv})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.confirm_tv:
                showPassword();
                break;
            case R.id.bankcard_info_ll:
                select_card_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.select_card_ll:
                select_card_ll.setVisibility(View.GONE);
                break;
            case R.id.dialog_addcard_ll:
            case R.id.addbankcard_ll:
                select_card_ll.setVisibility(View.GONE);
                AddBankCardActivity.open(mContext);
                break;
            case R.id.all_draw_tv:
                // The amount is filled in only after the balance has loaded and only when it is
                // above zero.
                if(resultBean != null && Double.parseDouble(resultBean.balance) > 0){
                    draw_money_et.setText(""+resultBean.balance);
                }
                break;
        }
    }

    /**
     * Runs its checks in order: card chosen, amount positive, amount within balance, pay password
     * set. The first check that fails shows a toast and stops, so the dialog opens only when all
     * of them pass.
     */
    private void showPassword(){
        if(citemInfo == null){
            ToastUitl.showShort("请选择银行卡");
            return;
        }
        String withDraw= draw_money_et.getText().toString();
        // parseAmount returns 0 for text it cannot parse, so input such as "." counts as no amount
        // at all.
        if(TextUtils.isEmpty(withDraw) || parseAmount(withDraw) <= 0){
            ToastUitl.showShort("请输入金额");
            return;
        }
        // For example, with a balance of "100.00", an input of "150" is rejected here, while "100"
        // goes on to the next check.
        if(parseAmount(withDraw) > Double.parseDouble(resultBean.balance)){
            ToastUitl.showShort("提现金额不能大于账户余额");
            return;
        }
        // Reads the is_set_pwd flag from the login_data preferences. A value of 0, or a missing
        // flag, sends the user to set a pay password first.
        if(SPUtils.getInstance("login_data").getInt("is_set_pwd",0) == 0){
            ToastUitl.showLong("请先设置支付密码");
            SetPayPassWordActivity.open(mContext);
            return;
        }

        passWordDialog = new PassWordDialog(mContext);
        passWordDialog.setMoney(withDraw);
        passWordDialog.setTitle("请输入支付密码");
        passWordDialog.setSubTitle("提现");
        // The dialog is dismissed and only the password is sent for checking. The answer comes
        // back through veriResult.
        passWordDialog.setCompleteListener(new DialogCompleteListener() {
            @Override
            public void dialogCompleteListener(String money, String password) {
                passWordDialog.dismiss();
                mPresenter.veriPass(password);
            }
        });
        passWordDialog.show();
    }

    private void checkMoney(){

    }

    /**
     * Turns text into an amount, mapping a NumberFormatException to 0 so the callers can treat bad
     * input as "no amount".
     */
    private static double parseAmount(String s){
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the amount field again at submit time and sends the card's bank_id as text.
     */
    private void doConfirm(){
        String withDraw=draw_money_et.getText().toString();
        mPresenter.tixian(withDraw,""+citemInfo.bank_id);
    }

    @Override
    protected void initEventAndData() {
        initView();
        // The balance and the card list are requested separately, so their callbacks can arrive in
        // either order.
        mPresenter.getInfo();
        mPresenter.getBankCardList();
    }

    private void initView(){
        draw_money_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String money = editable.toString();
                // Only the button's look changes here; clicks are still checked in showPassword.
                // With a balance of 100, "100" gets the active style and "100.01" does not. Until
                // initInfo has run, the button always shows the inactive style.
                if(!TextUtils.isEmpty(money) && resultBean != null && parseAmount(money) > 0 && parseAmount(money) <= Double.parseDouble(resultBean.balance)){
                    confirm_tv.setBackgroundResource(R.drawable.withdraw_button_able_bg);
                    confirm_tv.setTextColor(getResources().getColor(R.color.white));
                }else{
                    confirm_tv.setBackgroundResource(R.drawable.withdraw_button_enable_bg);
                    confirm_tv.setTextColor(getResources().getColor(R.color.draw_select_text_color));
                }
            }
        });
    }

    @Override
    public void initInfo(WalletInfoResultBean.DataBean data) {
        // Kept for the amount checks and for the withdraw-all button.
        resultBean = data;
        balance_tv.setText("零钱余额 ￥"+data.balance);
    }

    @Override
    public void initBankCardList(List<BankCardBean.DataBean> data) {
        // When the list has cards, the first one is preselected and shown in the header. An empty
        // or null list shows the add-card row instead. A reload triggered by the event resets the
        // choice to the first card again.
        if(data != null && data.size() > 0){
            MyAdapter adapter = new MyAdapter(this,data);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            card_rv.setLayoutManager(manager);
            card_rv.setAdapter(adapter);

            BankCardBean.DataBean item = data.get(0);
            ImageManager.display(mContext, item.bank_logo, bank_iv);
            citemInfo = item;
            bankcard_info_tv.setText(item.bank_name + "(" + item.card_no + ")");
            addbankcard_ll.setVisibility(View.GONE);
            bankcard_info_ll.setVisibility(View.VISIBLE);
        }else{
            addbankcard_ll.setVisibility(View.VISIBLE);
            bankcard_info_ll.setVisibility(View.GONE);
        }
    }


    class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

        private Context mContext;
        private List<BankCardBean.DataBean> mDatas;

        public MyAdapter(Context context,List<BankCardBean.DataBean> data){
            this.mContext = context;
            this.mDatas = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_bankcard_list_item_layout, parent, false));
            return holder;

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


    public class MyViewHolder extends RecyclerView.ViewHolder{

        private BankCardBean.DataBean mItemInfo;


        private TextView type_tv;

        private LinearLayout ll;

        private ImageView bank_iv;

        public MyViewHolder(View itemView) {
            super(itemView);

            type_tv = itemView.findViewById(R.id.type_tv);
            ll = itemView.findViewById(R.id.ll);
            bank_iv = itemView.findViewById(R.id.bank_iv);
        }

        public void bindData(BankCardBean.DataBean itemInfo){
            mItemInfo = itemInfo;
            type_tv.setText(itemInfo.bank_name + "  (" + itemInfo.card_no + ")");
            ImageManager.display(mContext, mItemInfo.bank_logo, bank_iv);
            // Each bind attaches a new listener holding this row's card, so a recycled row selects
            // the card it is currently showing.
            ll.setOnClickListener(new InfoClick(mItemInfo));
        }




        public BankCardBean.DataBean getBean(){
            return mItemInfo;
        }

    }

    /**
     * Tapping a card row makes that card the selection and refreshes the header to match.
     */
    private class InfoClick implements View.OnClickListener{

        private BankCardBean.DataBean itemInfo;
        public InfoClick(BankCardBean.DataBean data){
            itemInfo = data;
        }
        @Override
        public void onClick(View v) {
            citemInfo = itemInfo;
            setShowBankCard(citemInfo);
        }
    }

    /**
     * Closes the chooser overlay and shows the card's logo, name and number in the header.
     */
    private void setShowBankCard(BankCardBean.DataBean itemInfo){
        select_card_ll.setVisibility(View.GONE);
        ImageManager.display(mContext, itemInfo.bank_logo, bank_iv);
        bankcard_info_tv.setText(itemInfo.bank_name + "(" + itemInfo.card_no + ")");
    }

    @Override
    public void tixianSuccess(){
        // Reached only after veriResult has accepted the password and tixian has been sent.
        ToastUitl.showShort("提现申请成功");
        finish();
    }

    /**
     * Delivered on the main thread, so the card list is reloaded from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshBankCard(RefreshBankCard event) {
        mPresenter.getBankCardList();
    }

    @Override
    public void veriResult(VeriPasswordBean.DataBean bean) {
        // Only is_success == 1 submits the withdrawal. Any other value, or a null result, shows
        // the same password-error toast.
        if(bean != null){
            if(bean.is_success == 1){
                doConfirm();
            }else{
                ToastUitl.showShort("密码错误");
            }
        }else{
            ToastUitl.showShort("密码错误");
        }
    }
}
