/*
 * Shows a single bargain (price-cut) campaign. It reads bargain_id and bar_code from the launching
 * intent, asks the presenter for the bargain info and rule, and renders the results in the
 * initBarginInfo and initBarginRule callbacks. initBarginInfo stores the info in
 * cuBarginInfoResultBean, which the invite and pay click handlers read later, so those handlers
 * depend on the info having arrived. cut_status picks the layout: 1 shows the countdown, progress
 * and invite button; 0 offers to restart; other values show an ended message. is_buy separately
 * shows or hides the pay button. Tapping the product image or name opens the product detail screen
 * and closes this one.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.bargin.adapter.BarginUserListAdapter;
import com.bratetra.jewelry.mvp.bargin.contract.BarginInfoContract;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginInfoPresenter;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.BarginConfirmOrderActivity;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginRule;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.countdownview.CountdownView;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class BarginInfoActivity extends BaseActivity<BarginInfoPresenter> implements BarginInfoContract.View {
    @BindView(R.id.product_iv)
    ImageView product_iv;
    @BindView(R.id.product_name_tv)
    TextView product_name_tv;
    @BindView(R.id.product_price_tv)
    TextView product_price_tv;
    @BindView(R.id.jinzhu_tv)
    TextView jinzhu_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.bagin_now_price_tv)
    TextView bagin_now_price_tv;
    @BindView(R.id.regular_tv)
    TextView regular_tv;
    @BindView(R.id.user_list_rv)
    RecyclerView user_list_rv;
    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;

    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.invite_tv)
    TextView invite_tv;
    @BindView(R.id.bagin_tip_tv)
    TextView bargin_tip_tv;
    @BindView(R.id.dialog_regular_tv)
    TextView dialog_regular_tv;

    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;
    @BindView(R.id.bagining_ll)
    LinearLayout bagining_ll;
    @BindView(R.id.bagining_next_ll)
    LinearLayout bagining_next_ll;


    @BindView(R.id.users_num_tv)
    TextView users_num_tv;
    @BindView(R.id.bagin_money_tv)
    TextView bargin_money_tv;
    @BindView(R.id.next_bagin_tv)
    TextView next_bargin_tv;
    @BindView(R.id.status_end_tv)
    TextView status_end_tv;
    /**
     * The id and code come from the intent and are used only for the initial info request.
     */
    private int bargain_id;
    private String bar_code;
    /**
     * Holds the latest info delivered by the presenter. It is null until initBarginInfo runs, and
     * the invite and pay handlers dereference it.
     */
    private BarginInfoResultBean.DataBean cuBarginInfoResultBean;


    @Override
    protected int getLayout() {
        return R.layout.activity_bargin_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The extras set here under "bargain_id" and "bar_code" are the keys initEventAndData reads
     * back.
     */
    public static void open(Context context, int bargain_id, String bar_code) {
        Intent intent = new Intent(context, BarginInfoActivity.class);
        intent.putExtra("bargain_id", bargain_id);
        intent.putExtra("bar_code", bar_code);
        IntentUtil.startActivity(context, intent);
    }


    /**
     * Tapping regular_tv shows the rule overlay and tapping rule_ll hides it again, so the overlay
     * acts as its own close button.
     */
    @OnClick({R.id.iv_back, R.id.regular_tv, R.id.rule_ll, R.id.invite_tv, R.id.pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.regular_tv:
                rule_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.rule_ll:
                rule_ll.setVisibility(View.GONE);
                break;

            case R.id.invite_tv:
                // Only cut_status values 1 and 0 act; any other value makes the invite tap do
                // nothing.
                if (cuBarginInfoResultBean.bargain_info.cut_status == 1) {//邀请朋友
                    shareBargin();
                } else if (cuBarginInfoResultBean.bargain_info.cut_status == 0) {//重新发起
                    // The user id is parsed from the "login_data" preferences, so Integer.valueOf
                    // throws a NumberFormatException if the stored value is not a number.
                    mPresenter.beginBargin(cuBarginInfoResultBean.bargain_info.b_id, Integer.valueOf(SPUtils.getInstance("login_data").getString("user_id")), cuBarginInfoResultBean.bargain_info.goods_id, 1);
                }
                break;
            case R.id.pay_tv:
                // The order screen gets b_id and bar_code from the loaded info, not from the
                // intent extras.
                BarginConfirmOrderActivity.open(mContext, cuBarginInfoResultBean.bargain_info.b_id, cuBarginInfoResultBean.bargain_info.bar_code);
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        // A missing extra gives bargain_id 0.
        bargain_id = getIntent().getIntExtra("bargain_id", 0);
        bar_code = getIntent().getStringExtra("bar_code");
        // The two requests are independent, and either callback may arrive first.
        mPresenter.getBarginInfo(bargain_id, bar_code);
        mPresenter.getBarginRule();
    }

    @Override
    public void initBarginRule(List<BarginRule.DataBean> barginRule) {
        // Only the first rule's content is used, rendered as HTML.
        if (barginRule != null && barginRule.size() > 0) {
            dialog_regular_tv.setText(Html.fromHtml(barginRule.get(0).content));
        }
    }

    @Override
    public void initBarginInfo(BarginInfoResultBean.DataBean barginInfoResultBean) {
        cuBarginInfoResultBean = barginInfoResultBean;
        // Both prices arrive as strings; a non-numeric value makes parseDouble throw, and a null
        // one throws a NullPointerException.
        Double goods_price = Double.parseDouble(barginInfoResultBean.bargain_info.goods_price);
        Double total_cut_money = Double.parseDouble(barginInfoResultBean.bargain_info.total_cut_money);
        // For example, goods_price "199" with total_cut_money "199" leaves 0, which gives the
        // zero-price label; with "150" cut, 49 remains and the label reads direct purchase.
        if (goods_price - total_cut_money <= 0) {//立即购买
            pay_tv.setText("立即0元购买");
        } else {//直接购买
            pay_tv.setText("直接购买");
        }
        // Status 1 means the campaign is running, so the countdown, the progress rows and the
        // invite button are shown.
        if (barginInfoResultBean.bargain_info.cut_status == 1) {
            status_tv.setText("砍价在");
            cv_countdownView.setVisibility(View.VISIBLE);
            status_end_tv.setVisibility(View.VISIBLE);
            users_num_tv.setText("" + barginInfoResultBean.bargain_info.total_cut_count);
            bargin_money_tv.setText("¥" + barginInfoResultBean.bargain_info.total_cut_money);
            next_bargin_tv.setText("" + barginInfoResultBean.bargain_info.after_cut_money_max);
            bagining_next_ll.setVisibility(View.VISIBLE);
            bagining_ll.setVisibility(View.VISIBLE);
            bargin_tip_tv.setVisibility(View.GONE);
            invite_tv.setClickable(true);
            invite_tv.setVisibility(View.VISIBLE);
            invite_tv.setText("邀请好友帮我砍价");
            // The countdown receives expire_time times 1000; for example, 3600 starts it at
            // 3,600,000.
            cv_countdownView.start(barginInfoResultBean.bargain_info.expire_time * 1000);

        } else {
            status_tv.setText("砍价已结束");
            cv_countdownView.setVisibility(View.GONE);
            status_end_tv.setVisibility(View.GONE);
            bagining_next_ll.setVisibility(View.GONE);
            bagining_ll.setVisibility(View.GONE);
            // Every non-running status hides the countdown and progress rows and then shows a
            // status-specific tip below.
            switch (barginInfoResultBean.bargain_info.cut_status) {
                case 0://砍价失败
                    bargin_tip_tv.setText("砍价失败，可重新发起砍价");
                    invite_tv.setText("重新发起砍价");
                    invite_tv.setClickable(true);
                    invite_tv.setVisibility(View.VISIBLE);
                    break;
                case 2://砍价成功
                    // Recomputes the same remaining price as above to choose the success tip.
                    if (goods_price - total_cut_money <= 0) {//立即购买
                        bargin_tip_tv.setText("砍价成功，立即0元购买");
                    } else {//直接购买
                        bargin_tip_tv.setText("砍价进行中，可直接购买");
                    }
                    // Status 0 is the only ended state that keeps the invite button; statuses 2, 3
                    // and any unknown value hide it and make it unclickable.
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


        // Pay visibility depends only on is_buy, not on cut_status, so pay can show while
        // bargaining is still running.
        if (barginInfoResultBean.bargain_info.is_buy == 1) {
            pay_tv.setBackgroundResource(R.drawable.bargin_to_invite_shape);
            pay_tv.setClickable(true);
            pay_tv.setVisibility(View.VISIBLE);
        } else {
            pay_tv.setBackgroundResource(R.drawable.bargin_to_buy_shape);
            pay_tv.setClickable(false);
            pay_tv.setVisibility(View.GONE);
        }


        ImageManager.displayCircleConrner5(mContext, barginInfoResultBean.bargain_info.cover_img, product_iv);
        product_iv.setOnClickListener(new GoodsDetailClick(barginInfoResultBean));
        product_name_tv.setText("" + barginInfoResultBean.bargain_info.product_name);
        product_name_tv.setOnClickListener(new GoodsDetailClick(barginInfoResultBean));
        product_price_tv.setText("¥" + barginInfoResultBean.bargain_info.goods_price);
        // setFlags replaces the paint's flags with strike-through, which crosses out the original
        // price.
        product_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // BigDecimal keeps the decimal text exact, unlike the double comparison above; "199.00"
        // minus "49.50" shows "¥149.50", and toPlainString avoids exponent notation.
        bagin_now_price_tv.setText("¥" + new BigDecimal(barginInfoResultBean.bargain_info.goods_price).subtract(new BigDecimal(barginInfoResultBean.bargain_info.total_cut_money)).toPlainString());

        // Each call with a non-empty helper list builds a new layout manager and adapter. An empty
        // or null list leaves the recycler as it was.
        if (barginInfoResultBean.assistor_list != null && barginInfoResultBean.assistor_list.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            user_list_rv.setLayoutManager(mLayoutManager);
            BarginUserListAdapter barginUserListAdapter = new BarginUserListAdapter();
            user_list_rv.setAdapter(barginUserListAdapter);
            barginUserListAdapter.setNewData(barginInfoResultBean.assistor_list);
        }
    }


    /**
     * Opens the product detail for the goods_id of the info captured when the listener was
     * created.
     */
    private class GoodsDetailClick implements View.OnClickListener {
        private BarginInfoResultBean.DataBean itemInfo;

        public GoodsDetailClick(BarginInfoResultBean.DataBean item) {
            itemInfo = item;
        }

        @Override
        public void onClick(View v) {
            NewProductDetailActivity.open(mContext, itemInfo.bargain_info.goods_id);
            // Finishing closes the bargain screen, so going back from the product detail does not
            // return here.
            finish();
        }
    }

    /**
     * Loads the cover image as a bitmap with Glide and starts the WeChat mini-program share only
     * once the bitmap is ready. The share carries the fixed title and description, the bitmap,
     * b_id as a string and bar_code.
     */
    private void shareBargin() {
        Glide.with(mContext).asBitmap()
                .load(cuBarginInfoResultBean.bargain_info.cover_img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WxUtils.shareSmallProgramBargin("https://share.example/h5/index_list.html", "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少", "麻烦你帮我砍价一下啦 ~ 你砍多少我就能省多少！", resource, "" + cuBarginInfoResultBean.bargain_info.b_id, cuBarginInfoResultBean.bargain_info.bar_code);
                    }
                });
    }

}
