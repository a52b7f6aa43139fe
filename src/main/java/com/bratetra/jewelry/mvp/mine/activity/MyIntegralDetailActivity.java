/*
 * Points detail screen: it shows the points total passed in by the caller and hosts a tabbed pager
 * whose content MyPointsDetailPresenter builds. open puts the total in the intent under
 * "all_points". initEventAndData reads it back before calling mPresenter.init. The presenter gets
 * the tab layout, the pager and the fragment manager from the View getters.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.contract.MyPointsDetailContract;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsDetailPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.widget.GradientColorTextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 积分详情
 */
public class MyIntegralDetailActivity extends BaseActivity<MyPointsDetailPresenter> implements MyPointsDetailContract.View {
    @BindView(R.id.stl_title_layout)
    SlidingTabLayout stl_title_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.gctv_points)
    GradientColorTextView points;

    /**
     * The total travels as a string and is shown unchanged; for example, "120" taken from the
     * points center's text appears as "120".
     */
    public static void open(Context context, String point) {
        Bundle bundle = new Bundle();
        bundle.putString("all_points", point);
        IntentUtil.startActivity(context, MyIntegralDetailActivity.class, bundle);
    }

    @OnClick({R.id.ruleExp, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ruleExp:
                QuestionItemsActivity.open(this, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but have no "all_points" key, the screen shows "0". If there are no
            // extras at all, the view keeps its layout text.
            String allPoints = bundle.getString("all_points", "0");
            points.setText(allPoints);
        }
        // The presenter starts after the total has been set.
        mPresenter.init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public SlidingTabLayout getSlidingTabLayout() {
        return stl_title_layout;
    }

    @Override
    public ViewPager getListViewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        // Returns the activity's support fragment manager, so the pager fragments are attached to
        // this activity.
        return getSupportFragmentManager();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_points_detail;
    }
}
