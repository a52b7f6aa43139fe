package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.ChangeJianBaoTabEvent;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.ShowShareEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.contract.AllLiveFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.AllLiveFragmentPresenter;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.fragment.LiveClassifyFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveHomeFragment;
import com.bratetra.jewelry.mvp.live.fragment.LiveJianDingFragment;
import com.bratetra.jewelry.mvp.model.RecommendLiveRoomBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Home tab screen. It has six category tabs backed by a ViewPager, a rotating banner of live
 * rooms, and a badge with the unread message count.
 */
public class AllLiveFragment extends BaseFragment<AllLiveFragmentPresenter> implements AllLiveFragmentContract.View {
    @BindView(R.id.chengpin_tv)
    TextView chengpin_tv;
    @BindView(R.id.yuanshi_tv)
    TextView yuanshi_tv;
    @BindView(R.id.hot_live_tv)
    TextView hot_live_tv;
    @BindView(R.id.other_tv)
    TextView other_tv;
    @BindView(R.id.follow_tv)
    TextView follow_tv;
    @BindView(R.id.zhilian_tv)
    TextView zhilian_tv;

    @BindView(R.id.chengpin_v)
    View chengpin_v;
    @BindView(R.id.yuanshi_v)
    View yuanshi_v;
    @BindView(R.id.hot_live_v)
    View hot_live_v;
    @BindView(R.id.other_v)
    View other_v;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.zhilian_v)
    View zhilian_v;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.customer_iv)
    ImageView customer_iv;


    @BindView(R.id.chengpin_ll)
    LinearLayout chengpin_ll;
    @BindView(R.id.yuanshi_ll)
    LinearLayout yuanshi_ll;
    @BindView(R.id.hot_live_ll)
    LinearLayout hot_live_ll;
    @BindView(R.id.other_ll)
    LinearLayout other_ll;
    @BindView(R.id.follow_ll)
    LinearLayout follow_ll;
    @BindView(R.id.zhilian_ll)
    LinearLayout zhilian_ll;
    private UserInfoBean cuserInfoBean = null;

    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.v_spot)
    TextView v_spot;
    private int messageCount = 0;



    SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * The count is stored even before views are bound. While v_spot is null, the badge is not
     * updated until a later event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {
        LogUtils.e("allLiveFragment:" + userInfoBean.data.message_num);
        this.cuserInfoBean = userInfoBean;
        messageCount = cuserInfoBean.data.message_num;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    /**
     * The badge is invisible at zero or below, so its space is kept. The text caps at "99+": 42
     * shows "42", 150 shows "99+".
     */
    private void setShowSpot() {
        LogUtils.e("mine1 haveNewMessage:" + messageCount);
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent event) {
        messageCount = event.count;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    /**
     * Each tab maps to a pager index: hot live 0, chengpin 1, yuanshi 2, other 3, follow 4,
     * zhilian 5. These must match the keys in initEventAndData.
     */
    @OnClick({R.id.chengpin_ll, R.id.yuanshi_ll, R.id.hot_live_ll, R.id.other_ll, R.id.follow_ll, R.id.zhilian_ll, R.id.message_tv, R.id.customer_iv, R.id.share_iv,R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hot_live_ll:
                vp_pager.setCurrentItem(0);
                break;
            case R.id.chengpin_ll:
                vp_pager.setCurrentItem(1);

                break;
            case R.id.yuanshi_ll:
                vp_pager.setCurrentItem(2);

                break;
            case R.id.other_ll:
                vp_pager.setCurrentItem(3);

                break;
            case R.id.follow_ll:
                vp_pager.setCurrentItem(4);

                break;
            case R.id.zhilian_ll:
                vp_pager.setCurrentItem(5);
                break;
            case R.id.message_tv:
                EventBus.getDefault().post(new OpenMessageEvent());
                break;
            case R.id.customer_iv: {
                // Page 5 routes to a different customer service account and title than all other
                // pages.
                if (vp_pager.getCurrentItem()==5){
                    CustomerChatActivity.open(getActivity(), "mstxtc_kf_18", "鉴定客服");
                }else {
                    CustomerChatActivity.open(getActivity(), "mstxtc_kf_13", "客服");
                }
            }
            break;
            case R.id.share_iv: {
                // The share event argument is 1 on page 5 and 0 elsewhere.
                if (vp_pager.getCurrentItem()==5){
                    EventBus.getDefault().post(new ShowShareEvent(1));
                }else {
                    EventBus.getDefault().post(new ShowShareEvent(0));
                }

            }
            break;
            case R.id.search_tv:{
                SearchProductActivity.open(mContext);
            }break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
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
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a message count refresh on every resume. The answer arrives through the event
        // handlers above.
        EventBus.getDefault().post(new UpdateMessageEvent());

    }


    /**
     * Opens the player for the room the banner item refers to. The room id is passed as a string.
     */
    private class LivingClick implements View.OnClickListener {
        private RecommendLiveRoomBean.DataBean dataBean;

        public LivingClick(RecommendLiveRoomBean.DataBean data) {
            dataBean = data;
        }

        @Override
        public void onClick(View view) {
            LivePlayerActivity.open(mContext, "", dataBean.live_room_id + "", dataBean.live_room, 0);
        }
    }

    /**
     * Adds one banner view per item without removing existing children. Each call therefore
     * appends to the flipper.
     */
    private void initXuanChuan(RecommendLiveRoomBean.AdInfoBean listBean) {
        for (int i = 0; i < listBean.list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.adapter_living_tip_layout, null);
            ImageView living_v = (ImageView) view.findViewById(R.id.living_v);
            ImageManager.displayGifOrImage(mContext, listBean.list.get(i).gif_img, living_v);
            view.setOnClickListener(new LivingClick(listBean.list.get(i)));
            view_flipper.addView(view);
        }
        // Views rotate every 4000 ms. Flipping starts only with more than one item, so a single
        // banner stays still.
        view_flipper.setFlipInterval(4000);
        if (listBean.list != null && listBean.list.size() > 1) {
            view_flipper.startFlipping();
        }
    }


    @Override
    protected void initEventAndData() {
        // The keys must stay contiguous from 0. getCount returns the array size and getItem looks
        // up by position, so a gap would return null.
        fragments.put(0, new LiveHomeFragment());
        fragments.put(1, LiveClassifyFragment.getInstance(1));
        fragments.put(2, LiveClassifyFragment.getInstance(2));
        fragments.put(3, LiveClassifyFragment.getInstance(4));
        fragments.put(4, LiveClassifyFragment.getInstance(10));
        fragments.put(5, LiveJianDingFragment.getInstance(5));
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

        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Results come back asynchronously, e.g. banner data through initRecommendRooms.
        mPresenter.getRecommendRooms();
        mPresenter.getUserInfo();

        // Setting the item that is already current does not fire onPageSelected, so the first tab
        // is styled directly.
        vp_pager.setCurrentItem(0);
        select(0);

    }


    /**
     * Clears every tab first, then highlights only the selected one. Only page 5 swaps in the
     * other customer service icon.
     */
    private void select(int position) {
        doClear();
        switch (position) {
            case 0:
                hot_live_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                hot_live_v.setVisibility(View.VISIBLE);
                hot_live_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.home_customer);

                break;
            case 1:
                chengpin_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                chengpin_v.setVisibility(View.VISIBLE);
                chengpin_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.home_customer);


                break;
            case 2:
                yuanshi_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                yuanshi_v.setVisibility(View.VISIBLE);
                yuanshi_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.home_customer);

                break;
            case 3:
                other_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                other_v.setVisibility(View.VISIBLE);
                other_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.home_customer);

                break;
            case 4:
                follow_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                follow_v.setVisibility(View.VISIBLE);
                follow_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.home_customer);
                break;
            case 5:
                zhilian_tv.setTextColor(getResources().getColor(R.color.live_top_select_coloor));
                zhilian_v.setVisibility(View.VISIBLE);
                zhilian_tv.getPaint().setFakeBoldText(true);
                customer_iv.setImageResource(R.mipmap.jianding_customer);

                break;

        }
    }

    /**
     * Resets all six tabs to normal colour, non-bold text and a hidden underline.
     */
    private void doClear() {
        chengpin_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        yuanshi_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        other_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        hot_live_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        follow_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        zhilian_tv.setTextColor(getResources().getColor(R.color.live_top_normal_coloor));
        chengpin_tv.getPaint().setFakeBoldText(false);
        yuanshi_tv.getPaint().setFakeBoldText(false);
        hot_live_tv.getPaint().setFakeBoldText(false);
        other_tv.getPaint().setFakeBoldText(false);
        follow_tv.getPaint().setFakeBoldText(false);
        zhilian_tv.getPaint().setFakeBoldText(false);
        chengpin_v.setVisibility(View.INVISIBLE);
        yuanshi_v.setVisibility(View.INVISIBLE);
        other_v.setVisibility(View.INVISIBLE);
        hot_live_v.setVisibility(View.INVISIBLE);
        follow_v.setVisibility(View.INVISIBLE);
        zhilian_v.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initRecommendRooms(RecommendLiveRoomBean.AdInfoBean object) {
        initXuanChuan(object);
    }

    //鉴定宝
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskItemEvent(ChangeJianBaoTabEvent taskItemEvent) {
        Log.e(TAG, "event:" + taskItemEvent.toString());
        // Only viewType 0 with viewSubType 5 switches tabs; every other combination is ignored.
        // select(5) restyles even when page 5 is already current.
        if (taskItemEvent.viewType==0&&taskItemEvent.viewSubType==5){
            vp_pager.setCurrentItem(5);
            select(5);
        }

    }

}
