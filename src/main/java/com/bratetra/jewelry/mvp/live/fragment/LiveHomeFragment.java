/*
 * Shows the live tab's first page: on start it shows a progress bar and asks the presenter for the
 * banner, both ad slots, user info, the followed-room data and page 1 of the room list. The
 * presenter answers through the view contract, filling the refresh layout, list and banner it gets
 * from the getters and calling setLoadingHide, setFollowRoomCount, initAd, initAd2 and
 * initMerchantResult. Event-bus events reload the list or the followed-room data, and an ad click
 * opens a screen chosen by the ad's redirect type.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.FollowSuccessEvent;
import com.bratetra.jewelry.event.RefreshRoomListEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.FollowRoomListActivity;
import com.bratetra.jewelry.mvp.live.contract.LiveHomeFragmentContract;
import com.bratetra.jewelry.mvp.live.presenter.LiveHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * First page of the live tab: banner, two ad slots, the followed-rooms entry and the paged room
 * list. The presenter drives the list, the refresh layout and the banner through the getters.
 */
public class LiveHomeFragment extends BaseFragment<LiveHomeFragmentPresenter> implements LiveHomeFragmentContract.View {
    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    @BindView(R.id.rv_rooms)
    RecyclerView rv_rooms;
    @BindView(R.id.volume_progressbar)
    ProgressBar volume_progressbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ad1_riv)
    ImageView ad1_riv;
    @BindView(R.id.ad2_riv)
    ImageView ad2_riv;
    @BindView(R.id.follow_count_tv)
    TextView follow_count_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_home_layout;
    }

    /**
     * mPresenter is used from initEventAndData onward, so this injection has to have set it first.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // The bar stays visible until the presenter calls setLoadingHide.
        volume_progressbar.setVisibility(View.VISIBLE);
        mPresenter.init();
        mPresenter.getBanner();
        mPresenter.getAdData();
        mPresenter.getAdData2();
        mPresenter.getUserInfo();
        mPresenter.getLiveAttention();
        // The page index is reset before any list request that must start from the top;
        // refreshRoomListEvent repeats the same pair.
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
    }

    @OnClick(R.id.follow_ll)
    public void onViewClicked(View view) {
        // The binding routes only follow_ll here; any other id does nothing.
        if (view.getId() == R.id.follow_ll)
            FollowRoomListActivity.open(mContext);
    }

    /**
     * A room closed or changed state: the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRoomListEvent(RefreshRoomListEvent event) {
        mPresenter.setPageIndex(1);
        mPresenter.getLiveRooms();
    }

    /**
     * Only getLiveAttention is requested again; the room list is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followSuccessEvent(FollowSuccessEvent event) {
        mPresenter.getLiveAttention();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return srf_Layout;
    }

    @Override
    public RecyclerView getRoomsRecyclerView() {
        return rv_rooms;
    }

    @Override
    public void setLoadingHide() {
        volume_progressbar.setVisibility(View.GONE);
    }

    @Override
    public void setFollowRoomCount(int count) {
        // For example, a count of 3 shows the fixed label followed by (3).
        follow_count_tv.setText("我关注的直播间(" + count + ")");
    }

    @Override
    public Banner getBanner() {
        return banner;
    }

    @Override
    public void initAd(AdListBean.AdInfoBean adInfo) {
        showAd(adInfo, ad1_riv);
    }

    @Override
    public void initAd2(AdListBean.AdInfoBean adInfo) {
        showAd(adInfo, ad2_riv);
    }

    /**
     * Only the first ad of a slot is shown; an empty slot is hidden.
     */
    private void showAd(AdListBean.AdInfoBean adInfo, ImageView adView) {
        // Example: a slot with three ads shows list.get(0) only; a null adInfo, a null list or an
        // empty list hides the view.
        if (adInfo != null && adInfo.list != null && adInfo.list.size() > 0) {
            AdListBean.DataBean ad = adInfo.list.get(0);
            adView.setVisibility(View.VISIBLE);
            ImageManager.displayCircleConrner5(mContext, ad.ad_img, adView);
            // Each call replaces the previous listener, and the lambda keeps this ad, so a later
            // refresh changes where a click goes.
            adView.setOnClickListener(v -> onAdClicked(ad));
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Same targets as the other ad slots: 1 web page, 2 task center, 3 and 7 points, 4 product,
     * 5 turntable, 6 merchant entry.
     */
    private void onAdClicked(AdListBean.DataBean ad) {
        // A redirect type outside 1 to 7 matches no case, and the click does nothing.
        switch (ad.ad_redirect_type) {
            case 1:
                // Types 1 and 4 need a non-empty ad_redirect; when it is empty the click does
                // nothing.
                if (!TextUtils.isEmpty(ad.ad_redirect))
                    CommonWebViewActivity.open(mContext, ad.ad_redirect);
                break;
            case 2:
                // Type 2 only posts TaskItemEvent(0) on the default bus, and another subscriber
                // acts on it.
                EventBus.getDefault().post(new TaskItemEvent(0));
                break;
            case 3:
            case 7:
                MyIntegralActivity.open(mContext);
                break;
            // For type 4, ad_redirect is parsed as an integer product id: "125" opens product 125.
            case 4:
                if (!TextUtils.isEmpty(ad.ad_redirect))
                    ProductDetailActivity.open(mContext, Integer.valueOf(ad.ad_redirect));
                break;
            case 5:
                TurntableActivity.open(mContext);
                break;
            case 6:
                // Type 6 opens nothing directly: the presenter fetches the merchant result and
                // answers through initMerchantResult.
                mPresenter.getMerchantResult();
                break;
        }
    }

    @Override
    public void initMerchantResult(MerchantResultBean.DataBean merchantResultBean) {
        // A null result or an examine_status of 0 opens nothing; any other status, such as 2, is
        // passed on with the fail text and the whole bean.
        if (merchantResultBean != null && merchantResultBean.examine_status != 0) {
            BusinessActivity.open(mContext, merchantResultBean.examine_status, merchantResultBean.examine_fail_txt, merchantResultBean);
        }
    }
}
