/*
 * Backs an address management screen. It loads the region tree into a three-column picker, and
 * lists, adds, edits, deletes and sets default addresses over the network. getAreaData flattens
 * the tree into three index-aligned lists, which showAddressPicker feeds to the picker. The picker
 * callback stores the chosen region codes in fields that addNewAddress and editAddress later send,
 * so areas must be loaded and a choice made first. Every request shows a progress dialog and is
 * registered with addSubscribe, and successful changes reload the list through getAddressData.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.view.View;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.AddressOptionsItemBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.AddressManagerContract;
import com.bratetra.jewelry.mvp.model.AreaLibBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.OptionsPickerViewUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressManagerPresenter extends RxPresenter<AddressManagerContract.View>
        implements AddressManagerContract.Presenter{

    /**
     * First picker column: one entry per top-level area. Position i here is the index shared by
     * the other two lists.
     */
    private List<AddressOptionsItemBean> addressTitleItems = new ArrayList<>();
    /**
     * options1Items.get(i) holds the second-level entries under addressTitleItems.get(i).
     */
    private ArrayList<ArrayList<AddressOptionsItemBean>> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i).get(j) holds the third-level entries under options1Items.get(i).get(j).
     * That list may be empty.
     */
    private ArrayList<ArrayList<ArrayList<AddressOptionsItemBean>>> options2Items = new ArrayList<>();
    /**
     * The three codes are set only by the picker callback. They stay null until a choice is made
     * and are sent as they are by add and edit.
     */
    private String provinceCode;//省编号
    private String cityCode; //市编号
    private String districtCode; //区编号

    @Inject
    public AddressManagerPresenter() {

    }

    @Override
    public void getAreaData() {
        // Clearing first means a reload never appends to old data. Until a 200 reply arrives, the
        // lists stay empty and showAddressPicker shows nothing.
        addressTitleItems.clear();
        options1Items.clear();
        options2Items.clear();
        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).getAreaLib()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(areaLibBean -> {
                        if (areaLibBean.status == 200){
                            // Example: a province with two cities, the first with three districts
                            // and the second with none, adds one title, an options1Item of two
                            // cities, and an options2Item holding a three-entry list and an empty
                            // list.
                            for (int i = 0; i<areaLibBean.data.size();i++){
                                ArrayList<AddressOptionsItemBean> options1Item = new ArrayList<AddressOptionsItemBean>();
                                ArrayList<ArrayList<AddressOptionsItemBean>> options2Item = new ArrayList<ArrayList<AddressOptionsItemBean>>();
                                AreaLibBean.DataBean dataBean = areaLibBean.data.get(i);
                                addressTitleItems.add(new AddressOptionsItemBean(dataBean.id,dataBean.areaname));

                                for (int i1=0;i1<dataBean.children.size();i1++){
                                    AreaLibBean.DataBean.ChildrenBeanX childrenBeanX = dataBean.children.get(i1);
                                    options1Item.add(new AddressOptionsItemBean(childrenBeanX.id, childrenBeanX.areaname));
                                    List<AreaLibBean.DataBean.ChildrenBeanX.ChildrenBean> cityList = dataBean.children.get(i1).children;
                                    ArrayList<AddressOptionsItemBean> city_AreaList = new ArrayList<>();
                                    // Each city gets its own district list, even when empty, so
                                    // options2Item stays aligned with options1Item.
                                    for (int i2 = 0; i2 < cityList.size(); i2++){//该城市对应地区所有数据
                                        AreaLibBean.DataBean.ChildrenBeanX.ChildrenBean cityBean = cityList.get(i2);
                                        // District entries use shortname, while the two upper
                                        // levels use areaname.
                                        city_AreaList.add(new AddressOptionsItemBean(cityBean.id,cityBean.shortname));
                                    }

                                    options2Item.add(city_AreaList);
                                }

                                // Both lists are appended in the same pass, so index i names the
                                // same province in all three lists.
                                options2Items.add(options2Item);
                                options1Items.add(options1Item);
                            }
                        }else {
                            // On a non-200 status the lists remain empty, so the picker cannot
                            // open.
                            ToastUitl.showLong(areaLibBean.msg);
                            if (areaLibBean.status == 100){
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        // The error path reads the throwable as a ResponseThrowable for its
                        // message and code. Code 100 calls exitApp, like status 100 on a reply.
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void addNewAddress(String userName, String phone, String address,int isDefault) {
        if (Utils.isNetworkAvailable()){
            // Sends whatever region codes the picker last stored, possibly null if no choice was
            // ever made.
            addSubscribe(Http.getInstance(mContext).addAddress(userName,phone, provinceCode, cityCode, districtCode,address,isDefault)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(addAddressBean -> {
                        // The server message is toasted first, whatever the status.
                        ToastUitl.showLong(addAddressBean.msg);
                        if (addAddressBean.status == 200){
                            if (mView == null){
                                return;
                            }
                            mView.dimissProgressDialog();
                            // The list is reloaded before addSuccess notifies the view.
                            getAddressData();
                            mView.addSuccess();

                        }else {
                            // Status 400 shows a fixed text. Other failures repeat the server
                            // message.
                            if (addAddressBean.status == 400){
                                ToastUitl.showShort("编辑成功");
                            }else {
                                ToastUitl.showLong(addAddressBean.msg);
                            }
                            if (addAddressBean.status == 100){
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void editAddress(String userName, String phone, String address, int isDefault, int addId) {
        if (Utils.isNetworkAvailable()){
            // addId selects the record to change. The region codes come from the picker fields, as
            // in addNewAddress.
            addSubscribe(Http.getInstance(mContext).editAddress(addId,userName,phone, provinceCode, cityCode, districtCode,address,isDefault)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(editResultBean -> {
                        // This view check comes before everything, so once the view is gone not
                        // even the toast runs.
                        if (mView == null){
                            return;
                        }
                        ToastUitl.showLong(editResultBean.msg);
                        // Success follows the same order as in addNewAddress: dismiss, reload,
                        // then addSuccess.
                        if (editResultBean.status ==200){
                            mView.dimissProgressDialog();
                            getAddressData();
                            mView.addSuccess();
                        }else {
                            ToastUitl.showLong(editResultBean.msg);
                            if (editResultBean.status == 100){
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void showAddressPicker() {
        // The listener runs when a choice is confirmed. options1, options2 and options3 are the
        // selected positions in the three columns.
        OptionsPickerView pickerView = OptionsPickerViewUtils.getInstance().setAddressOptionsPickerView(mContext, new OptionsPickerViewUtils.OnSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int options2, int options3, View v) {
                // Example: options1=0 and options2=1 read province 0, city
                // options1Items.get(0).get(1), and the district list options2Items.get(0).get(1).
                String provinceStr = addressTitleItems.get(options1).getPickerViewText();
                provinceCode = String.valueOf(addressTitleItems.get(options1).getId());
                String cityStr = options1Items.get(options1).get(options2).getPickerViewText();
                cityCode = String.valueOf(options1Items.get(options1).get(options2).getId());
                ArrayList<AddressOptionsItemBean> districtList = options2Items.get(options1).get(options2);
                String districtStr = "";
                // A city without districts sets districtCode to null and leaves the district text
                // empty, so the view shows province plus city only.
                if (districtList.isEmpty()){
                    districtCode = null;
                }else {
                    districtCode = String.valueOf(districtList.get(options3).getId());
                    districtStr = districtList.get(options3).getPickerViewText();
                }
                if (mView == null){
                    return;
                }
                // The displayed text joins the names with no separator.
                mView.setAddressText(provinceStr+cityStr+districtStr);
            }
        });

        // The picker is filled and shown only after getAreaData has loaded data. Otherwise the
        // call shows nothing.
        if (addressTitleItems.size() > 0 && options1Items.size() > 0 && options2Items.size() > 0){
            pickerView.setPicker(addressTitleItems,options1Items,options2Items);
            pickerView.show();
        }
    }

    @Override
    public void getAddressData() {
        if (Utils.isNetworkAvailable()){
            // Always requests with the fixed arguments 1 and 20. Add, edit, default and delete all
            // come back through here.
            addSubscribe(Http.getInstance(mContext).getAddressList(1,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(addressListBean -> {
                        if (addressListBean.status == 200){
                            if (mView == null){
                                return;
                            }
                            mView.initAddressList(addressListBean.data);
                        }else {
                            ToastUitl.showLong(addressListBean.msg);
                            if (addressListBean.status == 100){
                                App.getInstance().exitApp();
                            }
                            // isNotDatas(false) is called on every non-200 status, including
                            // status 100.
                            mView.isNotDatas(false);
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void setDefault(int addid) {
        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).setDefault(addid)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                        // Status 200 reloads the list and 100 calls exitApp. The server message is
                        // toasted in every case.
                        if (response.getStatus() == 200){
                            getAddressData();
                        }
                        if (response.getStatus() == 100){
                            App.getInstance().exitApp();
                        }
                        ToastUitl.showLong(response.getmsg());
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void delAddress(int currentCheckId) {
        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).delAddress(currentCheckId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                        // The dialog is closed before the reload starts. getAddressData then opens
                        // its own dialog.
                        ToastUitl.showLong(response.getmsg());
                        mView.dimissProgressDialog();
                        if (response.getStatus() == 200){
                            getAddressData();
                        }else if (response.getStatus() == 100){
                            App.getInstance().exitApp();
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
