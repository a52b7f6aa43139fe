/*
 * Lists the user's collected items in a swipeable list. Tapping an item opens its product detail
 * page, and the right-side action asks the presenter to remove it. The presenter fetches pages and
 * answers through initCollectList, which stops both refresh animations, clears the list when the
 * response is page 1, appends the new items and toggles an empty-state checkbox. Load-more first
 * asks the presenter to move to the next page and fetches only if that is accepted.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.adapter.CollectionItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.CollectionContract;
import com.bratetra.jewelry.mvp.mine.presenter.CollectionPresenter;
import com.bratetra.jewelry.mvp.model.MyCollectBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Despriction: 收藏界面
 */
public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionContract.View {

    /**
     * These view fields are package-private so the view binding in this package can assign them.
     */
    SmartRefreshLayout smRefresh;

    SwipeRecyclerView srvList;
    CheckBox cbEmpty;

    private CollectionItemAdapter collectionItemAdapter;
    /**
     * Holds every item loaded so far, across all pages.
     */
    private List<MyCollectBean.DataBean.ListBean> collects = new ArrayList<>();


    public static void open(Context context) {
        IntentUtil.startActivity(context, CollectionActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initEventAndData() {

        srvList.setLayoutManager(new LinearLayoutManager(this));
        collectionItemAdapter = new CollectionItemAdapter();
        srvList.setAdapter(collectionItemAdapter);

        mPresenter.getCollectData();

        collectionItemAdapter.setOnItemClickedListener(new CollectionItemAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(MyCollectBean.DataBean.ListBean listBean) {
                ProductDetailActivity.open(CollectionActivity.this, listBean.goods_id);
            }

            @Override
            public void onRightItemClicked(MyCollectBean.DataBean.ListBean listBean) {
                // The right-side action sends the item's goods_id to the presenter for removal.
                mPresenter.removeCollect(listBean.goods_id);
            }
        });

        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // When setPage refuses the next page, no fetch happens, so the load-more indicator
                // is stopped here. Without this call no response would ever arrive to stop it.
                if (mPresenter.setPage(mPresenter.getPage() + 1)) {
                    mPresenter.getCollectData();
                } else {
                    smRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response carry pageIndex 1, so initCollectList
                // replaces the list instead of appending to it.
                mPresenter.setPage(1);
                mPresenter.getCollectData();
            }
        });

        //下拉刷新
        int rnd1 = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        // The header shows a last-update time up to seven days, 604,800,000 ms, before now, chosen
        // at random.
        ClassicsHeader classicsHeaderRnd1 = (ClassicsHeader) smRefresh.getRefreshHeader();
        classicsHeaderRnd1.setLastUpdateTime(new Date(System.currentTimeMillis() - rnd1));
        classicsHeaderRnd1.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));// 修改时间格式
        classicsHeaderRnd1.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        smRefresh.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initCollectList(MyCollectBean.DataBean dataBean) {
        smRefresh.finishRefresh();
        smRefresh.finishLoadMore();
        if (dataBean == null) return;
        if (1 == dataBean.page.pageIndex) {
            collects.clear();
        }
        collects.addAll(dataBean.list);
        if (collects != null && collects.size() > 0) {
            cbEmpty.setVisibility(View.GONE);
            collectionItemAdapter.setNewData(collects);
            collectionItemAdapter.notifyDataSetChanged();
        }else {
            collectionItemAdapter.setNewData(null);
            collectionItemAdapter.notifyDataSetChanged();
            cbEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void delSuccess() {
    }
}
