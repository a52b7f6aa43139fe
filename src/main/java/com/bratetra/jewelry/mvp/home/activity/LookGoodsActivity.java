/*
 * Lets the user book a viewing of the goods in their first uncommitted look-goods order, either on
 * site (mode 0) or delivered home (mode 1). On start it reads two deposit amounts from the extras
 * and shows the on-site mode. It then asks the presenter for company contacts, rule texts and
 * pending orders, and prepares a date-time picker. Presenter callbacks fill the contact labels,
 * cache rules by type, and list the first order's goods with a count and total, keeping its order
 * number and joined goods ids. Submitting needs a picked time, plus an address returned by
 * AddressEvent for home delivery; success posts CloseCommitEvent and opens
 * LookConfirmOrderActivity.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.event.CloseCommitEvent;
import com.bratetra.jewelry.mvp.home.adapter.LookGoodGridAdapter;
import com.bratetra.jewelry.mvp.home.contract.LookGoodsContract;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodsPresenter;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.mvp.model.RuleResultBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.NoScrollGridView;
import com.bratetra.jewelry.widget.datepicker.CustomDatePicker;
import com.bratetra.jewelry.widget.datepicker.DateFormatUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookGoodsActivity extends BaseActivity<LookGoodsPresenter> implements LookGoodsContract.View {
    TextView xianchang_tv;
    TextView peihuo_tv;
    LinearLayout xianchang_ll;
    LinearLayout daofu_address_ll;
    TextView daofu_address_tv;
    TextView lianxi_tv;
    LinearLayout rule_ll;
    TextView i_know_tv;
    TextView dingjin_tv;
    TextView look_regual_tv;
    TextView look_address_tv;
    LinearLayout peihuo_daofu_addresss_ll;
    TextView peihuo_contact_tv;
    TextView peihuo_daofu_address_tv;
    LinearLayout yuyue_ll;
    TextView yuyue_time_tv;
    TextView xianchang_cus_tv;
    TextView contact_tv;
    NoScrollGridView product_gv;
    TextView count_tv;
    TextView liji_pay_tv;
    TextView yuyue_tv;
    TextView rule_top_tv;

    TextView dialog_regular_tv;

    /**
     * Set from AddressEvent; 0 means no address has been chosen and blocks a home-delivery commit.
     */
    private int addressId;
    private String address;
    private String name;
    private String phone;

    /**
     * Deposit shown in home-delivery mode; money2 is the one shown for on-site.
     */
    private String money1;
    private String money2;
    private CustomDatePicker mTimerPicker;
    /**
     * Picked time in milliseconds; it stays 0 until the picker reports one, and doCommit refuses
     * to submit while it is 0.
     */
    private long yuyu_timestamp = 0;
    /**
     * 0 for on-site, 1 for home delivery; only changeLookType assigns it.
     */
    private int lookType = 0;
    /**
     * Order number of the first pending order, sent with the commit and passed to the confirmation
     * screen.
     */
    private String orderSn;
    /**
     * Comma-joined goods ids built by count_price; for example, ids 7 then 9 give "7,9".
     */
    private String good_ids;
    /**
     * Rule HTML keyed by type: type 1 is shown for on-site and type 2 for home delivery.
     */
    private Map<Integer, String> rules = new HashMap<>();

    public static void open(Context context, String money1, String money2) {
        Bundle bundle = new Bundle();
        bundle.putString("money1", money1);
        bundle.putString("money2", money2);
        IntentUtil.startActivity(context, LookGoodsActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_good;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Swaps the empty address row for the filled one, stores id, name, phone and address for the
     * commit, and writes them into the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBackEvent(AddressEvent addressEvent) {
        peihuo_daofu_addresss_ll.setVisibility(View.VISIBLE);
        daofu_address_ll.setVisibility(View.GONE);
        addressId = addressEvent.getAddressId();
        name = addressEvent.getName();
        phone = addressEvent.getPhone();
        address = addressEvent.getAddress();
        peihuo_contact_tv.setText("联系人:" + name);
        lianxi_tv.setText("联系电话:" + phone);
        peihuo_daofu_address_tv.setText("到府地址:" + address);
    }

    @Override
    protected void initEventAndData() {
        // Both extras must be read before changeLookType(0), which writes money2 into the deposit
        // label.
        money1 = getIntent().getStringExtra("money1");
        money2 = getIntent().getStringExtra("money2");
        changeLookType(0);
        mPresenter.getCompanyInfo();
        mPresenter.getRuleInfo();
        mPresenter.getNotCommitGood(1, 100, 0);
        // The picker is created last, and a tap on yuyue_ll needs mTimerPicker to exist.
        initTimerPicker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker is released together with the activity.
        if (null != mTimerPicker) {
            mTimerPicker.onDestroy();
        }
    }

    /**
     * The range runs from DateTimeUtil.getOldDate(5, false) to getOldDate(25, true); the callback
     * stores the picked timestamp and shows it formatted in yuyue_time_tv.
     */
    private void initTimerPicker() {
        String beginTime = DateTimeUtil.getOldDate(5, false);
        String endTime = DateTimeUtil.getOldDate(25, true);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                yuyu_timestamp = timestamp;
                yuyue_time_tv.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.xianchang_tv:
                changeLookType(0);
                break;
            case R.id.peihuo_tv:
                changeLookType(1);
                break;
            case R.id.daofu_address_ll:
            case R.id.peihuo_daofu_addresss_ll:
                // Both address rows open the address list with argument 1, and the chosen address
                // comes back through addressBackEvent.
                AddressManagerActivity.open(mContext, 1);
                break;
            case R.id.yuyue_ll:
                // Opens the picker at the same value used as the start of its range.
                mTimerPicker.show(DateTimeUtil.getOldDate(5, false));
                break;
            case R.id.i_know_tv:
                rule_ll.setVisibility(View.GONE);
                break;
            case R.id.liji_pay_tv:
                doCommit();
                break;

            // Shows the rule for the current mode: type 2 for home delivery, otherwise type 1, or
            // empty text if rules are not loaded yet.
            case R.id.look_regual_tv:
                if (lookType == 1) {
                    dialog_regular_tv.setText(Html.fromHtml(rules.get(2) == null ? "" : rules.get(2)));
                } else {
                    dialog_regular_tv.setText(Html.fromHtml(rules.get(1) == null ? "" : rules.get(1)));
                }
                rule_ll.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Validates, then submits. Mode 1 is sent as 1 and mode 0 as 2, and the time is sent in whole
     * seconds, so 12345678 ms becomes "12345". Home delivery sends addressId, while on-site sends
     * 0.
     */
    private void doCommit() {
        String goodId = good_ids;
        // This local shadows the field; the address check below reads this.lookType, not the
        // mapped value.
        int lookType = this.lookType == 1 ? 1 : 2;
        String lookGoodsTime;
        if (this.yuyu_timestamp == 0) {
            ToastUitl.showShort("请选择时间");
            return;
        } else {
            lookGoodsTime = Long.toString(this.yuyu_timestamp / 1000);
            Log.e(TAG, "lookgoods_time:" + lookGoodsTime);
        }
        int addressCode = 0;
        if (this.lookType == 1) {
            if (this.addressId == 0) {
                ToastUitl.showShort("请选择地址");
                return;
            } else {
                addressCode = this.addressId;
            }
        }
        mPresenter.commitGoods(goodId, lookType, lookGoodsTime, orderSn, addressCode);
    }

    /**
     * Restyles both mode tabs and switches the address section, rule titles, notice text and
     * deposit: money1 for flag 1, money2 otherwise. Any flag other than 1 is treated as on-site.
     */
    private void changeLookType(int flag) {
        lookType = flag;
        if (flag == 1) {
            xianchang_tv.setBackgroundResource(R.drawable.look_two);
            xianchang_tv.setTextColor(getResources().getColor(R.color.top_select_text));
            xianchang_ll.setVisibility(View.GONE);
            peihuo_tv.setBackgroundResource(R.drawable.look_one);
            peihuo_tv.setTextColor(getResources().getColor(R.color.white));
            daofu_address_ll.setVisibility(View.VISIBLE);
            look_regual_tv.setText("配货到府规则");
            rule_top_tv.setText("配货到府规则");
            yuyue_tv.setText("预约成功后将有专人配货到您府上，请正确填写地址。成交金额 大于20万订金将全额退回，如有疑问请在APP内联系专属客服。");
            dingjin_tv.setText("¥" + money1);
        } else {
            xianchang_tv.setBackgroundResource(R.drawable.look_one);
            xianchang_tv.setTextColor(getResources().getColor(R.color.white));
            peihuo_tv.setBackgroundResource(R.drawable.look_two);
            peihuo_tv.setTextColor(getResources().getColor(R.color.top_select_text));
            xianchang_ll.setVisibility(View.VISIBLE);
            daofu_address_ll.setVisibility(View.GONE);
            look_regual_tv.setText("现场看货规则");
            rule_top_tv.setText("现场看货规则");
            yuyue_tv.setText("预约成功后请按时抵达现场看货，违约将扣除订金作为手续费。 未预约者请勿擅自前往，如有疑问请在APP内联系专属客服。");
            dingjin_tv.setText("¥" + money2);
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Appending "" turns each value into a String for setText, so a null value shows as the text
     * "null".
     */
    @Override
    public void initCompanyInfo(CompanyResultBean companyResultBean) {
        xianchang_cus_tv.setText(companyResultBean.data.taocui_liaison_name + "");
        contact_tv.setText(companyResultBean.data.taocui_liaison_phone + "");
        look_address_tv.setText(companyResultBean.data.taocui_address_text + "");
    }

    /**
     * Only the first pending order is used; with a null or empty list nothing changes and orderSn
     * is left as it was.
     */
    @Override
    public void initGoosList(NotCommitLookGoodListBean.DataBean data) {
        if (data.list != null && data.list.size() > 0) {
            orderSn = data.list.get(0).order_sn;
            initAdapter(data.list.get(0).goods);
            count_price(data.list.get(0).goods);
        }
    }

    /**
     * Appends each goods id to good_ids and sums goods_price parsed as a double. For example,
     * prices "100" and "250.5" give a count of 2 and a total of 350.5. A non-numeric price throws
     * NumberFormatException.
     */
    private void count_price(List<NotCommitLookGoodListBean.DataBean.Good> goods) {
        Double price = new Double(0);
        for (int i = 0; i <goods.size() ; i++) {
            if(good_ids == null){
                good_ids = ""+goods.get(i).goods_id;
            }else {
                good_ids = good_ids+","+goods.get(i).goods_id;
            }
            price+=Double.parseDouble(goods.get(i).goods_price);
        }
        count_tv.setText("共" + goods.size() + "件宝贝，总价 ¥"+price);
    }


    private void initAdapter(List<NotCommitLookGoodListBean.DataBean.Good> good_url) {
        LookGoodGridAdapter adapter = new LookGoodGridAdapter(mContext, good_url);
        product_gv.setAdapter(adapter);
    }

    /**
     * Caches rules by type; a later duplicate type overwrites the earlier content.
     */
    @Override
    public void initRuleInfo(List<RuleResultBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            rules.put(data.get(i).type, data.get(i).content);
        }
    }

    /**
     * Posts CloseCommitEvent for listening screens, opens the confirmation screen with the same
     * orderSn, then closes this one.
     */
    @Override
    public void successCommit() {
        EventBus.getDefault().post(new CloseCommitEvent());
        LookConfirmOrderActivity.open(this, orderSn);
        finish();
    }
}
