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
 * Binds the "me" tab: profile, counts, live button and ad views, and routes every entry's click to
 * onViewClicked. It throws if any id is missing from the layout.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View viewBtnAllOrder;
  private View viewBtnShipped;
  private View viewBtnBargin;
  private View viewBtnWaitToPay;
  private View viewBtnWaitToSend;
  private View viewBtnBack;
  private View viewBtnCoupon;
  private View viewBtnBalance;
  private View viewBtnCollection;
  private View viewBtnAddress;
  private View viewBtnAbout;
  private View viewBtnCall;
  private View viewBtnMineInfo;
  private View viewBtnFollow;
  private View viewBtnTuiguang;
  private View viewCivHeadImage;
  private View viewTvName;
  private View viewRlMessageLayout;
  private View viewBtnPoints;
  private View viewBtnVipCenter;
  private View viewSettingLl;
  private View viewBtnStartLive;
  private View viewBtnJianding;
  private View viewTvIntegral;
  private View viewBtnRelatedQualifications;
  private View viewMyWalletLl;
  private View viewBtnFootprint;

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_wait_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_count, "field 'tv_wait_count'", TextView.class);
    target.tv_wait_send_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_count, "field 'tv_wait_send_count'", TextView.class);
    target.tv_shipped_count = Utils.findRequiredViewAsType(source, R.id.tv_shipped_count, "field 'tv_shipped_count'", TextView.class);
    target.tv_return_count = Utils.findRequiredViewAsType(source, R.id.tv_return_count, "field 'tv_return_count'", TextView.class);
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_all_order, "method 'onViewClicked'");
    viewBtnAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shipped, "method 'onViewClicked'");
    viewBtnShipped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bargin, "method 'onViewClicked'");
    viewBtnBargin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_to_pay, "method 'onViewClicked'");
    viewBtnWaitToPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_to_send, "method 'onViewClicked'");
    viewBtnWaitToSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
    viewBtnCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    viewBtnBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "method 'onViewClicked'");
    viewBtnCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    viewBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onViewClicked'");
    viewBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    viewBtnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_info, "method 'onViewClicked'");
    viewBtnMineInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onViewClicked'");
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuiguang, "method 'onViewClicked'");
    viewBtnTuiguang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_head_image, "field 'civ_head_image' and method 'onViewClicked'");
    target.civ_head_image = Utils.castView(view, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    viewCivHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onViewClicked'");
    viewRlMessageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_points, "method 'onViewClicked'");
    viewBtnPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_center, "method 'onViewClicked'");
    viewBtnVipCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    viewSettingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'btn_start_live' and method 'onViewClicked'");
    target.btn_start_live = Utils.castView(view, R.id.btn_start_live, "field 'btn_start_live'", Button.class);
    viewBtnStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jianding, "method 'onViewClicked'");
    viewBtnJianding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    viewTvIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_related_qualifications, "method 'onViewClicked'");
    viewBtnRelatedQualifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWallet_ll, "method 'onViewClicked'");
    viewMyWalletLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_footprint, "method 'onViewClicked'");
    viewBtnFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

    viewBtnAllOrder.setOnClickListener(null);
    viewBtnAllOrder = null;
    viewBtnShipped.setOnClickListener(null);
    viewBtnShipped = null;
    viewBtnBargin.setOnClickListener(null);
    viewBtnBargin = null;
    viewBtnWaitToPay.setOnClickListener(null);
    viewBtnWaitToPay = null;
    viewBtnWaitToSend.setOnClickListener(null);
    viewBtnWaitToSend = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCoupon.setOnClickListener(null);
    viewBtnCoupon = null;
    viewBtnBalance.setOnClickListener(null);
    viewBtnBalance = null;
    viewBtnCollection.setOnClickListener(null);
    viewBtnCollection = null;
    viewBtnAddress.setOnClickListener(null);
    viewBtnAddress = null;
    viewBtnAbout.setOnClickListener(null);
    viewBtnAbout = null;
    viewBtnCall.setOnClickListener(null);
    viewBtnCall = null;
    viewBtnMineInfo.setOnClickListener(null);
    viewBtnMineInfo = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnTuiguang.setOnClickListener(null);
    viewBtnTuiguang = null;
    viewCivHeadImage.setOnClickListener(null);
    viewCivHeadImage = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewRlMessageLayout.setOnClickListener(null);
    viewRlMessageLayout = null;
    viewBtnPoints.setOnClickListener(null);
    viewBtnPoints = null;
    viewBtnVipCenter.setOnClickListener(null);
    viewBtnVipCenter = null;
    viewSettingLl.setOnClickListener(null);
    viewSettingLl = null;
    viewBtnStartLive.setOnClickListener(null);
    viewBtnStartLive = null;
    viewBtnJianding.setOnClickListener(null);
    viewBtnJianding = null;
    viewTvIntegral.setOnClickListener(null);
    viewTvIntegral = null;
    viewBtnRelatedQualifications.setOnClickListener(null);
    viewBtnRelatedQualifications = null;
    viewMyWalletLl.setOnClickListener(null);
    viewMyWalletLl = null;
    viewBtnFootprint.setOnClickListener(null);
    viewBtnFootprint = null;

    this.target = null;
  }
}
