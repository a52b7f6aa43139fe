/*
 * Hosts the coupon list screen and keeps no list state of its own. The layout, injection and start
 * hooks are BaseActivity overrides. The start hook hands all tab and page setup to the presenter's
 * init. The presenter reaches the bound pager, the bound tab strip and the support fragment
 * manager through this class's contract getters, and the back icon closes the screen.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.contract.CouponContract;
import com.bratetra.jewelry.mvp.mine.presenter.CouponPresenter;
import com.bratetra.jewelry.utils.IntentUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的优惠券: the presenter fills the tab strip and pager with one CouponListFragment per status.
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.stl_title_layout)
    SlidingTabLayout stl_title_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Starts the screen with no extras, so nothing the presenter builds depends on intent data.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, CouponActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // All tab and page construction happens in the presenter; this class only supplies views
        // through the getters below.
        mPresenter.init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public SlidingTabLayout getSlidingTabLayout() {
        return stl_title_layout;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        // The support fragment manager is returned, so the pages' fragments are managed by this
        // activity.
        return getSupportFragmentManager();
    }
}
