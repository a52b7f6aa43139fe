/*
 * Connects MineFragment to its layout. The constructor assigns twenty-three view fields and
 * attaches a debounced click listener to each of twenty-seven clickable views. Every listener
 * calls the fragment's single onViewClicked, which has to branch on the view id. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. unbind nulls the
 * fragment's fields, detaches every listener and clears target, so a second call throws.
 */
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
 * Binds the Mine tab's views and routes each of its buttons to onViewClicked.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Null after unbind; unbind relies on that to reject a second call.
   */
  protected T target;

  /**
   * Each private field here holds one clickable view from the layout. These are not the fragment's
   * fields, and only unbind reads them.
   */
  private View btnAllOrderView;

  private View btnShippedView;

  private View btnBarginView;

  private View btnWaitToPayView;

  private View btnWaitToSendView;

  private View btnBackView;

  private View btnCouponView;

  private View btnBalanceView;

  private View btnCollectionView;

  private View btnAddressView;

  private View btnAboutView;

  private View btnCallView;

  private View btnMineInfoView;

  private View btnFollowView;

  private View btnTuiguangView;

  /**
   * civHeadImageView, tvNameView, tvIntegralView and btnStartLiveView point at views that the
   * fragment also holds as fields, looked up a second time under the same ids.
   */
  private View civHeadImageView;

  private View tvNameView;

  private View rlMessageLayoutView;

  private View btnPointsView;

  private View btnVipCenterView;

  private View settingLlView;

  private View btnStartLiveView;

  private View btnJiandingView;

  private View tvIntegralView;

  private View btnRelatedQualificationsView;

  private View myWalletLlView;

  private View btnFootprintView;

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; the listeners capture target, not this
    // local.
    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given class.
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_wait_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_count, "field 'tv_wait_count'", TextView.class);
    target.tv_wait_send_count = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_count, "field 'tv_wait_send_count'", TextView.class);
    target.tv_shipped_count = Utils.findRequiredViewAsType(source, R.id.tv_shipped_count, "field 'tv_shipped_count'", TextView.class);
    target.tv_return_count = Utils.findRequiredViewAsType(source, R.id.tv_return_count, "field 'tv_return_count'", TextView.class);
    // v_spot is bound as a TextView, so the layout view under that id must be a TextView or a
    // subclass of it.
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    // The class check uses CircleImageView from the hdodenhof library, so the avatar in the layout
    // must be of that type.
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
    // This is the last plain field; every lookup after it is for a click target.
    target.ad7_riv = Utils.findRequiredViewAsType(source, R.id.ad7_riv, "field 'ad7_riv'", ImageView.class);
    // From here on, each block looks up a view, stores it for unbind and attaches a listener that
    // forwards the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_all_order, "method 'onViewClicked'");
    btnAllOrderView = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances. After one
    // accepted click, every other bound view ignores clicks until the main thread has run the
    // re-enable step it posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of these blocks only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_shipped, "method 'onViewClicked'");
    btnShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bargin, "method 'onViewClicked'");
    btnBarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_wait_to_pay and btn_wait_to_send each get their own listener instance, although all
    // instances share the debounce state.
    view = Utils.findRequiredView(source, R.id.btn_wait_to_pay, "method 'onViewClicked'");
    btnWaitToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wait_to_send, "method 'onViewClicked'");
    btnWaitToSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_back is bound like any other button; what a click does is decided in onViewClicked, not
    // here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    btnBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "method 'onViewClicked'");
    btnCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener instance is separate, so when unbind detaches one, the others keep working
    // until their own turn.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    btnAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'onViewClicked'");
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_mine_info, civ_head_image and tv_name are three distinct ids that reach the same
    // handler, which can tell them apart only through getId.
    view = Utils.findRequiredView(source, R.id.btn_mine_info, "method 'onViewClicked'");
    btnMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onViewClicked'");
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuiguang, "method 'onViewClicked'");
    btnTuiguangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // civ_head_image was already assigned above as a field. This second lookup uses the same
    // source and id, so the avatar's click target and the field are one view.
    view = Utils.findRequiredView(source, R.id.civ_head_image, "method 'onViewClicked'");
    civHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name likewise serves both as the display field tvName and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_message_layout is only a click target; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onViewClicked'");
    rlMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_points, "method 'onViewClicked'");
    btnPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a click target needs a new field, a block here and a matching pair of lines in
    // unbind; without that pair, the listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.btn_vip_center, "method 'onViewClicked'");
    btnVipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setting_ll is looked up as a plain View, so any view type under that id accepts the click
    // listener.
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_start_live is both the Button field and a click target, so unbind clears it twice: once
    // as a fragment field and once as a listener holder.
    view = Utils.findRequiredView(source, R.id.btn_start_live, "method 'onViewClicked'");
    btnStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jianding, "method 'onViewClicked'");
    btnJiandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_integral is the fourth view that is both a fragment field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_related_qualifications, "method 'onViewClicked'");
    btnRelatedQualificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWallet_ll, "method 'onViewClicked'");
    myWalletLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click target; unbind must detach all twenty-seven stored views.
    view = Utils.findRequiredView(source, R.id.btn_footprint, "method 'onViewClicked'");
    btnFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once. Nulling the fragment's fields leaves the fragment holding no references
   * to the discarded views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can be cleared through it before this.target is
    // nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines, any fragment code that reads these fields gets null.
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

    // Each listener is removed before its reference is dropped, so a late click on a view still on
    // screen no longer reaches the fragment.
    btnAllOrderView.setOnClickListener(null);
    btnAllOrderView = null;
    btnShippedView.setOnClickListener(null);
    btnShippedView = null;
    btnBarginView.setOnClickListener(null);
    btnBarginView = null;
    btnWaitToPayView.setOnClickListener(null);
    btnWaitToPayView = null;
    btnWaitToSendView.setOnClickListener(null);
    btnWaitToSendView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
    btnBalanceView.setOnClickListener(null);
    btnBalanceView = null;
    btnCollectionView.setOnClickListener(null);
    btnCollectionView = null;
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnMineInfoView.setOnClickListener(null);
    btnMineInfoView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    btnTuiguangView.setOnClickListener(null);
    btnTuiguangView = null;
    // civHeadImageView is the same view as the now-null field civ_head_image, so its listener is
    // cleared through this binding's own reference.
    civHeadImageView.setOnClickListener(null);
    civHeadImageView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    rlMessageLayoutView.setOnClickListener(null);
    rlMessageLayoutView = null;
    btnPointsView.setOnClickListener(null);
    btnPointsView = null;
    btnVipCenterView.setOnClickListener(null);
    btnVipCenterView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    // The same applies to btn_start_live, whose fragment field was nulled above.
    btnStartLiveView.setOnClickListener(null);
    btnStartLiveView = null;
    btnJiandingView.setOnClickListener(null);
    btnJiandingView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    btnRelatedQualificationsView.setOnClickListener(null);
    btnRelatedQualificationsView = null;
    myWalletLlView.setOnClickListener(null);
    myWalletLlView = null;
    btnFootprintView.setOnClickListener(null);
    btnFootprintView = null;

    // Cleared last so the null check at the top catches a second call.
    this.target = null;
  }
}
