/*
 * Presenter for the profile edit page: it loads the province and city tree, lets the user pick an
 * address in a picker dialog, and saves nickname, signature, address and an optional head picture.
 * getAreaData has to finish before showAddressDialog is useful, since the picker reads the two
 * lists it fills. Saving is a chain: saveUserInfo stores the inputs in fields, updataImgs uploads
 * the first photo if there is one, saveUserData posts the profile with the uploaded path, and
 * changeImInfo copies the new nickname and picture to local preferences and the IM profile. Status
 * 100 or error code 100 makes the app exit.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.text.TextUtils;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.AddressOptionsItemBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.mine.contract.MineInfosContract;
import com.bratetra.jewelry.mvp.model.AreaLibBean;
import com.bratetra.jewelry.mvp.model.SaveUserInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.OptionsPickerViewUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的资料pagerPresenter
 */
public class MineInfosPresenter extends RxPresenter<MineInfosContract.View>
        implements MineInfosContract.Presenter {

    /**
     * Provinces in server order; index i here matches index i of optionsItems.
     */
    private List<AddressOptionsItemBean> addressTitleItems = new ArrayList<>(); //地址第一个label数据
    /**
     * Cities per province: optionsItems.get(i) holds the children of addressTitleItems.get(i).
     * With two provinces where the first has three cities, this list has two entries and the first
     * of them has size three.
     */
    private ArrayList<ArrayList<AddressOptionsItemBean>> optionsItems = new ArrayList<>();//地址第二个label数据

    /**
     * Id of the picked province as a string; null until the picker is used, in which case
     * saveUserInfo falls back to its province argument.
     */
    private String districtProvince;//省
    /**
     * Id of the picked city, with the same fallback to the city argument.
     */
    private String districtCity;//市
    /**
     * Kept in fields because saveUserData runs later, after the image upload finishes when there
     * is one.
     */
    private String nickName;//昵称
    private String signature;//签名

    @Inject
    public MineInfosPresenter() {
    }

    @Override
    public void getAreaData() {
        // Both lists are cleared before the network check, so with no network they stay empty and
        // the picker has nothing to show.
        addressTitleItems.clear();
        optionsItems.clear();
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getAreaLib()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // Builds the two parallel lists, adding one province entry and
                                    // one list of its children per step so the indices stay
                                    // aligned for the picker.
                                    for (int i = 0; i < result.data.size(); i++) {
                                        ArrayList<AddressOptionsItemBean> addressTitleBeans = new ArrayList<>();
                                        AreaLibBean.DataBean dataBean = result.data.get(i);
                                        addressTitleItems.add(new AddressOptionsItemBean(dataBean.id, dataBean.areaname));
                                        for (int j = 0; j < dataBean.children.size(); j++) {
                                            AreaLibBean.DataBean.ChildrenBeanX childrenBeanX = dataBean.children.get(j);
                                            addressTitleBeans.add(new AddressOptionsItemBean(childrenBeanX.id, childrenBeanX.areaname));
                                        }
                                        optionsItems.add(addressTitleBeans);
                                    }
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }
                            , throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void showAddressDialog() {
        // The picker callback reads the lists at selection time, so it reflects their contents
        // when the user confirms.
        OptionsPickerView optionsPickerView = OptionsPickerViewUtils.getInstance().setCustomAddressOptionsPickerView(mContext, new OptionsPickerViewUtils.OnSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String viewText = addressTitleItems.get(options1).getPickerViewText();
                // Picker positions index straight into the lists: choosing (0, 2) with the example
                // above stores the id of province 0 and of its third city. The third level is
                // ignored.
                districtProvince = String.valueOf(addressTitleItems.get(options1).getId());
                String text = optionsItems.get(options1).get(option2).getPickerViewText();
                districtCity = String.valueOf(optionsItems.get(options1).get(option2).getId());
                LogUtils.e("viewText:" + viewText + ",text:" + text);

                if (mView == null) return;
                // The view shows the province and city names joined with no separator.
                mView.setAddressText(viewText + text);
            }
        });
        // Loads the current list contents each time the dialog opens, so it shows the last
        // getAreaData result.
        optionsPickerView.setPicker(addressTitleItems,optionsItems);
        optionsPickerView.show();
    }

    @Override
    public void saveUserInfo(List<String> listPhotos, String nickName, String signature,
                             String province, String city) {
        // A picked address wins; the passed province and city are used only while no pick has been
        // made, that is while the field is null or empty.
        districtProvince = TextUtils.isEmpty(districtProvince) ? province : districtProvince;
        districtCity = TextUtils.isEmpty(districtCity) ? city : districtCity;
        this.nickName = nickName;
        this.signature = signature;
        // Without photos the profile is saved directly with an empty head image; otherwise only
        // the first photo is uploaded and the save runs from the upload result.
        if (listPhotos == null || listPhotos.size() <= 0) {
            saveUserData(null);
        } else {
            updataImgs(listPhotos.get(0));
        }
    }

    private void updataImgs(String headPic) {
        // Builds a one-part multipart body under the form name file[0], using the local file's
        // name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(headPic);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String format = "file[0]";
        parts.add(MultipartBody.Part.createFormData(format, file.getName(), requestFile));
        // The network is checked after the body is built; when offline nothing is sent and the
        // profile is not saved.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).uploadImages(parts)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // Continues the chain: the returned file list becomes the head
                                    // image of the profile save.
                                    saveUserData(result.data.files);
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }
                            , throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 保存用户信息
     *
     * @param files
     */
    private void saveUserData(List<String> files) {
        // A null list means no new picture and sends an empty head image; otherwise the first
        // returned path is used.
        String headImg = files == null ? "" : files.get(0);
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).saveUserInfo(headImg, nickName, signature, districtProvince, districtCity)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(result -> {
                                if (result.status == 200) {
                                    // Preferences and the IM profile are updated before the view
                                    // is told about success, and even if the view has detached.
                                    changeImInfo(result.data);
                                    if (mView == null) {
                                        return;
                                    }
                                    ToastUitl.showLong(result.msg);
                                    mView.saveSuccess();
                                } else {
                                    ToastUitl.showLong(result.msg);
                                    if (result.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }
                            , throwable -> {
                                mView.dimissProgressDialog();
                                LogUtils.e("分享", "e=" + ((ResponseThrowable) throwable).message + "code=" + ((ResponseThrowable) throwable).code);
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100)
                                    App.getInstance().exitApp();
                            }
                            , () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Copies the saved nickname and head picture into the login_data preferences and the IM user
     * profile. Null data does nothing, and the IM callbacks are empty, so the outcome of the IM
     * update is not acted on.
     */
    private void changeImInfo(SaveUserInfoBean.DataBean data) {
        if (data == null)
            return;
        SPUtils spUtils = SPUtils.getInstance("login_data");
        spUtils.put("nick_name", String.valueOf(data.nickname));
        spUtils.put("head_pic", data.head_pic);

        TxRoomImpl.getInstance().changeUserConfig(data.head_pic, data.nickname, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String errorMessage, String detail) {
            }
        });
    }
}
