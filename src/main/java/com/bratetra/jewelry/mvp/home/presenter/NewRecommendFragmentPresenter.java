/*
 * Loads banner, navigation, ads, categories, a paged goods list, a merchant result, a second ad
 * list and user info, each as an Rx request from Http.getInstance(mContext) whose Disposable is
 * handed to addSubscribe. Each method first checks Utils.isNetworkAvailable(); when that is false
 * no request is made and only the network_error string is toasted. Responses follow one rule:
 * status 200 forwards data to a view callback, any other status toasts its msg, and status 100
 * from a response or a ResponseThrowable also exits the app. User info differs by posting the
 * whole bean on the default EventBus instead of calling the view.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.NewRecommendFragmentContract;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.BannerBean;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.NavigationBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The methods keep no state of their own and may be called in any order or more than once, each
 * call starting its own request.
 */
public class NewRecommendFragmentPresenter extends RxPresenter<NewRecommendFragmentContract.View> implements NewRecommendFragmentContract.Presenter {
    @Inject
    public NewRecommendFragmentPresenter() {
    }

    @Override
    public void initBannerList(int type) {
        // The connectivity check runs once at call time; a failure after this point reaches the
        // throwable handler instead.
        if (Utils.isNetworkAvailable()) {

            // The type argument on rxSchedulers and exceptionTransformer must match the response
            // bean, here BannerBean, so the subscriber sees its typed fields.
            addSubscribe(Http.getInstance(mContext)
                    .banner()
                    .compose(RxUtil.<BannerBean>rxSchedulers())
                    .compose(RxUtil.<BannerBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // If mView is null when a 200 response arrives, the data is dropped;
                            // the toast and exit paths below do not depend on the view.
                            if (mView == null) {
                                return;
                            }
                            mView.initBanner(bean.data);
                        } else {
                            // A non-200 banner response toasts its msg whether or not a view is
                            // attached.
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // Code 100 on a failure is handled like status 100 on a response: the
                        // message toast shows first, then the app exits.
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }

                    }, () -> {
                    }));
        } else {
            // Offline, nothing is subscribed, so the view gets no callback and only this toast
            // reaches the user.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void initNavList(int type) {
        if (Utils.isNetworkAvailable()) {

            addSubscribe(Http.getInstance(mContext)
                    .navigation()
                    .compose(RxUtil.<NavigationBean>rxSchedulers())
                    .compose(RxUtil.<NavigationBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Navigation data reaches the view only with status 200 and a non-null
                            // mView.
                            mView.initNavigation(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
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

    @Override
    public void getAdData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getAds()
                    .compose(RxUtil.<AdBean>rxSchedulers())
                    .compose(RxUtil.<AdBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // Ad data from a 200 response goes to initAd.
                            mView.initAd(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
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

    @Override
    public void getClassifyData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getClassify()
                    .compose(RxUtil.<ClassifyBean>rxSchedulers())
                    .compose(RxUtil.<ClassifyBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // Category data from a 200 response goes to initClassify.
                            mView.initClassify(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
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

    @Override
    public void getClassifyListData(int page, int totalPages) {
        if (Utils.isNetworkAvailable()) {
            // page and totalPages are passed through unchanged with a fixed 20 as the third
            // argument; for example getClassifyListData(2, 5) requests getGoodsList(2, 5, 20).
            addSubscribe(Http.getInstance(mContext)
                    .getGoodsList(page, totalPages, 20)
                    .compose(RxUtil.<GoodsListBean>rxSchedulers())
                    .compose(RxUtil.<GoodsListBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // The page count is sent to the view before the list; reading
                            // bean.data.page.totalPages means a 200 response with null data or
                            // null page throws NullPointerException inside the subscriber.
                            mView.initTotalsPage(bean.data.page.totalPages);
                            mView.initClassify(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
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

    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getUserInfo()
                    .compose(RxUtil.<UserInfoBean>rxSchedulers())
                    .compose(RxUtil.<UserInfoBean>exceptionTransformer())
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // The 200 bean is posted on EventBus.getDefault(), so subscribers
                            // registered for UserInfoBean receive it and mView is never called.
                            EventBus.getDefault().post(bean);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
                        if (((ResponseThrowable) throwable).code == 100) {
                            // A failed user-info request shows no toast; only a ResponseThrowable
                            // with code 100 has an effect, exiting the app.
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getMerchantResult() {
        if (Utils.isNetworkAvailable()) {
            // The subscriber parameter is named goodsListBeanBaseResponse but holds a
            // MerchantResultBean; on 200 its data goes to initMerchantResult.
            addSubscribe(Http.getInstance(mContext).
                    getMechantResult()
                    .compose(RxUtil.<MerchantResultBean>rxSchedulers())
                    .compose(RxUtil.<MerchantResultBean>exceptionTransformer())
                    .doOnSubscribe(s -> {

                    })
                    .subscribe(goodsListBeanBaseResponse -> {
                        if (goodsListBeanBaseResponse.status == 200) {
                            mView.initMerchantResult(goodsListBeanBaseResponse.data);
                        } else {
                            ToastUitl.showLong(goodsListBeanBaseResponse.msg);
                            if (goodsListBeanBaseResponse.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }

                    }, throwable -> {
                        //请求失败
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }

                    }, () -> {
                    })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getAdData2() {
        if (Utils.isNetworkAvailable()) {
            // Requests the ad list with the fixed argument 10; a 200 response's data goes to
            // initAd2, kept apart from getAdData and its initAd callback.
            addSubscribe(Http.getInstance(mContext)
                    .getAdList(10)
                    .compose(RxUtil.<AdListBean>rxSchedulers())
                    .compose(RxUtil.<AdListBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initAd2(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        //请求失败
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
