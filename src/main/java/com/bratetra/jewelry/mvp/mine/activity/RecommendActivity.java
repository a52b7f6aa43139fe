/*
 * Runs the referral screen. initEventAndData asks the presenter for the user's profile and
 * referral list, and the presenter answers through initShowLayout and initRecommends.
 * initShowLayout builds the personal share link and shows either a phone input for linking a
 * referrer or the linked referrer's masked nickname. initRecommends shows the count and the list
 * of referred users. Clicks copy the link to the clipboard or submit the entered referrer phone
 * number through the presenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.adapter.MyRecommendsAdapter;
import com.bratetra.jewelry.mvp.mine.contract.RecommendContract;
import com.bratetra.jewelry.mvp.mine.presenter.RecommendPresenter;
import com.bratetra.jewelry.mvp.model.RecommendListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View {
    @OnClick({
            R.id.back_iv,
            R.id.copy_share_url,
            R.id.guanlian_tv,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.copy_share_url:
                doCopyUrl();
                break;
            case R.id.guanlian_tv:
                doSetRecommend();
                break;
        }
    }

    private void doCopyUrl() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies SHARE_URL as it currently stands; before initShowLayout has run, it is still only
        // the prefix without a user id.
        cmb.setText(SHARE_URL + "");
        ToastUitl.show("复制成功，可以分享给好友了", Toast.LENGTH_SHORT);
    }

    private void doSetRecommend() {
        String phone = phone_et.getText().toString();
        // Only emptiness is checked here; any other text goes straight to the presenter.
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.show("请输入推荐人手机号", Toast.LENGTH_SHORT);
            return;
        }
        mPresenter.doSetRecommend(phone);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend_layout;
    }


    @Override
    protected void initEventAndData() {
        initView();
        //请求数据
        mPresenter.getUserInfo();
        // The two requests fill separate views (the link and referrer panels versus the count and
        // list), so their order does not matter here.
        mPresenter.getRecommend();
    }

    private void initView() {
    }

    @BindView(R.id.invite_num_tv)
    TextView invite_num_tv;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView((R.id.input_ll))
    LinearLayout input_ll;
    @BindView((R.id.alread_have_ll))
    LinearLayout alread_have_ll;
    @BindView((R.id.alread_have_user_name_tv))
    TextView alread_have_user_name_tv;
    @BindView(R.id.left_recycler_view)
    RecyclerView left_recycler_view;// 邀请列表
    @BindView(R.id.copy_share_url)
    TextView copy_share_url;
    @BindView(R.id.link_url)
    TextView link_url;
    @BindView(R.id.guanlian_tv)
    TextView guanlian_tv;

    /**
     * initShowLayout appends user_id to this prefix, once however often it runs; id 42 makes it end in
     * "tcapp_42".
     */
    private String SHARE_URL = "https://app.shop.example/m.html?userid=tcapp_";

    public static void open(Context context) {

        Intent intent = new Intent(context, RecommendActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getLeft_list() {
        return left_recycler_view;
    }

    @Override
    public void initShowLayout(UserInfoBean.DataBean user) {
        // Cuts the string at the end of the first "tcapp_" and appends user_id, so a later profile
        // with user_id 7 turns a link ending in "tcapp_42" into one ending in "tcapp_7".
        SHARE_URL = SHARE_URL.substring(0, SHARE_URL.indexOf("tcapp_") + "tcapp_".length()) + user.user_id;
        link_url.setText("" + SHARE_URL);
        // A parents_id that is empty or parses to 0 means no referrer, so the input row is shown.
        // Any other number, e.g. "15", shows the linked panel with parent_nickname passed through
        // Utils.getHideNick.
        if (TextUtils.isEmpty(user.parents_id) || (Integer.valueOf(user.parents_id) == 0)) {//未关联
            input_ll.setVisibility(View.VISIBLE);
            alread_have_ll.setVisibility(View.GONE);
        } else {//已经关联
            input_ll.setVisibility(View.GONE);
            alread_have_ll.setVisibility(View.VISIBLE);
            alread_have_user_name_tv.setText("" + Utils.getHideNick(user.parent_nickname));
        }
    }

    @Override
    public void initRecommends(List<RecommendListBean.DataBean> dataBeans) {
        // The count is the list size; a null or empty list shows 0.
        if ((dataBeans != null) && (dataBeans.size() > 0)) {
            invite_num_tv.setText("" + dataBeans.size());
        } else {
            invite_num_tv.setText("0");
        }
        //展示我的推荐列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // A new layout manager and adapter are installed on every call, so each reply replaces the
        // whole list.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        left_recycler_view.setLayoutManager(linearLayoutManager);
        MyRecommendsAdapter mRecommend_list_adapter = new MyRecommendsAdapter();
        left_recycler_view.setAdapter(mRecommend_list_adapter);
        mRecommend_list_adapter.setNewData(dataBeans);
    }

    @Override
    public Activity getFragmentActivity() {
        return this;
    }
}
