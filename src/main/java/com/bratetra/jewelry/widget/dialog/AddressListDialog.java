/*
 * A centered dialog that lists saved addresses, lets the user pick one and confirms the pick
 * through OnItemClickedListener. initData turns the incoming list beans into AddressItemBean
 * entries, records the preselected id as item and sets viewType. The code lets initData run before
 * or after onCreate: each path pushes the list and selection into the adapter and applies the
 * visibility state only once the views exist. Tapping a row replaces item and rebinds the list,
 * and the confirm button dismisses the dialog and reports item's id and address.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.AddressItemBean;
import com.bratetra.jewelry.mvp.live.adapter.RoomAddressListAdapter;
import com.bratetra.jewelry.mvp.model.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表选择弹窗
 */
public class AddressListDialog extends Dialog {

    private RecyclerView rv_address_list;
    private OnItemClickedListener onItemClickedListener;
    private RoomAddressListAdapter addressListAdapter;
    private View cb_empty, ll_edit_layout;
    private EditText et_name, et_phone, et_address;
    /**
     * Written by initData and applied through setItemViewShow; onCreate applies whatever value is
     * current, so before any initData call the empty layout shows.
     */
    private int viewType = 0; //布局显示状态：0 空布局 1 列表 其他 编辑布局
    /**
     * Backs the adapter; cleared and refilled only when initData gets a non-empty list, so an
     * empty response keeps earlier entries while viewType 0 hides the list.
     */
    private List<AddressItemBean> addressItemBeans = new ArrayList<>();
    /**
     * Current selection: initData creates a bean holding only the address id, a row tap replaces
     * it with the tapped adapter entry, and the confirm button reads it.
     */
    private AddressItemBean item;
    private TextView tv_address;
    private Button confirm_select_bt;

    /**
     * These four fields are written only by setChooseAddress.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String address;

    public AddressListDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;

        return this;
    }

    public AddressListDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);

    }

    /**
     * The fields are stored either way, but the text reaches tv_address only after onCreate has
     * bound it.
     */
    public void setChooseAddress(String address, String provinceCode, String cityCode, String districtCode) {
        this.address = address;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        if (tv_address != null) {
            tv_address.setText(address);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_list_layout);
        // Full screen width, content height, centered.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        confirm_select_bt = findViewById(R.id.confirm_select_bt);
        confirm_select_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bean from initData or from the last row tap, whichever came later.
                dismiss();
                if (onItemClickedListener != null) {
                    onItemClickedListener.toKeepAddress(item.getAddressID(), item.getAddress());
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        rv_address_list = (RecyclerView) findViewById(R.id.rv_address_list);
        rv_address_list.setLayoutManager(new LinearLayoutManager(getContext()));

        addressListAdapter = new RoomAddressListAdapter();
        rv_address_list.setAdapter(addressListAdapter);
        // Taps change the selection only while a listener is set; setcurrentItem followed by
        // setNewData rebinds every row against the new current item.
        addressListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != onItemClickedListener) {
                item = (AddressItemBean) adapter.getItem(position);
                addressListAdapter.setcurrentItem(item);
                addressListAdapter.setNewData(addressItemBeans);
            }
        });

        if (item != null) {
            Log.e("=====addressId===", "=====addressId=====:" + item.getAddressID());
        }
        // Covers initData having run before onCreate, when the adapter did not yet exist to
        // receive the data.
        if (addressItemBeans != null && addressItemBeans.size() > 0) {
            addressListAdapter.setcurrentItem(item);
            addressListAdapter.setNewData(addressItemBeans);
        }

        // Decided only here, so a later initData call does not change the confirm button's
        // visibility.
        if (addressItemBeans.size() > 0) {
            //有地址时 显示确认使用
            confirm_select_bt.setVisibility(View.VISIBLE);
        } else {
            confirm_select_bt.setVisibility(View.GONE);
        }

        cb_empty = findViewById(R.id.cb_empty);
        ll_edit_layout = findViewById(R.id.ll_edit_layout);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        findViewById(R.id.ll_address_layout).setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.toShowAddressList();
            }
        });
        tv_address = findViewById(R.id.tv_address);
        et_address = findViewById(R.id.et_address);
        findViewById(R.id.btn_add_address).setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.toAddressList();
            }
        });

        // When initData runs after onCreate it calls setItemViewShow itself, because
        // rv_address_list is then non-null.
        setItemViewShow(viewType);
    }

    /**
     * Exactly one of list, edit layout and empty view is visible; for example viewType 2 shows
     * only the edit layout.
     */
    private void setItemViewShow(int viewType) {
        if (viewType == 0) {
            rv_address_list.setVisibility(View.GONE);
            ll_edit_layout.setVisibility(View.GONE);
            cb_empty.setVisibility(View.VISIBLE);
        } else if (1 == viewType) {
            rv_address_list.setVisibility(View.VISIBLE);
            ll_edit_layout.setVisibility(View.GONE);
            cb_empty.setVisibility(View.GONE);
        } else {
            rv_address_list.setVisibility(View.GONE);
            ll_edit_layout.setVisibility(View.VISIBLE);
            cb_empty.setVisibility(View.GONE);
        }
    }


    /**
     * Guards against a second show while visible and returns this so calls can be chained.
     */
    public AddressListDialog showDialog() {
        if (!isShowing()) show();
        return this;
    }

    //列表数据初始化
    public AddressListDialog initData(AddressListBean.DataBean dataBean, int addressId) {

        Log.e("=====addressId===", "=====addressId=====" + addressId);
        // The adapter receives this id-only bean as the current item, e.g. addressId 7 yields a
        // bean carrying only 7.
        item = new AddressItemBean(addressId);

        if (null != dataBean && null != dataBean.list && dataBean.list.size() > 0) {

            addressItemBeans.clear();

            // Each entry copies name, phone, detailed address, the province, city and district
            // text, and the address id.
            for (int i = 0; i < dataBean.list.size(); i++) {
                AddressListBean.DataBean.ListBean listBean = dataBean.list.get(i);
                addressItemBeans.add(new AddressItemBean(listBean.name, listBean.phone
                        , listBean.detailed_address, listBean.province_text, listBean.city_text
                        , listBean.district_text, listBean.address_id));
            }

            viewType = 1;

            if (addressListAdapter != null) {
                addressListAdapter.setcurrentItem(item);
                addressListAdapter.setNewData(addressItemBeans);
            }

        } else {
            viewType = 0;
        }
        // A non-null list view means onCreate has run, so the state can be applied at once.
        if (null != rv_address_list) {
            setItemViewShow(viewType);
        }
        return this;
    }

    /**
     * In this dialog the add button fires toAddressList, the address row fires toShowAddressList
     * and the confirm button fires toKeepAddress.
     */
    public interface OnItemClickedListener {
        void toAddressList();

        void toShowAddressList();

        void toKeepAddress(int addressId, String addressDetail);

        void toRefreshList(String name, String phone, String province, String city, String district, String address);
    }
}
