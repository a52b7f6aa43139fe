/*
 * Shows the comments for one goods item in a list that loads in pages. open() puts the goods id in
 * the intent extras. initEventAndData() reads it back, sets up the RecyclerView with an
 * empty-state view, requests the first page and configures pull-to-refresh and load-more. The page
 * index lives in the presenter: the listeners change it before refetching, and initGoodsComment()
 * reads it to decide between replacing and appending. The presenter delivers each page through
 * initGoodsComment(), which also stops whichever refresh or load animation is running.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.adapter.CommentListAdapter;
import com.bratetra.jewelry.mvp.home.contract.CommentFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements the contract's View so the injected CommentFragmentPresenter can hand results back
 * through initGoodsComment.
 */
public class MoreCommentActivity extends BaseActivity<CommentFragmentPresenter> implements CommentFragmentContract.View {


    /**
     * Both views are filled in by MoreCommentActivity_ViewBinding from R.id.smRefresh and
     * R.id.rl_more_comment.
     */
    SmartRefreshLayout smRefresh;
    RecyclerView rlMoreComment;


    private CommentListAdapter commentListAdapter;
    /**
     * Collects every page loaded so far; this same list object is handed to the adapter after each
     * page.
     */
    private List<GoodsCommentBean.DataBean.ListBean> comments = new ArrayList<>();
    /**
     * Stays 0 if the extras lack "goods_id", because Bundle.getInt returns 0 for a missing key.
     */
    private int goodsId;


    /**
     * The "goods_id" key must match the one read in initEventAndData.
     */
    public static void open(Context context, int goodsId) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodsId);
        IntentUtil.startActivity(context, MoreCommentActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more_comment;
    }

    @Override
    protected void initInject() {
        // Triggers MoreCommentActivity_MembersInjector, which sets mPresenter; this must happen
        // before initEventAndData uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            goodsId = bundle.getInt("goods_id");

            rlMoreComment.setLayoutManager(new LinearLayoutManager(mContext));
            rlMoreComment.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            commentListAdapter = new CommentListAdapter();
            rlMoreComment.setAdapter(commentListAdapter);
            // The adapter shows this view with the hint text whenever the comment list is empty.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
            TextView tvEmptyHint = (TextView) emptyView.findViewById(R.id.tv_empty_hint);
            tvEmptyHint.setText("暂无评论");
            commentListAdapter.setEmptyView(emptyView);

            // Set on the presenter before the first request, so that request and every later page
            // use it.
            mPresenter.setMaxSize(20);
            mPresenter.getCommentData(goodsId);
        }


        // random offset of up to seven days, in milliseconds
        int minute = new Random().nextInt(604800000);
        // The cast assumes the layout's header is a ClassicsHeader; any other header type throws
        // ClassCastException here.
        ClassicsHeader refreshHeader1 = (ClassicsHeader) smRefresh.getRefreshHeader();
        // The header shows a last-update time in the past; for example, an offset of 86,400,000 ms
        // shows a time one day earlier.
        refreshHeader1.setLastUpdateTime(new Date(System.currentTimeMillis() - minute));
        refreshHeader1.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader1.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        //两种主色
        smRefresh.setPrimaryColorsId(R.color.color_6f, R.color.color_919);

        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // setPageIndex reports whether the next page may be loaded. On false, no request
                // is made and the load-more spinner is stopped right away. On true, the page
                // number moves, for example from 2 to 3, and that page is fetched.
                boolean enable = mPresenter.setPageIndex(mPresenter.getPageIndex() + 1);
                if (enable) {
                    mPresenter.getCommentData(goodsId);
                } else {
                    smRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Going back to page 1 makes initGoodsComment clear the old list before adding the
                // fresh results.
                mPresenter.setPageIndex(1);
                mPresenter.getCommentData(goodsId);
            }
        });

    }

    @Override
    public void initGoodsComment(GoodsCommentBean.DataBean data) {
        // Both finishers run because the callback cannot tell whether a refresh or a load-more
        // started the request.
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        // Page 1 replaces the list and later pages append. For example, a refresh after three
        // pages of 20 leaves only the 20 new items.
        if (1 == mPresenter.getPageIndex())
            comments.clear();
        comments.addAll(data.list);
        commentListAdapter.setNewData(comments);
    }

    /**
     * Wired to iv_back by the view binding; it closes the screen whichever view is passed.
     */
    public void onViewClicked(View view) {
       finish();
    }
}
