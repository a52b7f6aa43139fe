/*
 * Hosts the home screen: a ViewPager of child fragments under a title bar, a search entry and a
 * badge for unread messages. initEventAndData fills the pager and wires the title highlight and
 * the search click. EventBus events either switch the pager back to page 0 or update messageCount,
 * which setShowSpot turns into the badge. onResume posts UpdateMessageEvent every time the screen
 * returns, so the count can be refreshed by whichever subscriber receives it.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.GoodsTypeEvent;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.ShowShopEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.contract.HomeFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.HomeFragmentPresenter;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.ViewPagerTitleLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {
    RelativeLayout rl_title_bg_layout;
    ViewPagerTitleLayout title_layout;
    ViewPager vp_pager;
    LinearLayout search_ll;
    TextView v_spot;

    /**
     * Pager pages keyed by position; the adapter reads both its count and its pages from here.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new UpdateMessageEvent());
    }

    /**
     * Only rl_message_layout is handled; opening the message screen is left to whichever
     * subscriber receives OpenMessageEvent.
     */
    public void onMessageViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_message_layout:
                EventBus.getDefault().post(new OpenMessageEvent());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowShopEvent(ShowShopEvent showShopEvent) {
        // If the event arrives while the pager field is still null, nothing happens.
        if (vp_pager != null)
            vp_pager.setCurrentItem(0);

    }

    private int messageCount = 0;

    /**
     * The count from NewMessageCountEvent replaces messageCount. The badge is redrawn only when
     * v_spot is set; otherwise the value waits for the next setShowSpot call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent newMessageCountEvent) {
        Log.e(TAG, "NewMessageCountEvent:" + newMessageCountEvent.count);
        messageCount = newMessageCountEvent.count;
        if (v_spot != null)
            setShowSpot();
    }


    /**
     * Sticky subscription: when the fragment registers, EventBus delivers the most recently posted
     * sticky UserInfoBean at once, so the badge starts from the user's message_num.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean data) {
       messageCount=data.data.message_num;
        Log.e(TAG,"messageCount:"+messageCount);
        if (v_spot != null)
            setShowSpot();
   }


    /**
     * A count of 0 hides the badge (INVISIBLE keeps its space), 5 shows "5" and 150 shows "99+".
     */
    private void setShowSpot() {
        LogUtils.e("mine haveNewMessage:" + messageCount);
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsTypeEvent(GoodsTypeEvent goodsTypeEvent) {
        // Uses vp_pager without a null check, so the view must already be set when this event
        // arrives.
        vp_pager.setCurrentItem(0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskItemEvent(TaskItemEvent taskItemEvent) {
        LogUtils.e("HomeFragment task:" + taskItemEvent.viewType);
        // Only viewType 1 switches to page 0; other task types are logged and otherwise ignored.
        if (1 == taskItemEvent.viewType)
            vp_pager.setCurrentItem(0);
    }


    @Override
    protected void initEventAndData() {
        // Only position 0 is filled, so the adapter reports a count of one.
        fragments.put(0, new NewRecommendFragment());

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
        vp_pager.setCurrentItem(1);

        //监听Viewpage的滑动状态
        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Keeps the title bar's highlighted tab in step with the page the user swipes to.
            @Override
            public void onPageSelected(int i) {
                title_layout.setTextSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        search_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the search row opens SearchProductActivity.
                SearchProductActivity.open(getContext());
            }
        });
    }

}
