/*
 * Fills the view's RecyclerView with points records, picking the list by the view's type. Type 0
 * uses IntegralAllListAdapter fed by allLogDetail, and type 1 uses a restyled list with
 * IntegralBudgetAdapter fed by incomingDetail. init() must run before either loader, because it
 * creates the adapter that the loader's success callback fills. Each loader requests page 1 with
 * 20 items, shows a progress dialog meanwhile, and on status 200 passes the list to its adapter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.support.v7.widget.DividerItemDecoration;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.adapter.IntegralAllListAdapter;
import com.bratetra.jewelry.mvp.mine.adapter.IntegralBudgetAdapter;
import com.bratetra.jewelry.mvp.mine.contract.PointsListFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * <p> Description: 列表Presetner
 */
public class PointsListFragmentPresenter extends RxPresenter<PointsListFragmentContract.View> implements PointsListFragmentContract.Presenter {
    /**
     * Each init() call creates only one of these two adapters, chosen by the view type; the loader
     * for the other type is never called.
     */
    private IntegralAllListAdapter integralAllListAdapter;
    private IntegralBudgetAdapter integralBudgetAdapter;
    /**
     * Applied as both margin and padding on every side of the type-1 list; Android takes both
     * values in pixels.
     */
    private int margins=20;
    @Inject
    public PointsListFragmentPresenter() {
    }

    @Override
    public void init() {
        // With no view attached, init() does nothing: no layout manager, no adapter and no
        // request.
        if (mView==null) return;
        RecyclerView recyclerView=mView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A view type other than 0 or 1 gets only the layout manager, so the list stays empty.
        if (mView.getViewType()==0){
            integralAllListAdapter=new IntegralAllListAdapter();
            recyclerView.setAdapter(integralAllListAdapter);
            getIntegralAllData();
        }else if(1==mView.getViewType()){
            // Replaces the RecyclerView's layout params with MATCH_PARENT in both directions,
            // discarding whatever width and height it had.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(margins,margins,margins,margins);
            recyclerView.setLayoutParams(layoutParams);
            // Margin and padding are both 20, so row content sits 40 pixels in from the parent's
            // edge on every side.
            recyclerView.setPadding(margins,margins,margins,margins);
            recyclerView.setBackground(mContext.getResources().getDrawable(R.drawable.white_goods_r15_bg_shape));
            integralBudgetAdapter=new IntegralBudgetAdapter();
            recyclerView.setAdapter(integralBudgetAdapter);
            // Draws a divider between the vertically stacked rows of the type-1 list.
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
            getintegralBudgetData();
        }
    }

    private void getintegralBudgetData() {
        if (Utils.isNetworkAvailable()) {
            // Always page 1 with 20 items; nothing here requests further pages.
            addSubscribe(Http.getInstance(mContext).incomingDetail(1,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // integralBudgetAdapter was set in the type-1 branch of init(), which
                            // is the only place this loader is called.
                            integralBudgetAdapter.setNewData(bean.data.list);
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

    private void getIntegralAllData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).allLogDetail(1,20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            integralAllListAdapter.setNewData(bean.data.list);
                            // After new data arrives, the type-0 list scrolls back to its first
                            // row; the type-1 loader does not do this.
                            mView.getRecyclerView().scrollToPosition(0);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // The throwable is read as a ResponseThrowable; its message is toasted,
                        // and code 100 exits the app.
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
