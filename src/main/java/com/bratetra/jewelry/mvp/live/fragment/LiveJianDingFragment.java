/*
 * Shows a list of live rooms and a list of recorded rooms for one merchant live type taken from
 * the arguments, plus a tappable image for when nothing is live. The presenter does the loading:
 * the fragment stores the type, resets the presenter's page to 1 and asks for both lists, then
 * hands back the two RecyclerViews and the refresh layout through the view contract. A refresh
 * event from EventBus repeats the full load. Follow events and later visibility changes reload
 * only the live list, and only when the type is 10.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.FollowSuccessEvent;
import com.bratetra.jewelry.event.RefreshRoomListEvent;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.live.contract.LiveJianDingFragmentContract;
import com.bratetra.jewelry.mvp.live.presenter.LiveJianDingFragmentPresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.widget.image.LiveListTopImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveJianDingFragment extends BaseFragment<LiveJianDingFragmentPresenter> implements LiveJianDingFragmentContract.View {

    RecyclerView rv_rooms;
    RecyclerView room_top_nlv;
    SmartRefreshLayout srf_Layout;
    LiveListTopImageView no_living_forshow_iv;

    /**
     * Defaults to 9 but initEventAndData overwrites it from the "id" argument, which gives 0 when
     * the key is absent; the value 10 turns on the extra reloads in setUserVisibleHint and
     * followSuccessEvent.
     */
    private int merch_live_type = 9;
    private int flag = 0;
    /**
     * 第一次是否加载了
     */
    private int isStart = 0;


    /**
     * Runs on the main thread and does the same full reload as initNewData: back to page 1, then
     * both the live and the recorded requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshRoomListEvent(RefreshRoomListEvent ev) {
        Log.e(TAG, "收到刷新列表通知");
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
        mPresenter.getRecordLiveRooms();
    }

    /**
     * Stores the type under the "id" key that initEventAndData reads back, so fragments made
     * without this factory read type 0.
     */
    public static LiveJianDingFragment getInstance(int merch_live_type) {
        LiveJianDingFragment fragment = new LiveJianDingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", merch_live_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_jianding_list_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        merch_live_type = bundle.getInt("id");
        // The presenter is initialised and given the type before initNewData sends the first
        // requests, so those requests already carry this fragment's type.
        mPresenter.init();
        mPresenter.setMerch_live_type(merch_live_type);
        initNewData();
        no_living_forshow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the no-live image opens a customer chat with a fixed service id and
                // title.
                CustomerChatActivity.open(getActivity(),"mstxtc_kf_18","鉴定客服");
            }
        });
    }

    /**
     * First load, run once from initEventAndData: the page index is reset to 1 before the two list
     * requests.
     */
    private void initNewData() {
        if (flag == 0) {
            flag = 1;
        }
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
        mPresenter.getRecordLiveRooms();
    }


    @Override
    public void setLoadingHide() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecyclerView getRoomsRecyclerView() {
        // The live-room list is the top view room_top_nlv, while rv_rooms is handed out below for
        // recorded rooms.
        return room_top_nlv;
    }

    @Override
    public RecyclerView getRecordRecyclerView() {
        return rv_rooms;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srf_Layout;
    }

    /**
     * On every call after the first, a type-10 fragment resets to page 1 and reloads its live
     * rooms, whether it is becoming visible or hidden. The immersion bar is only set up on a
     * visible call once the presenter exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mPresenter != null)  {
                initImmersionBar();
            }
        }
        if (isStart == 1) {
            if (merch_live_type == 10) {
                mPresenter.setPageIndex(1);
                mPresenter.getLiveRooms();
            }
        } else {
            isStart = 1;
        }
    }

    /**
     * A follow only changes what type 10 shows, so only that type reloads its live list from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followSuccessEvent(FollowSuccessEvent ev) {
        if (merch_live_type == 10) {
            mPresenter.setPageIndex(1);
            mPresenter.getLiveRooms();
        }
    }

    /**
     * Does not show the image itself: it asks the presenter for an image, and the display happens
     * in setNoLiveImageUrl.
     */
    @Override
    public void showNoLiveImage() {
        Log.e(TAG, "===有调用2===");
        mPresenter.getNoDataImage();
    }

    @Override
    public void hideLiveImage() {
        Log.e(TAG, "===有调用3===");
        no_living_forshow_iv.setVisibility(View.GONE);
    }

    @Override
    public void setNoLiveImageUrl(String url) {
        Log.e(TAG, "===有调用===");
        // The image is made visible before the url is loaded into it through
        // ImageManager.displayCircleConrner5.
        no_living_forshow_iv.setVisibility(View.VISIBLE);
        ImageManager.displayCircleConrner5(mContext, url, no_living_forshow_iv);
    }
}
