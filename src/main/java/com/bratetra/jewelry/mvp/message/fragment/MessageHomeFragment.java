/*
 * Implements the message home screen: three tabs (customer service, transactions, notices) in a
 * ViewPager under a custom title bar, plus an overlay container for a notice detail page.
 * initEventAndData fills the tabs and keeps the title bar and pager selection in step both ways,
 * starting on the transactions tab. Event bus subscribers set the unread badges from user info.
 * They also open or close the notice detail by swapping the visibility of the home layout and the
 * detail container. When this fragment goes off screen, any open detail is closed as well.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.event.ShutNoticeDetailEvent;
import com.bratetra.jewelry.mvp.message.contract.MessageHomeFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.MessageHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.ViewPagerTitleLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息主界面
 */

public class MessageHomeFragment extends BaseFragment<MessageHomeFragmentPresenter> implements MessageHomeFragmentContract.View {

    @BindView(R.id.title_layout)
    ViewPagerTitleLayout title_layout;
    @BindView(R.id.view_pager)
    ViewPager vp_pager;
    @BindView(R.id.rl_notice_detail_layout)
    RelativeLayout rl_notice_detail_layout;
    @BindView(R.id.ll_home_layout)
    LinearLayout ll_home_layout;
    /**
     * Maps tab index to page fragment with keys 0 to 2; the adapter reads it by position, and its
     * size sets the page count.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Non-null only while a detail page is open; the close paths check it to decide whether there
     * is a fragment to remove.
     */
    private NoticeDetailFragment noticeDetailFragment = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_home_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Titles are in tab order and have to match the keys put into fragments below.
        String[] titles = {"客服", "交易", "通知"};
        title_layout.setTitles(titles);
        title_layout.setType(0);
        // Index 1 highlights the transactions title, matching the page the pager starts on.
        title_layout.setTextSelect(1);
        title_layout.setOnPagerChangedListener(position -> {
            vp_pager.setCurrentItem(position);
        });

        fragments.put(0, new CustomerServiceFragment());

        fragments.put(1, new TransactionFragment());

        fragments.put(2, new NoticeListFragment());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        vp_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });
        // Set after setAdapter, because the pager ignores a selection while it has no pages.
        vp_pager.setCurrentItem(1);
        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlight in step when the user swipes, the reverse of the title
                // listener above.
                title_layout.setTextSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showSport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageChangeEvent(MessageChangeEvent msgEvent) {
        // Skips the refresh when the event arrives before the views are bound.
        if (title_layout != null)
            showSport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean data) {
        Log.e(TAG, "===================");
        // Each badge is updated only when the user info, the title bar and that badge view all
        // exist; transNotice drives the second tab's badge, and notice drives the third's.
        if (data != null && title_layout != null && title_layout.tv_message_two_spot != null) {
            // A count above zero is shown as its number, so 3 shows "3"; zero or less hides the
            // badge.
            if (data.data.transNotice > 0) {
                title_layout.tv_message_two_spot.setText(data.data.transNotice + "");
                title_layout.tv_message_two_spot.setVisibility(View.VISIBLE);
            } else {
                title_layout.tv_message_two_spot.setVisibility(View.GONE);
            }
        }
        if (data != null && title_layout != null && title_layout.tv_message_three_spot != null) {
            if (data.data.notice > 0) {
                title_layout.tv_message_three_spot.setText(data.data.notice + "");
                title_layout.tv_message_three_spot.setVisibility(View.VISIBLE);
            } else {
                title_layout.tv_message_three_spot.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeClickedEvent(NoticeClickedEvent event) {
        LogUtils.e("event:" + event.getId());
        // Each click creates a new detail fragment and swaps it into the overlay container with
        // replace, so an open detail is replaced, not stacked.
        noticeDetailFragment = new NoticeDetailFragment();
        // Hides the tab layout and shows the detail container so the detail takes the home
        // layout's place.
        ll_home_layout.setVisibility(View.GONE);
        rl_notice_detail_layout.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.rl_notice_detail_layout, noticeDetailFragment);
        // No back stack entry is added; the detail is closed only by shutNoticeDetailEvent or by
        // this fragment going off screen.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shutNoticeDetailEvent(ShutNoticeDetailEvent event) {
        // The layouts are restored even when no detail is open, so a close event always leaves the
        // home tabs showing.
        if (noticeDetailFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(noticeDetailFragment);
            transaction.commitAllowingStateLoss();
            noticeDetailFragment = null;
        }
        ll_home_layout.setVisibility(View.VISIBLE);
        rl_notice_detail_layout.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
        } else {
            // Going off screen closes an open detail, so the tabs show on return; becoming visible
            // changes nothing.
            if (noticeDetailFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(noticeDetailFragment);
                transaction.commitAllowingStateLoss();
                noticeDetailFragment = null;
                ll_home_layout.setVisibility(View.VISIBLE);
                rl_notice_detail_layout.setVisibility(View.GONE);
            }
        }
    }

    private void showSport() {
    }
}
