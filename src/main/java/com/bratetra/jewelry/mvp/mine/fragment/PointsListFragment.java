/*
 * Hosts one points list and leaves loading and filling it to the presenter, which reads the list
 * view and the view type back through getRecyclerView and getViewType once init is called.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.mine.contract.PointsListFragmentContract;
import com.bratetra.jewelry.mvp.mine.presenter.PointsListFragmentPresenter;

import butterknife.BindView;

/**
 * One tab of the points history: view type 0 is the full log, 1 the income and spending list.
 */
public class PointsListFragment extends BaseFragment<PointsListFragmentPresenter> implements PointsListFragmentContract.View {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The type is stored under "viewType", the same key getViewType reads.
     */
    public static PointsListFragment getInstance(int viewType) {
        PointsListFragment fragment = new PointsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_points_list_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.init();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_list;
    }

    @Override
    public int getViewType() {
        // With no arguments the type falls back to 0, the full log.
        return getArguments() == null ? 0 : getArguments().getInt("viewType");
    }
}
