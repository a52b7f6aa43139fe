/*
 * Shows a paged list of room members with per-row mute and block buttons, passing requests to
 * ForbiddenSpeakPresenter and redrawing rows from its callbacks. Refresh sets the presenter's page
 * to 1 and load-more advances it, and getUserListReturn reads that same page to decide whether to
 * replace or append rows. Each list request also arms a 4-second timer that stops the spinners and
 * shows a failure toast unless a list arrives first.
 */
package com.bratetra.jewelry.mvp.forbidden;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.model.ForbiddenBean;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.dialog.HelpSelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ForbiddenSpeakActivity extends BaseActivity<ForbiddenSpeakPresenter> implements ForbiddenSpeakContract.View {
    /**
     * Intent extra holding the room id, written by startActivity and read in initEventAndData.
     */
    public static final String LIVE_ROOM_KEY = "live_room";
    SwipeRecyclerView rv_userlist;
    SmartRefreshLayout srf_Layout;
    private ForbiddenSpeakAdapter forbiddenSpeakAdapter;
    private String live_room;
    private Handler handler = new Handler();

    public static void startActivity(Context context, String live_room) {
        Intent intent = new Intent(context, ForbiddenSpeakActivity.class);
        intent.putExtra(LIVE_ROOM_KEY, live_room);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_forbidden_speak;
    }

    @Override
    protected void initInject() {
        mPresenter = new ForbiddenSpeakPresenter();
    }

    /**
     * Bound to the back icon by the generated view binding.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {

            finish();
        }
    }

    @Override
    protected void initEventAndData() {
        live_room = getIntent().getStringExtra(LIVE_ROOM_KEY);

        rv_userlist.setLayoutManager(new LinearLayoutManager(this));
        rv_userlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        forbiddenSpeakAdapter = new ForbiddenSpeakAdapter(this);
        forbiddenSpeakAdapter.setChildClickListener((v, position) -> {
            // position 0 is the header row, list items start at 1
            if (position != 0) {
                // Adapter positions run one ahead of list indices, so tapping adapter row 3 reads
                // list item 2.
                ForbiddenBean.DataBean dataBean = forbiddenSpeakAdapter.getList().get(position - 1);
                if (v.getId() == R.id.tv_block) {
                    mPresenter.blockUser(live_room, dataBean.getUser_id(), position);
                } else if (v.getId() == R.id.tv_forbidden) {
                    // A member whose is_notalk is 1 is sent type 1 at once; otherwise the dialog's
                    // choice o is offset by one, so o = 2 sends type 3.
                    if (dataBean.getIs_notalk() == 1) {
                        mPresenter.singleForbidden(live_room, dataBean.getUser_id(), 1, dataBean.getIs_notalk(), position);
                    } else {
                        HelpSelectDialog helpSelectDialog = new HelpSelectDialog(this);
                        helpSelectDialog.setOnSureListener(o -> {
                            mPresenter.singleForbidden(live_room, dataBean.getUser_id(), 1 + o, dataBean.getIs_notalk(), position);
                        });
                        helpSelectDialog.show();
                    }
                }
            }
        });
        rv_userlist.setAdapter(forbiddenSpeakAdapter);
        srf_Layout.setOnRefreshListener(refreshLayout -> {
            // Resetting first makes getUserListReturn see page 1 and replace the rows rather than
            // append them.
            mPresenter.setPage(1);
            mPresenter.getUserList();
            delay();
        });
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // Bumped before the request so the presenter fetches the next page, which
            // getUserListReturn then appends.
            mPresenter.setPage(mPresenter.getPage() + 1);
            mPresenter.getUserList();
            delay();
        });
        // Fires the refresh listener above, so page 1 loads when the screen opens.
        srf_Layout.autoRefresh();
    }

    // Stops the refresh indicators and reports a failure if no list arrives in time
    void delay() {
        handler.postDelayed(() -> {
            srf_Layout.finishRefresh();
            srf_Layout.finishLoadMore();
            ToastUitl.showShort("获取数据失败");
        }, 4000);
    }

    @Override
    public void allForbiddenReturn() {

    }

    @Override
    public void singleForbiddenReturn(int position, int isNotalk) {
        // Adapter position minus one gives the list index; only that row is redrawn.
        forbiddenSpeakAdapter.getList().get(position - 1).setIs_notalk(isNotalk);
        forbiddenSpeakAdapter.notifyItemChanged(position);
    }

    @Override
    public void cancleSingleForbiddenReturn(int position) {

    }

    @Override
    public void blockUserReturn(int position, int isPullblack) {
        forbiddenSpeakAdapter.getList().get(position - 1).setIs_pullblack(isPullblack);
        forbiddenSpeakAdapter.notifyItemChanged(position);
    }

    @Override
    public void getUserListReturn(List<ForbiddenBean.DataBean> list) {
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        // Cancels the timeout from delay(), so no failure toast follows a successful load.
        handler.removeCallbacksAndMessages(null);
        if (mPresenter.getPage() == 1) {
            forbiddenSpeakAdapter.addAll(list);
        } else {
            forbiddenSpeakAdapter.addAllLoad(list);
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending timeout so it cannot run against the views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (srf_Layout != null) {
            srf_Layout.finishLoadMore();
            srf_Layout.finishRefresh();
        }
        super.onDestroy();
    }
}
