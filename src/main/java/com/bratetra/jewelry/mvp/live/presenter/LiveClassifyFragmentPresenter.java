/*
 * Drives a paged list of live rooms for one category. init attaches a LiveRoomAdapter to the
 * view's RecyclerView, routes item clicks by room status, and hooks pull-to-refresh and load-more
 * on the view's SmartRefreshLayout; both listeners end in getLiveRooms, which fetches page
 * pageIndex of ten rooms and feeds the accumulated rooms list to the adapter. pageIndex,
 * totalPages and the isRequest flag are shared between the listeners and the response handlers,
 * and init must run before getLiveRooms because the success handler writes to liveRoomAdapter.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.RecordLiveActivity;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomAdapter;
import com.bratetra.jewelry.mvp.live.contract.LiveClassifyFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveClassifyFragmentPresenter extends RxPresenter<LiveClassifyFragmentContract.View> implements LiveClassifyFragmentContract.Presenter {

    private LiveRoomAdapter liveRoomAdapter;
    /**
     * Accumulates rooms across pages; the same list object is passed to the adapter each time.
     */
    private List<LiveRoomBean.DataBean.ListBean> rooms = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Page count from the last successful response; it starts at 1, so load-more does nothing
     * until a first page arrives.
     */
    private int totalPages = 1;
    private int merch_live_type = 9;
    /**
     * True from the start of getLiveRooms until one of its handlers runs; it keeps refresh and
     * load-more from overlapping requests.
     */
    private boolean isRequest = false;

    @Override
    public boolean isNotHaveData(){

        // Reports no data only once init has created the adapter and it holds nothing; before init
        // it returns false.
        if (liveRoomAdapter != null) {
            if (liveRoomAdapter.getData() == null || liveRoomAdapter == null|| liveRoomAdapter.getData().size() <= 0)
                return true;
            else return false;
        }
        return false;
    }

    public int getMerch_live_type() {
        return merch_live_type;
    }

    public void setMerch_live_type(int merch_live_type) {
        this.merch_live_type = merch_live_type;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Inject
    public LiveClassifyFragmentPresenter() {

    }

    @Override
    public void init() {
        if (mView == null)
            return;
        RecyclerView rv = mView.getRoomsRecyclerView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        liveRoomAdapter = new LiveRoomAdapter();
        rv.setAdapter(liveRoomAdapter);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        // Routing by status: 4 opens the recording when a media URL exists, 2 and 3 only show a
        // toast, and any other status opens the live player unless is_pullblack is 1, which also
        // only shows a toast.
        liveRoomAdapter.setOnItemClickedListener((view1, bean) -> {
            switch (view1.getId()) {
                case R.id.rl_item_layout:
                    if(bean.getStatus()==4){
                        if(!TextUtils.isEmpty(bean.getMedia_url())){
                            RecordLiveActivity.open(mContext,bean.getMedia_url(),bean.getLive_room_id()+"",bean.getLive_room()+"");
                        }else{
                            ToastUitl.showShort("已经下播啦");
                        }
                        return;
                    }
                    if(bean.getStatus() == 2){
                        ToastUitl.showShort("已经下播啦");
                        return;
                    }

                    if(bean.getStatus() == 3){
                        ToastUitl.showShort("开播时间还未到哦");
                        return;
                    }

                    // The RTMP play URL is what gets passed as the room-ID argument of
                    // LivePlayerActivity.open.
                    String roomID = bean.getPlay_url().getRTMP();

                    LogUtils.e("rtmp:"+roomID);
                    if(bean.getIs_pullblack() == 1){
                        ToastUitl.showShort("你已被该直播间拉黑");
                    }else{
                        LivePlayerActivity.open(mContext, roomID,bean.getLive_room_id()+"",bean.getLive_room(), bean.getIs_nospeaking(),bean.getStatus(),0);
                    }


                    break;
                default:
                    break;
            }
        });

        mView.getSmartRefreshLayout().setOnRefreshListener(refreshLayout -> {
            Log.e("正在刷新", "=============");
            // A refresh during an in-flight request fetches nothing; the running request's
            // handlers end the refresh animation.
            if (!isRequest) {
                pageIndex = 1;
                getLiveRooms();
            }


        });

        mView.getSmartRefreshLayout().setOnLoadMoreListener(refreshLayout -> {
            if (mView.getSmartRefreshLayout().isRefreshing() || isRequest) {
                mView.getSmartRefreshLayout().finishLoadMore();
                return;
            }

            // Stops when the next page would pass totalPages: with totalPages 3, pageIndex 3 gives
            // 3 < 4 and ends loading, while pageIndex 2 moves to 3 and fetches.
            if (totalPages < pageIndex + 1) {
                if (mView == null || mView.getSmartRefreshLayout() == null)
                    return;
                mView.getSmartRefreshLayout().finishLoadMore();
                return;
            }
            ++pageIndex;
            getLiveRooms();


        });
    }

    @Override
    public void getLiveRooms() {
        if (isRequest) {
            return;
        }

        isRequest = true;


        // Page size is fixed at 10; the category comes from merch_live_type, which its setter can
        // change before the next fetch.
        addSubscribe(Http.getLiveInstance(mContext).getCategoryList(merch_live_type, pageIndex,10)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> {
                    Log.e("正在刷新", "======re2=====");

                })
                .subscribe(bean -> {
                    // Only status 200 updates totalPages and the list; other statuses just end
                    // refresh and load-more and clear isRequest.
                    if (bean.getStatus() == 200) {
                        totalPages = bean.getData().getPage().getTotalPages();
                        // Page 1 replaces the list and later pages append, so after pages 1 and 2
                        // of ten items each the adapter shows twenty.
                        if (1 == pageIndex)
                            rooms.clear();
                        stopLoadMore();
                        rooms.addAll(bean.getData().getList());
                        liveRoomAdapter.setNewData(rooms);
                        if (mView != null)
                            mView.getSmartRefreshLayout().finishRefresh();
                    }
                    if (mView != null) {
                        mView.getSmartRefreshLayout().finishRefresh();
                    }
                    stopLoadMore();

                    isRequest = false;
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    // A failed page is rolled back so the next load-more asks for it again; page 1
                    // is never decremented.
                    if (pageIndex > 1)
                        --pageIndex;
                    if (mView != null) {
                        mView.getSmartRefreshLayout().finishRefresh();
                        stopLoadMore();
                    }
                    // isRequest must be cleared in every handler, or getLiveRooms would return
                    // early on every later call.
                    isRequest = false;
                }, () -> {
                    //请求完成的时候调用
                    if (mView != null) {
                        mView.getSmartRefreshLayout().finishRefresh();
                    }
                    mView.setLoadingHide();
                    isRequest = false;
                }));
    }

    /**
     * Ends the load-more state and hides the loading view after a response; it is called from both
     * the success and error handlers.
     */
    private void stopLoadMore() {
        Log.e("======", "totalPages:" + totalPages + ",pageIndex:" + pageIndex);
        if (totalPages == pageIndex)
            mView.getSmartRefreshLayout().finishLoadMore();
        else
            mView.getSmartRefreshLayout().finishLoadMore();

        mView.setLoadingHide();
    }
}
