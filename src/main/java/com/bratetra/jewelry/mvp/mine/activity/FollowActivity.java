/*
 * Shows the live rooms the user follows in a paged, swipeable list and lets the user open a live
 * room or unfollow it. initEventAndData sets up the adapter, the empty view and the refresh and
 * load-more listeners, then asks the presenter for data. The presenter answers through
 * initFollowList, which sets the load-more flags and then replaces or appends rows. The
 * presenter's page number is the shared state: refresh resets it to 1, load-more raises it, and
 * initFollowList reads it to choose between append and replace.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.mine.adapter.FollowListItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.FollowContract;
import com.bratetra.jewelry.mvp.mine.presenter.FollowPresenter;
import com.bratetra.jewelry.mvp.model.MyAttentionbean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FollowActivity extends BaseActivity<FollowPresenter> implements FollowContract.View {


    SwipeRecyclerView srv_list;
    SmartRefreshLayout srf_Layout;
    private FollowListItemAdapter followListItemAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_follow;
    }


    /**
     * Starts the screen with no extras, and nothing here reads the intent.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, FollowActivity.class);
    }

    @Override
    protected void initEventAndData() {
        srv_list.setLayoutManager(new LinearLayoutManager(this));
        followListItemAdapter = new FollowListItemAdapter();
        srv_list.setAdapter(followListItemAdapter);
        followListItemAdapter.disableLoadMoreIfNotFullPage(srv_list);

        // The inflated empty view carries the "no follows yet" hint and appears when the adapter
        // has no rows, for example after initFollowList hands it null.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无关注");
        followListItemAdapter.setEmptyView(emptyView);

        srf_Layout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, so the next initFollowList replaces the list instead of
            // appending to it.
            mPresenter.setPage(1);
            mPresenter.getFollowListData();
        });
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before fetching, so when the reply arrives initFollowList sees a
            // page above 1 and appends.
            mPresenter.setPage(mPresenter.getPage() + 1);
            mPresenter.getFollowListData();
        });

        mPresenter.getFollowListData();
        followListItemAdapter.setOnItemClickedListener(new FollowListItemAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(MyAttentionbean.DataBean.ListBean data) {
                // Only live_status 1 counts as live, and any other value shows the not-live toast.
                // A live room that has blacklisted the user (is_pullblack 1) is refused before the
                // player opens.
                if (data.live_status == 1) {
                    // 直播状态，可以跳转播放页播放直播
                    if (data.is_pullblack == 1) {
                        ToastUitl.showLong("你已被该直播间拉黑");
                        return;
                    }
                    // The numeric room id is turned into a string by joining it with an empty
                    // string, and the first argument is passed empty.
                    LivePlayerActivity.open(FollowActivity.this, "", data.live_room_id + "", data.live_room, data.is_nospeaking);
                } else {
                    // 未开播状态，无法观看直播
                    ToastUitl.showLong("该主播暂未开播");
                }
            }

            @Override
            public void onRightItemClicked(MyAttentionbean.DataBean.ListBean data) {
                // Unfollowing is keyed by live_room_id. Updating the list afterwards is left to
                // the presenter.
                mPresenter.removeFollw(data.live_room_id);
            }
        });

        // 初始化刷新头的更新时间显示
        int refreshTime = new Random().nextInt(1000 * 60 * 60 * 24 * 7);
        // The header's "last updated" time is set to now minus a random offset below seven days
        // (604,800,000 ms), which fits in an int.
        ClassicsHeader refreshHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - refreshTime));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }

    /**
     * The back button is the only view bound to this handler, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void initFollowList(MyAttentionbean.DataBean data) {
        // Both the header and footer spinners are stopped before anything else, so a null reply
        // also leaves neither spinning.
        srf_Layout.finishLoadMore();
        srf_Layout.finishRefresh();
        if (data != null) {
            // Example: with totalPages 3 and pageIndex 2, load-more stays on. With pageIndex 3, it
            // is turned off on both the adapter and the layout, and the adapter is marked as
            // ended.
            if (data.page.totalPages > data.page.pageIndex) {
                followListItemAdapter.setEnableLoadMore(true);
                srf_Layout.setEnableLoadMore(true);
            } else {
                followListItemAdapter.setEnableLoadMore(false);
                srf_Layout.setEnableLoadMore(false);
                followListItemAdapter.loadMoreEnd();
            }
        }
        if (data != null && data.list != null) {
            // A page above 1 means this reply answers a load-more, so rows are added; page 1
            // replaces the whole list.
            if (mPresenter.getPage() > 1) {
                followListItemAdapter.addData(data.list);
            } else {
                followListItemAdapter.setNewData(data.list);
            }
        } else {
            // A null reply or a null list clears the adapter, which brings up the empty view.
            followListItemAdapter.setNewData(null);
        }
    }
}
