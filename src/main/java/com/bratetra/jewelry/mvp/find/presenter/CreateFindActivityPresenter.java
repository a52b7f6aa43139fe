/*
 * Fetches the find-goods info, the goods list and the classification data, and creates a look plan
 * from the chosen classes and a price range. Each request first checks that the network is
 * available, then passes through RxUtil's scheduler and exception transformers, and is registered
 * with addSubscribe. A status of 200 hands the payload to the view. Any other status shows its msg
 * as a toast, and status 100 or error code 100 calls App.exitApp. doCreatePlan also posts a
 * ChangePlanEvent on the default EventBus after a plan is created.
 */
package com.bratetra.jewelry.mvp.find.presenter;

import android.util.Log;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.ChangePlanEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.find.contract.CreateFindActivityContract;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.PriceBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state of its own; mView and mContext are inherited from RxPresenter.
 */
public class CreateFindActivityPresenter extends RxPresenter<CreateFindActivityContract.View> implements CreateFindActivityContract.Presenter {
    /**
     * No-argument injectable constructor, so Dagger can build this presenter with no dependencies.
     */
    @Inject
    public CreateFindActivityPresenter(){

    }

    /**
     * Nothing to prepare here; each request is started by its own method.
     */
    @Override
    public void init() {

    }

    @Override
    public void getLookGoodsInfo() {
        // When offline, nothing is subscribed and only the network_error toast is shown.
        if (Utils.isNetworkAvailable()) {
              // The error consumers below cast the throwable to ResponseThrowable, relying on
              // exceptionTransformer to deliver that type.
              addSubscribe(Http.getInstance(mContext).getLookFindInfo()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(lookFindInfoBean -> {
                    if (lookFindInfoBean.status == 200) {
                        mView.getLooks(lookFindInfoBean);
                    } else {
                        ToastUitl.showLong(lookFindInfoBean.msg);
                        // Status 100 closes the whole app after the message is shown.
                        if (lookFindInfoBean.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                }, throwable -> {
                    // A failed request shows the throwable's message and exits on error code 100,
                    // just as the status branch does.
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
    public void getFindGoods() {
        if (Utils.isNetworkAvailable()) {
            // Only data.goods_list is handed to the view; the rest of the response is not used.
            addSubscribe(Http.getInstance(mContext).getFindGoos()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(response -> {
                        Log.e("=============","getGoods");
                        if (response.status == 200) {
                            mView.initGoodList(response.data.goods_list);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        Log.e("=============","getGoods");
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
            addSubscribe(Http.getInstance(mContext).getClassifyNew()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        // The dialog is opened when the request is subscribed and is closed in the
                        // success, error and completion paths, so it is closed even on a non-200
                        // status.
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(classifyBeanNew -> {
                        if (classifyBeanNew.status == 200) {
                            mView.initAllClass(classifyBeanNew);

                        } else {
                            ToastUitl.showLong(classifyBeanNew.msg);
                            if (classifyBeanNew.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Dismissed after both branches; the completion callback dismisses again,
                        // which has no further effect.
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
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void doCreatePlan(Map<Integer, ClassifyBeanNew.DataBean> selectedMap, PriceBean price,String remarks) {
        if (!Utils.isNetworkAvailable()){
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        String ids="";
        // The ids follow the map's own iteration order; the keys are not used.
        Iterator  iterator=selectedMap.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry entry= (Map.Entry) iterator.next();

            // Only the first id is added without a leading comma; for example, values with ids 5
            // then 9 give "5" and then "5,9". An empty map leaves ids as "".
            if (ids.equals("")){
                ids=ids+((ClassifyBeanNew.DataBean)entry.getValue()).goods_class_id;
            }else {
                ids=ids+","+((ClassifyBeanNew.DataBean)entry.getValue()).goods_class_id;
            }

        }

        // A start price of exactly 200000 uses the createLookPlan overload that sends no end
        // price; any other value sends both start and end price.
        if (price.getStart_price()==200000){
            Log.e("======","ids:"+ids);
            addSubscribe(Http.getInstance(mContext).createLookPlan(ids,price.getStart_price(),remarks)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            //发布找货成功，更新找货单列表
                            mView.initSuccessCreate(bean.data);
                            // The event is posted only on status 200, after the view has received
                            // the new plan data.
                            EventBus.getDefault().post(new ChangePlanEvent());
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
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
        }else {
            // Same handling as the branch above; only the request differs, adding the end price.
            addSubscribe(Http.getInstance(mContext).createLookPlan(ids,price.getStart_price(),price.getEnd_price(),remarks)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {

                            mView.initSuccessCreate(bean.data);
                            EventBus.getDefault().post(new ChangePlanEvent());
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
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
}
