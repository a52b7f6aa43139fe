/*
 * Drives the live room complaint screen. init puts a three-column grid of complaint categories on
 * the view's RecyclerView and keeps the id of the last category tapped. getComplainClass loads the
 * categories from the live service into that grid, and toComplainSave sends the description, the
 * chosen id and the view's edit text. init must run before getComplainClass, because the adapter
 * is created there, and toComplainSave sends nothing until a tap has stored an id above zero.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.support.v7.widget.GridLayoutManager;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.RoomComplainBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.adapter.RoomComplainTitleAdapter;
import com.bratetra.jewelry.mvp.live.contract.RoomComplainContract;
import com.bratetra.jewelry.mvp.model.ComplainClassBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomComplainPresenter  extends RxPresenter<RoomComplainContract.View> implements
        RoomComplainContract.Presenter {

    /**
     * Cleared and refilled on each successful fetch that has data, and then handed to the adapter
     * as its new data.
     */
    private List<RoomComplainBean> roomComplainLists=new ArrayList<>();
    /**
     * Null until init runs with a view attached; the success path of getComplainClass writes into
     * it.
     */
    private RoomComplainTitleAdapter roomComplainTitleAdapter;

     //选中的投诉类型，-1为未选择
    private int selectComplainId=-1;

    @Inject
    public RoomComplainPresenter() {

    }

    @Override
    public void init() {
        // With no view attached, nothing is set up and the adapter stays null.
        if (mView == null)
            return;
        RecyclerView recyclerView=mView.getRecyclerView();
        // Three categories per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        roomComplainTitleAdapter=new RoomComplainTitleAdapter();
        recyclerView.setAdapter(roomComplainTitleAdapter);
        roomComplainTitleAdapter.setOnItemClickedListener(new RoomComplainTitleAdapter.OnItemClickedListener() {
            @Override
            public void onSelected(RoomComplainBean bean) {
                LogUtils.e(bean.toString());
                // Each tap replaces the earlier choice, so only the last tapped category's id is
                // submitted by toComplainSave.
                selectComplainId=bean.getId();
            }
        });
    }

    @Override
    public void getComplainClass() {
        // The request is registered with addSubscribe. A progress dialog shows from subscription
        // until success, error or completion.
        addSubscribe(Http.getLiveInstance(mContext).getComplainClass()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil. exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(complainClassBean -> {
                    // A status other than 200 keeps the current categories and only dismisses the
                    // dialog.
                    if(200==complainClassBean.getStatus()){
                        List<ComplainClassBean.DataBean> lists=complainClassBean.getData();
                        // The clear comes after this check, so a null or empty list also keeps the
                        // categories already shown.
                        if(lists!=null&&lists.size()>0){
                            roomComplainLists.clear();
                            for (int i = 0; i < lists.size(); i++) {
                                ComplainClassBean.DataBean dataBean=lists.get(i);
                                // Each server entry becomes a RoomComplainBean of its
                                // complain_class_id and class_name, for example class id 3 becomes
                                // a grid item whose tap selects 3.
                                RoomComplainBean roomComplainBean=new RoomComplainBean(dataBean.getComplain_class_id(),dataBean.getClass_name());
                                roomComplainLists.add(roomComplainBean);
                            }
                            roomComplainTitleAdapter.setNewData(roomComplainLists);
                        }
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    // On error the dialog is dismissed only if the view is still attached, and the
                    // error's message is logged, not shown.
                    if (mView != null)
                        mView.dimissProgressDialog();
                    LogUtils.e(((ResponseThrowable) throwable).message);
                },()-> mView.dimissProgressDialog()));
    }

    @Override
    public void toComplainSave(String complainDesc) {
        // Catches both the initial -1 and an id of 0. It runs before the view check, so the toast
        // appears even without a view.
        if(selectComplainId<=0){
            ToastUitl.showLong("请选择投诉建议内容");
            return;
        }
        if (mView == null)
            return;
        // The description argument, the selected category id and the view's current edit text go
        // out in one request.
        addSubscribe(Http.getLiveInstance(mContext).toComplainSave(complainDesc,selectComplainId,mView.getEditText())
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil. exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(baseResponse -> {
                    // The server message is toasted whatever the status; only status 200 tells the
                    // view the save succeeded.
                    ToastUitl.showLong(baseResponse.getMsg());
                    if(200==baseResponse.getStatus()){
                        if (mView == null)
                            return;
                        mView.toComplainSaveSuccess();
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    if (mView != null)
                        mView.dimissProgressDialog();
                    LogUtils.e(((ResponseThrowable) throwable).message);
                },()-> mView.dimissProgressDialog()));


    }

}
