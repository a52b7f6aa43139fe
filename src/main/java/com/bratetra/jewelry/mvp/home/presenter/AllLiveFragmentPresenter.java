/*
 * Fetches two things from the server: the recommended live rooms, which go to the view, and the
 * current user's info, which is posted on EventBus to any subscriber. Both requests check the
 * network first and show a toast when offline. A non-200 status shows the server message, and
 * status or error code 100 closes the app.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.AllLiveFragmentContract;
import com.bratetra.jewelry.mvp.model.RecommendLiveRoomBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AllLiveFragmentPresenter extends RxPresenter<AllLiveFragmentContract.View> implements AllLiveFragmentContract.Presenter {

    @Inject
    public AllLiveFragmentPresenter() {
    }

    //获取推荐开播房间
    @Override
    public void getRecommendRooms() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getRecommendLiveRoom()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<RecommendLiveRoomBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // The room data is passed to the view as received, only on status 200.
                            mView.initRecommendRooms(bean.data);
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
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.<UserInfoBean>exceptionTransformer())
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // The whole UserInfoBean is posted, so every EventBus subscriber for
                            // that type receives it.
                            EventBus.getDefault().post(bean);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        // Errors are not toasted here, unlike getRecommendRooms. Only error code
                        // 100 has an effect, which is exiting the app, and there is no completion
                        // handler.
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


}
