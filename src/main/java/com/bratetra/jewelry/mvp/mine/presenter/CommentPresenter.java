/*
 * Submits an order comment with optional pictures and loads order details. orderComment stores the
 * order number, text and star level in fields, then either uploads the pictures first or goes
 * straight to the comment request. The upload callback chains into uploadFindingGoodsData, which
 * reads those fields, so they must be set before that method runs. The server paths from the
 * upload are joined with commas into one string sent with the comment. Neither getOrderInfo
 * overload checks the network, and both pass the data to getOrderInfoSuccess on status 200.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.HttpSuccessArrayBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.CommentContract;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.UpdateImgBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentPresenter extends RxPresenter<CommentContract.View> implements CommentContract.Presenter {
    /**
     * These three fields are set by orderComment and read later by uploadFindingGoodsData, which
     * runs only after the image upload replies. A second orderComment before then would replace
     * the values the first comment sends.
     */
    private String orderSn;
    private String content;
    private int starLevel;

    @Inject
    public CommentPresenter() {
    }

    /**
     * An empty imgPathArr skips the upload and sends the comment with an empty files string. The
     * list must not be null, because its size is read.
     */
    @Override
    public void orderComment(String orderSn, String content, int starLevel, ArrayList<String> imgPathArr) {
        this.orderSn = orderSn;
        this.content = content;
        this.starLevel = starLevel;
        if(imgPathArr.size() > 0){
            updataImgs(imgPathArr);
        }else{
                uploadFindingGoodsData(null);
        }
    }

    /**
     * Builds one multipart part per local path, named file[0], file[1] and so on in list order,
     * and uploads them all in one request. On status 200 the returned files list is forwarded to
     * the comment request. Any other status toasts msg and stops the chain, so no comment is sent.
     */
    private void updataImgs(ArrayList<String> imgPathArr) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < imgPathArr.size(); i++) {
            File file = new File(imgPathArr.get(i));
            // 创建RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part 的partName用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file" + "[" + i + "]", file.getName(), requestFile);
            parts.add(body);
        }
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).uploadImages(parts)
                    .compose(RxUtil.<UpdateImgBean>rxSchedulers())
                    .compose(RxUtil.<UpdateImgBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(updateImgBean -> {
                                if (updateImgBean.status == 200) {
                                    uploadFindingGoodsData(updateImgBean.data.files);
                                } else {
                                    ToastUitl.showLong(updateImgBean.msg);
                                    if (updateImgBean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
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


    /**
     * Joins the paths with commas by appending each path plus a trailing comma and then cutting
     * off the last character. For example, [a.jpg, b.jpg] becomes "a.jpg,b.jpg". A null or empty
     * list leaves str as the empty string.
     */
    private void uploadFindingGoodsData(List<String> urlArr) {
        StringBuilder files = new StringBuilder();
        String str = "";
        if (urlArr != null && urlArr.size() > 0) {
            for (int j = 0; j < urlArr.size(); j++) {
                files.append(urlArr.get(j));
                files.append(",");
            }
            str = files.substring(0, files.length() - 1);
            LogUtils.e("files.toString()=" + files.substring(0, files.length() - 1));
        }
        // Only a status of 200 calls commentSuccess. Any other status toasts msg, and 100 also
        // exits the app.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).orderComment(orderSn, content, starLevel, str)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(data -> {
                                if (data.getStatus() == 200) {
                                    mView.commentSuccess();
                                } else {
                                    ToastUitl.showLong(data.getMsg());
                                    if (data.getStatus() == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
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

    /**
     * This overload sends userId along with the order number. It and the one-argument overload
     * below handle replies the same way and differ only in the request they make.
     */
    @Override
    public void getOrderInfo(int userId, String orderSn) {
        addSubscribe(Http.getInstance(mContext).getOrderInfo(userId, orderSn)
                .compose(RxUtil.<OrderInfoBean>rxSchedulers())
                .compose(RxUtil.<OrderInfoBean>exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(data -> {
                            if (data.status == 200) {
                                mView.getOrderInfoSuccess(data.data);
                            } else {
                                ToastUitl.showLong(data.msg);
                                if (data.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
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
    }

    /**
     * Keys the request on orderSn alone; the reply handling matches the overload above.
     */
    @Override
    public void getOrderInfo(String orderSn) {
        addSubscribe(Http.getInstance(mContext).getOrderInfo(orderSn)
                .compose(RxUtil.<OrderInfoBean>rxSchedulers())
                .compose(RxUtil.<OrderInfoBean>exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(data -> {
                            if (data.status == 200) {
                                mView.getOrderInfoSuccess(data.data);
                            } else {
                                ToastUitl.showLong(data.msg);
                                if (data.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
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
    }
}
