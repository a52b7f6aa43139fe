/*
 * Hosts the find-goods tab. On start it asks the presenter for the user's existing find-goods plan
 * and fills a flipper with rotating tip lines. The presenter answers through getLooks, which sets
 * fowardType and the main button's label; the button then opens the plan screen in view mode (-1)
 * or create mode (0). A ChangePlanEvent on the event bus repeats the plan lookup, keeping the
 * button current after a plan changes elsewhere. A second button opens customer chat.
 */
package com.bratetra.jewelry.mvp.find.fragment;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.ChangePlanEvent;
import com.bratetra.jewelry.mvp.find.activity.CreateFindActivity;
import com.bratetra.jewelry.mvp.find.contract.LookingGoodsFragmentContract;
import com.bratetra.jewelry.mvp.find.presenter.LookingGoodsFragmentPresenter;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.model.LookFindInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookingGoodsFragment extends BaseFragment<LookingGoodsFragmentPresenter> implements LookingGoodsFragmentContract.View {


    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;

    /**
     * Passed to CreateFindActivity.open; stays 0 until getLooks reports an existing plan.
     */
    private int fowardType=0;//-1去查看  0 去创建

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_goods_layout_new;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    protected boolean isUseEventBus() {
        // Must return true, or changeType never receives ChangePlanEvent.
        return true;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeType(ChangePlanEvent event) {
        mPresenter.getLookFindInfo();
    }


    @Override
    protected void initEventAndData() {
        mPresenter.getLookFindInfo();
        initAds();
    }


    private void initAds(){
        List<String> list_ads=new ArrayList<>();
        list_ads.add("王明远 12分钟前创建了心愿单");
        list_ads.add("曲小甜儿 13分钟前创建了心愿单");
        list_ads.add("寻找那达慕 20分钟前创建了心愿单");
        list_ads.add("不期而遇 30分钟前创建了心愿单");
        list_ads.add("勿忘初心 5分钟前创建了心愿单");
        list_ads.add("白天不懂夜的黑 18分钟前创建了心愿");
        list_ads.add("空气拌饭 19分钟前创建了心愿单");
        list_ads.add("春暖花开 38分钟前创建了心愿单");
        list_ads.add("蜡笔小小新 11分钟前创建了心愿单");
        // Each line becomes its own child view, so the flipper shows one line at a time and
        // advances every 4000 ms, cycling through all nine.
        for (int i = 0; i < list_ads.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.adapter_looktip_layout, null);
            TextView textView = view.findViewById(R.id.tv);
            textView.setText(""+list_ads.get(i));
            view_flipper.addView(view);
            view_flipper.setFlipInterval(4000);//4秒切换一张图片
            view_flipper.startFlipping();//开始轮播
        }
    }

    @OnClick({R.id.btn_add,R.id.customer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:

                // Uses the mode last set by getLooks; a tap before any answer has arrived opens
                // create mode.
                CreateFindActivity.open(mContext,fowardType);

                break;
            case R.id.customer_iv:
                CustomerChatActivity.open(getActivity(),"mstxtc_kf_13","客服");
                break;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mPresenter check skips immersion bar setup while the fragment has not yet been
        // injected.
        if (isVisibleToUser && mPresenter!=null) {
            initImmersionBar();
        }
    }
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null; this screen gives the presenter no refresh layout and no empty view.
        return null;
    }

    @Override
    public CheckBox getEmptyView() {
        return null;
    }

    @Override
    public void getLooks(LookFindInfoBean looks) {
        // Only a 200 status with non-null data counts as an existing plan. A null response, any
        // other status or missing data falls back to create mode.
        if(looks!=null && looks.status==200 && looks.data!=null){
            fowardType=-1;
            btn_add.setText("查看找货单");
        }else{
            fowardType=0;
            btn_add.setText("创建找货单");
        }
        Log.e(TAG,"fowardType:"+fowardType);
    }

}
