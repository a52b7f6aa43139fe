/*
 * Shows the user's transaction notices as a paged, pull-to-refresh list and opens the related
 * order screen when one is tapped. The presenter fetches pages, and initTransactionNotice merges
 * each result into transactionNoticeList, then hands the whole list to the adapter. closeReflush
 * ends the spinner. The list reloads from page one on refresh, on becoming visible once views
 * exist, on UpdateDataEvent, on HomeResumeEvent while visible, and on a MessageChangeEvent that is
 * not a read change. Tapping an item asks the presenter for the order, and initOrderInfo, given
 * order data, picks which screen to open.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.HomeResumeEvent;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.UpdateDataEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.message.adapter.TransactionItemAdapter;
import com.bratetra.jewelry.mvp.message.contract.TransactionFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.TransactionNoticeListBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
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

public class TransactionFragment extends BaseFragment<TransactionFragmentPresenter> implements TransactionFragmentContract.View {

    /**
     * The three view fields are filled by TransactionFragment_ViewBinding and stay null until
     * then.
     */
    SmartRefreshLayout srf_Layout;

    RecyclerView rv_list;

    View cb_empty;

    private TransactionItemAdapter itemAdapter;
    private List<TransactionNoticeListBean.DataBean.ListBean> transactionNoticeList = new ArrayList<>();
    private boolean isVisible = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDataEvent(UpdateDataEvent event){
        if (mPresenter != null){
            mPresenter.setPageIndex(1);
            mPresenter.getTransactionMessage();
        }
    }

    @Override
    public void initOrderInfo(OrderInfoBean.DataBean bean, int id) {
        // Order status 10 opens the confirm-order screen with just the order number; any other
        // status opens order details with the notice id and the number.
        if (10 == bean.order_status){
            ConfirmOrderActivity.open(mContext,bean.order_sn);
        }else {
            OrderDetailActivity.open(mContext,id,bean.order_sn);
        }
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getTransactionMessage();

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new TransactionItemAdapter();
        rv_list.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TransactionNoticeListBean.DataBean.ListBean item = (TransactionNoticeListBean.DataBean.ListBean) adapter.getItem(position);
                if (item != null){
                    // An unread item tells other subscribers that message read state changed
                    // before the order is fetched.
                    if (0 == item.is_read){
                        EventBus.getDefault().post(new MessageChangeEvent(true));
                        EventBus.getDefault().post(new UpdateMessageEvent());
                    }
                    Log.e("====","");
                    // A row with -1 is looked up by order number alone; otherwise the notice id is
                    // sent along with the number.
                    if (-1 == item.transaction_notice_id){//不是消息ID
                        mPresenter.getOrderDetail(item.order_sn);
                    }else {
                        mPresenter.getOrderDetail(item.transaction_notice_id,item.order_sn);
                    }
                }
            }
        });

        //加载更多
        srf_Layout.setOnLoadMoreListener(refreshlayout -> {
            // Each load-more asks for the next page, and because the index is no longer 1,
            // initTransactionNotice appends the results.
            mPresenter.setPageIndex(mPresenter.getPageIndex() + 1);
            mPresenter.getTransactionMessage();
        });

        //刷新
        srf_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1, which makes initTransactionNotice clear the list
                // before adding.
                mPresenter.setPageIndex(1);
                mPresenter.getTransactionMessage();
            }
        });

        // 60*60*24*7*1000 is 604,800,000 ms, seven days, so the header shows a random last-update
        // time up to a week before now.
        int delayed = new Random().nextInt(60 * 60 * 24 * 7 * 1000);
        ClassicsHeader refreshHeader = ((ClassicsHeader) srf_Layout.getRefreshHeader());
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delayed));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f,R.color.white_ff);
    }

    @Override
    public void initTransactionNotice(TransactionNoticeListBean.DataBean data) {
        // Page 1 replaces the rows and later pages append: a 20-row first page then a 5-row second
        // page leaves 25 rows.
        if (1 == mPresenter.getPageIndex()){
            transactionNoticeList.clear();
        }
        transactionNoticeList.addAll(data.list);

        // The empty view and the list are shown alternately, depending on the rows held after
        // merging, not on this page alone.
        if (transactionNoticeList.size() > 0){
            cb_empty.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        }else {
            cb_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            setMessageChangeEvent();
        }

        itemAdapter.setNewData(transactionNoticeList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeResumeEvent(HomeResumeEvent event){
        if (isVisible){//当前需要实时更新界面数据
            mPresenter.setPageIndex(1);
            mPresenter.getTransactionMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageChangeEvent(MessageChangeEvent event){
        // A read change only updates the first row whose notice id matches, marking it read and
        // redrawing that row; if none matches, nothing changes. Any other change reloads from page
        // 1.
        if (event.isChangeRead()){
            int id = event.getNoticeId();
            for (int index = 0; index < transactionNoticeList.size(); index++){
                TransactionNoticeListBean.DataBean.ListBean listBean = transactionNoticeList.get(index);
                if (listBean.transaction_notice_id == id){//找到位置
                    listBean.is_read = 1;
                    transactionNoticeList.set(index,listBean);
                    itemAdapter.notifyItemChanged(index);
                    return;
                }
            }
        }else {
            mPresenter.setPageIndex(1);
            mPresenter.getTransactionMessage();
        }
    }

    @Override
    public void updateNotice() {

    }

    private void setMessageChangeEvent() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // rv_list is null until views are bound, so a visibility change that comes before that
        // only records isVisible without loading.
        if (isVisibleToUser && rv_list != null){
            mPresenter.setPageIndex(1);
            mPresenter.getTransactionMessage();
        }
    }

    @Override
    public void closeReflush() {
        // Both are finished because the caller does not say whether a refresh or a load-more was
        // running.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
