/*
 * Loads a question list from either the faq or the ruleExp endpoint. Both results go to the same
 * view method, initQuestionList, so the view renders them the same way and cannot tell which
 * endpoint supplied the data. Each method checks connectivity and shows a progress dialog while
 * subscribing. On status 200 it passes bean.data to the view. Any other status toasts the server
 * message, and status 100 also exits the app.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.QuestionItemContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 问题列表
 */
public class QuestionItemPresenter extends RxPresenter<QuestionItemContract.View> implements QuestionItemContract.Presenter {

    /**
     * Has no dependencies; Dagger builds it directly, and the view and context come from
     * RxPresenter's fields.
     */
    @Inject
    public QuestionItemPresenter() {
    }

    @Override
    public void getQuestionData() {
        // If offline, only the network-error toast appears and the view's list is left as it was.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).faq()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) return;
                            mView.initQuestionList(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // The error is treated as a ResponseThrowable: its message is toasted, and
                        // code 100 exits the app, matching the status-100 rule above.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getRuleExpData() {
        if (Utils.isNetworkAvailable()) {
            // Same flow as getQuestionData, but the data is fetched from ruleExp.
            addSubscribe(Http.getInstance(mContext).ruleExp()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) return;
                            // Feeds the same view method as getQuestionData, so a later call
                            // replaces whichever list the earlier one showed.
                            mView.initQuestionList(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
