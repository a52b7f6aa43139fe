package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.GoodsTypeEvent;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.ShowShopEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.contract.HomeFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.HomeFragmentPresenter;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.newproduct.fragment.NewProductsFragment;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.LiveHomeViewPagerTitleLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewLiveHomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View {
    LiveHomeViewPagerTitleLayout title_layout;
    ViewPager vp_pager;

    TextView v_spot;

    SparseArray<Fragment> fragments = new SparseArray<>();

    private int messageCount = 0;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new UpdateMessageEvent());
    }

    public void onMessageViewClicked(View view) {
        if (view.getId() == R.id.rl_message_layout) {
            EventBus.getDefault().post(new OpenMessageEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowShopEvent(ShowShopEvent event) {//直播
        if (vp_pager != null) {
            vp_pager.setCurrentItem(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent event) {
        Log.e(TAG, "NewMessageCountEvent:" + event.count);
        messageCount = event.count;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {

        messageCount = userInfoBean.data.message_num;

        Log.e(TAG, "messageCount:" + messageCount);

        if (v_spot != null) {
            setShowSpot();
        }
    }

    private void setShowSpot() {
        LogUtils.e("mine haveNewMessage:" + messageCount);
        v_spot.setVisibility((messageCount > 0) ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText((messageCount > 99) ? "99+" : String.valueOf(messageCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsTypeEvent(GoodsTypeEvent event) {
        vp_pager.setCurrentItem(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskItemEvent(TaskItemEvent event) {
        LogUtils.e("HomeFragment task:" + event.viewType);
        if (1 == event.viewType) {
            vp_pager.setCurrentItem(0);
        }
    }

    @Override
    protected void initEventAndData() {
        String[] titles = {"直播", "新品", "文化空间", "淘翠乐园"};

        title_layout.setTitles(titles);
        title_layout.setType(1);
        title_layout.setTextSelect(0);
        title_layout.setOnPagerChangedListener(position -> {
            vp_pager.setCurrentItem(position);
        });

        fragments.put(0, new AllLiveFragment());
        fragments.put(1, new NewProductsFragment());
        fragments.put(2, new CulturalspaceFragment());
        fragments.put(3, new TaocuiHappyFragment());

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

        vp_pager.setCurrentItem(0);

        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                title_layout.setTextSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_live_home_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
