/*
 * Runs the launch screen. If the stored start flag is missing or false, it builds a four-page
 * guide pager and sends the user to login two seconds after the last page is reached. Otherwise it
 * asks the presenter for an ad, and the result either shows that ad with a skip countdown driven
 * by a background Timer or falls back to the same delayed login jump. All view changes and the
 * delayed login runnable go through the shared _handler, so clearing its queue cancels every
 * pending step. Clicks arrive through onViewClicked.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.home.contract.StartUpContract;
import com.bratetra.jewelry.mvp.home.presenter.StartUpPresenter;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class StartupActivity extends BaseActivity<StartUpPresenter> implements StartUpContract.View{
    ViewPager viewPager;
    Button btn;
    TextView time_tv;
    ImageView show_ad_iv;
    RelativeLayout ad_show_rl;

    /**
     * Message codes for _handler: a countdown tick, the end of the countdown, and showing the
     * loaded ad. Posted runnables carry a what of 0 and match none of them.
     */
    private static final int UPDATETIME = 100;
    private static final int LOADADSUCCESS = 200;
    private static final int SHOW_ADD = 300;
    ImageView show_iv;
    RelativeLayout show_welcome_ll;

    /**
     * Built while the activity is constructed on the main thread, so it runs on the main looper;
     * the Timer thread only sends messages here and never touches views itself.
     */
    private Handler _handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Runs posted runnables, such as the delayed login jump, before the switch; their what
            // value falls through it.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case UPDATETIME:
                    updateTimeCount();
                    break;
                case LOADADSUCCESS:
                    timeCount = 5;
                    if (null != time_tv) {
                        time_tv.setVisibility(View.GONE);
                        // This leaves for login only while the ad layout is visible.
                        dumpToMainOrLogin();
                    }
                    break;
                case SHOW_ADD:
                    doShowAd();
                    break;
            }
        }
    };
    /**
     * Set when the delayed login jump is queued, so that swiping back off the last guide page
     * knows there is a jump to cancel.
     */
    private boolean isStart = false;
    /**
     * Opens login and finishes, then clears the handler and drops itself so it cannot run again;
     * toGoNext posts it with a two-second delay.
     */
    private Runnable runnable;

    @Override
    protected int getLayout() {
        return R.layout.activity_startup;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void dumpToMainOrLogin() {
        if (ad_show_rl.getVisibility() == View.VISIBLE) {
            LoginActivity.open(mContext);
            finish();
        }

    }

    @Override
    protected boolean statusBarDarkFontIsDarkFont() {
        return false;
    }

    /**
     * Stays empty when the start flag is true, and that empty list is what selects the ad request
     * at the end of initEventAndData.
     */
    private List<View> listViews = new ArrayList<>();
    /**
     * First ad of the last successful ad response; clickads requires it to be non-null.
     */
    private AdListBean.DataBean cAdbean = null;

    @Override
    protected void initEventAndData() {
        SPUtils.getInstance("is_show_live_dialog").put("is_already_show_guide", false);

        // A missing or false start_key builds the guide pages and hides the welcome layout; a true
        // value hides the guide button and leaves the pager empty.
        if (Hawk.get("start_key") == null) {
            startInit();
            Hawk.put("floating_window", false);
            show_welcome_ll.setVisibility(View.GONE);
        } else {
            boolean show = Hawk.get("start_key");
            if (show) {
                btn.setVisibility(View.INVISIBLE);
            } else {
                startInit();
                Hawk.put("floating_window", false);
                show_welcome_ll.setVisibility(View.GONE);
            }
        }

        runnable = () -> {
            LoginActivity.open(StartupActivity.this);
            finish();
            _handler.removeCallbacks(runnable);
            _handler.removeCallbacksAndMessages(null);
            runnable = null;

        };

        // Reads listViews on every call, so it serves the list that startInit assigned before this
        // point.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return listViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = listViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg1 == arg0;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // With four pages, reaching index 3 hides the button and queues login in two
                    // seconds; moving off it again restores the button and cancels that queued
                    // jump.
                    if (i == listViews.size() - 1) {
                        btn.setVisibility(View.INVISIBLE);

                        toGoNext();
                    } else if (View.INVISIBLE == btn.getVisibility()) {
                        btn.setVisibility(View.VISIBLE);
                        if (isStart) {
                            isStart = false;
                            _handler.removeCallbacks(runnable);
                            // This drops every pending message as well, not only the runnable.
                            _handler.removeCallbacksAndMessages(null);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        if (listViews.size() == 0) {// 未显示引导页时才请求广告
            mPresenter.getAd();
        }

    }

    @Override
    public void dealAdResult(AdListBean bean) {
        // An ad is shown only for status 200 with at least one listed ad, and only the first entry
        // is used; any other result, including null, falls back to the two-second login jump.
        if (bean != null && bean.status == 200) {
            if (bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                cAdbean = bean.data.list.get(0);
                ImageManager.loadIntoUseFitWidths(mContext, bean.data.list.get(0).ad_img, show_ad_iv);
                // Gives the image a second to load before the ad layout is made visible.
                _handler.sendEmptyMessageDelayed(SHOW_ADD, 1000);
            } else {
                toGoNext();
            }
        } else {
            toGoNext();
        }
    }

    // 按广告跳转类型打开对应页面
    public void clickads() {
        // Type 1 needs a non-empty redirect and is the only case that finishes this activity. Type
        // 2 only posts a TaskItemEvent and leaves the countdown running. Types 3 and 7 both open
        // the integral page, and type 4 parses the redirect as an integer product id. Unlisted
        // types do nothing, and each navigating case stops the countdown and opens login before
        // its target.
        switch (cAdbean.ad_redirect_type) {
            case 1:
                if (!TextUtils.isEmpty(cAdbean.ad_redirect)) {
                    cancelCountdown();
                    LoginActivity.open(mContext);
                    CommonWebViewActivity.open(mContext, cAdbean.ad_redirect);
                    finish();
                }
                break;
            case 2:
                EventBus.getDefault().post(new TaskItemEvent(0));
                break;
            case 3:
                cancelCountdown();
                LoginActivity.open(mContext);
                MyIntegralActivity.open(mContext);
                break;
            case 4:
                cancelCountdown();
                LoginActivity.open(mContext);
                if (!TextUtils.isEmpty(cAdbean.ad_redirect))
                    ProductDetailActivity.open(mContext, Integer.valueOf(cAdbean.ad_redirect));
                break;
            case 5:
                cancelCountdown();
                LoginActivity.open(mContext);
                TurntableActivity.open(mContext);
                break;
            case 7:
                cancelCountdown();
                LoginActivity.open(mContext);
                MyIntegralActivity.open(mContext);
                break;
        }

    }

    private void doShowAd() {
        ad_show_rl.setVisibility(View.VISIBLE);
        beginTimer();
    }

    private void toGoNext() {
        isStart = true;
        _handler.postDelayed(runnable, 2000);
    }

    private void startInit() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Replaces the list rather than appending to it, so the pager always gets exactly these
        // four pages in this order.
        listViews = new ArrayList<>();
        View one = inflater.inflate(R.layout.activity_welcome_one, null);
        View two = inflater.inflate(R.layout.activity_welcome_two, null);
        View there = inflater.inflate(R.layout.activity_welcome_three, null);
        View fore = inflater.inflate(R.layout.activity_welcome_four, null);

        listViews.add(one);
        listViews.add(two);
        listViews.add(there);
        listViews.add(fore);
    }

    /**
     * Starts at 6 because the Timer's first tick, at delay 0, decrements before anything is shown.
     */
    private int timeCount = 6;

    private void updateTimeCount() {
        if (null != time_tv) {
            time_tv.setText("跳过" + timeCount + "s");
        }
    }

    private Timer timer = null;

    /**
     * Ticks once a second from now. The first tick turns 6 into 5 and the label shows 5s, followed
     * by 4, 3, 2 and 1. The tick one second after reaching 1 stops the timer and sends
     * LOADADSUCCESS, so the ad stays up about five seconds.
     */
    private void beginTimer() {
        time_tv.setVisibility(View.VISIBLE);
        // Hides the guide button so the countdown label is the only skip control.
        btn.setVisibility(View.GONE);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (timeCount > 1) {
                    timeCount--;
                    _handler.sendEmptyMessage(UPDATETIME);
                } else {
                    exitTimer();
                    _handler.sendEmptyMessage(LOADADSUCCESS);
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancels without clearing the field, so cancelCountdown and the skip click still find a timer
     * to cancel; a repeated cancel has no effect.
     */
    private void exitTimer() {
        if (null != timer) {
            timer.cancel();
            LogUtils.e("onClick", "计时器被停止：");
        }
    }

    /**
     * Stops the Timer and drops all queued handler work, including the delayed login runnable and
     * any pending SHOW_ADD.
     */
    private void cancelCountdown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        _handler.removeCallbacksAndMessages(null);
    }

    /**
     * Ad clicks are ignored until an ad has been received; the guide button and the countdown
     * label both skip straight to login and clear all pending work.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_show_rl:
            case R.id.show_ad_iv:
                if (cAdbean != null) {
                    clickads();
                }
                break;
            case R.id.btn_go:
            case R.id.time_tv:
                if (null != timer) {
                    timer.cancel();
                    timer = null;
                }
                LoginActivity.open(this);
                finish();
                _handler.removeCallbacks(runnable);
                _handler.removeCallbacksAndMessages(null);
                runnable = null;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops Timer ticks and queued messages from reaching views after destruction.
        cancelCountdown();
        super.onDestroy();
    }

}
