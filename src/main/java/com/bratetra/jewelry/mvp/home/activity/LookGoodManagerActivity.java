/*
 * Hosts a two-page pager of look-goods lists with a tab header, plus an overlay that shows a rule
 * text. On startup it asks the presenter for rules. It then puts a ContinuedLookFragment, given
 * both money extras, at page 0 and an AllreadyLookFragment at page 1, and opens page 1 when money1
 * is null or empty, page 0 otherwise. Rule data returns through initRegular, which caches entries
 * by type and fills the overlay from type 3; a ShowRuleEvent reveals the overlay and tapping it
 * hides it. Page changes from swipes or tab taps restyle the header through select.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ShowRuleEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.mvp.home.contract.LookGoodManagerContract;
import com.bratetra.jewelry.mvp.home.fragment.AllreadyLookFragment;
import com.bratetra.jewelry.mvp.home.fragment.ContinuedLookFragment;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodManagerPresenter;
import com.bratetra.jewelry.mvp.model.RuleResultBean;
import com.bratetra.jewelry.utils.IntentUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookGoodManagerActivity extends BaseActivity<LookGoodManagerPresenter> implements LookGoodManagerContract.View {

    /**
     * View fields below are filled by LookGoodManagerActivity_ViewBinding before initEventAndData
     * uses them.
     */
    ViewPager vp_pager;
    TextView one_text_v;
    TextView two_text;
    View one_v;
    View two_v;
    LinearLayout rule_ll;
    TextView dialog_regular_tv;
    /**
     * Rule contents keyed by rule type; a later entry with the same type replaces an earlier one,
     * and only type 3 is read on this screen.
     */
    private Map<Integer, String> rules = new HashMap<>();

    /**
     * Puts both strings in the extras bundle; money1 later decides which page the pager opens on.
     */
    public static void open(Context context, String money1, String money2) {
        Bundle bundle = new Bundle();
        bundle.putString("money1", money1);
        bundle.putString("money2", money2);
        IntentUtil.startActivity(context, LookGoodManagerActivity.class, bundle);
    }

    /**
     * Runs on the main thread because it changes a view; the overlay then stays visible until
     * rule_ll itself is tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRuleEvent(ShowRuleEvent showRuleEvent) {
        rule_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Caches every rule by type, then renders type 3 as HTML in the overlay; if type 3 is absent
     * or empty the overlay text is left unchanged.
     */
    @Override
    public void initRegular(List<RuleResultBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            rules.put(data.get(i).type, data.get(i).content);
        }
        if(!TextUtils.isEmpty(rules.get(3))){
            dialog_regular_tv.setText(Html.fromHtml(rules.get(3)));
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_look_good_manager;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Page fragments at keys 0 and 1; the adapter reads its items and count from here, so both are
     * put before the adapter is set.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * Receives clicks from the five views wired in the view binding; any other id falls through
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_iv:
                CustomerChatActivity.open(this, "mstxtc_kf_13", "客服");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rule_ll:
                rule_ll.setVisibility(View.GONE);
                break;
            case R.id.one_ll:
                vp_pager.setCurrentItem(0);
                break;
            case R.id.two_ll:
                vp_pager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Posts an UpdateMessageEvent every time the screen returns to the foreground, for any
     * subscriber that listens for it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new UpdateMessageEvent());
    }

    @Override
    protected void initEventAndData() {
        // The rule request is asynchronous; its result arrives later through initRegular.
        mPresenter.getRegular();
        ContinuedLookFragment continuedLookFragment = new ContinuedLookFragment();
        continuedLookFragment.setMoney1(getIntent().getStringExtra("money1"));
        continuedLookFragment.setMoney2(getIntent().getStringExtra("money2"));
        fragments.put(0, continuedLookFragment);
        fragments.put(1, new AllreadyLookFragment());
        // getCount is fragments.size(), which is 2 here, and getItem returns the stored instance
        // instead of creating a new one.
        vp_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // This listener is the only caller of select, so header styling follows the selected page.
        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                select(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // For example, open(ctx, "", x) or a null money1 lands on page 1; any non-empty money1
        // lands on page 0.
        if (TextUtils.isEmpty(getIntent().getStringExtra("money1"))) {
            vp_pager.setCurrentItem(1);
        } else {
            vp_pager.setCurrentItem(0);
        }
    }


    /**
     * Clears both tabs through doClear, then highlights only the tab for position i; a position
     * other than 0 or 1 leaves both cleared.
     */
    private void select(int i) {
        doClear();
        switch (i) {
            case 0:
                one_text_v.setTextColor(getResources().getColor(R.color.top_select_text));
                one_v.setVisibility(View.VISIBLE);
                break;
            case 1:
                two_text.setTextColor(getResources().getColor(R.color.top_select_text));
                two_v.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts both tabs in the unselected look, using color_41 text and INVISIBLE indicators so that
     * the layout keeps their space.
     */
    private void doClear() {
        one_text_v.setTextColor(getResources().getColor(R.color.color_41));
        two_text.setTextColor(getResources().getColor(R.color.color_41));
        one_v.setVisibility(View.INVISIBLE);
        two_v.setVisibility(View.INVISIBLE);
    }
}
