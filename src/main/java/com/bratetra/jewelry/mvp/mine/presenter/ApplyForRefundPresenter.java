/*
 * Runs the refund-application screen: it loads the list of refund reasons, then submits a refund
 * for an order with an optional set of images. A submission first stores the order number, reason
 * id and text in fields. If images were picked, they are uploaded as one multipart request, and
 * only a successful upload triggers the refund request, using the server-returned file paths. Each
 * request checks the network first, shows a progress dialog when subscribed and hides it on
 * result, error or completion. Status 100, or error code 100, calls App.exitApp.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.ApplyForRefundContract;
import com.bratetra.jewelry.mvp.model.NoDisposeBean;
import com.bratetra.jewelry.mvp.model.ReimburseBean;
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

/**
 * <p>Title:ApplyForRefundPresenter</p>
 * <p>Description:申请退款页面</p>
 */
public class ApplyForRefundPresenter extends RxPresenter<ApplyForRefundContract.View> implements ApplyForRefundContract.Presenter {

    /**
     * Held as fields because putRefundData may run later from the upload callback and has no
     * parameters for them; each submitReimburseClass call replaces all three values.
     */
    private String orderSn;
    private int reimburseClassId;
    private String content;

    @Inject
    public ApplyForRefundPresenter() {
    }

    /**
     * Fetches the refund reasons and passes the data to the view on status 200. On the success
     * path the dialog is hidden only by the completion callback, not in onNext.
     */
    @Override
    public void getReimburseClass() {
        // When offline, only a toast is shown and no request or dialog is started.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).getReimburseClass()
                            .compose(RxUtil.<ReimburseBean>rxSchedulers())
                            .compose(RxUtil.<ReimburseBean>exceptionTransformer())
                            .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                            .subscribe(reimburseBean -> {
                                // The view may have detached before the response arrives, so
                                // nothing is delivered to it.
                                if (mView == null) {
                                    return;
                                }
                                // Status 200 fills the reason list. Any other status shows the
                                // server message, and status 100 also exits the app.
                                if (reimburseBean.status == 200) {
                                    mView.initReimburseClass(reimburseBean.data);
                                } else {
                                    ToastUitl.showLong(reimburseBean.msg);
                                    if (reimburseBean.status == 100){
                                        App.getInstance().exitApp();
                                    }
                                }
                            }, throwable -> {
                                // The cast expects exceptionTransformer to deliver every error as
                                // a ResponseThrowable carrying a message and a code.
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * imgs must not be null. An empty list skips the upload and submits with no file paths, so
     * putRefundData receives null.
     */
    @Override
    public void submitReimburseClass(String orderSn, int reimburseClassId, String content, ArrayList<String> imgs) {
        this.orderSn = orderSn;
        this.reimburseClassId = reimburseClassId;
        this.content = content;
        if (imgs.size() > 0) {
            updataImgs(imgs);
        } else {
            putRefundData(null);
        }
    }


    /**
     * 上传图片
     */
    private void updataImgs(ArrayList<String> imgs) {
        // Builds one form part per local path, named by its index. For example, two paths give
        // parts "file[0]" and "file[1]", each with that file's own name.
        List<MultipartBody.Part> partList = new ArrayList<>();
        RequestBody imageBody;
        for (int i = 0; i < imgs.size(); i++) {
            File file = new File(imgs.get(i));
            imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partList.add(MultipartBody.Part.createFormData("file[" + i + "]", file.getName(), imageBody));
        }

        // The network check runs after the parts are built, so offline input is still turned into
        // parts but never sent.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).uploadImages(partList)
                            .compose(RxUtil.<UpdateImgBean>rxSchedulers())
                            .compose(RxUtil.<UpdateImgBean>exceptionTransformer())
                            .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                            .subscribe(bean -> {
                                // The refund request starts only after a 200 upload and receives
                                // the paths the server returned, not the local ones.
                                if (bean.status == 200) {
                                    putRefundData(bean.data.files);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    if (bean.status == 100){
                                        App.getInstance().exitApp();
                                    }
                                }
                                // Hides the upload dialog. On success, putRefundData's own
                                // subscription shows it again for the second request.
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 提交退款申请，图片地址以逗号拼接
     */
    private void putRefundData(List<String> path) {
        // Joins the paths with commas and then cuts off the trailing one. For example,
        // ["a.jpg","b.jpg"] builds "a.jpg,b.jpg," and ends as "a.jpg,b.jpg". A null or empty list
        // leaves files_temp as "".
        StringBuilder files = new StringBuilder();
        String files_temp = "";
        if (null != path && path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                files.append(path.get(i)).append(",");
            }
            files_temp = files.substring(0, files.length() - 1);
            LogUtils.e("files.toString()=" + files.substring(0, files.length() - 1));
        }

        // Sends the order number, text and reason id saved by submitReimburseClass, together with
        // the joined paths.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).reimburseApply(orderSn, content, reimburseClassId, files_temp)
                            .compose(RxUtil.<NoDisposeBean>rxSchedulers())
                            .compose(RxUtil.<NoDisposeBean>exceptionTransformer())
                            .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                            .subscribe(noDisposeBean -> {
                                // Only status 200 reports success to the view. Other statuses show
                                // the message, and 100 exits the app.
                                if (noDisposeBean.status == 200) {
                                     mView.commitSuccess();
                                } else {
                                    ToastUitl.showLong(noDisposeBean.msg);
                                    if (noDisposeBean.status == 100){
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            }, ()->mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }

    }
}
