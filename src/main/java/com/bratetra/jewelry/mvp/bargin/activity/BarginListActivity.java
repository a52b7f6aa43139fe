/*
 * Shows the user's bargain campaigns as a paged list with a live countdown per active item. From
 * each row the user can open product details or the bargain detail screen, or share the bargain
 * through WxUtils. initEventAndData sets up load-more paging and asks the presenter for a page;
 * the presenter answers through initBraginList. That method turns each item's remaining seconds
 * into an absolute expiry time, appends the item to mDataList, and then either builds a new
 * adapter or refreshes the existing one. Holders start their countdowns from expiry minus the
 * current time when bound or reattached, and stop them when detached.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.bargin.contract.BarginListContract;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginListPresenter;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.model.MyBarginListBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.countdownview.CountdownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is supplied by injection through initInject.
 */
public class BarginListActivity extends BaseActivity<BarginListPresenter> implements BarginListContract.View {

    @BindView(R.id.bargin_rv)
    RecyclerView bargin_rv;
    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    private MyAdapter brandListAdapter;
    /**
     * Accumulates the items of every page received; the adapter is given this same list object, so
     * both see the same items.
     */
    private List<MyBarginListBean.DataBean.ListBean> mDataList = new ArrayList<>();

    @Override
    public void initBraginList(MyBarginListBean.DataBean data) {
        // A missing or empty page leaves the list and the adapter untouched.
        if (data.list != null && data.list.size() > 0) {
            for (int i = 0; i < data.list.size(); i++) {
                MyBarginListBean.DataBean.ListBean bean = data.list.get(i);
                // Convert the remaining seconds into an absolute expiry time in milliseconds
                if (0 != bean.expire_time) {
                    // For example, 3600 seconds left at a current time of 1,000,000 ms becomes
                    // 1,000,000 + 3,600,000 = 4,600,000 ms. A zero value stays zero, so its
                    // computed remaining time is negative and the row shows all zeros.
                    bean.expire_time = System.currentTimeMillis() + bean.expire_time * 1000;
                }
                mDataList.add(bean);
            }
            // A new adapter and vertical layout manager are installed when no adapter exists yet
            // or the presenter is on page 1; later pages only notify the existing adapter.
            if (null == brandListAdapter || mPresenter.getPageIndex() == 1) {
                brandListAdapter = new MyAdapter(this, mDataList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(OrientationHelper.VERTICAL);
                bargin_rv.setLayoutManager(manager);
                bargin_rv.setAdapter(brandListAdapter);
            } else {
                // mDatas already refers to mDataList, so this keeps the same list, and
                // notifyDataSetChanged rebinds all rows, including the newly appended ones.
                brandListAdapter.mDatas = mDataList;
                brandListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Static entry point so that callers need not build the Intent themselves; the start goes
     * through IntentUtil.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, new Intent(mContext, BarginListActivity.class));
    }

    /**
     * ButterKnife binds this one handler to both views, and the view id selects the action.
     */
    @OnClick({R.id.iv_back, R.id.customer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.customer_iv:
                // Opens the chat screen with a fixed identifier and title.
                CustomerChatActivity.open(mContext, "mstxtc_kf_13", "客服");
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bargin_list;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initView();
        mPresenter.getBarginList();
    }

    private void initView() {
        // Pull-to-refresh is turned off; only pulling up to load the next page is offered.
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // setPageIndex reports whether the next index is accepted. If it is not, the load-more
            // indicator is closed at once and no request is sent; otherwise the next page arrives
            // through initBraginList.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getBarginList();
            } else {
                srf_Layout.finishLoadMore();
            }
        });
    }

    private void shareBargin(MyBarginListBean.DataBean.ListBean itemInfo) {
        // The goods image is loaded as a Bitmap first, and sharing happens only in
        // onResourceReady, so nothing is shared if the image never loads.
        Glide.with(mContext).asBitmap().load(itemInfo.goods_img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // bargain_id is turned into a String by concatenation and sent with bar_code to
                // identify the bargain being shared.
                WxUtils.shareSmallProgramBargin(
                        "https://share.example/h5/index_list.html",
                        "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少",
                        "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少！",
                        bitmap,
                        itemInfo.bargain_id + "",
                        itemInfo.bar_code
                );
            }
        });
    }

    /**
     * Opens the product page for the item's goods_id; bindData attaches it to both the image and
     * the title.
     */
    private class GoodsDetailClick implements View.OnClickListener {
        private MyBarginListBean.DataBean.ListBean itemInfo;

        public GoodsDetailClick(MyBarginListBean.DataBean.ListBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View view) {
            NewProductDetailActivity.open(mContext, itemInfo.goods_id);
        }
    }

    /**
     * Shares the item through shareBargin; the invite button it is attached to is visible only
     * while the bargain is active.
     */
    private class ToInviteClick implements View.OnClickListener {
        private MyBarginListBean.DataBean.ListBean itemInfo;

        public ToInviteClick(MyBarginListBean.DataBean.ListBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View view) {
            shareBargin(itemInfo);
        }
    }

    /**
     * Opens the bargain detail screen with the item's bargain id and bar code.
     */
    private class InfoClick implements View.OnClickListener {
        private MyBarginListBean.DataBean.ListBean itemInfo;

        public InfoClick(MyBarginListBean.DataBean.ListBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View view) {
            BarginInfoActivity.open(mContext, itemInfo.bargain_id, itemInfo.bar_code);
        }
    }

    /**
     * Adapter over the activity's item list; because it holds the same list reference, items
     * appended in initBraginList show up once the adapter is notified.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private Context mContext;
        private List<MyBarginListBean.DataBean.ListBean> mDatas;

        public MyAdapter(Context mContext, List<MyBarginListBean.DataBean.ListBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bargin_list_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bindData(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onViewAttachedToWindow(MyViewHolder holder) {
            // Rows are stopped when detached, so on reattach the countdown restarts from the time
            // left now, computed from the stored absolute expiry.
            int position = holder.getAdapterPosition();
            holder.refreshTime((mDatas.get(position).expire_time - System.currentTimeMillis()));
        }

        @Override
        public void onViewDetachedFromWindow(MyViewHolder holder) {
            // Stopping here keeps the countdowns of off-screen rows from running.
            holder.getCvCountdownView().stop();
        }

    }

    /**
     * Caches the row's views once, so bindData only sets text, visibility and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;
        private CountdownView mCvCountdownView;
        private ImageView myImageView;
        private MyBarginListBean.DataBean.ListBean mItemInfo;
        private TextView name_start_tv;
        private TextView name_end_tv;
        private TextView cut_money_tv;
        private TextView info_tv;
        private TextView invite_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mCvCountdownView = (CountdownView) itemView.findViewById(R.id.cv_countdownView);
            myImageView = itemView.findViewById(R.id.iv_pic);
            name_start_tv = itemView.findViewById(R.id.name_start_tv);
            name_end_tv = itemView.findViewById(R.id.name_end_tv);
            cut_money_tv = itemView.findViewById(R.id.cut_money_tv);
            info_tv = itemView.findViewById(R.id.info_tv);
            invite_tv = itemView.findViewById(R.id.invite_tv);
        }

        /**
         * Every text, visibility and listener is set again on each call, because holders are
         * recycled between items.
         */
        public void bindData(MyBarginListBean.DataBean.ListBean itemInfo) {
            this.mItemInfo = itemInfo;
            mTvTitle.setText(itemInfo.title_name);
            ImageManager.displayCircleConrner5(mContext, itemInfo.goods_img, myImageView);
            cut_money_tv.setText("已砍价" + mItemInfo.total_cut_money + "元");
            // cut_status 1 shows the countdown and the invite button; any other value shows the
            // ended text and hides them.
            if (mItemInfo.cut_status == 1) {
                name_start_tv.setText("砍价在");
                mCvCountdownView.setVisibility(View.VISIBLE);
                name_end_tv.setVisibility(View.VISIBLE);
                // Example: an expiry of 4,600,000 ms at a current time of 1,600,000 ms gives
                // 3,000,000 ms, a 50-minute countdown.
                long substractionVal = mItemInfo.expire_time - System.currentTimeMillis();
                refreshTime(substractionVal);
                invite_tv.setVisibility(View.VISIBLE);
            } else {
                name_start_tv.setText("砍价已结束");
                mCvCountdownView.setVisibility(View.GONE);
                name_end_tv.setVisibility(View.GONE);
                invite_tv.setVisibility(View.GONE);
            }
            // New listener objects are made on each bind so that each carries the item this row
            // now shows.
            myImageView.setOnClickListener(new GoodsDetailClick(itemInfo));
            mTvTitle.setOnClickListener(new GoodsDetailClick(itemInfo));
            info_tv.setOnClickListener(new InfoClick(itemInfo));
            invite_tv.setOnClickListener(new ToInviteClick(itemInfo));
        }

        /**
         * A positive value starts the countdown for that many milliseconds; zero or less stops it
         * and shows zeros, which covers expired items and items whose expire_time stayed 0.
         */
        public void refreshTime(long substractionVal) {
            if (substractionVal > 0) {
                mCvCountdownView.start(substractionVal);
            } else {
                mCvCountdownView.stop();
                mCvCountdownView.allShowZero();
            }
        }

        public MyBarginListBean.DataBean.ListBean getBean() {
            return mItemInfo;
        }

        public CountdownView getCvCountdownView() {
            return mCvCountdownView;
        }
    }
}
