/*
 * Ties a HomeActivity to its layout. The constructor looks up the pager, the bottom tab entries
 * with their icons and labels, the message dot, the market, share, coupon, bargain and guide
 * views, and the home button. Each lookup is by id inside source, and each result is stored in the
 * activity's fields. The four tabs, the bargain row, its info link and the home button all send
 * taps to the activity's single onViewClicked, which has to tell them apart by view id. unbind
 * nulls every field and listener it set, and a second call throws.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.AdImageView;
import com.bratetra.jewelry.widget.NoScrollViewPager;
import com.bratetra.jewelry.widget.ResizableImageView6;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * One private reference per view that gets a click listener. These exist only so unbind can
   * detach those listeners later.
   */
  private View view2131297419;

  private View view2131297422;

  private View view2131297426;

  private View view2131297429;

  private View view2131296394;

  private View view2131297122;

  private View view2131296953;

  /**
   * Every lookup here is required, so a layout missing any listed id, or holding a view of another
   * class, fails at bind time.
   */
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", NoScrollViewPager.class);
    // Each of these views is both a field and a click target. One findRequiredView is followed by
    // castView, so the same instance is stored and wired.
    view = Utils.findRequiredView(source, R.id.rbtn_find, "field 'rbtn_find' and method 'onViewClicked'");
    target.rbtn_find = Utils.castView(view, R.id.rbtn_find, "field 'rbtn_find'", LinearLayout.class);
    view2131297419 = view;
    // The debouncing listener drops taps that follow too quickly after one another, so rapid tab
    // switching delivers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_lives, "field 'rbtn_lives' and method 'onViewClicked'");
    target.rbtn_lives = Utils.castView(view, R.id.rbtn_lives, "field 'rbtn_lives'", LinearLayout.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_messages, "field 'rbtn_messages' and method 'onViewClicked'");
    target.rbtn_messages = Utils.castView(view, R.id.rbtn_messages, "field 'rbtn_messages'", LinearLayout.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_mine, "field 'rbtn_mine' and method 'onViewClicked'");
    target.rbtn_mine = Utils.castView(view, R.id.rbtn_mine, "field 'rbtn_mine'", LinearLayout.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon and label views for each tab, plus the message dot. They are bound as plain fields with
    // no listener.
    target.rbtn_find_v = Utils.findRequiredViewAsType(source, R.id.rbtn_find_v, "field 'rbtn_find_v'", ImageView.class);
    target.rbtn_find_t = Utils.findRequiredViewAsType(source, R.id.rbtn_find_t, "field 'rbtn_find_t'", TextView.class);
    target.rbtn_lives_v = Utils.findRequiredViewAsType(source, R.id.rbtn_lives_v, "field 'rbtn_lives_v'", ImageView.class);
    target.rbtn_lives_t = Utils.findRequiredViewAsType(source, R.id.rbtn_lives_t, "field 'rbtn_lives_t'", TextView.class);
    target.rbtn_messages_v = Utils.findRequiredViewAsType(source, R.id.rbtn_messages_v, "field 'rbtn_messages_v'", ImageView.class);
    target.rbtn_messages_t = Utils.findRequiredViewAsType(source, R.id.rbtn_messages_t, "field 'rbtn_messages_t'", TextView.class);
    target.rbtn_mine_v = Utils.findRequiredViewAsType(source, R.id.rbtn_mine_v, "field 'rbtn_mine_v'", ImageView.class);
    target.rbtn_mine_t = Utils.findRequiredViewAsType(source, R.id.rbtn_mine_t, "field 'rbtn_mine_t'", TextView.class);
    target.tv_message_spot = Utils.findRequiredViewAsType(source, R.id.tv_message_spot, "field 'tv_message_spot'", TextView.class);
    target.market_ll = Utils.findRequiredViewAsType(source, R.id.market_ll, "field 'market_ll'", LinearLayout.class);
    target.market_iv = Utils.findRequiredViewAsType(source, R.id.market_iv, "field 'market_iv'", ImageView.class);
    target.market_tv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'market_tv'", TextView.class);
    target.rbtn_lives_press = Utils.findRequiredViewAsType(source, R.id.rbtn_lives_press, "field 'rbtn_lives_press'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.coupon_iv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'coupon_iv'", AdImageView.class);
    view = Utils.findRequiredView(source, R.id.bargin_ll, "field 'bargin_ll' and method 'onViewClicked'");
    target.bargin_ll = Utils.castView(view, R.id.bargin_ll, "field 'bargin_ll'", RelativeLayout.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bargin_tip_texx_tv = Utils.findRequiredViewAsType(source, R.id.bargin_tip_texx_tv, "field 'bargin_tip_texx_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_bargin_info_tv, "field 'look_bargin_info_tv' and method 'onViewClicked'");
    target.look_bargin_info_tv = Utils.castView(view, R.id.look_bargin_info_tv, "field 'look_bargin_info_tv'", TextView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named resizableImageView6, but it is bound to the home_share_top_riv id, so
    // renaming either one means updating this lookup.
    target.resizableImageView6 = Utils.findRequiredViewAsType(source, R.id.home_share_top_riv, "field 'resizableImageView6'", ResizableImageView6.class);
    target.share_top_desc_tv = Utils.findRequiredViewAsType(source, R.id.share_top_desc_tv, "field 'share_top_desc_tv'", TextView.class);
    target.guide_one_ll = Utils.findRequiredViewAsType(source, R.id.guide_one_ll, "field 'guide_one_ll'", LinearLayout.class);
    target.user_guide_three_rl = Utils.findRequiredViewAsType(source, R.id.user_guide_three_rl, "field 'user_guide_three_rl'", LinearLayout.class);
    target.guide_two_ll = Utils.findRequiredViewAsType(source, R.id.guide_two_ll, "field 'guide_two_ll'", LinearLayout.class);
    target.guide_four_ll = Utils.findRequiredViewAsType(source, R.id.guide_four_ll, "field 'guide_four_ll'", LinearLayout.class);
    // The home button is only a click target. No field receives it, so the activity reaches it
    // only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fields first and then detaches the listeners. target is cleared last and acts as the
   * bound flag.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_pager = null;
    target.rbtn_find = null;
    target.rbtn_lives = null;
    target.rbtn_messages = null;
    target.rbtn_mine = null;
    target.rbtn_find_v = null;
    target.rbtn_find_t = null;
    target.rbtn_lives_v = null;
    target.rbtn_lives_t = null;
    target.rbtn_messages_v = null;
    target.rbtn_messages_t = null;
    target.rbtn_mine_v = null;
    target.rbtn_mine_t = null;
    target.tv_message_spot = null;
    target.market_ll = null;
    target.market_iv = null;
    target.market_tv = null;
    target.rbtn_lives_press = null;
    target.shareLayout = null;
    target.couponLayout = null;
    target.coupon_iv = null;
    target.bargin_ll = null;
    target.bargin_tip_texx_tv = null;
    target.look_bargin_info_tv = null;
    target.resizableImageView6 = null;
    target.share_top_desc_tv = null;
    target.guide_one_ll = null;
    target.user_guide_three_rl = null;
    target.guide_two_ll = null;
    target.guide_four_ll = null;

    // Removing each listener drops the anonymous listener's reference to target, so the activity
    // is no longer reachable through these views.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;

    this.target = null;
  }
}
