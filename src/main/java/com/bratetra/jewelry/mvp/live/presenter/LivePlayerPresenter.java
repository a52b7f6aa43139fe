/*
 * Drives the live-player screen: init builds a three-page pager in the view's ViewPager,
 * toQuitGroup uses TxRoomImpl's IM group API, and each other method sends one request through
 * Http. Those requests pass through RxUtil's scheduler and exception transformers and are
 * registered with addSubscribe from RxPresenter. Most results go back to the attached view mView,
 * chosen by a status field where 200 means success. In the payment paths, status 100 also calls
 * App.exitApp. The payment methods read the raw response body once and choose the bean type to
 * parse by payType. The view must be attached before any method runs, since init and the callbacks
 * use mView directly.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.support.v4.app.Fragment;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerContract;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerCleanFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerHomeFragment;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.TaskIntegralBean;
import com.bratetra.jewelry.mvp.model.TempPlayUrlResult;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LivePlayerPresenter
        extends RxPresenter<LivePlayerContract.View>
        implements LivePlayerContract.Presenter {

    /**
     * Holds the pager's pages by position. The adapter uses the position directly as the key and
     * size() as the page count, so the keys must stay contiguous from 0.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @Inject
    public LivePlayerPresenter() {

    }

    @Override
    public void init(String livePK, String userId) {
        // Pages 0 and 2 are both LivePlayerCleanFragment instances, told apart only by the first
        // argument (1 here, 0 on page 2), and the home page sits between them at index 1.
        fragments.put(0, LivePlayerCleanFragment.getInstance(1, livePK, userId));
        // The forbidden state is read from the view once, at the moment the home fragment is
        // created.
        fragments.put(1, LivePlayerHomeFragment.getInstance(livePK, userId, mView.getForbiddenState()));
        fragments.put(2, LivePlayerCleanFragment.getInstance(0, livePK, userId));

        final ViewPager viewPager = mView.getViewPager();
        // getItem returns the fragments built above instead of creating new ones, so each position
        // always maps to the same instance.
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
        // Opening on index 1 puts the home page in view with one clean page on each side. With the
        // three pages above, the valid items are 0 to 2.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void toQuitGroup(final String groupId) {
        // Quitting is asynchronous. The local room conversation is deleted only after the quit
        // succeeds, so a failed quit leaves it in place and only logs the code and message.
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                LogUtils.e("toQuitGroup:" + o);
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int i, String s, String s1) {
                LogUtils.e("toQuitGroup code:" + i + ",errorMessage:" + s);
            }
        });
    }

    @Override
    public void payOrder(String orderId, int type, int id, int payType) {
        // Without a network the method toasts the error and returns before any request is built,
        // so no progress dialog appears.
        if (Utils.isNetworkAvailable()) {
        } else {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // Http.payOrder takes payType before id, the reverse of this method's parameter order, so
        // keep the argument order as written when editing.
        addSubscribe(Http.getInstance(mContext).payOrder(orderId, type, payType, id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The dialog opens on subscription and is dismissed at the end of the success
                    // handler, in the error handler and again on completion.
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(objectMap -> {
                    Gson gson = new Gson();
                    // The body is read as a string exactly once, since an OkHttp ResponseBody can
                    // only be consumed a single time. That same text is then parsed into the bean
                    // type chosen by payType.
                    String result = objectMap.string();


                    // payType 1 parses an OrderPayBean and reports paySuccess, while payTypes 2
                    // and 3 hand the bean's data to wechatPaySuccess or alipaySuccess. For all
                    // three, a non-200 status toasts the server msg, and status 100 also calls
                    // exitApp. For example, payType 3 with status 100 toasts msg and then exits
                    // the app.
                    if (payType == 1) {
                        OrderPayBean orderPayBean = gson.fromJson(result, OrderPayBean.class);
                        if (orderPayBean.status == 200) {
                            if (mView == null) return;
                            mView.paySuccess();
                        } else {
                            ToastUitl.showLong(orderPayBean.msg);
                            if (orderPayBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }

                    } else if (payType == 2) {//微信支付
                        WechatPayBean wechatPayBean = gson.fromJson(result, WechatPayBean.class);
                        if (wechatPayBean.status == 200) {
                            mView.wechatPaySuccess(wechatPayBean.data);
                        } else {
                            ToastUitl.showLong(wechatPayBean.msg);
                            if (wechatPayBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }

                    } else if (payType == 3) {//支付宝支付
                        AlipayBean alipayBean = gson.fromJson(result, AlipayBean.class);
                        if (alipayBean.status == 200) {
                            mView.alipaySuccess(alipayBean.data);
                        } else {
                            ToastUitl.showLong(alipayBean.msg);
                            if (alipayBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    } else {
                        // Any payType other than 1, 2 or 3 makes no view callback beyond this
                        // toast, which has the rejected value appended, and the dialog dismissal.
                        ToastUitl.showLong("支付方式不存在！" + payType);
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void todayTasksGetIntegral(String user_id, int order_id) {
        // The third argument is a fixed string sent on every call. This request shows no progress
        // dialog.
        addSubscribe(Http.getLiveInstance(mContext).todayTasksGetIntegral(user_id, order_id, "1.1")
                .compose(RxUtil.<TaskIntegralBean>rxSchedulers())
                .compose(RxUtil.<TaskIntegralBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(taskIntegralBean -> {
                    // The task toast appears only when status is 200, data is present and
                    // TaskUtils.putTaskData returns true for its type and residue_degree. The null
                    // check runs first, so putTaskData never sees missing data. The toast shows
                    // text_title, text_num and text_txt on three lines, and any other status is
                    // ignored without feedback.
                    if (taskIntegralBean.status == 200) {
                        if (taskIntegralBean.data != null && TaskUtils.getInstance().putTaskData(taskIntegralBean.data.type, taskIntegralBean.data.residue_degree)) {
                            ToastUitl.showTaskToast(taskIntegralBean.data.text_title + "\n"
                                    + taskIntegralBean.data.text_num + "\n"
                                    + taskIntegralBean.data.text_txt);
                        }
                    } else {
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getLiveInfo(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext).getLiveInfo(roomId)
                .compose(RxUtil.<LiveInfoBean>rxSchedulers())
                .compose(RxUtil.<LiveInfoBean>exceptionTransformer())
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        LiveInfoBean.DataBean d = bean.getData();
                        // The data's status is checked before live_status. Status 1 sends the
                        // whole bean to setVideoUrl. Otherwise live_status 4 plays the recording,
                        // and anything else shows the stopped state. For example, status 0 with
                        // live_status 4 goes to playRecord, while status 1 with live_status 4
                        // still goes to setVideoUrl.
                        if (d.getStatus() == 1) {
                            mView.setVideoUrl(bean);
                        } else if (d.getLive_status() == 4) {
                            mView.playRecord(bean.getData());
                        } else {
                            mView.stopLive(bean.getData());
                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    /**
     * The success path only logs the report, and a failure is only logged.
     */
    @Override
    public void remindKefu(int userId, int roomId, String name) {
        addSubscribe(Http.getLiveInstance(mContext).remindKefu(userId, roomId, name)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(response -> {
                    Log.e("remindKefu: ", "上报客服");
                }, throwable -> {
                    Log.e("remindKefu: ", "" + throwable.getMessage());
                }));
    }

    @Override
    public void getUserTempPlayUrl(int userId, int roomId) {
        addSubscribe(Http.getLiveInstance(mContext).getUserTempPlayUrl(userId, roomId)
                .compose(RxUtil.<TempPlayUrlResult>rxSchedulers())
                .compose(RxUtil.<TempPlayUrlResult>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    // On 200 the play_url inside data starts the remote view. Otherwise msg is
                    // shown in a short toast, where the empty-string prefix turns a null msg into
                    // the text "null".
                    if (bean.status == 200) {
                        mView.startRemoteView(bean.data.play_url);
                    } else {
                        ToastUitl.showShort("" + bean.msg);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void userConfirmConnection(String userId, int roomId, int user, int applyId) {
        // userId is parsed with Integer.valueOf before the request is built, so a non-numeric id
        // throws NumberFormatException in the caller rather than reaching the error handler.
        addSubscribe(Http.getLiveInstance(mContext).userConfirmConnection(
                Integer.valueOf(userId), roomId, user, applyId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response ->
                                ToastUitl.showShort(response.msg)
                        , throwable -> {
                        }, () -> {
                        }));
    }

    /**
     * Follows payOrder's network guard, dialog handling and per-payType parsing. It sends through
     * payOrderByBalance with a pass and adds a payType 7 branch. The call passes id, payType, type
     * in that order after roomId.
     */
    public void payOrderByPass(String roomId, int id, int type, int payType, String pass) {
        if (Utils.isNetworkAvailable()) {
        } else {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).payOrderByBalance(roomId, id, payType, type, pass)
                .compose(RxUtil.<ResponseBody>rxSchedulers())
                .compose(RxUtil.<ResponseBody>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(objectMap -> {
                    Gson gson = new Gson();
                    String result = objectMap.string();


                    if (payType == 1) {
                        OrderPayBean orderPayBean = gson.fromJson(result, OrderPayBean.class);
                        // Unlike payOrder, payType 1 toasts msg before checking the status, and
                        // the msg text also decides whether the view is told of success.
                        ToastUitl.showLong(orderPayBean.msg);
                        if (orderPayBean.status == 200) {
                            if (mView == null) return;
                            // A 200 whose msg contains 取消成功 skips paySuccess, and every other 200
                            // response calls it.
                            if (!orderPayBean.msg.contains("取消成功")) {
                                mView.paySuccess();
                            }
                        } else {
                            if (orderPayBean.status == 100) {

                                App.getInstance().exitApp();
                            }
                            // A non-200 response whose msg contains 勿重提交 still calls paySuccess.
                            // This check runs after the status 100 exit. For example, status 400
                            // with that text toasts it and then reports success.
                            if (orderPayBean.msg.contains("勿重提交")) {

                                mView.paySuccess();
                            }
                        }

                    } else if (payType == 2) {//微信支付
                        WechatPayBean wechatPayBean = gson.fromJson(result, WechatPayBean.class);
                        if (wechatPayBean.status == 200) {
                            mView.wechatPaySuccess(wechatPayBean.data);
                        } else {
                            ToastUitl.showLong(wechatPayBean.msg);
                            if (wechatPayBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }

                    } else if (payType == 3) {//支付宝支付
                        AlipayBean alipayBean = gson.fromJson(result, AlipayBean.class);
                        if (alipayBean.status == 200) {
                            mView.alipaySuccess(alipayBean.data);
                        } else {
                            ToastUitl.showLong(alipayBean.msg);
                            if (alipayBean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    } else if (payType == 7) {

                        // payType 7 parses an OrderPayBean, always toasts msg and calls paySuccess
                        // on 200, with no status 100 exit.
                        OrderPayBean orderPayBean = gson.fromJson(result, OrderPayBean.class);
                        ToastUitl.showLong(orderPayBean.msg);
                        if (orderPayBean.status == 200) {
                            mView.paySuccess();
                        }
                    } else {
                        ToastUitl.showLong("支付方式不存在！" + payType);
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }
}
