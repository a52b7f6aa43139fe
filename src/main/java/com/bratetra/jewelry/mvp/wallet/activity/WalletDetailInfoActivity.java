/*
 * Shows one bargain campaign. initEventAndData reads the bargain id and code from the launching
 * intent and asks the presenter for the campaign details and the rule text, and the presenter
 * answers through initBarginInfo and initBarginRule. initBarginInfo stores the returned DataBean,
 * and the invite, pay and product clicks all read that stored bean, so those handlers need the
 * details to have arrived first. cut_status and is_buy decide the layout: status 1 shows a running
 * countdown and an invite button, other statuses show a tip text, and is_buy decides whether the
 * pay button appears.
 */
package com.bratetra.jewelry.mvp.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.bargin.adapter.BarginUserListAdapter;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.BarginConfirmOrderActivity;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginRule;
import com.bratetra.jewelry.mvp.wallet.contract.WalletDetailInfoContract;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailInfoPresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.countdownview.CountdownView;

import java.util.List;

public class WalletDetailInfoActivity extends BaseActivity<WalletDetailInfoPresenter> implements WalletDetailInfoContract.View {


    /**
     * 状态  砍价中  已结束
     */
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;
    @BindView(R.id.status_end_tv)
    TextView status_end_tv;
    @BindView(R.id.regular_tv)
    TextView regular_tv;

    //商品
    @BindView(R.id.product_iv)
    ImageView product_iv;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.product_price_tv)
    TextView product_price_tv;
    @BindView(R.id.jinzhu_tv)
    TextView jinzhu_tv;
    @BindView(R.id.users_num_tv)
    TextView users_num_tv;
    @BindView(R.id.bargin_money_tv)
    TextView bargin_money_tv;
    @BindView(R.id.next_bargin_tv)
    TextView next_bargin_tv;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.invite_tv)
    TextView invite_tv;
    @BindView(R.id.user_list_rv)
    RecyclerView user_list_rv;
    @BindView(R.id.bagining_ll)
    LinearLayout bagining_ll;
    @BindView(R.id.bagining_next_ll)
    LinearLayout bagining_next_ll;
    @BindView(R.id.bargin_tip_tv)
    TextView bargin_tip_tv;
    @BindView(R.id.bagin_now_price_tv)
    TextView bagin_now_price_tv;


    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;
    @BindView(R.id.dialog_regular_tv)
    TextView dialog_regular_tv;


    /**
     * Latest campaign details from initBarginInfo. It stays null until the presenter delivers
     * them, and the invite_tv and pay_tv click cases dereference it.
     */
    private BarginInfoResultBean.DataBean cuBarginInfoResultBean;


    /**
     * Starts this screen through IntentUtil with a bare intent; the bargain id and code that
     * initEventAndData reads come only from extras put on the intent.
     */
    public static void open(Context cxt) {
        Intent intent = new Intent(cxt, WalletDetailInfoActivity.class);
        IntentUtil.startActivity(cxt, intent);
    }

    /**
     * Read from the intent extras in initEventAndData; 0 when the extra is absent.
     */
    private int bargain_id;
    private String bar_code;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Handles the five clicks attached by the view binding. regular_tv and rule_ll toggle the rule
     * overlay, pay_tv goes to order confirmation and iv_back closes the screen.
     */
    @OnClick({R.id.regular_tv, R.id.rule_ll, R.id.pay_tv, R.id.invite_tv,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_tv:
                // The invite action depends on cut_status: 1 shares the bargain, and 0 starts a
                // new one for the logged-in user, whose user_id stored under login_data must parse
                // as an int. Other statuses do nothing here, and initBarginInfo hides the invite
                // button for them.
                if (cuBarginInfoResultBean.bargain_info.cut_status == 1) {
                    shareBargin();
                } else if (cuBarginInfoResultBean.bargain_info.cut_status == 0) {
                    mPresenter.beginBargin(cuBarginInfoResultBean.bargain_info.b_id, Integer.valueOf(SPUtils.getInstance("login_data").getString("user_id")), cuBarginInfoResultBean.bargain_info.goods_id, 1);
                }
                break;
            case R.id.regular_tv:
                // The overlay is opened here and closed by tapping the overlay itself, which is
                // the rule_ll case below.
                rule_ll.setVisibility(View.VISIBLE);

                break;
            case R.id.pay_tv:
                // b_id and bar_code come from the stored details, not from the intent extras.
                BarginConfirmOrderActivity.open(mContext, cuBarginInfoResultBean.bargain_info.b_id, cuBarginInfoResultBean.bargain_info.bar_code);

                break;
            case R.id.rule_ll:
                rule_ll.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected void initEventAndData() {
        // Missing extras give id 0 and a null code, and both are passed to the presenter
        // unchanged.
        bargain_id = getIntent().getIntExtra("bargain_id", 0);
        bar_code = getIntent().getStringExtra("bar_code");

        // Both requests are issued together, and nothing here orders the two callbacks that answer
        // them.
        mPresenter.getBarginInfo(bargain_id, bar_code);
        mPresenter.getBarginRule();


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bargin_info;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * Only the first rule's content is shown, parsed as HTML. A null or empty list leaves the rule
     * text as the layout set it.
     */
    @Override
    public void initBarginRule(List<BarginRule.DataBean> data) {
        if (data != null && data.size() > 0) {
            dialog_regular_tv.setText(Html.fromHtml(data.get(0).content));

        }
    }


    /**
     * Renders the whole screen from one DataBean. The prices arrive as strings and are parsed to
     * doubles, so a non-numeric price throws NumberFormatException before anything is shown. The
     * remainder goods_price − total_cut_money drives both the pay label and the current price. For
     * example, 1299.00 and 1299.00 give 0 and the buy-for-zero label, while 1299.00 and 200.50
     * give 1098.50 and the plain buy label.
     */
    @Override
    public void initBarginInfo(BarginInfoResultBean.DataBean cuBarginInfoResultBean) {
        this.cuBarginInfoResultBean = cuBarginInfoResultBean;
        Double goods_price = Double.parseDouble(cuBarginInfoResultBean.bargain_info.goods_price);
        Double total_cut_money = Double.parseDouble(cuBarginInfoResultBean.bargain_info.total_cut_money);

        if (goods_price - total_cut_money <= 0) {
            pay_tv.setText("立即0元购买");
        } else {
            pay_tv.setText("直接购买");
        }


        // Status 1 is the running bargain: counters, next-cut amount and countdown are shown. The
        // invite button is set clickable and visible explicitly, since the other branches hide it.
        if (cuBarginInfoResultBean.bargain_info.cut_status == 1) {
            status_tv.setText("砍价在");
            cv_countdownView.setVisibility(View.VISIBLE);
            status_end_tv.setVisibility(View.VISIBLE);
            users_num_tv.setText(cuBarginInfoResultBean.bargain_info.total_cut_count + "");
            bargin_money_tv.setText("¥" + cuBarginInfoResultBean.bargain_info.total_cut_money);
            next_bargin_tv.setText(cuBarginInfoResultBean.bargain_info.after_cut_money_max + "");
            bagining_next_ll.setVisibility(View.VISIBLE);
            bagining_ll.setVisibility(View.VISIBLE);
            bargin_tip_tv.setVisibility(View.GONE);
            invite_tv.setClickable(true);
            invite_tv.setVisibility(View.VISIBLE);
            invite_tv.setText("邀请好友帮我砍价");
            // expire_time is multiplied by 1000 before the countdown starts, so 3600 becomes
            // 3600000.
            cv_countdownView.start(cuBarginInfoResultBean.bargain_info.expire_time * 1000);
        } else {
            status_tv.setText("砍价已结束");
            cv_countdownView.setVisibility(View.GONE);
            status_end_tv.setVisibility(View.GONE);
            bagining_next_ll.setVisibility(View.GONE);
            bagining_ll.setVisibility(View.GONE);

            // Every status other than 1 hides the countdown and counters, and the switch only
            // picks the tip text and whether the invite button remains. Status 0 keeps it as a
            // restart button, which onViewClicked maps to beginBargin; 2, 3 and any other value
            // hide it. For status 2 the tip repeats the zero-remainder test used for the pay
            // label.
            switch (cuBarginInfoResultBean.bargain_info.cut_status) {
                case 0:
                    bargin_tip_tv.setText("砍价失败，可重新发起砍价");
                    invite_tv.setText("重新发起砍价");
                    invite_tv.setClickable(true);
                    invite_tv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (goods_price - total_cut_money <= 0) {
                        bargin_tip_tv.setText("砍价成功，立即0元购买");
                    } else {
                        bargin_tip_tv.setText("砍价进行中，可直接购买");
                    }

                    invite_tv.setBackgroundResource(R.drawable.bargin_to_buy_shape);
                    invite_tv.setClickable(false);
                    invite_tv.setVisibility(View.GONE);
                    break;
                case 3:
                    bargin_tip_tv.setText("砍价成功且已成功支付");
                    invite_tv.setBackgroundResource(R.drawable.bargin_to_buy_shape);
                    invite_tv.setClickable(false);
                    invite_tv.setVisibility(View.GONE);
                    break;
                default:
                    bargin_tip_tv.setText("活动已结束");
                    invite_tv.setBackgroundResource(R.drawable.bargin_to_buy_shape);
                    invite_tv.setClickable(false);
                    invite_tv.setVisibility(View.GONE);
                    break;
            }
            bargin_tip_tv.setVisibility(View.VISIBLE);
        }


        // is_buy alone controls the pay button, independent of cut_status, so it can appear
        // alongside the invite button.
        if (cuBarginInfoResultBean.bargain_info.is_buy == 1) {
            pay_tv.setBackgroundResource(R.drawable.bargin_to_invite_shape);
            pay_tv.setClickable(true);
            pay_tv.setVisibility(View.VISIBLE);
        } else {
            pay_tv.setBackgroundResource(R.drawable.bargin_to_buy_shape);
            pay_tv.setClickable(false);
            pay_tv.setVisibility(View.GONE);
        }



        //商品
        ImageManager.displayCircleConrner5(mContext, cuBarginInfoResultBean.bargain_info.cover_img, product_iv);
        // The image and the name each get their own GoodsDetailClick holding this bean, so a tap
        // opens the product from the details shown at render time.
        product_iv.setOnClickListener(new GoodsDetailClick(cuBarginInfoResultBean));
        product_name_tv.setText(cuBarginInfoResultBean.bargain_info.product_name + "");
        product_name_tv.setOnClickListener(new GoodsDetailClick(cuBarginInfoResultBean));

        product_price_tv.setText("¥" + cuBarginInfoResultBean.bargain_info.goods_price);
        // setFlags replaces the paint's flags with just the strike-through flag, which marks the
        // original price.
        product_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // %.2f rounds the remainder to two decimals, so 1098.5 shows as ¥1098.50.
        bagin_now_price_tv.setText("¥" + String.format("%.2f", goods_price - total_cut_money));


        // The layout manager and adapter are built only when helpers exist. With a null or empty
        // list the RecyclerView keeps whatever it showed before.
        if (cuBarginInfoResultBean.assistor_list != null && cuBarginInfoResultBean.assistor_list.size() > 0) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            user_list_rv.setLayoutManager(mLinearLayoutManager);
            BarginUserListAdapter mBarginUserListAdapter = new BarginUserListAdapter();
            user_list_rv.setAdapter(mBarginUserListAdapter);
            mBarginUserListAdapter.setNewData(cuBarginInfoResultBean.assistor_list);
        }


    }

    /**
     * Loads the cover image as a Bitmap through Glide and shares only once it is ready, passing
     * b_id as text together with bar_code. If the load fails, onResourceReady is not called and
     * nothing is shared.
     */
    private void shareBargin() {
        Glide.with(mContext).asBitmap().load(cuBarginInfoResultBean.bargain_info.cover_img).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                WxUtils.shareSmallProgramBargin("https://shop.example/h5/index_list.html", "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少", "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少！", resource, cuBarginInfoResultBean.bargain_info.b_id + "", cuBarginInfoResultBean.bargain_info.bar_code);

            }
        });
    }


    /**
     * Opens the product detail page for the goods_id of the bean it was built with, then finishes
     * this screen so that going back skips it.
     */
    private class GoodsDetailClick implements View.OnClickListener {
        private BarginInfoResultBean.DataBean itemInfo;

        public GoodsDetailClick(BarginInfoResultBean.DataBean itemInfo1) {
            itemInfo = itemInfo1;
        }

        @Override
        public void onClick(View view) {
            NewProductDetailActivity.open(mContext, itemInfo.bargain_info.goods_id);
            finish();

        }
    }



}
