/*
 * Shows one category of live rooms, chosen by the int passed to getInstance and handed to the
 * presenter as merch_live_type. The presenter does the loading and filling; this fragment gives it
 * the RecyclerView and SmartRefreshLayout and hides the progress bar when the presenter asks. Each
 * reload sets the page index back to 1 before calling getLiveRooms. Reloads are triggered by the
 * first setup and by RefreshRoomListEvent, and, only when the type is 10, by follow events and by
 * visibility-hint changes after the first.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.FollowSuccessEvent;
import com.bratetra.jewelry.event.RefreshRoomListEvent;
import com.bratetra.jewelry.mvp.live.contract.LiveClassifyFragmentContract;
import com.bratetra.jewelry.mvp.live.presenter.LiveClassifyFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveClassifyFragment extends BaseFragment<LiveClassifyFragmentPresenter> implements LiveClassifyFragmentContract.View{

    RecyclerView rv_rooms;
    SmartRefreshLayout srf_Layout;
    ProgressBar volume_progressbar;

    /**
     * The default of 9 is replaced in initEventAndData by the "id" argument; getInt yields 0 if
     * that key is absent.
     */
    private int merch_live_type = 9;

    /**
     * Makes sure the progress bar is shown only for the first load.
     */
    private int flag = 0;
    /**
     * The first setUserVisibleHint call only sets this to 1; later calls may reload.
     */
    private int isStart = 0;

    public static LiveClassifyFragment getInstance(int id ) {
        LiveClassifyFragment jadefragment = new LiveClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        jadefragment.setArguments(bundle);
        return jadefragment;
    }

    /**
     * 通知刷新直播列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshRoomListEvent(RefreshRoomListEvent event) {
        Log.e(TAG,"收到刷新通知");
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
    }

    @Override
    public void setLoadingHide() {
        volume_progressbar.setVisibility(View.GONE);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_classify_list_layout;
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
        merch_live_type = getArguments().getInt("id");
        // The presenter is initialised and given the type before initNewData asks for rooms, so
        // the first request already uses this fragment's category.
        mPresenter.init();
        mPresenter.setMerch_live_type(merch_live_type);
        initNewData();
    }

    private void initNewData() {
        if(flag == 0){
            flag = 1;
            volume_progressbar.setVisibility(View.VISIBLE);
        }
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RecyclerView getRoomsRecyclerView() {
        return rv_rooms;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srf_Layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // setUserVisibleHint can arrive before injection, so the immersion bar is only set up
            // once the presenter exists.
            if(mPresenter!=null){
                initImmersionBar();
            }
        }

        // After the first call, every hint change reloads page 1 for type 10, whether the fragment
        // is becoming visible or hidden; for example, the first call sets isStart to 1 and the
        // second reloads.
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
     * 关注主播信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followSuccessEvent(FollowSuccessEvent event) {

        // Only the type-10 list is reloaded when a follow succeeds; other categories ignore the
        // event.
        if (merch_live_type == 10) {
            //刷新已关注主播列表
            mPresenter.setPageIndex(1);
            mPresenter.getLiveRooms();
        }
    }
}
