/*
 * Lists system notices in pages, with pull-to-refresh and load-more, and lets the user open a
 * notice, delete it or mark all notices read. Loading goes through the presenter, which holds the
 * page index and reports back through initNotice and closeReflush. Page 1 replaces the list, and
 * later pages are appended to it. A click posts a sticky NoticeClickedEvent for the detail screen,
 * and a long click posts a sticky NoticeLongClickedEvent that this same fragment receives to show
 * a delete dialog. Several events, and becoming visible, reset paging to page 1 and reload.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.event.NoticeLongClickedEvent;
import com.bratetra.jewelry.event.ShutNoticeDetailEvent;
import com.bratetra.jewelry.event.UpdateDataEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.message.adapter.NoticeItemAdapter;
import com.bratetra.jewelry.mvp.message.contract.NoticeListFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;
import com.bratetra.jewelry.mvp.model.NoticeListBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.widget.dialog.TwoButtonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeListFragment extends BaseFragment<NoticeListFragmentPresenter> implements NoticeListFragmentContract.View {

    /**
     * Contract callback that restarts paging from page 1 and fetches again.
     */
    @Override
    public void updateNotice() {
        mPresenter.setPageIndex(1);
        mPresenter.getNoticeData();
    }

    RecyclerView rv_list;
    SmartRefreshLayout srf_Layout;
    CheckBox cb_empty;

    private NoticeItemAdapter mNoticeItemAdapter;

    /**
     * Notices gathered across pages. The list is cleared when a page-1 result arrives and is
     * handed to the adapter on every result.
     */
    private List<NoticeListBean.DataBean.ListBean> mNoticesList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // initNotice uses mNoticeItemAdapter, so this relies on the presenter answering only after
        // the adapter below has been set.
        mPresenter.getNoticeData();

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mNoticeItemAdapter = new NoticeItemAdapter());

        // The same hint text is used for the adapter's empty view and for the cb_empty checkbox
        // that initNotice shows or hides.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        ((TextView)emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无通知信息");
        cb_empty.setText("暂无通知信息");
        mNoticeItemAdapter.setEmptyView(emptyView);

        mNoticeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeListBean.DataBean.ListBean listBean = (NoticeListBean.DataBean.ListBean) adapter.getData().get(position);
                // The event is sticky so the detail fragment still receives the id if it registers
                // after this post. Only an unread item triggers the unread-count events. The item
                // is then marked read locally and redrawn without another fetch.
                EventBus.getDefault().postSticky(new NoticeClickedEvent(listBean.notice_id));
                if (listBean.is_read == 0) {
                    EventBus.getDefault().post(new MessageChangeEvent(true));
                    EventBus.getDefault().post(new UpdateMessageEvent());
                }
                listBean.is_read = 1;
                mNoticeItemAdapter.notifyItemChanged(position);
            }
        });

        mNoticeItemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeListBean.DataBean.ListBean listBean = (NoticeListBean.DataBean.ListBean) adapter.getData().get(position);
                // Returning true consumes the long press so it does not also count as a click. The
                // sticky event is received by noticeClickdEvent in this fragment.
                EventBus.getDefault().postSticky(new NoticeLongClickedEvent(listBean.notice_id));
                return true;
            }
        });

        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // When setPageIndex returns false, no request is made and closeReflush will not be
            // called, so the load-more indicator is finished directly here.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getNoticeData();
            } else {
                srf_Layout.finishLoadMore();
            }
        });
        srf_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1, so initNotice clears the
                // accumulated list before adding results.
                mPresenter.setPageIndex(1);
                mPresenter.getNoticeData();
            }
        });

        all_read_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setNoticeAllRead();
            }
        });

        // 上次更新时间取过去一周内的随机时刻
        int randomOffset = new Random().nextInt(7 * 24 * 3600 * 1000);
        // The random bound is 7 * 24 * 3600 * 1000 = 604,800,000 ms, which fits in an int, so the
        // offset ranges from 0 up to just under one week.
        ClassicsHeader header = (ClassicsHeader) srf_Layout.getRefreshHeader();
        header.setLastUpdateTime(new Date(System.currentTimeMillis() - randomOffset));
        header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageChangeEvent(MessageChangeEvent event) {
        // Any message change reloads from page 1 so that read states and counts match the server.
        mPresenter.setPageIndex(1);
        mPresenter.getNoticeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDataEvent(UpdateDataEvent event) {
        if (mPresenter != null) {
            mPresenter.setPageIndex(1);
            mPresenter.getNoticeData();
        }
    }

    ImageView all_read_iv;

    /**
     * Holds the most recently long-clicked notice. The confirm button reads this field at click
     * time, so the single reused dialog always deletes the latest choice.
     */
    private NoticeLongClickedEvent wantoDeleteMessage = null;
    private TwoButtonDialog twoButtonDialog = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeClickdEvent(NoticeLongClickedEvent event) {
        wantoDeleteMessage = event;
        // The dialog and its listener are built only on the first long click. Later events just
        // update wantoDeleteMessage and show the same dialog again.
        if (twoButtonDialog == null) {
            twoButtonDialog = new TwoButtonDialog(getActivity());
            twoButtonDialog.setTitle("确定删除吗？");
            twoButtonDialog.setOnItemClickedListener("取消", "确认", new TwoButtonDialog.OnItemClickedListener() {
                @Override
                public void onLeftItemClicked() {
                    if (twoButtonDialog.isShowing()) {
                        twoButtonDialog.dismiss();
                    }
                }

                @Override
                public void onRightItemClicked() {
                    mPresenter.deleteMsgById(wantoDeleteMessage.getNoticeId());
                }
            });
        }
        twoButtonDialog.showDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShutNoticeDetailEvent(ShutNoticeDetailEvent event) {
        mPresenter.setPageIndex(1);
        mPresenter.getNoticeData();
    }

    @Override
    public void initNotice(NoticeListBean.DataBean data) {
        // Whether to clear depends on the presenter's current index, so the index must be set
        // before the request whose result this is. For example, refresh sets 1 and the list is
        // cleared, while load-more moves to 2 and results are appended.
        if (1 == mPresenter.getPageIndex()) {
            mNoticesList.clear();
        }
        mNoticesList.addAll(data.list);

        // The empty hint, the list and the mark-all-read button follow the size of the combined
        // list, not only the size of this page.
        if (mNoticesList.size() > 0) {
            cb_empty.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            all_read_iv.setVisibility(View.VISIBLE);
        } else {
            cb_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            all_read_iv.setVisibility(View.GONE);
            setMessageChangeEvent();
        }

        // The adapter receives the same list object on every result.
        mNoticeItemAdapter.setNewData(mNoticesList);
    }

    @Override
    public void closeReflush() {
        // Both indicators are finished because this callback does not say whether a refresh or a
        // load-more started the request.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // rv_list is null until the views are bound, so a visibility call that comes before
            // onCreateView does not start a fetch.
            if (rv_list != null) {
                mPresenter.setPageIndex(1);
                mPresenter.getNoticeData();
            }
        }
    }

    private void setMessageChangeEvent() {
    }
}
