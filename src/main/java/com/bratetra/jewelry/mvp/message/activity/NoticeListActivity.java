/*
 * Shows a paged, pull-to-refresh list of system notices. The presenter loads pages, and
 * initNotice() either replaces the list on page 1 or appends to it on later pages; closeReflush()
 * stops the refresh and load-more spinners. A tap posts a sticky NoticeClickedEvent, marks the row
 * read and opens NoticeDetailActivity. A long press posts NoticeLongClickedEvent, which this same
 * class receives to show a confirm dialog that deletes by id. Reloads from page 1 also happen on
 * updateNotice() and on ShutNoticeDetailEvent.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.event.NoticeLongClickedEvent;
import com.bratetra.jewelry.event.ShutNoticeDetailEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.message.adapter.NoticeItemAdapter;
import com.bratetra.jewelry.mvp.message.contract.NoticeListFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;
import com.bratetra.jewelry.mvp.model.NoticeListBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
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

public class NoticeListActivity extends BaseActivity<NoticeListFragmentPresenter> implements NoticeListFragmentContract.View {
    RecyclerView rv_list;
    SmartRefreshLayout srf_Layout;
    CheckBox cb_empty;
    ImageView all_read_iv;
    TextView name_tv;
    TextView allread_tv;

    private NoticeItemAdapter noticeItemAdapter;
    /**
     * Holds every page loaded so far; the same list object is handed to the adapter on each
     * update.
     */
    private List<NoticeListBean.DataBean.ListBean> noticesList = new ArrayList<>();
    /**
     * Latest long-pressed notice; the reused dialog reads it when confirm is tapped.
     */
    private NoticeLongClickedEvent wantoDeleteMessage = null;
    /**
     * Created on the first long press and reused after that.
     */
    private TwoButtonDialog twoButtonDialog = null;

    @Override
    protected boolean isUseEventBus()
    {
        return true;
    }

    @Override
    public void updateNotice()
    {
        // Page index is reset before fetching so initNotice() clears the list instead of appending
        // to it.
        mPresenter.setPageIndex(1);
        mPresenter.getNoticeData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction_layout_new;
    }

    public static void open(Context context)
    {
        IntentUtil.startActivity(context,NoticeListActivity.class);
    }

    @Override
    protected void initEventAndData() {
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.findViewById(R.id.allread_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setNoticeAllRead();
            }
        });
        name_tv.setText("系统通知");
        mPresenter.getNoticeData();

        rv_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        noticeItemAdapter = new NoticeItemAdapter();
        rv_list.setAdapter(noticeItemAdapter);

        // The adapter shows this view when it has no rows; cb_empty is the separate placeholder
        // that initNotice() toggles.
        View viewForEmptyTransaction = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        ((TextView) viewForEmptyTransaction.findViewById(R.id.tv_empty_hint)).setText("暂无通知信息");
        cb_empty.setText("暂无通知信息");
        noticeItemAdapter.setEmptyView(viewForEmptyTransaction);
        noticeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    List<NoticeListBean.DataBean.ListBean> list = adapter.getData();
                    NoticeListBean.DataBean.ListBean bean = list.get(position);
                    // Posted sticky before the detail screen is started, so that screen gets the
                    // id when it subscribes.
                    EventBus.getDefault().postSticky(new NoticeClickedEvent(bean.notice_id));
                    // Read-state events are sent only when the row was unread. Example: tapping an
                    // is_read 0 row sends both events and sets it to 1, so a second tap sends
                    // none.
                    if(bean.is_read == 0)
                    {
                        EventBus.getDefault().post(new MessageChangeEvent(true));
                        EventBus.getDefault().post(new UpdateMessageEvent());
                    }
                    bean.is_read = 1;
                    NoticeDetailActivity.open(mContext,bean.time,bean.title,bean.content);
                    // Rebinds just this row so it shows as read without reloading the list.
                    noticeItemAdapter.notifyItemChanged(position);
                }
            }
        );
        noticeItemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                List<NoticeListBean.DataBean.ListBean> list = adapter.getData();
                NoticeListBean.DataBean.ListBean bean = list.get(position);
                // Also delivered at once to this activity's noticeClickdEvent(), which opens the
                // delete dialog.
                EventBus.getDefault().postSticky(new NoticeLongClickedEvent(bean.notice_id));
                return true;
            }
        });
        srf_Layout.setOnLoadMoreListener(refreshlayout -> {
            // setPageIndex() returns false when the next page is refused; then only the load-more
            // spinner is stopped and nothing is fetched.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex()+1))
            {
                mPresenter.getNoticeData();
            } else
            {
                srf_Layout.finishLoadMore();
            }
        });
        srf_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.setPageIndex(1);
                mPresenter.getNoticeData();
            }
        });

        all_read_iv.setVisibility(View.GONE);

        // Shows a random "last updated" time within the past week in the refresh header.
        Random random = new Random();
        //一周内
        int n = 7 * 24 * 60 * 60 * 1000;
        int factor = random.nextInt(n);
        ClassicsHeader mClassicsHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - factor));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }


    /**
     * Each long press records its event first. The listener registered on the first press reads
     * that field at click time rather than capturing an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeClickdEvent(NoticeLongClickedEvent event)
    {
        wantoDeleteMessage = event;
        if (twoButtonDialog == null)
        {
            twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.setTitle("确定删除吗？");
            twoButtonDialog.setOnItemClickedListener("取消", "确认", new TwoButtonDialog.OnItemClickedListener()
            {
                @Override
                public void onLeftItemClicked()
                {
                    // The cancel button closes the dialog only when it is currently showing.
                    if (twoButtonDialog.isShowing())
                    {
                        twoButtonDialog.dismiss();
                    }
                }

                @Override
                public void onRightItemClicked()
                {
                    // the dialog is reused, so delete the most recently long-clicked notice
                    mPresenter.deleteMsgById(wantoDeleteMessage.getNoticeId());
                }
            });
        }
        twoButtonDialog.showDialog();
    }


    /**
     * Reloads from page 1 when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShutNoticeDetailEvent(ShutNoticeDetailEvent event)
    {
        mPresenter.setPageIndex(1);
        mPresenter.getNoticeData();
    }

    @Override
    public void initNotice(NoticeListBean.DataBean data) {
        // On page 1 the old rows are dropped; on later pages new rows are appended. Example: 10
        // rows then a page 2 of 10 gives 20, while a later page 1 of 5 gives 5.
        if (1==mPresenter.getPageIndex()) {
            noticesList.clear();
        }
        noticesList.addAll(data.list);
        // The check uses the accumulated list, so an empty later page keeps the rows already
        // loaded on screen.
        if (noticesList.size() > 0) {
            cb_empty.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            allread_tv.setVisibility(View.VISIBLE);
        } else {
            cb_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            allread_tv.setVisibility(View.INVISIBLE);
            setMessageChangeEvent();
        }
        // Passes the accumulated list to the adapter after every page.
        noticeItemAdapter.setNewData(noticesList);
    }

    @Override
    public void closeReflush() {
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
    }

    private void setMessageChangeEvent() {
    }
}
