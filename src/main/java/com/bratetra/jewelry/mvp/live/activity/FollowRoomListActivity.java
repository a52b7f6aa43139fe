/*
 * Shows a paged list of live rooms fetched through the presenter's getLiveAttention, 15 rooms at a
 * time, starting at page 1. Pull-to-refresh resets to page 1 and empties roomsList. Load-more
 * moves to the next page only while it stays within the last reported total page count. Each reply
 * is appended to roomsList, handed to the adapter, and switches between the list and an
 * empty-state checkbox. Tapping a room opens the player unless the room reports the user as
 * blocked.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomAdapter;
import com.bratetra.jewelry.mvp.live.contract.FollowRoomListContract;
import com.bratetra.jewelry.mvp.live.presenter.FollowRoomListPresenter;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class FollowRoomListActivity extends BaseActivity<FollowRoomListPresenter> implements FollowRoomListContract.View {

    /**
     * These three views are assigned by FollowRoomListActivity_ViewBinding and set back to null by
     * its unbind.
     */
    RecyclerView rv_room_list;
    CheckBox cb_empty;
    SmartRefreshLayout srf_Layout;
    private LiveRoomAdapter liveRoomAdapter;
    /**
     * 1-based number of the last requested page.
     */
    private int pageIndex = 1;
    private final int PAGEITMECOUNT = 15;
    /**
     * Starts at 1, so load-more does nothing before the first reply: nextIndex 2 exceeds pageSum
     * 1.
     */
    private int pageSum = 1;
    /**
     * Holds every page received since the last refresh, and is passed whole to the adapter each
     * time.
     */
    private List<LiveRoomBean.DataBean.ListBean> roomsList = new ArrayList<>();

    public static void open(Context context) {
        IntentUtil.startActivity(context, FollowRoomListActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_room_list;
    }

    @Override
    protected void initEventAndData() {
        // The adapter and listeners must exist before the first request, because its reply fills
        // the adapter.
        initRooms();
        mPresenter.getLiveAttention(pageIndex, PAGEITMECOUNT);
    }

    /**
     * Only the back button's id is handled, and it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initRooms() {
        rv_room_list.setLayoutManager(new LinearLayoutManager(mContext));
        liveRoomAdapter = new LiveRoomAdapter();
        rv_room_list.setAdapter(liveRoomAdapter);
        liveRoomAdapter.setOnItemClickedListener((view, bean) -> {
            switch (view.getId()) {
                case R.id.rl_item_layout:
                    String rtmp = bean.getPlay_url().getRTMP();
                    LogUtils.e("rtmp:" + rtmp);
                    // A blocked room only shows a toast and never opens the player.
                    if (bean.getIs_pullblack() == 1) {
                        //是否被拉黑，1拉黑
                        ToastUitl.showLong("你已被该直播间拉黑");
                        return;
                    }
                    LivePlayerActivity.open(mContext, rtmp, bean.getLive_room_id() + "", bean.getLive_room(), bean.getIs_nospeaking());
                    break;
            }
        });

        srf_Layout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            int nextIndex = pageIndex + 1;//加载下一页
            // Example: with pageIndex 2 and pageSum 3, page 3 is requested. With pageSum 2, only
            // the loading indicator is closed.
            if (pageSum >= nextIndex) {
                pageIndex = nextIndex;
                mPresenter.getLiveAttention(pageIndex, PAGEITMECOUNT);
            } else {
                refreshlayout.finishLoadMore();
            }
        });
        srf_Layout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            pageIndex = 1;
            // Cleared before the request, so the page-1 reply replaces the old rooms instead of
            // adding to them.
            roomsList.clear();
            mPresenter.getLiveAttention(pageIndex, PAGEITMECOUNT);
        });
        Random random = new Random();
        // The offset is below 604,800,000 ms, which is seven days, so the header shows a last
        // update somewhere in the past week.
        int timeDiffer = random.nextInt(7 * 24 * 60 * 60 * 1000);
        ClassicsHeader refreshHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - timeDiffer));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This replaces the format set on the line above, so DynamicTimeFormat decides the shown
        // text.
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setRoomDatasSuccess(LiveRoomBean bean) {
        // Stored before the list check, so the load-more bound follows the latest reply even when
        // it is empty.
        pageSum = bean.getData().getPage().getTotalPages();
        // Both indicators are closed whichever gesture started the request.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            // Brings the list back if an earlier empty reply had hidden it.
            if (View.GONE == rv_room_list.getVisibility()) {
                setNoDatas(false);
            }
            roomsList.addAll(bean.getData().getList());
            liveRoomAdapter.setNewData(roomsList);
        } else if (liveRoomAdapter.getData().size() <= 0) {
            setNoDatas(true);
            roomsList.clear();
            liveRoomAdapter.setNewData(roomsList);
        }
    }

    private void setNoDatas(boolean isEmpty) {
        cb_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rv_room_list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
