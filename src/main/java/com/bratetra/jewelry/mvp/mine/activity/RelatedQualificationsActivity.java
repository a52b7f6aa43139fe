/*
 * Shows the qualification list with pull-to-refresh and load-more. The refresh listener resets the
 * presenter's page to 1 and reloads. The load-more listener advances the page only while setPage
 * accepts the next number. Each answer arrives in initPageData, which closes both indicators and
 * merges the rows.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.adapter.RelatedItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.RelatedQualificationsContract;
import com.bratetra.jewelry.mvp.mine.presenter.RelatedQualificationsPresenter;
import com.bratetra.jewelry.mvp.model.IntelligenceBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关资质: the company's qualification entries, 20 a page.
 */
public class RelatedQualificationsActivity extends BaseActivity<RelatedQualificationsPresenter> implements RelatedQualificationsContract.View {
    /**
     * The binding only wires the back button, so the list views are looked up here.
     */
    private RecyclerView rv_list;
    private SmartRefreshLayout srf_Layout;

    private RelatedItemAdapter relatedItemAdapter;
    /**
     * One list holds every loaded page; it is handed to the adapter again after each merge.
     */
    private List<IntelligenceBean.DataBean.ListBean> items = new ArrayList<>();

    public static void open(Context context) {
        IntentUtil.startActivity(context, RelatedQualificationsActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_related_qualifications;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        rv_list = findViewById(R.id.rv_list);
        srf_Layout = findViewById(R.id.srf_Layout);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        relatedItemAdapter = new RelatedItemAdapter();
        rv_list.setAdapter(relatedItemAdapter);
        // setPage(1) comes before the request so that the reload fetches the first page, and
        // initPageData then clears the old rows.
        srf_Layout.setOnRefreshListener(refreshLayout -> {
            mPresenter.setPage(1);
            mPresenter.getRelatedQualificationsData();
        });
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // setPage refuses a page past the last one; then only the footer is closed.
            if (mPresenter.setPage(mPresenter.getPage() + 1)) {
                mPresenter.getRelatedQualificationsData();
            } else {
                srf_Layout.finishLoadMore();
            }
        });
        // The first load uses whatever page the presenter starts on; no setPage call is made here.
        mPresenter.getRelatedQualificationsData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void initPageData(IntelligenceBean.DataBean data) {
        // Both indicators are closed before the null check, so a null answer still stops both
        // spinners.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        if (data == null) return;
        // A missing page block counts as page 1, so the rows are replaced rather than appended.
        if (data.page == null || data.page.pageIndex <= 1) items.clear();
        if (data.list != null) items.addAll(data.list);
        relatedItemAdapter.setNewData(items);
    }
}
