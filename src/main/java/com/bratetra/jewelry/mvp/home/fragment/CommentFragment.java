/*
 * Shows the comments for one goods item. instense stores goods_id in the arguments;
 * initEventAndData reads it, sets up the list with a divider and an empty view, and asks the
 * presenter for data, which comes back through initGoodsComment. Each time the fragment becomes
 * visible to the user, it posts ChangeHeightEvent(330) for a listener to resize around it. Tapping
 * btn_more_comment opens MoreCommentActivity for the same goods id.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.ChangeHeightEvent;
import com.bratetra.jewelry.mvp.home.activity.MoreCommentActivity;
import com.bratetra.jewelry.mvp.home.adapter.CommentListAdapter;
import com.bratetra.jewelry.mvp.home.contract.CommentFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;

import org.greenrobot.eventbus.EventBus;

public class CommentFragment extends BaseFragment<CommentFragmentPresenter> implements CommentFragmentContract.View {

    TextView mreComment;
    RecyclerView rv_commet_list;
    TextView tv_comment_count;
    private CommentListAdapter commentListAdapter;
    private int goodsId;

    /**
     * Use this instead of the constructor: setArguments lets goods_id survive when the fragment is
     * re-created.
     */
    public static CommentFragment instense(int goodsId) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goods_id", goodsId);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // Without arguments, the list gets no adapter and no request is made. If the bundle exists
        // but has no goods_id, getInt returns 0.
        if (bundle != null) {
            goodsId = bundle.getInt("goods_id");
            rv_commet_list.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            rv_commet_list.addItemDecoration(dividerItemDecoration);
            commentListAdapter = new CommentListAdapter();
            rv_commet_list.setAdapter(commentListAdapter);
            // Inflated with a null parent because the adapter attaches it itself, showing it while
            // the data list is empty.
            View view = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_empty_hint);
            textView.setText("暂无评论");
            commentListAdapter.setEmptyView(view);
            mPresenter.getCommentData(goodsId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the view exists. The null check holds back the event
        // until binding has set rv_commet_list.
        if (isVisibleToUser && rv_commet_list != null) {
            EventBus.getDefault().post(new ChangeHeightEvent(330));
        }
    }

    @Override
    public void initGoodsComment(GoodsCommentBean.DataBean dataBean) {
        // totalRecores comes from the page info, not from the list size. The header can show a
        // total such as 42 while fewer rows are listed.
        tv_comment_count.setText("评论(" + dataBean.page.totalRecores + ")");
        commentListAdapter.setNewData(dataBean.list);
        commentListAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_more_comment) {
            // goodsId is still 0 here if initEventAndData found no arguments.
            MoreCommentActivity.open(mContext, goodsId);
        }
    }
}
