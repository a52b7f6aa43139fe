package com.bratetra.jewelry.mvp.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's fields and routes its click views to onViewClicked, which switches on the
 * view id.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private static final int[] CLICK_IDS = {
      R.id.btn_all_order, R.id.btn_shipped, R.id.btn_bargin, R.id.btn_wait_to_pay,
      R.id.btn_wait_to_send, R.id.btn_back, R.id.btn_coupon, R.id.btn_balance, R.id.btn_collection,
      R.id.btn_address, R.id.btn_about, R.id.btn_call, R.id.btn_mine_info, R.id.btn_follow,
      R.id.btn_tuiguang, R.id.civ_head_image, R.id.tv_name, R.id.rl_message_layout, R.id.btn_points,
      R.id.btn_vip_center, R.id.setting_ll, R.id.btn_start_live, R.id.btn_jianding,
      R.id.tv_integral, R.id.btn_related_qualifications, R.id.myWallet_ll, R.id.btn_footprint};

  private final View[] clickViews = new View[CLICK_IDS.length];

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_wait_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_count, "field 'tv_wait_count'", TextView.class);
    target.tv_wait_send_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_count, "field 'tv_wait_send_count'", TextView.class);
    target.tv_shipped_count = Utils.findRequiredViewAsType(source, R.id.tv_shipped_count, "field 'tv_shipped_count'", TextView.class);
    target.tv_return_count = Utils.findRequiredViewAsType(source, R.id.tv_return_count, "field 'tv_return_count'", TextView.class);
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.btn_start_live = Utils.findRequiredViewAsType(source, R.id.btn_start_live, "field 'btn_start_live'", Button.class);
    target.rl_live_layout = Utils.findRequiredViewAsType(source, R.id.rl_live_layout, "field 'rl_live_layout'", RelativeLayout.class);
    target.level_iv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'level_iv'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.taoqi_tv = Utils.findRequiredViewAsType(source, R.id.taoqi_tv, "field 'taoqi_tv'", TextView.class);
    target.iv_vip_left = Utils.findRequiredViewAsType(source, R.id.iv_vip_left, "field 'iv_vip_left'", ImageView.class);
    target.iv_vip_right = Utils.findRequiredViewAsType(source, R.id.iv_vip_right, "field 'iv_vip_right'", ImageView.class);
    target.show_coupon_tip_iv = Utils.findRequiredViewAsType(source, R.id.show_coupon_tip_iv, "field 'show_coupon_tip_iv'", ImageView.class);
    target.follow_count_tip_iv = Utils.findRequiredViewAsType(source, R.id.follow_count_tip_iv, "field 'follow_count_tip_iv'", ImageView.class);
    target.coupon_count_tv = Utils.findRequiredViewAsType(source, R.id.coupon_count_tv, "field 'coupon_count_tv'", TextView.class);
    target.follow_count_tv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'follow_count_tv'", TextView.class);
    target.balance_count_tv = Utils.findRequiredViewAsType(source, R.id.balance_count_tv, "field 'balance_count_tv'", TextView.class);
    target.ad7_riv = Utils.findRequiredViewAsType(source, R.id.ad7_riv, "field 'ad7_riv'", ImageView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_all_count = null;
    target.tv_wait_count = null;
    target.tv_wait_send_count = null;
    target.tv_shipped_count = null;
    target.tv_return_count = null;
    target.v_spot = null;
    target.civ_head_image = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvIntegral = null;
    target.btn_start_live = null;
    target.rl_live_layout = null;
    target.level_iv = null;
    target.pb = null;
    target.taoqi_tv = null;
    target.iv_vip_left = null;
    target.iv_vip_right = null;
    target.show_coupon_tip_iv = null;
    target.follow_count_tip_iv = null;
    target.coupon_count_tv = null;
    target.follow_count_tv = null;
    target.balance_count_tv = null;
    target.ad7_riv = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
