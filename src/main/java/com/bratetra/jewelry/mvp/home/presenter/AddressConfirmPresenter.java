/*
 * Loads a three-level area tree from the server into three index-aligned lists and feeds them to
 * an options picker. The picker's selection is stored as provinceCode, cityCode and districtCode,
 * and addNewAddress sends those codes with the new address. getAreaData must have received its
 * response before showAddressPicker can show anything. getDefaultAddress fetches the default
 * address and broadcasts it as an AddressEvent over EventBus instead of handing it to the view.
 * Every request checks the network first, shows a toast when offline, and closes the app through
 * App.exitApp when the status or error code is 100.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import android.view.View;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.AddressOptionsItemBean;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.AddressConfirmContract;
import com.bratetra.jewelry.mvp.model.AddAddressBean;
import com.bratetra.jewelry.mvp.model.AreaLibBean;
import com.bratetra.jewelry.mvp.model.DefaultAddressBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.OptionsPickerViewUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddressConfirmPresenter extends RxPresenter<AddressConfirmContract.View> implements AddressConfirmContract.Presenter {

    /**
     * First picker column: one entry per element of the area response, built from its id and
     * areaname.
     */
    private List<AddressOptionsItemBean> addressTitleItems = new ArrayList<>();

    /**
     * Second level per first-level index: options1Items.get(i).get(j) is the j-th child of
     * addressTitleItems.get(i). It stays aligned with the other lists because all three are filled
     * in the same loop pass.
     */
    private ArrayList<ArrayList<AddressOptionsItemBean>> options1Items = new ArrayList<>();
    /**
     * Third level per first and second index: options2Items.get(i).get(j) lists the children of
     * options1Items.get(i).get(j). It can be an empty list when that item has no children.
     */
    private ArrayList<ArrayList<ArrayList<AddressOptionsItemBean>>> options2Items = new ArrayList<>();

    /**
     * The three codes are the String form of the chosen items' ids. They stay null until the
     * picker callback or a setter assigns them, and addNewAddress sends them as they are.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;

    @Inject
    public AddressConfirmPresenter() {
    }


    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    @Override
    public void getAreaData() {
        // Clearing before the request keeps repeated calls from appending a second copy of the
        // tree. The lists stay empty until the response arrives, and stay empty for good if the
        // device is offline or the request fails.
        addressTitleItems.clear();
        options1Items.clear();
        options2Items.clear();

        if (Utils.isNetworkAvailable()) {
            //获取地区数据
            addSubscribe(Http.getInstance(mContext)
                    .getAreaLib()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<AreaLibBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {

                        // Only status 200 fills the lists. For example, two top entries with 3 and
                        // 1 children give addressTitleItems size 2, options1Items sizes [3, 1],
                        // and options2Items holding 3 lists and then 1 list.
                        if (bean.status == 200) {
                            for (int k = 0; k < bean.data.size(); k++) {
                                ArrayList<AddressOptionsItemBean> CityList = new ArrayList<>();
                                ArrayList<ArrayList<AddressOptionsItemBean>> ProvinceList = new ArrayList<>();
                                AreaLibBean.DataBean dataBean = bean.data.get(k);
                                addressTitleItems.add(new AddressOptionsItemBean(dataBean.id, dataBean.areaname));


                                // CityList and ProvinceList are new for each top entry, so every
                                // top entry owns its own child lists.
                                for (int i = 0; i < dataBean.children.size(); i++) {
                                    AreaLibBean.DataBean.ChildrenBeanX childrenBeanX = dataBean.children.get(i);
                                    CityList.add(new AddressOptionsItemBean(childrenBeanX.id, childrenBeanX.areaname));


                                    List<AreaLibBean.DataBean.ChildrenBeanX.ChildrenBean> CityAreaList = dataBean.children.get(i).children;
                                    ArrayList<AddressOptionsItemBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                    for (int j = 0; j < CityAreaList.size(); j++) {
                                        // Third-level entries are labelled with shortname, while
                                        // the two upper levels use areaname.
                                        AddressOptionsItemBean addressOptionsItemBean = new AddressOptionsItemBean(CityAreaList.get(j).id, CityAreaList.get(j).shortname);

                                        City_AreaList.add(addressOptionsItemBean);
                                    }
                                    ProvinceList.add(City_AreaList);
                                }
                                options2Items.add(ProvinceList);
                                options1Items.add(CityList);
                            }
                        } else {
                            // A non-200 status shows the server message. Status 100 also exits the
                            // app.
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            // When offline, the lists were already cleared above, so the picker will refuse to
            // show until a later call succeeds.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void showAddressPicker() {
        // The callback gets one selected position per column, and each position indexes straight
        // into the aligned lists.
        OptionsPickerView pickerView = OptionsPickerViewUtils.getInstance().setAddressOptionsPickerView(mContext, new OptionsPickerViewUtils.OnSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                final String tx = addressTitleItems.get(options1).getPickerViewText();
                // The codes are written before the view check below, so a selection still updates
                // them even when no view is attached.
                provinceCode = String.valueOf(addressTitleItems.get(options1).getId());
                String tx2 = options1Items.get(options1).get(option2).getPickerViewText();
                cityCode = String.valueOf(options1Items.get(options1).get(option2).getId());
                ArrayList<AddressOptionsItemBean> districts = options2Items.get(options1).get(option2);
                // The third position can fall outside the list, for example when the chosen
                // second-level item has no children or the position is negative. In that case
                // districtCode becomes null and the third text is empty.
                boolean hasDistrict = options3 >= 0 && options3 < districts.size();
                districtCode = hasDistrict ? String.valueOf(districts.get(options3).getId()) : null;
                String tx3 = hasDistrict ? districts.get(options3).getPickerViewText() : "";

                // Only the text update needs the view. The codes above have already been stored.
                if (mView == null) {
                    return;
                }

                mView.setAddressText(tx, tx2, tx3);
            }
        });
        // The picker is filled and shown only when all three lists hold data. Before the area
        // response arrives, or after a failed load, nothing appears and no callback fires.
        if (addressTitleItems.size() > 0 && options1Items.size() > 0 && options2Items.size() > 0) {
            pickerView.setPicker(addressTitleItems, options1Items, options2Items);
            pickerView.show();
        }
    }

    @Override
    public void addNewAddressByAddressId(String name, int option) {
        if (Utils.isNetworkAvailable()) {
            // The progress dialog opens on subscribe. The completion and error handlers close it,
            // so it is closed whenever the stream ends.
            addSubscribe(Http.getInstance(mContext)
                    .addNewAddressByAddressId(name, option)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<AddAddressBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        // The server message is toasted for every response. On status 200 the
                        // dialog is closed and addSuccess is called. Status 400 adds a fixed short
                        // toast. Any other status toasts the message again and exits the app on
                        // 100.
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }

                            mView.dimissProgressDialog();
                            mView.addSuccess();
                        } else if (bean.status == 400) {
                            ToastUitl.showShort("编辑成功");
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        // This also closes the dialog on the non-200 paths, which do not close it
                        // themselves.
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void addNewAddress(String name, String nickName, String address, String addressId) {
        if (Utils.isNetworkAvailable()) {
            // The stored codes go out unchanged, so call this after a picker selection or after
            // the setters. Otherwise the codes are sent as null, or as whatever the last selection
            // left.
            addSubscribe(Http.getInstance(mContext)
                    .submitAddress(name, nickName, address, provinceCode, cityCode, districtCode, addressId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<AddAddressBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        ToastUitl.showLong(bean.msg);
                        // Same response handling as addNewAddressByAddressId: toast, then status
                        // 200 closes the dialog and reports success.
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }

                            mView.dimissProgressDialog();
                            mView.addSuccess();
                        } else if (bean.status == 400) {
                            ToastUitl.showShort("编辑成功");
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getDefaultAddress() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getDefaultAddress()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<DefaultAddressBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // If the view is detached, the event is not posted.
                            if (mView == null) {
                                return;
                            }
                            if (bean.data != null) {
                                // The full address text is the four parts joined with no
                                // separator, for example "A" + "B" + "C" + "12 Road" gives "ABC12
                                // Road". The separate codes and texts are also copied, so a
                                // subscriber can refill the stored codes and picker fields.
                                AddressEvent addressEvent = new AddressEvent(bean.data.name,
                                        bean.data.province_text + bean.data.city_text + bean.data.district_text + bean.data.detailed_address,
                                        bean.data.phone, bean.data.address_id);

                                addressEvent.setCity_code(bean.data.city_code);
                                addressEvent.setDistrict_code(bean.data.district_code);
                                addressEvent.setProvince_code(bean.data.province_code);

                                addressEvent.setDistrict_text(bean.data.district_text);
                                addressEvent.setDetailed_address(bean.data.detailed_address);
                                addressEvent.setProvince_text(bean.data.province_text);
                                addressEvent.setCity_text(bean.data.city_text);


                                EventBus.getDefault().post(addressEvent);
                            }
                        } else {
                            // Unlike the other requests, a non-200 status shows no toast here.
                            // Only status 100 has an effect, which is exiting the app.
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

}
