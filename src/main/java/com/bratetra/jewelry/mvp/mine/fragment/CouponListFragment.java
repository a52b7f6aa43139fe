/*
 * Shows one coupon list whose type arrives in the fragment arguments. getFragment stores the type,
 * and initEventAndData reads it and hands it to the presenter. The presenter then reaches the list
 * and the empty view through getRecyclerView and getEmptyView. Without arguments no load starts
 * and only the empty view is shown.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.mine.contract.CouponListFragmentContract;
import com.bratetra.jewelry.mvp.mine.presenter.CouponListFragmentPresenter;

public class CouponListFragment extends BaseFragment<CouponListFragmentPresenter>
        implements CouponListFragmentContract.View {

    @BindView(R.id.rv_coupon_list)
    RecyclerView rv_coupon_list;
    @BindView(R.id.cb_empty)
    CheckBox cb_empty;

    /**
     * Use this factory rather than the constructor, so the type lives in the arguments bundle and
     * is still there when the fragment is re-created.
     */
    public static CouponListFragment getFragment(int type){
        CouponListFragment fragment =new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle =getArguments();
        if(bundle!=null){
            // A missing "type" key reads as 0, the Bundle default.
            int type = bundle.getInt("type");
            mPresenter.init(type);
        }else{
            cb_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_coupon_list;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public CheckBox getEmptyView() {
        return cb_empty;
    }
}
