/*
 * Collects the details of a new bank card and submits them through the injected presenter. On
 * start it asks the presenter for the bank list, which comes back through initBankList and fills a
 * RecyclerView inside an overlay picker. Tapping a row records that bank in citemInfo and hides
 * the picker. Confirm checks that a bank is chosen and each text field is filled, then calls
 * addBankCard. On success it posts a RefreshBankCard event so subscribed screens reload their card
 * lists, and closes.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.bratetra.jewelry.mvp.model.BankBean;
import com.bratetra.jewelry.mvp.wallet.contract.AddBankCardContract;
import com.bratetra.jewelry.mvp.wallet.presenter.AddBankCardPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardContract.View {
    @BindView(R.id.bank_name_et)
    EditText bank_name_et;
    @BindView(R.id.kaihu_et)
    EditText kaihu_et;
    @BindView(R.id.card_et)
    EditText card_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.charge_tv)
    TextView charge_tv;
    @BindView(R.id.select_bank_ll)
    LinearLayout select_bank_ll;
    @BindView(R.id.close_select_bank_iv)
    ImageView close_select_bank_iv;
    @BindView(R.id.bank_rv)
    RecyclerView bank_rv;
    @BindView(R.id.tip_ll)
    LinearLayout tip_ll;
    @BindView(R.id.zhihang_tip_iv)
    ImageView zhihang_tip_iv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.idcard_et)
    EditText idcard_et;
    /**
     * Bank picked from the overlay list. It is null until a row is tapped, and doAddCard refuses
     * to submit while it is null. The bank name field only shows this bank's name and is never
     * read back.
     */
    private BankBean.DataBean citemInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * One handler for every clickable view. The bank name field and suoshu_bank_ll both open the
     * picker, and tapping the picker's own container closes it. tip_ll and zhihang_tip_iv hide and
     * show the help panel.
     */
    @OnClick({R.id.bank_name_et, R.id.iv_back, R.id.select_bank_ll, R.id.tip_ll,
            R.id.zhihang_tip_iv, R.id.charge_tv, R.id.suoshu_bank_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name_et:
            case R.id.suoshu_bank_ll:
                select_bank_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_bank_ll:
                select_bank_ll.setVisibility(View.GONE);
                break;
            case R.id.tip_ll:
                tip_ll.setVisibility(View.GONE);
                break;
            case R.id.zhihang_tip_iv:
                tip_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.charge_tv://确认
                doAddCard();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, so each tap shows only one toast.
     * Only emptiness is tested, so input such as a single space passes and is sent unchanged. Bank
     * name and code come from citemInfo, not from the text field.
     */
    private void doAddCard() {
        if (citemInfo == null) {
            ToastUitl.showShort("请选择所属银行");
            return;
        }
        String bank_name = citemInfo.bank_name;
        String bank_code = citemInfo.bank_code;
        String banch = kaihu_et.getText().toString();
        if (TextUtils.isEmpty(banch)) {
            ToastUitl.showShort("请填写支行信息");
            return;
        }
        String cardno = card_et.getText().toString();
        if (TextUtils.isEmpty(cardno)) {
            ToastUitl.showShort("请填写卡号");
            return;
        }
        String realname = name_et.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            ToastUitl.showShort("请填写姓名");
            return;
        }
        String mobile = phone_et.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUitl.showShort("请填写手机号");
            return;
        }
        String idcard = idcard_et.getText().toString();
        if (TextUtils.isEmpty(idcard)) {
            ToastUitl.showShort("请填写身份证号");
            return;
        }

        mPresenter.addBankCard(bank_name,bank_code,banch,cardno,realname,mobile,idcard);
    }

    /**
     * Starts the bank list request; the result is delivered through initBankList.
     */
    @Override
    protected void initEventAndData() {
        mPresenter.getBankList();
    }

    /**
     * Builds a new adapter on every call, replacing any earlier one. An empty list gives an empty
     * picker.
     */
    @Override
    public void initBankList(List<BankBean.DataBean> lists) {
        MyAdapter adapter = new MyAdapter(AddBankCardActivity.this, lists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bank_rv.setLayoutManager(layoutManager);
        bank_rv.setAdapter(adapter);
    }

    /**
     * ChargeActivity subscribes to RefreshBankCard and reloads its cards when it arrives, so a
     * newly added card shows up there after this screen closes.
     */
    @Override
    public void addBankCardSuccess() {
        ToastUitl.showShort("添加银行卡成功");
        EventBus.getDefault().post(new RefreshBankCard());
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_addbankcard;
    }

    /**
     * Returning true opts this activity in to the base activity's EventBus handling.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Each row gets its own listener holding that row's bank. The listener stores the bank as the
     * selection, shows its name and hides the picker. The empty-string concatenation turns a null
     * name into the text "null" instead of passing null.
     */
    private class InfoClick implements View.OnClickListener {
        private BankBean.DataBean itemInfo;

        public InfoClick(BankBean.DataBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View v) {
            citemInfo = itemInfo;
            bank_name_et.setText(""+itemInfo.bank_name);
            select_bank_ll.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the list it is given, not a copy, and draws one row per bank from
     * wallet_bank_list_item_layout.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private Context mContext;
        private List<BankBean.DataBean> mDatas;

        public MyAdapter(Context ctx, List<BankBean.DataBean> datas) {
            mContext = ctx;
            mDatas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wallet_bank_list_item_layout,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BankBean.DataBean item = mDatas.get(position);
            holder.bindData(item);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * bindData attaches a new InfoClick on every bind, because recycled holders are rebound to
     * other banks. getBean returns the bank bound last.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView type_tv;
        private LinearLayout ll;
        private BankBean.DataBean mItemInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }

        public void bindData(BankBean.DataBean itemInfo) {
            mItemInfo = itemInfo;
            type_tv.setText(""+itemInfo.bank_name);
            ll.setOnClickListener(new InfoClick(mItemInfo));
        }

        public BankBean.DataBean getBean() {
            return mItemInfo;
        }
    }

}
