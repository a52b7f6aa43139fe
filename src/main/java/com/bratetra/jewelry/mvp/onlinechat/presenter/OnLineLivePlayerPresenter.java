/*
 * Drives the viewer screen of an online live room. init fills a three-page ViewPager using the
 * view's fragment manager and opens it on the middle page. Each other method starts one IM or
 * network call and reports back through mView. Rx calls are registered with addSubscribe and run
 * through RxUtil's schedulers and exception transformer. payOrder, toUsersig and getLiveInfo toast
 * the server message on a status other than 200, and payOrder also closes the app on status or
 * error code 100. mView must be attached before init or any callback runs, since both call it
 * directly.
 */
package com.bratetra.jewelry.mvp.onlinechat.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerCleanFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerHomeFragment;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.mvp.onlinechat.constract.OnLineLivePlayerContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class OnLineLivePlayerPresenter extends RxPresenter<OnLineLivePlayerContract.View>
        implements OnLineLivePlayerContract.Presenter {

    @Inject
    public OnLineLivePlayerPresenter() {
    }

    /**
     * Pages keyed by ViewPager position. The adapter built in init reads this array directly, so
     * the keys must run from 0 to count minus 1 with no gaps.
     */
    private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    @Override
    public void init(String groupId, String roomId) {
        // The two outer pages use the same clean fragment type and differ only in the first
        // argument: 1 for the left page and 0 for the right.
        fragments.put(0, LivePlayerCleanFragment.getInstance(1,groupId,roomId));
        // Only the middle page gets the forbidden state, read from the view at the moment init
        // runs.
        fragments.put(1, LivePlayerHomeFragment.getInstance(groupId,roomId,mView.getForbiddenState()));
        fragments.put(2, LivePlayerCleanFragment.getInstance(0,groupId,roomId));

        ViewPager viewPager = mView.getViewPager();
        // getItem and getCount both read the fragments array, so with the three puts above the
        // pager shows positions 0 to 2.
        viewPager.setAdapter(new FragmentPagerAdapter(mView.getFragmentPageManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Starting on position 1 leaves one clean page reachable by a swipe in each direction.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void toQuitGroup(String groupId) {
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e("toQuitGroup:"+data);
                // The local room conversation is deleted only after the quit succeeds. On error
                // the failure is only logged and the conversation stays.
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                LogUtils.e("toQuitGroup code:"+errorCode+",errorMessage:"+errorMessage);
            }
        });
    }

    @Override
    public void payOrder(String orderSn, int totalfee, int myCode, int payType) {
        // Without a network no request is made, and only the network-error string is toasted.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .payOrder(orderSn, totalfee, payType, myCode)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(userInfoMode -> {
                        // The body is read as raw text and parsed here because its shape depends
                        // on payType: 1 gives OrderPayBean, 2 gives WechatPayBean and 3 gives
                        // AlipayBean.
                        Gson mGson = new Gson();
                        String data = userInfoMode.string();
                        if (payType == 1) {//余额支付
                            OrderPayBean mData = mGson.fromJson(data, OrderPayBean.class);
                            if (mData.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                mView.paySuccess();
                            } else {
                                ToastUitl.showLong(mData.msg);
                                // Status 100 toasts the server message and then closes the app
                                // through exitApp. Any other non-200 status only toasts.
                                if (mData.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payType == 2) {//微信支付
                            WechatPayBean mData = mGson.fromJson(data, WechatPayBean.class);
                            if (mData.status == 200) {
                                // For payType 2 and 3, a 200 status hands the returned data to the
                                // view instead of calling paySuccess.
                                mView.wechatPaySuccess(mData.data);
                            } else {
                                ToastUitl.showLong(mData.msg);
                                if (mData.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payType == 3) {//支付宝支付
                            AlipayBean mData = mGson.fromJson(data, AlipayBean.class);
                            if (mData.status == 200) {
                                mView.alipaySuccess(mData.data);
                            } else {
                                ToastUitl.showLong(mData.msg);
                                if (mData.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else {
                            // An unsupported payType still falls through to the dismiss below, so
                            // the dialog closes. The number is appended to the toast, e.g. a
                            // payType of 4 ends the message with 4.
                            ToastUitl.showLong("支付方式不存在！" + payType);
                        }
                        // The dialog is dismissed here after onNext and again in onComplete, so on
                        // success both dismiss calls run.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // The error is cast to ResponseThrowable for its message and code, the
                        // type this handler relies on exceptionTransformer to deliver. Code 100
                        // closes the app in the same way as status 100 above.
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
    public void todayTasksGetIntegral(String liveId, int type) {
        // Uses the live HTTP instance rather than the one payOrder uses, and always sends the
        // fixed third argument 1.1.
        addSubscribe(Http.getLiveInstance(mContext)
                .todayTasksGetIntegral(liveId, type, "1.1")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(mLivePlayerInfoBean -> {
                    if (mLivePlayerInfoBean.status == 200) {
                        // The task toast appears only when data is present and
                        // TaskUtils.putTaskData returns true for its type and remaining count. A
                        // non-200 status is ignored without any feedback.
                        if (mLivePlayerInfoBean.data != null && TaskUtils.getInstance().putTaskData(mLivePlayerInfoBean.data.type, mLivePlayerInfoBean.data.residue_degree)) {
                            ToastUitl.showTaskToast(mLivePlayerInfoBean.data.text_title + "\n" + mLivePlayerInfoBean.data.text_num+"\n"+ mLivePlayerInfoBean.data.text_txt);
                        }
                    } else {
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getLiveInfo(String liviId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getLiveInfo(liviId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(bean->{
                    // Success means getStatus() equals 200. Any other status toasts getMsg().
                    if(bean.getStatus()==200){
                        LiveInfoBean.DataBean beanData = bean.getData();
                    }else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                },throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                } ,()->{}));
    }

    @Override
    public void remindKefu(int id, int type, String message) {
        addSubscribe(Http.getLiveInstance(mContext)
                .remindKefu(id, type, message)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(o -> {
                    // Both outcomes are only logged, so the user sees nothing whether or not the
                    // report succeeds.
                    Log.e("remindKefu: ","上报客服");
                }, throwable -> Log.e("remindKefu: ", String.valueOf(throwable)))

        );
    }

    @Override
    public void toUsersig() {
        // The dialog is dismissed in onComplete and in the error handler.
        addSubscribe(Http.getLiveInstance(mContext)
                .toUsersig()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(userSigBean -> {
                    // A 200 status passes the returned data to toLoginIm. Any other status only
                    // toasts getMsg(), and the dialog still closes in onComplete.
                    if(userSigBean.getStatus()==200){
                        UserSigBean.DataBean data = userSigBean.getData();
                        mView.toLoginIm(data);
                    }else {
                        ToastUitl.showLong(userSigBean.getMsg());
                    }
                },throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                } ,()->{
                    mView.dimissProgressDialog();
                }));
    }
}
