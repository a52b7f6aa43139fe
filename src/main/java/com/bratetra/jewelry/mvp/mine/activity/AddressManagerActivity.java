/*
 * Address book screen that switches between a list mode (a RecyclerView or an empty-state view)
 * and an edit form shown in ll_edit_layout. The same add/save button opens the form on its first
 * click and validates and submits on its second. In selection mode (type 1), tapping an address
 * posts it as an AddressEvent and closes the screen. The back key and back icon go through
 * closePage: from the form they return to the list, and from the list they finish the activity.
 * Presenter callbacks such as initAddressList and addSuccess bring the screen back in step after
 * server replies.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.event.RefreshAddressList;
import com.bratetra.jewelry.mvp.mine.adapter.AddressListAdapter;
import com.bratetra.jewelry.mvp.mine.contract.AddressManagerContract;
import com.bratetra.jewelry.mvp.mine.presenter.AddressManagerPresenter;
import com.bratetra.jewelry.mvp.model.AddressListBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressManagerActivity extends BaseActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    Button btn_add_or_edit;
    RecyclerView rv_address_last;
    CheckBox cb_empty;

    LinearLayout ll_edit_layout;
    EditText et_name;
    EditText et_phone;
    TextView tv_address;
    EditText et_address;
    CheckBox cb_default_address;
    Button btn_delete;

    /**
     * Read from the launch extras, and 0 when they are missing. Only the value 1 turns on
     * selection mode.
     */
    private int type;   //1:选择地址
    private AddressListAdapter addressListAdapter;
    /**
     * Chooses between editAddress and addNewAddress on save. initEditPage sets it, and returning
     * to the list resets it to false.
     */
    private boolean isEdit; //true 编辑 false 添加
    /**
     * Kept when editing starts, so that saving can send its address_id.
     */
    private AddressListBean.DataBean.ListBean addressData;//用户编辑时 保存选项值

    public static void open(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.startActivity(context, AddressManagerActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }

        rv_address_last.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter = new AddressListAdapter();
        addressListAdapter.setOnItemClickedListener(new AddressListAdapter.OnItemClickedListener() {
            @Override
            public void onDefaultAddress(boolean isDefault, int position) {
                // Only checking the default box sends a request; unchecking it does nothing.
                if (isDefault)   //默认地址设置
                    mPresenter.setDefault(position);
            }

            @Override
            public void onEditAddress(AddressListBean.DataBean.ListBean dataBean) {  //地址编辑
                addressData = dataBean;
                // From list mode the button text does not contain the save word, so this only
                // opens the form. initEditPage then fills the form with the chosen address.
                setPageChanged(false);
                initEditPage(true, dataBean);
            }

            @Override
            public void onDeleteAddress(AddressListBean.DataBean.ListBean dataBean) { //地址删除
                mPresenter.delAddress(dataBean.address_id);
            }
        });
        if (type == 1) {
            addressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressListBean.DataBean.ListBean listBean = (AddressListBean.DataBean.ListBean) adapter.getData().get(position);
                    // The address string joins province, city, district and detail with no
                    // separator. The parts are also set one by one for receivers that need them.
                    AddressEvent event = new AddressEvent(listBean.name, listBean.province_text + listBean.city_text + listBean.district_text + listBean.detailed_address, listBean.phone, listBean.address_id);
                    event.setCity_code(listBean.city_code);
                    event.setDistrict_code(listBean.district_code);
                    event.setProvince_code(listBean.province_code);
                    event.setDistrict_text(listBean.district_text);
                    event.setDetailed_address(listBean.detailed_address);
                    event.setProvince_text(listBean.province_text);
                    event.setCity_text(listBean.city_text);
                    EventBus.getDefault().post(event);
                    finish();
                }
            });
        }
        rv_address_last.setAdapter(addressListAdapter);
        // The list and area data are requested, and then list mode is shown. If the list has not
        // arrived yet the adapter is empty, so the empty view shows until initAddressList corrects
        // it.
        mPresenter.getAddressData();
        mPresenter.getAreaData();
        setPageChanged(true);
    }

    @Override
    public void setPageChanged(boolean isAddressManager) {
        if (isAddressManager) {
            ll_edit_layout.setVisibility(View.GONE);
            if (addressListAdapter.getData().size() > 0)
                rv_address_last.setVisibility(View.VISIBLE);
            else
                cb_empty.setVisibility(View.VISIBLE);
            btn_add_or_edit.setText("添加地址");
            // Resets the form, and isEdit goes back to false so the next open acts as an add.
            initEditPage(false, null);
        } else {
            if (cb_empty.getVisibility() == View.VISIBLE)
                cb_empty.setVisibility(View.GONE);
            if (rv_address_last.getVisibility() == View.VISIBLE)
                rv_address_last.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
            ll_edit_layout.setVisibility(View.VISIBLE);
            if (btn_add_or_edit.getText().toString().contains("保存")) {
                // The first empty field stops the submit with a toast and leaves the form open.
                if (TextUtils.isEmpty(getEditText(et_name))) {
                    ToastUitl.showLong("收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getEditText(et_phone))) {
                    ToastUitl.showLong("电话号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getEditText(et_address))) {
                    ToastUitl.showLong("详细地址不能为空");
                    return;
                }

                if (isEdit) //编辑
                    mPresenter.editAddress(getEditText(et_name), getEditText(et_phone), getEditText(et_address),
                            cb_default_address.isChecked() ? 1 : 0, addressData.address_id);
                else        //添加
                    mPresenter.addNewAddress(getEditText(et_name), getEditText(et_phone), getEditText(et_address),
                            cb_default_address.isChecked() ? 1 : 0);
            }
            btn_add_or_edit.setText("确认添加/保存");
        }
    }

    private String getEditText(EditText editText) {
        // Trimmed text, so whitespace-only input counts as empty in validation.
        return editText.getText().toString().trim();
    }

    private void initEditPage(boolean isEdit, AddressListBean.DataBean.ListBean dataBean) {
        this.isEdit = isEdit;
        if (isEdit) { //编辑地址
            et_name.setText(dataBean.name);
            et_phone.setText(dataBean.phone);
            et_address.setText(dataBean.detailed_address);
            tv_address.setText(String.format("%s%s%s", dataBean.province_text, dataBean.city_text, dataBean.district_text));
            // is_default of 1 checks the box; any other value unchecks it.
            if (dataBean.is_default == 1) {
                cb_default_address.setChecked(true);
            } else {
                cb_default_address.setChecked(false);
            }
        } else {    //添加地址
            et_name.setText("");
            et_phone.setText("");
            et_address.setText("");
            tv_address.setText("请选择地址");
            cb_default_address.setChecked(false);
        }
    }

    @Override
    public void isNotDatas(boolean isNotData) {
        if (isNotData) { //没有数据 显示无数据页面
            rv_address_last.setVisibility(View.GONE);
            cb_empty.setVisibility(View.VISIBLE);
        } else {
            rv_address_last.setVisibility(View.VISIBLE);
            cb_empty.setVisibility(View.GONE);
        }

    }

    @Override
    public void initAddressList(AddressListBean.DataBean data) {
        // After replacing the data, the empty view is toggled from the adapter's new size.
        List<AddressListBean.DataBean.ListBean> list = data.list;
        addressListAdapter.setNewData(list);
        addressListAdapter.notifyDataSetChanged();
        isNotDatas(addressListAdapter.getData().size() == 0);
    }

    @Override
    public void setAddressText(String address) {
        tv_address.setText(address);
    }

    @Override
    public void addSuccess() {
        // Back in list mode, RefreshAddressList is posted so that subscribers reload the
        // addresses.
        setPageChanged(true);
        EventBus.getDefault().post(new RefreshAddressList());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                closePage();
                break;
            case R.id.ll_address_layout: //所在地区 省市区
                mPresenter.showAddressPicker();
                break;
            case R.id.btn_add_or_edit:  //新增/编辑
                setPageChanged(false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it leaves the form before it leaves the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closePage() {
        // A visible list or empty view means list mode, so the activity finishes. Otherwise a
        // visible form is closed back to the list.
        if (cb_empty.getVisibility() == View.VISIBLE || rv_address_last.getVisibility() == View.VISIBLE)
            finish();
        else if (ll_edit_layout.getVisibility() == View.VISIBLE)
            setPageChanged(true);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
