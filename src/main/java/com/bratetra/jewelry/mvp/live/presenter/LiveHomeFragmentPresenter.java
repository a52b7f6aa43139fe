/*
 * Drives the live home screen. init wires the view's room list, its item clicks, and the
 * pull-to-refresh and load-more gestures, while the network methods fetch the banner, room pages,
 * followed-room count, user info, merchant status and ad lists and pass the results to the view.
 * Room pages collect in rooms, and pageIndex, totalPages and isRequest are shared by the gesture
 * handlers and getLiveRooms so paging stops at the last page and a pending request is never
 * doubled. init must run before getLiveRooms succeeds, because that path writes into the adapter
 * init creates. The merchant click branches read cuserInfoBean, which only getUserInfo fills.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.content.Context;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.model.LiveBannerBean;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomAdapter;
import com.bratetra.jewelry.mvp.live.contract.LiveHomeFragmentContract;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.widget.GlideImageLoaderCorner;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveHomeFragmentPresenter extends RxPresenter<LiveHomeFragmentContract.View> implements LiveHomeFragmentContract.Presenter {

    /**
     * Every room page loaded so far, plus the ad entry inserted on page 1; cleared when page 1
     * arrives and handed whole to the adapter after each successful page.
     */
    private List<LiveRoomBean.DataBean.ListBean> rooms = new ArrayList();
    private LiveRoomAdapter liveRoomAdapter;
    /**
     * A vertical LinearLayoutManager created in init; the scroll listener reads its completely
     * visible positions.
     */
    private LinearLayoutManager gridLayoutManager;
    /**
     * 1-based page to request next: refresh resets it to 1, load-more advances it, and a failed
     * later page steps it back.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful room response. Load-more only advances while pageIndex +
     * 1 does not exceed it, so with the starting value of 1 it never advances before a response.
     */
    private int totalPages = 1;
    /**
     * Set while a getLiveRooms request is pending; refresh and load-more skip their work while it
     * is set, and the success, error and completion callbacks all clear it.
     */
    private boolean isRequest = false;
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int totalCount = 0;
    /**
     * Last user info with status 200 from getUserInfo; while it is null, the merchant click
     * branches always query merchant status.
     */
    private UserInfoBean cuserInfoBean = null;

    @Inject
    public LiveHomeFragmentPresenter() {
    }

    public LiveRoomAdapter getLiveRoomAdapter() {
        return liveRoomAdapter;
    }

    /**
     * True only when the adapter exists and its data is null or empty; before init creates the
     * adapter this reports false.
     */
    @Override
    public boolean isNotHaveData() {
        if (liveRoomAdapter != null) {
            if (liveRoomAdapter.getData() == null || liveRoomAdapter.getData().size() <= 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Gives span 2 to entries whose user id is null or empty and span 1 to all others.
     */
    private int setSpanSize(int position) {
        int spanSize = TextUtils.isEmpty(liveRoomAdapter.getData().get(position).getUser_id()) ? 2 : 1;
        Log.e("position", "");
        return spanSize;
    }

    /**
     * Returns early without a view; otherwise creates the adapter and layout manager that the
     * loading and click code later rely on.
     */
    @Override
    public void init() {
        if (null == mView) {
            return;
        }
        RecyclerView roomsRecyclerView = mView.getRoomsRecyclerView();
        gridLayoutManager = new LinearLayoutManager(mContext);
        liveRoomAdapter = new LiveRoomAdapter();
        roomsRecyclerView.setAdapter(liveRoomAdapter);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The scroll listener only logs the new state and, when idle, the first and last
        // completely visible positions.
        roomsRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The RecyclerView is not currently scrolling.
                        Log.e("videoTest", "SCROLL_STATE_IDLE" + gridLayoutManager.findFirstCompletelyVisibleItemPosition());
                        Log.e("videoTest", "SCROLL_STATE_IDLE" + gridLayoutManager.findLastCompletelyVisibleItemPosition());

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The RecyclerView is currently being dragged by outside input such as user touch input.
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // The RecyclerView is currently animating to a final position while not under
                        // outside control.
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        break;

                }
            }
        });

        roomsRecyclerView.setLayoutManager(gridLayoutManager);

        // Clicks branch on the tapped view: the ad image routes by ad type, and the room layout
        // opens the player for that room.
        liveRoomAdapter.setOnItemClickedListener((view1, videoMediaBean) -> {
            switch (view1.getId()) {
                case R.id.item_ad_image:   //广告视图点击
                    Log.e("====item_ad_image====","item_ad_image:"+videoMediaBean.getAdtype());
                    switch (videoMediaBean.getAdtype()) {
                        case 1:    //1、外链地址：H5页面展示
                            if (!TextUtils.isEmpty(videoMediaBean.getRedirectUrl()))
                                CommonWebViewActivity.open(mContext, videoMediaBean.getRedirectUrl());
                            break;
                        case 2:   //2、内链地址：即每日任务页面
                            // Posts a TaskItemEvent with 0 on the default bus instead of opening a
                            // screen here.
                            EventBus.getDefault().post(new TaskItemEvent(0));
                            break;
                        case 3:   //3、内链地址：积分页面
                            MyIntegralActivity.open(mContext);
                            break;
                        case 4:    //4、内链地址：商品详情页面
                            try {
                                // The redirect URL must hold a numeric product id; a null or
                                // non-numeric value throws, the failure is logged, and the tap
                                // does nothing.
                                ProductDetailActivity.open(mContext, Integer.valueOf(videoMediaBean.getRedirectUrl()));
                            } catch (Exception e) {
                                LogUtils.e("value:" + videoMediaBean.getRedirectUrl() + "--->" + e.getMessage());
                            }
                            break;
                        case 5:  //5、内链地址：幸运大转盘页面
                            TurntableActivity.open(mContext);
                            break;
                        case 6:   //6、商家入驻页面
                            // A cached user_type of "2" only shows a toast; with no cached user
                            // info or any other type, merchant status is fetched and handed to the
                            // view.
                            if (null != cuserInfoBean && "2".equals(cuserInfoBean.data.user_type)) {
                                ToastUitl.showShort("您已入驻");
                            } else {
                                getMerchantResult();
                            }
                            break;
                        case 7:
                            MyIntegralActivity.open(mContext);
                            break;
                    }
                    break;
                case R.id.rl_item_layout:
                    // Opens the player with the room id turned into a string (id 42 becomes "42")
                    // and a final argument of 0, whereas banner clicks pass 1.
                    LivePlayerActivity.open(mContext, "", "" + videoMediaBean.getLive_room_id(), videoMediaBean.getLive_room(), videoMediaBean.getIs_nospeaking(), videoMediaBean.getStatus(), 0);
                    break;
            }
        });


        // Refresh restarts at page 1 and also reloads the followed-room count. While a room
        // request is pending it does nothing, and that request's callbacks finish the refresh
        // animation.
        mView.getSmartRefreshLayout().setOnRefreshListener(refreshlayout -> {
            Log.e("正在刷新", "=============");
            if (!isRequest) {
                pageIndex = 1;
                getLiveRooms();
                getLiveAttention();
            }
        });
        // Load-more runs only when no refresh or request is active and another page exists. For
        // example, with totalPages 3, pageIndex 2 loads page 3, while pageIndex 3 just stops the
        // animation.
        mView.getSmartRefreshLayout().setOnLoadMoreListener(refreshlayout -> {
            if (!mView.getSmartRefreshLayout().isRefreshing() && !isRequest) {
                if (totalPages >= pageIndex + 1) {
                    pageIndex++;
                    getLiveRooms();
                } else {
                    if (null != mView && null != mView.getSmartRefreshLayout())
                        mView.getSmartRefreshLayout().finishLoadMore();
                }
            } else {
                mView.getSmartRefreshLayout().finishLoadMore();
            }
        });
    }

    @Override
    public void getBanner() {
        Log.e("getBanner", "getBanner");
        // Status 200 passes the banner list to initBanner; any other status shows the response
        // message.
        addSubscribe(Http.getLiveInstance(mContext).getLiveBanner().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).subscribe(listBase -> {
            if (listBase.getStatus() == 200) {
                initBanner(listBase.getData());
            } else {
                ToastUitl.showLong(listBase.getMsg());
            }
        }, throwable -> {
            ToastUitl.showLong(((ResponseThrowable) throwable).message);
        }, () -> {
        }));
    }

    @Override
    public void getLiveRooms() {
        // A call made while a request is pending is dropped, so a pageIndex set meanwhile only
        // takes effect on a later call.
        if (isRequest) {
            return;
        }
        isRequest = true;
        // Requests the current pageIndex with a page size of 10.
        addSubscribe(Http.getLiveInstance(mContext).getLiveRooms(pageIndex, 10).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
            Log.e("正在刷新", "======re2=====");
        }).subscribe(listBase -> {
            if (listBase.getStatus() == 200) {
                // totalPages is stored before anything else, so the next load-more check sees the
                // new count.
                totalPages = listBase.getData().getPage().getTotalPages();
                // Page 1 replaces the accumulated rooms; later pages append to them.
                if (1 == pageIndex)
                    rooms.clear();
                stopLoadMore();
                if (1 == pageIndex) {//广告位
                    List<LiveRoomBean.DataBean.ListBean> listBeans = listBase.getData().getList();
                    // An ad saved in the "adinfo" preferences is added only to page 1, and only
                    // when its image URL is non-empty.
                    SharedPreferences sharef = mContext.getSharedPreferences("adinfo", Context.MODE_PRIVATE);
                    if (null != sharef) {
                        String imageurl = sharef.getString("imageurl", "");
                        if (!TextUtils.isEmpty(imageurl)) {
                            int type = sharef.getInt("type", 0);
                            String redirecturl = sharef.getString("redirecturl", "");
                            LiveRoomBean.DataBean.ListBean listBean = new LiveRoomBean.DataBean.ListBean();
                            listBean.setAdimage(imageurl);
                            listBean.setAdtype(type);
                            listBean.setRedirectUrl(redirecturl);
                            // The ad goes in at index 6, or at the end of a shorter page: a page
                            // of 10 rooms puts it seventh, a page of 4 puts it fifth. It is
                            // inserted into the response list itself.
                            listBeans.add(Math.min(6, listBeans.size()), listBean);
                        }
                    }
                    rooms.addAll(listBeans);
                } else
                    rooms.addAll(listBase.getData().getList());
                // Each time, the whole accumulated list is passed to the adapter, not just the new
                // page.
                liveRoomAdapter.setNewData(rooms);
                if (null != mView) {
                    mView.getSmartRefreshLayout().finishRefresh();
                }
            }
            // Runs for every response, including non-200 ones, so the animations and the pending
            // flag reset whatever the status.
            if (null != mView) {
                mView.getSmartRefreshLayout().finishRefresh();
            }
            stopLoadMore();
            isRequest = false;
        }, throwable -> {
            ToastUitl.showLong(((ResponseThrowable) throwable).message);
            // A failed later page steps pageIndex back, so the next load-more retries the same
            // page; page 1 stays at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (null != mView) {
                mView.getSmartRefreshLayout().finishRefresh();
                mView.getSmartRefreshLayout().finishLoadMore();
            }
            isRequest = false;
        }, () -> {
            if (mView != null) {
                mView.getSmartRefreshLayout().finishRefresh();
            }
            mView.setLoadingHide();
            isRequest = false;
        }));
    }

    /**
     * Stops the load-more animation and hides the loading indicator, whichever side of the
     * last-page test applies.
     */
    private void stopLoadMore() {
        Log.e("======", "totalPages:" + totalPages + ",pageIndex:" + pageIndex);
        if (totalPages == pageIndex) {
            mView.getSmartRefreshLayout().finishLoadMore();
        } else {
            mView.getSmartRefreshLayout().finishLoadMore();
        }
        mView.setLoadingHide();
    }

    /**
     * Collects the image paths in order, so banner position i maps back to data.get(i) in the
     * click handler; a null or empty list gives an empty banner.
     */
    private void initBanner(List<LiveBannerBean.DataBean> data) {
        Log.e("initBanner", "initBanner");
        List bannerUrl = new ArrayList<>();
        if (data != null && data.size() > 0)
            for (int i = 0; i < data.size(); i++) {
                bannerUrl.add(data.get(i).getImg_path());
            }
        Banner banner = mView.getBanner();
        //设置指示器样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoaderCorner());
        //设置图片网址或地址的集合
        banner.setImages(bannerUrl);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        // Auto-play advances every 4000 ms, which is 4 seconds.
        banner.setDelayTime(4000);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Routes by item type, using the redirect path converted with String.valueOf; type
                // 8 and unknown types do nothing.
                if (data.size() > 0) {//列表数据不为空

                    Object redirecturl = data.get(position).getRedirect_path();
                    switch (data.get(position).getType()) {
                        case 1://1、按地址打开直播播放
                            if (null != redirecturl) {
                                String redirecturls = String.valueOf(redirecturl);
                                // Passes the redirect path as both the second and third argument
                                // and 1 as the last, unlike room clicks, which pass 0.
                                LivePlayerActivity.open(mContext, "", redirecturls, redirecturls, 0, 0, 1);
                            }
                            break;
                        case 2://2、商品详情页面
                            if (null != redirecturl) {
                                String redirecturls = String.valueOf(redirecturl);
                                if (!TextUtils.isEmpty(redirecturls)) {
                                    try {
                                        // A non-numeric path throws; the failure is only logged
                                        // and no page opens.
                                        int i = Integer.parseInt(redirecturls);
                                        ProductDetailActivity.open(mContext, i);
                                    } catch (Exception e) {
                                        LogUtils.e("value:" + redirecturls + "--->" + e.getMessage());
                                    }
                                }
                            }
                            break;
                        case 7:
                            //7、积分页面
                            MyIntegralActivity.open(mContext);
                            break;
                        case 4://4、外链地址：展示H5页面
                            if (null != redirecturl) {
                                String redirecturls = String.valueOf(redirecturl);
                                if (!TextUtils.isEmpty(redirecturls)) {
                                    CommonWebViewActivity.open(mContext, redirecturls);
                                }

                            }
                            break;
                        case 5:
                            TurntableActivity.open(mContext);
                            break;
                        case 6://商家入驻
                            if (null != cuserInfoBean && "2".equals(cuserInfoBean.data.user_type)) {
                                ToastUitl.showShort("您已入驻");
                            } else {
                                getMerchantResult();
                            }
                            break;
                        case 8:

                            break;
                        default:

                            break;
                    }

                }
            }
        });
        //必须最后调用的方法，启动轮播图。
        banner.start();
    }

    //商家入驻状态查询
    public void getMerchantResult() {
        // Requests only when a network is available; otherwise it shows the network error string.
        // Status 200 passes the data to the view, while status 100, in a response or as an error
        // code, exits the app after the message is shown.
        if(Utils.isNetworkAvailable()) {
        addSubscribe(Http.getInstance(mContext).getMechantResult().compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(stringHttpSuccess -> {
                        if (stringHttpSuccess.status == 200) {
                            mView.initMerchantResult(stringHttpSuccess.data);
                        } else {
                            ToastUitl.showLong(stringHttpSuccess.msg);
                            if (stringHttpSuccess.status == 100) {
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
        }else{
            //网络异常
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void toLikeHandle(String list) {
        // The progress dialog shows on subscribe and is dismissed on success, error and
        // completion; the server message is shown whatever the status.
        addSubscribe(Http.getLiveInstance(mContext).toLikeHandle(list).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
            mView.showProgressDialog("加载中...");
        }).subscribe(listBase -> {
            ToastUitl.showLong(listBase.getMsg());
            int status = listBase.getStatus();
            mView.dimissProgressDialog();
        }, throwable -> {
            ToastUitl.showLong(((ResponseThrowable) throwable).message);
            if (null != mView) {
                mView.dimissProgressDialog();
            }
        }, () -> {
            mView.dimissProgressDialog();
        }));
    }

    @Override
    public void getLiveAttention() {
        // Requests page 1 with size 20 only to read the total record count; a non-200 status shows
        // 0, and errors only show a toast.
        addSubscribe(Http.getLiveInstance(mContext).getLiveAttention(1, 20).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {

        }).subscribe(listBase -> {
            if (null == mView) {
                return;
            }
            if (listBase.getStatus() == 200) {
                mView.setFollowRoomCount(listBase.getData().getPage().getTotalRecores());
            } else {
                mView.setFollowRoomCount(0);
            }
            mView.getSmartRefreshLayout().finishRefresh();
        }, throwable -> {
            ToastUitl.showLong(((ResponseThrowable) throwable).message);
        }, () -> {

        }));
    }

    public void getUserInfo() {
        // Caches a 200 response for the merchant checks and posts it on the default EventBus.
        // Unlike the other calls, a failed request shows no toast and only exits the app on code
        // 100.
        if(Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getUserInfo().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).subscribe(stringHttpSuccess -> {
                if (stringHttpSuccess.status == 200) {
                    cuserInfoBean = stringHttpSuccess;
                    EventBus.getDefault().post(stringHttpSuccess);
                } else {
                    ToastUitl.showLong(stringHttpSuccess.msg);
                    if (stringHttpSuccess.status == 100) {
                        App.getInstance().exitApp();
                    }
                }
            }, throwable -> {
                if (((ResponseThrowable) throwable).code == 100) {
                    App.getInstance().exitApp();
                }
            }));
        }else{
            //网络异常
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getAdData() {
        if(Utils.isNetworkAvailable()) {
            // Requests the ad list with argument 7 and passes a 200 response to initAd; status or
            // error code 100 exits the app.
            addSubscribe(Http.getInstance(mContext).getAdList(7).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
            }).subscribe(stringHttpSuccess -> {
                    if (stringHttpSuccess.status == 200) {
                        mView.initAd(stringHttpSuccess.data);
                    } else {
                        ToastUitl.showLong(stringHttpSuccess.msg);
                        if (stringHttpSuccess.status == 100) {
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
        }else{
            //网络异常
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getAdData2() {
        if(Utils.isNetworkAvailable()) {
            // Follows the same flow as getAdData, but passes a comma-separated string and 1, and
            // delivers the data to initAd2.
            addSubscribe(Http.getInstance(mContext).getAdList("10,11,12,13,14,15", 1).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
            }).subscribe(stringHttpSuccess -> {
                    if (stringHttpSuccess.status == 200) {
                        mView.initAd2(stringHttpSuccess.data);
                    } else {
                        ToastUitl.showLong(stringHttpSuccess.msg);
                        if (stringHttpSuccess.status == 100) {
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
        }else{
            //网络异常
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
