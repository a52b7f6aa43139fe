/*
 * Shows a paged, pull-to-refresh list of transaction notices and sends taps to a goods screen or
 * an order screen. The presenter fetches pages and calls back into initTransactionNotice,
 * initOrderInfo, updateNotice and closeReflush. The activity keeps the combined pages in
 * transactionNoticeList and hands that list to TransactionItemAdapter. The page index lives in the
 * presenter, and each reload sets it to 1 before calling getTransactionMessage so the next result
 * replaces the list instead of appending to it. EventBus events posted elsewhere trigger the same
 * reload, and a long click posts an event that this activity receives itself to confirm a
 * deletion.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.HomeResumeEvent;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.NoticeLongClickedEvent;
import com.bratetra.jewelry.event.ShutNoticeDetailEvent;
import com.bratetra.jewelry.event.UpdateDataEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.message.adapter.TransactionItemAdapter;
import com.bratetra.jewelry.mvp.message.contract.TransactionFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.TransactionNoticeListBean;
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

//交易通知
public class TransactionActivity extends BaseActivity<TransactionFragmentPresenter> implements TransactionFragmentContract.View {

	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.cb_empty)
	View cb_empty;
	@BindView(R.id.srf_Layout)
	SmartRefreshLayout srf_Layout;
	/**
	 * Collects notices across pages and is cleared only when a page-1 result arrives; the adapter
	 * is given this same list instance as its data.
	 */
	private List<TransactionNoticeListBean.DataBean.ListBean> transactionNoticeList = new ArrayList<>();

	private boolean isVisible;

	private TransactionItemAdapter itemAdapter;

	public static void open(Context context) {
		IntentUtil.startActivity(context, TransactionActivity.class);
	}

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	/**
	 * Any UpdateDataEvent reloads from the first page; the reload is skipped while mPresenter is
	 * still null.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateDataEvent(UpdateDataEvent event) {
		if (mPresenter != null) {
			mPresenter.setPageIndex(1);
			mPresenter.getTransactionMessage();
		}
	}
	/**
	 * An order_status of 10 opens the confirmation screen with just the order number; any other
	 * status opens the detail screen with both the id and the order number.
	 */
	@Override
	public void initOrderInfo(OrderInfoBean.DataBean order, int id) {

		if(10 == order.order_status){
			ConfirmOrderActivity.open(mContext, order.order_sn);
		}else{
			OrderDetailActivity.open(mContext, id, order.order_sn);
		}
	}

	@Override
	protected void initEventAndData() {
		findViewById(R.id.allread_tv).setOnClickListener(new View.OnClickListener() {//全部设为已读
			@Override
			public void onClick(View view) {
				mPresenter.setNoticeAllRead();
			}
		});
		// Requests the first page as soon as the activity starts; the rows are shown when the
		// presenter calls initTransactionNotice.
		mPresenter.setPageIndex(1);
		mPresenter.getTransactionMessage();

		rv_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		itemAdapter = new TransactionItemAdapter();
		rv_list.setAdapter(itemAdapter);

		itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				TransactionNoticeListBean.DataBean.ListBean bean = (TransactionNoticeListBean.DataBean.ListBean) adapter.getItem(position);

				if (bean != null) {
					// An unread notice posts both events so that other subscribers can update
					// their unread state before the notice is marked read locally below.
					if (bean.is_read == 0) {
						EventBus.getDefault().post(new MessageChangeEvent(true));
						EventBus.getDefault().post(new UpdateMessageEvent());
					}

					Log.e("====",   "");

					// Type 1 notices go to the goods screen; all others ask the presenter for
					// order details. A notice id of -1 uses the overload that takes only the order
					// number.
					if (bean.type == 1) {
						dumpToLookGood(bean.order_sn, bean.transaction_notice_id);
					} else {
						if(bean.transaction_notice_id == -1){
							mPresenter.getOrderDetail(bean.order_sn);
						}else{
							mPresenter.getOrderDetail(bean.transaction_notice_id,bean.order_sn);
						}
					}
					// Marks the notice read in memory and rebinds only this row, so the unread
					// marker disappears without a new request.
					bean.is_read = 1;
					itemAdapter.notifyItemChanged(position);
				}

			}
		});

		itemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
				TransactionNoticeListBean.DataBean.ListBean bean = (TransactionNoticeListBean.DataBean.ListBean) adapter.getData().get(position);
				// This activity subscribes to this event itself, so posting it opens the delete
				// dialog in noticeClickdEvent; returning true consumes the long click.
				EventBus.getDefault().postSticky(new NoticeLongClickedEvent(bean.transaction_notice_id));
				return true;
			}
		});

		srf_Layout.setOnLoadMoreListener(refreshLayout -> {

			// setPageIndex returns whether the next page was accepted; if it returns false, only
			// the load-more spinner is stopped and nothing is fetched.
			if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
				mPresenter.getTransactionMessage();
			} else {
				srf_Layout.finishLoadMore();
			}
		});
		srf_Layout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mPresenter.setPageIndex(1);
				mPresenter.getTransactionMessage();
			}
		});

		this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TransactionActivity.this.finish();
			}
		});
		// The bound 1000*3600*24*7 = 604,800,000 ms (seven days) fits in an int, so the header's
		// last-update time falls at a random point within the past week.
		int timestamp = new Random().nextInt(1000 * 3600 * 24 * 7);
		// The cast assumes that the layout's refresh header is a ClassicsHeader; any other header
		// type throws ClassCastException here.
		ClassicsHeader refreshHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
		refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - (long) timestamp));
		refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
		refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
		srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);

	}

	private void dumpToLookGood(String orderSn, int transactionNoticeId) {
		LookGoodInfoActivity.open(mContext, orderSn, transactionNoticeId);
	}

	@Override
	public void initTransactionNotice(TransactionNoticeListBean.DataBean datas) {
		// Page 1 replaces the accumulated list, and later pages append to it; the empty view is
		// shown only when the combined list is empty.
		if (1 == mPresenter.getPageIndex()) transactionNoticeList.clear();
		transactionNoticeList.addAll(datas.list);
		if (transactionNoticeList.size() > 0) {
			cb_empty.setVisibility(View.GONE);
			rv_list.setVisibility(View.VISIBLE);
		} else {
			cb_empty.setVisibility(View.VISIBLE);
			rv_list.setVisibility(View.GONE);
		}
		itemAdapter.setNewData(transactionNoticeList);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void HomeResumeEvent(HomeResumeEvent event) {
		if (isVisible) {
			mPresenter.setPageIndex(1);
			mPresenter.getTransactionMessage();
		}
	}

	/**
	 * The presenter calls this to reload from the first page.
	 */
	@Override
	public void updateNotice() {
		mPresenter.setPageIndex(1);
		mPresenter.getTransactionMessage();
	}


	/**
	 * Ends both the refresh and the load-more indicators, because one callback serves both kinds
	 * of request.
	 */
	@Override
	public void closeReflush() {
		srf_Layout.finishRefresh();
		srf_Layout.finishLoadMore();
	}

	/**
	 * Holds the most recent long-click event, which is read when the user confirms the deletion.
	 */
	private NoticeLongClickedEvent wantoDeleteMessage = null;
	private TwoButtonDialog twoButtonDialog = null;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void noticeClickdEvent(NoticeLongClickedEvent event) {
		wantoDeleteMessage = event;
		// The dialog and its listener are built once. The listener reads wantoDeleteMessage at
		// click time, so later long clicks reuse them correctly.
		if (null == twoButtonDialog) {
			twoButtonDialog = new TwoButtonDialog(this);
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
					// The dialog is reused, so delete the most recently long-clicked notice
					mPresenter.deleteMsgById(wantoDeleteMessage.getNoticeId());
				}
			});
		}
		twoButtonDialog.showDialog();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void ShutNoticeDetailEvent(ShutNoticeDetailEvent event) {
		mPresenter.setPageIndex(1);
		mPresenter.getTransactionMessage();
	}


	@Override
	protected int getLayout() {
		return R.layout.fragment_transaction_layout_new;
	}

	@Override
	protected boolean isUseEventBus() {
		return true;
	}

}
