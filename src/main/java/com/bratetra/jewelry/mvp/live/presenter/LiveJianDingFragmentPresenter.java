/*
 * Drives an appraisal live fragment that shows two lists: live rooms, loaded in one request of up
 * to 100 for merch_live_type, and recorded videos in a two-column grid, loaded ten per page. init
 * must run once the view is attached, because it creates both adapters, sets up item clicks and
 * hooks the refresh layout's pull-to-refresh and load-more listeners. A refresh resets pageIndex
 * to 1 and reloads both lists, while load-more moves pageIndex forward as long as totalPages
 * allows. The isRequest flag is shared by the listeners and getRecordLiveRooms so that only one
 * recorded-video page request runs at a time.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.support.v7.widget.GridLayoutManager;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.AppraisalLiveRoomBean;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.RecordLiveActivity;
import com.bratetra.jewelry.mvp.live.adapter.JianDingLiveRoomAdapter;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomAdapter;
import com.bratetra.jewelry.mvp.live.contract.LiveJianDingFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveJianDingFragmentPresenter  extends RxPresenter<LiveJianDingFragmentContract.View> implements LiveJianDingFragmentContract.Presenter {

    /**
     * Created in initJianDingLiver, so it stays null until init runs, and until then isNotHaveData
     * reports false.
     */
    private LiveRoomAdapter liveRoomAdapter;

    private JianDingLiveRoomAdapter recordRoomAdapter ;

    /**
     * Holds every recorded-video page loaded so far: it is cleared when page 1 arrives, appended
     * to for later pages, and handed whole to the adapter after each response.
     */
    private List<AppraisalLiveRoomBean.DataBean.ListBean> recordRooms = new ArrayList<>();

    /**
     * Replaced by a fresh list on each successful live-room response instead of being appended to.
     */
    private List<LiveRoomBean.DataBean.ListBean> rooms = new ArrayList<>();

    private int pageIndex = 1;

    /**
     * Set from the last successful page response; it starts at 1, so load-more fetches nothing
     * before the first response arrives.
     */
    private int totalPages = 1;

    /**
     * Category type sent to getCategoryList; it defaults to 9 and must be set before getLiveRooms
     * runs to take effect.
     */
    private int merch_live_type = 9;

    /**
     * True while a recorded-video page request is running; getRecordLiveRooms sets it and each of
     * its callbacks clears it.
     */
    private boolean isRequest = false;

    @Inject
    public LiveJianDingFragmentPresenter() {
    }

    @Override
    public boolean isNotHaveData() {
        // True only when the adapter exists and holds no rows, so a presenter that has not been
        // initialised never reports empty.
        if (liveRoomAdapter != null && (liveRoomAdapter.getData()==null || liveRoomAdapter.getData().size()<=0)){
            return true;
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

    @Override
    public void init() {
        // With no view there are no RecyclerViews to bind, so init does nothing.
        if (mView==null)return;
        initJianDingLiver();
        initRecordList();
    }

    /*初始化鉴定直播*/
    private void initJianDingLiver(){
        RecyclerView recyclerView = mView.getRoomsRecyclerView();
        recyclerView.setAdapter(liveRoomAdapter = new LiveRoomAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        liveRoomAdapter.setOnItemClickedListener((view, bean) -> {
            if (view.getId() == R.id.rl_item_layout){
                // Status 4 opens the recording if a media URL exists, 2 and 3 only show a toast,
                // and any other status opens the live player with the RTMP URL unless is_pullblack
                // is 1.
                if (bean.getStatus() == 4) {//回播
                    if (!TextUtils.isEmpty(bean.getMedia_url())){
                        Log.e("",":");
                        RecordLiveActivity.open(mContext,bean.getMedia_url(),bean.getLive_room_id()+"",bean.getLive_room()+"");
                    }else{
                        ToastUitl.showShort("已经下播啦");
                    }
                } else if (bean.getStatus() == 2) {//已下播
                    ToastUitl.showShort("已经下播啦");
                } else if (bean.getStatus() == 3) {//未开播
                    ToastUitl.showShort("开播时间还未到哦");
                } else {
                    String rtmp = bean.getPlay_url().getRTMP();
                    LogUtils.e("rtmp:"+rtmp);
                    if (bean.getIs_pullblack() ==1) {//是否被拉黑
                        ToastUitl.showShort("你已被该直播间拉黑");
                    } else {
                        LivePlayerActivity.open(mContext,rtmp,bean.getLive_room_id()+"",bean.getLive_room(),bean.getIs_nospeaking(),bean.getStatus(),0);
                    }
                }
            }
        });
    }

    /*添加鉴定播放次数*/
    private void addPlayCounts(int id){
        // Reports a play for the given media id without waiting for the result; success is ignored
        // and a failure shows its message as a toast.
        addSubscribe(Http.getLiveInstance(mContext)
                .addAppraisalViewNamber(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).
                        subscribe(response -> {
                        },throwable ->{
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        },()->{

                        }));
    }

    /*初始化录播列表*/
    private void initRecordList(){
        RecyclerView recyclerView = mView.getRecordRecyclerView();
        recyclerView.setAdapter(recordRoomAdapter = new JianDingLiveRoomAdapter());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recordRoomAdapter.setOnItemClickedListener((view, bean) -> {
            Log.e("===点击了","点击了");
            if (view.getId() == R.id.rl_item_layout){
                if (!TextUtils.isEmpty(bean.media_url)) {
                    // The play count is sent before the recording screen opens, and only for items
                    // that have a media URL.
                    addPlayCounts(bean.media_id);
                    RecordLiveActivity.open(mContext, bean.media_url, bean.live_room + "", bean.live_room + "");
                }else{
                    ToastUitl.showShort("无播放地址");
                }
            }
        });

        mView.getSmartRefreshLayout().setOnRefreshListener(refreshLayout -> {
            Log.e("正在刷新","=============");
            // A refresh that arrives while a page request is running is ignored; otherwise it
            // restarts at page 1 and reloads both the recorded and live lists.
            if (!isRequest){
                pageIndex = 1;
                getRecordLiveRooms();
                getLiveRooms();
            }
        });

        mView.getSmartRefreshLayout().setOnLoadMoreListener(refreshLayout -> {
            // While a refresh or a request is in progress, load-more only stops its own spinner.
            if (mView.getSmartRefreshLayout().isRefreshing() || isRequest){
                mView.getSmartRefreshLayout().finishLoadMore();
            }else{
                // For example, with pageIndex 2 and totalPages 3 the check 3 >= 3 passes and page
                // 3 is fetched; at pageIndex 3 the check 3 >= 4 fails and the spinner just stops.
                if (totalPages >= pageIndex + 1) {
                    pageIndex = pageIndex + 1;
                    getRecordLiveRooms();
                } else {
                    if (mView != null && mView.getSmartRefreshLayout() != null) {
                        mView.getSmartRefreshLayout().finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void getLiveRooms() {
        // Always asks for page 1 with size 100, so the live-room list is never paged.
        addSubscribe(Http.getLiveInstance(mContext).getCategoryList(merch_live_type,1,100)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200){
                        rooms = new ArrayList<>();
                        rooms.addAll(bean.getData().getList());
                        liveRoomAdapter.setNewData(rooms);
                        // The no-live image is hidden only when the first room has status 1; an
                        // empty list, or a first room in any other status, shows it.
                        if (rooms.size()>0 && rooms.get(0).getStatus()==1){
                            mView.hideLiveImage();
                        }else{
                            mView.showNoLiveImage();
                        }
                    }
        },throwable -> {
            ToastUitl.showLong(((ResponseThrowable) throwable).message);
        },() ->{}));
    }

    @Override
    public void getRecordLiveRooms() {
        // Drops repeated calls while a request is in flight; the flag is cleared again in onNext,
        // onError and onComplete.
        if (isRequest) return;
        isRequest = true;
        addSubscribe(Http.getLiveInstance(mContext).appraisalVideoList(pageIndex,10)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(bean -> {
                    if (bean.getStatus()==200){
                        totalPages = bean.getData().getPage().getTotalPages();
                        // Page 1 replaces the rows gathered so far, so refreshing does not
                        // duplicate them.
                        if (1 == pageIndex){
                            recordRooms.clear();
                        }
                        stopLoadMore();

                        recordRooms.addAll(bean.getData().getList());
                        recordRoomAdapter.setNewData(recordRooms);
                        if (mView != null) {
                            mView.getSmartRefreshLayout().finishRefresh();
                        }
                    }
                    // 刷新完成
                    if (mView != null) {
                        // Runs for non-200 responses too, so the refresh spinner always ends.
                        mView.getSmartRefreshLayout().finishRefresh();
                    }
                    stopLoadMore();
                    isRequest = false;
                },throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    // Steps pageIndex back so the next load-more asks for the same page again; for
                    // example, a failure on page 3 leaves pageIndex at 2.
                    if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                    if (mView != null) {
                        mView.getSmartRefreshLayout().finishRefresh();
                        stopLoadMore();
                    }
                    isRequest = false;
                }, ()->{
                    if (mView != null) {
                        mView.getSmartRefreshLayout().finishRefresh();
                    }
                    mView.setLoadingHide();
                    isRequest = false;
                }));
    }

    /**
     * Stops the load-more spinner whatever the page position, then hides the loading view.
     */
    private void stopLoadMore(){
        Log.e("======","totalPages:" + totalPages + ",pageIndex:" + pageIndex);
        if (totalPages == pageIndex){
            mView.getSmartRefreshLayout().finishLoadMore();
        }else{
            mView.getSmartRefreshLayout().finishLoadMore();
        }
        mView.setLoadingHide();
    }

    @Override
    public void getNoDataImage() {
        // Fetches the image shown when no room is live; it is applied only on status 200 with a
        // non-empty URL, and errors are ignored without a message.
        addSubscribe(Http.getLiveInstance(mContext).getLiveListImage()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> { })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200 && !TextUtils.isEmpty(bean.getImage())){
                        mView.setNoLiveImageUrl(bean.getImage());
                    }
                },throwable -> {
                },() ->{}));
    }
}
