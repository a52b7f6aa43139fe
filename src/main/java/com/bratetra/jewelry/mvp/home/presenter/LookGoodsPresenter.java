/*
 * Fetches company info, rule info and a goods list, and submits a goods order, each as an Rx
 * request built from Http.getLiveInstance(mContext) whose Disposable is handed to addSubscribe.
 * Every method follows one pattern: a response with status 200 goes to the matching view callback,
 * any other status shows its msg as a long toast, and status 100 in either a response or a
 * ResponseThrowable also calls App.getInstance().exitApp(). The methods share only the inherited
 * mContext and mView, can be called in any order, and deliver results through the view rather than
 * as return values.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.LookGoodsContract;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.mvp.model.RuleResultBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

/**
 * Presenter bound to LookGoodsContract.View; mContext and mView are not declared here and are read
 * from the superclass.
 */
public class LookGoodsPresenter extends RxPresenter<LookGoodsContract.View> implements LookGoodsContract.Presenter {
    /**
     * The empty injectable constructor lets Dagger build this with no arguments, which is how
     * LookGoodsPresenter_Factory creates it.
     */
    @Inject
    public LookGoodsPresenter() {
    }

    @Override
    public void getCompanyInfo() {
        // Building the chain starts nothing; subscribe() starts the request, and the returned
        // Disposable goes to addSubscribe.
        addSubscribe(Http.getLiveInstance(mContext).
                getCompanyinfo()
                .compose(RxUtil.<CompanyResultBean>rxSchedulers())
                .compose(RxUtil.<CompanyResultBean>exceptionTransformer())
                .doOnSubscribe(s -> {

                })
                .subscribe(bean -> {
                    // Only 200 counts as success, and the whole bean, not just its data, is passed
                    // to initCompanyInfo.
                    if (bean.status == 200) {
                        mView.initCompanyInfo(bean);
                    } else {
                        ToastUitl.showLong(bean.msg);
                        // Status 100 shows the toast first and then exits the app; any other
                        // non-200 status only shows the toast.
                        if (bean.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }

                }, throwable -> {
                    // The cast expects the error reaching this handler to be a ResponseThrowable;
                    // any other type would throw ClassCastException inside the handler.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {

                }));
    }

    @Override
    public void getRuleInfo() {
        addSubscribe(Http.getLiveInstance(mContext).
                getruleInfo()
                .compose(RxUtil.<RuleResultBean>rxSchedulers())
                .compose(RxUtil.<RuleResultBean>exceptionTransformer())
                .doOnSubscribe(s -> {

                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        // Unlike getCompanyInfo, only bean.data is passed to the view.
                        mView.initRuleInfo(bean.data);
                    } else {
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
    }

    @Override
    public void getNotCommitGood(int page, int pageCapacity, int status) {
        addSubscribe(Http.getLiveInstance(mContext).
                getLookGoodList(1, 100, 0)
                .compose(RxUtil.<NotCommitLookGoodListBean>rxSchedulers())
                .compose(RxUtil.<NotCommitLookGoodListBean>exceptionTransformer())
                .doOnSubscribe(s -> {

                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        // A 200 response hands bean.data to initGoosList.
                        mView.initGoosList(bean.data);
                    } else {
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
    }

    @Override
    public void commitGoods(String goodsId, int num, String address, String consignee, int mobile) {
        // Sends goodsId, num, address, consignee and mobile in that order; the reply is a
        // BaseResponse read through getStatus() and getmsg() instead of public fields.
        addSubscribe(Http.getLiveInstance(mContext).
                createLookSubmiOrder(goodsId, num, address, consignee, mobile)
                .compose(RxUtil.<BaseResponse>rxSchedulers())
                .compose(RxUtil.<BaseResponse>exceptionTransformer())
                .doOnSubscribe(s -> {

                })
                .subscribe(bean -> {
                    // On 200 the view is only told the submit succeeded; nothing from the response
                    // body is passed on.
                    if (bean.getStatus() == 200) {
                        mView.successCommit();
                    } else {
                        ToastUitl.showLong(bean.getmsg());
                        if (bean.getStatus() == 100) {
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
    }
}
