/*
 * Drives the merchant settlement screen. It loads the current merchant result and the brand class
 * list, uploads one image for a numbered slot, and submits the settlement application, handing
 * each result to the BusinessContract.View. Each request is registered through addSubscribe from
 * the RxPresenter base and passes through RxUtil's scheduler and exception transformers. The view
 * hears about a request only from the subscriber callbacks. getInfo and doUploadFiles check the
 * network first and toast network_error instead of sending; getBrand and doCommit send without
 * that check. A status of 200 counts as success, and in getInfo and doUploadFiles a status or
 * error code of 100 leads to exitApp.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.RefreshMinePageEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.BusinessContract;
import com.bratetra.jewelry.mvp.model.BrandResultBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.UpdateImgBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BusinessPresenter extends RxPresenter<BusinessContract.View> implements BusinessContract.Presenter{

    @Inject
    public BusinessPresenter() {

    }

    /**
     * Fetches the merchant result through the getInstance client. On status 200 the data goes to
     * initMerchantResult; on any other status the server msg is toasted, and a status of 100 also
     * exits the app.
     */
    @Override
    public void getInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getMechantResult()
                    .compose(RxUtil.<MerchantResultBean>rxSchedulers())
                    .compose(RxUtil.<MerchantResultBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(merchantResultBean -> {
                                if (merchantResultBean.status == 200) {
                                    mView.initMerchantResult(merchantResultBean.data);
                                } else {
                                    ToastUitl.showLong(merchantResultBean.msg);
                                    if (merchantResultBean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            },
                            throwable -> {
                                // On the error path a ResponseThrowable code of 100 is handled
                                // like a body status of 100: the message is toasted and the app
                                // exits.
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Uses the getLiveInstance client rather than getInstance and skips the network check. Only a
     * status of 200 reaches the view, carrying the brand_class list. Any other status is dropped
     * without a message, and only failures on the error path are toasted.
     */
    @Override
    public void getBrand() {
        addSubscribe(Http.getLiveInstance(mContext).getBrandClass()
                .compose(RxUtil.<BrandResultBean>rxSchedulers())
                .compose(RxUtil.<BrandResultBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(brand -> {
                            if (brand.status == 200) {
                                mView.initBrand(brand.data.brand_class);
                            }
                        },
                        throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        },
                        () -> {
                        }));
    }

    /**
     * Sends every settlement field in one settleApply call. Whatever status comes back, the code
     * first posts a RefreshMinePageEvent on the default EventBus and then passes the whole
     * response to showMsg. The view therefore decides what a non-200 status means.
     */
    @Override
    public void doCommit(int type, String shop_name, String contact_name,
                         String contact_phone, String bank_name, String bank_no,
                         String identity_no, String address, String business_license,
                         int brand_type, String content) {
        addSubscribe(Http.getLiveInstance(mContext).settleApply(type, shop_name, contact_name, contact_phone,
                bank_name, bank_no, identity_no, address, business_license, brand_type, content)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(baseResponse -> {
                            EventBus.getDefault().post(new RefreshMinePageEvent());
                            mView.showMsg(baseResponse);
                        },
                        throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        },
                        () -> {
                        }));
    }

    /**
     * Uploads the single file at the local path url as the form part "file[0]". On success it
     * hands the first returned path to setImagePath together with position, so the view knows
     * which slot the upload belongs to. The multipart part is built before the network check, so
     * with no network the File and request body are still created but nothing is sent.
     */
    @Override
    public void doUploadFiles(String url, int position) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(url);
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 的partName用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file" + "[" + 0 + "]", file.getName(), requestFile);
        parts.add(body);
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).uploadImages(parts)
                    .compose(RxUtil.<UpdateImgBean>rxSchedulers())
                    .compose(RxUtil.<UpdateImgBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(updateImgBean -> {
                                if (updateImgBean.status == 200) {
                                    // A 200 reply with no data object or an empty files list
                                    // updates no slot, but the dialog is still dismissed below.
                                    if (updateImgBean.data != null && updateImgBean.data.files != null && updateImgBean.data.files.size() > 0) {
                                        mView.setImagePath(updateImgBean.data.files.get(0), position);
                                    }
                                } else {
                                    ToastUitl.showLong(updateImgBean.msg);
                                    if (updateImgBean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                // Runs after both branches, so the dialog opened in doOnSubscribe
                                // closes whatever the status.
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }

    }
}
