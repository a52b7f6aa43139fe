/*
 * Lets the user confirm a delivery address for the order passed in as order_sn. On start it asks
 * the presenter for the default address and the area data. A chosen address arrives as an
 * AddressEvent on the main thread, fills the form and stores its id and region codes in the
 * presenter. On confirm the form is checked, then either the typed fields are sent as a new
 * address or, when a saved address is left unedited, only its id is sent. The presenter reports
 * back through addSuccess, which closes the screen, and setAddressText, which shows the picked
 * region.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.mvp.home.contract.AddressConfirmContract;
import com.bratetra.jewelry.mvp.home.presenter.AddressConfirmPresenter;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressConfrimActivity extends BaseActivity<AddressConfirmPresenter> implements AddressConfirmContract.View {


    EditText rev_name_tv;
    ImageView more_address_iv;
    TextView phone_tv;
    TextView province_tv;
    LinearLayout province_select_ll;
    EditText address_et;
    TextView confirm_tv;

    /**
     * Last address event received, kept so isChange can compare the form against it; null until an
     * event arrives.
     */
    private AddressEvent cevent;
    /**
     * 0 means no saved address has been chosen, in which case doConfirm always sends the typed
     * fields as a new address.
     */
    private int addressId = 0;
    private String orderSn;
    private String name;
    private String phone;

    /**
     * 打开界面
     */
    public static void open(Context context, String order_sn) {
        // The order number travels under the "order_sn" key, which initEventAndData reads back
        // before anything else uses orderSn.
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", order_sn);
        IntentUtil.startActivity(context, AddressConfrimActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {
        orderSn = getIntent().getStringExtra("order_sn");
        // orderSn is read first because doConfirm passes it to both submit calls; these two
        // requests answer later through the presenter.
        mPresenter.getDefaultAddress();
        mPresenter.getAreaData();
    }

    /**
     * Reached through the click listeners set by the view binding; an id not matched below is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.more_address_iv:
                moreAddress();
                break;
            case R.id.province_select_ll:
                doSelectProvince();
                break;
            case R.id.confirm_tv:
                doConfirm();
                break;
        }
    }

    @Override
    public void addSuccess() {
        ToastUitl.showShort("提交成功");
        this.finish();

    }

    /**
     * Fields are checked in the order name, phone, detail address, region, and the first empty one
     * stops with a toast. The region check reads the presenter's province code, not province_tv,
     * so it passes only after the picker or an AddressEvent has set a code.
     */
    private void doConfirm() {
        String name = rev_name_tv.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUitl.showShort("请输入收货人姓名");
            return;
        }
        String phone = phone_tv.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort("请输入手机号码");
            return;
        }
        String detailAddress = address_et.getText().toString();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUitl.showShort("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(mPresenter.getProvinceCode())) {
            ToastUitl.showShort("请选择省市区");
            return;
        }
        String cityText = province_tv.getText().toString();
        // The condition reduces to addressId == 0 or isChange. Example: addressId 5 with only the
        // phone edited gives addNewAddress; addressId 5 with nothing edited gives
        // addNewAddressByAddressId(orderSn, 5); addressId 0 always gives addNewAddress.
        if ((addressId != 0 && isChange(name, phone, detailAddress, cityText)) || addressId == 0)
            mPresenter.addNewAddress(orderSn, name, phone, detailAddress);
        else
            mPresenter.addNewAddressByAddressId(orderSn, addressId);
    }

    //是不是修改了信息
    private boolean isChange(String name, String phone, String detailAddress, String cityText) {
        // Stays false when no event has been received. The region text is joined the same way
        // addressBackEvent fills province_tv, so an untouched region compares equal; a difference
        // in any of the four values makes it true.
        boolean change = false;
        if (cevent != null) {
            String city = cevent.getProvince_text() + cevent.getCity_text() + cevent.getDistrict_text();
            if (cevent.getName().equals(name) && cevent.getPhone().equals(phone) && cevent.getDetailed_address().equals(detailAddress) && city.equals(cityText)) {
                change = false;
            } else {
                change = true;
            }
        }
        Log.e(TAG, "change:" + change);
        return change;
    }

    @Override
    public void setAddressText(String p_code, String c_code, String a_code) {
        // The three parts are joined with no separator, the same format that isChange compares
        // against.
        province_tv.setText(p_code + c_code + a_code);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_confirm;
    }

    @Override
    protected boolean isUseEventBus() {
        // Turns on EventBus registration so that addressBackEvent receives address events.
        return true;
    }

    /**
     * Runs on the main thread, so the views can be set directly. The "" + prefix turns each value
     * into text, and a null value shows as "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBackEvent(AddressEvent event) {
        cevent = event;
        addressId = event.getAddressId();
        name = event.getName();
        phone = event.getPhone();
        // Setting the codes here is what lets doConfirm's region check pass for an address that
        // was not picked by hand.
        mPresenter.setCityCode("" + event.getCity_code());
        mPresenter.setDistrictCode("" + event.getDistrict_code());
        mPresenter.setProvinceCode("" + event.getProvince_code());
        rev_name_tv.setText("" + name);
        phone_tv.setText("" + phone);
        address_et.setText("" + event.getDetailed_address());
        province_tv.setText(event.getProvince_text() + event.getCity_text() + event.getDistrict_text());
    }

    private void moreAddress() {
        // Passes 1 to the address list screen; this screen only learns of a chosen address through
        // addressBackEvent.
        AddressManagerActivity.open(mContext, 1);
    }

    private void doSelectProvince() {
        // The picker belongs to the presenter; its result comes back through setAddressText.
        mPresenter.showAddressPicker();
    }
}
