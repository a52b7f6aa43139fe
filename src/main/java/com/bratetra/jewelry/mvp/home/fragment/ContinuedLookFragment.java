/*
 * Shows the goods of a pending, not yet committed order as a list with a count-and-total line, and
 * lets the user delete goods or move on to the next step. initEventAndData asks the presenter for
 * the list, and the presenter answers through initInfo, which keeps the order number and fills the
 * list. Each posted Good event calls deleteGoods, and its answer comes back through refresh.
 * setMoney1 and setMoney2 must be called before next_tep_tv is tapped, since their values are
 * passed on as they stand.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.CloseCommitEvent;
import com.bratetra.jewelry.event.ShowRuleEvent;
import com.bratetra.jewelry.mvp.home.activity.LookGoodsActivity;
import com.bratetra.jewelry.mvp.home.adapter.LookGoodListAdapter;
import com.bratetra.jewelry.mvp.home.contract.ContinuedLookContract;
import com.bratetra.jewelry.mvp.home.presenter.ContinuedLookPresenter;
import com.bratetra.jewelry.mvp.model.LookGoodListBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContinuedLookFragment extends BaseFragment<ContinuedLookPresenter>
        implements ContinuedLookContract.View {


    RecyclerView left_recycler_view;
    LinearLayout regular_ll;
    TextView count_text_tv;
    TextView next_tep_tv;


    /**
     * Both money values are set only through setMoney1 and setMoney2 and are passed unchanged to
     * LookGoodsActivity.open; each stays null if its setter was never called.
     */
    private String money1;
    private String money2;

    /**
     * One click handler serves both bound views: the next-step text opens LookGoodsActivity with
     * the two money values, and the rule row posts ShowRuleEvent for whichever subscriber shows
     * the rules.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_tep_tv:
                LookGoodsActivity.open(mContext,money1,money2);
                break;
            case R.id.regular_ll:
                EventBus.getDefault().post(new ShowRuleEvent());
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeCommitEvent(CloseCommitEvent closeCommitEvent) {
        // Any CloseCommitEvent closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continued_look;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getLookGoodList();
    }


    private LookGoodListAdapter lookGoodListAdapter = null;


    public void setMoney1(String money) {
        this.money1 = money;
    }


    public void setMoney2(String money) {
        this.money2 = money;
    }

    /**
     * Order number of the first pending list entry. It stays null until initInfo sees a non-empty
     * list, and deleteEvent sends it with each deletion.
     */
    private String orderSn;


    @Override
    public void initInfo(NotCommitLookGoodListBean.DataBean data) {
        // Only the first entry of data.list is used; a null or empty list leaves the screen and
        // orderSn unchanged.
        if (data.list != null && data.list.size() > 0) {
            orderSn = data.list.get(0).order_sn;
            initAdapter(data.list.get(0).goods);
            count_price(data.list.get(0).goods);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEvent(NotCommitLookGoodListBean.DataBean.Good data) {
        mPresenter.deleteGoods(orderSn, data.goods_id);
    }

    @Override
    public void refresh(LookGoodListBean.DataBean data) {
        // If goods are still left, the full list is reloaded so that initInfo redraws it. If none
        // are left, the list is emptied, the total shows zero and the activity closes.
        if (data.goods != null && data.goods.size() > 0) {
            mPresenter.getLookGoodList();
        } else {
            ArrayList<NotCommitLookGoodListBean.DataBean.Good> goodList = new ArrayList<>();
            initAdapter(goodList);
            count_price(goodList);
            getActivity().finish();
        }
    }

    /**
     * Sums goods_price as doubles. For example, "12.5" and "30" give 共2件宝贝，总价 ¥42.5, and an empty
     * list gives ¥0.0. A price that does not parse throws NumberFormatException out of this
     * method.
     */
    private void count_price(List<NotCommitLookGoodListBean.DataBean.Good> result) {
        Double price = new Double(0);
        for (int i = 0; i < result.size(); i++) {
            price = price + Double.parseDouble(result.get(i).goods_price);
        }
        count_text_tv.setText("共" + result.size() + "件宝贝，总价 ¥" + price);
    }


    /**
     * Builds a new layout manager and a new adapter on every call, so each refresh replaces the
     * previous adapter rather than updating it.
     */
    private void initAdapter(List<NotCommitLookGoodListBean.DataBean.Good> result) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        left_recycler_view.setLayoutManager(linearLayoutManager);
        lookGoodListAdapter = new LookGoodListAdapter();
        left_recycler_view.setAdapter(lookGoodListAdapter);
        lookGoodListAdapter.setNewData(result);
    }

}
