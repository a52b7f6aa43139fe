/*
 * Looks up the views of one screen in a layout root, stores them in the fields of an
 * OnLineChatLiverActivity, and wires fifteen of them to the activity's single onViewClicked
 * handler; unbind undoes all of it. Views that are only clicked, not kept as activity fields, are
 * still held in private fields here so their listeners can be removed later. The constructor must
 * be given a view tree holding every listed id with a matching view class. unbind must follow
 * exactly once, after which the activity's view fields are null.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnLineChatLiverActivity_ViewBinding<T extends OnLineChatLiverActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null on the last line of unbind, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each View field below holds one clickable view found in the constructor, kept only so unbind
   * can call setOnClickListener(null) on it; none of them is read anywhere else.
   */
  private View view2131296564;

  private View view2131296683;

  private View view2131296312;

  private View view2131296631;

  private View view2131296555;

  private View view2131296558;

  private View view2131296563;

  private View view2131296356;

  private View view2131296940;

  private View view2131296959;

  private View view2131296527;

  private View view2131296311;

  private View view2131297125;

  private View view2131298045;

  private View view2131296610;

  /**
   * Every lookup runs eagerly, so an id absent from source, or a view of the wrong class, throws
   * IllegalStateException here with the description string in its message, and the assignments
   * after that point never happen.
   */
  public OnLineChatLiverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped into it, cast for the
    // activity field if there is one, saved to its private field, then given a listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; it is used for views that need no
    // listener, since the untyped view is not needed afterwards.
    target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
    // The description names both the field and onViewClicked, so a failed lookup reports both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.cb_audio_setting, "field 'cb_audio_setting' and method 'onViewClicked'");
    // castView checks the already-found view against CheckBox rather than searching again; a
    // mismatch throws instead of leaving a wrongly typed field.
    target.cb_audio_setting = Utils.castView(view, R.id.cb_audio_setting, "field 'cb_audio_setting'", CheckBox.class);
    view2131296564 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so rapid repeat taps are dropped. Every listener in this class passes the
    // raw view on, leaving the activity to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object stored in view2131296564.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one get no listener, so unbind only has to null them.
    target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message_list'", RecyclerView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_toast_pager = Utils.findRequiredViewAsType(source, R.id.tv_toast_pager, "field 'tv_toast_pager'", TextView.class);
    // create_auction_ll, acution_info_ll, confirm_add_auction_et and cancle_tv below are clickable
    // fields, bound with the same find, cast, store and listen sequence as cb_audio_setting.
    view = Utils.findRequiredView(source, R.id.create_auction_ll, "field 'create_auction_ll' and method 'onViewClicked'");
    target.create_auction_ll = Utils.castView(view, R.id.create_auction_ll, "field 'create_auction_ll'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acution_info_ll, "field 'acution_info_ll' and method 'onViewClicked'");
    target.acution_info_ll = Utils.castView(view, R.id.acution_info_ll, "field 'acution_info_ll'", LinearLayout.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_name_et = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'product_name_et'", EditText.class);
    target.init_price_et = Utils.findRequiredViewAsType(source, R.id.init_price_et, "field 'init_price_et'", EditText.class);
    target.add_price_et = Utils.findRequiredViewAsType(source, R.id.add_price_et, "field 'add_price_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et' and method 'onViewClicked'");
    target.confirm_add_auction_et = Utils.castView(view, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et'", TextView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_et = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'time_et'", EditText.class);
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancle_tv' and method 'onViewClicked'");
    target.cancle_tv = Utils.castView(view, R.id.cancle_tv, "field 'cancle_tv'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.auction_ing_ll = Utils.findRequiredViewAsType(source, R.id.auction_ing_ll, "field 'auction_ing_ll'", LinearLayout.class);
    target.init_price_tv = Utils.findRequiredViewAsType(source, R.id.init_price_tv, "field 'init_price_tv'", TextView.class);
    target.current_price_tv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'current_price_tv'", TextView.class);
    target.current_nick_tv = Utils.findRequiredViewAsType(source, R.id.current_nick_tv, "field 'current_nick_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    // capture_ll is cast to RelativeLayout; giving that id another container class in the layout
    // would make castView throw at bind time.
    view = Utils.findRequiredView(source, R.id.capture_ll, "field 'capture_ll' and method 'onViewClicked'");
    target.capture_ll = Utils.castView(view, R.id.capture_ll, "field 'capture_ll'", RelativeLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiajia_fudu_tv = Utils.findRequiredViewAsType(source, R.id.jiajia_fudu_tv, "field 'jiajia_fudu_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_audio_iv, "field 'cb_audio_iv' and method 'onViewClicked'");
    target.cb_audio_iv = Utils.castView(view, R.id.cb_audio_iv, "field 'cb_audio_iv'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_image_iv = Utils.findRequiredViewAsType(source, R.id.select_image_iv, "field 'select_image_iv'", ImageView.class);
    target.time2_tv = Utils.findRequiredViewAsType(source, R.id.time2_tv, "field 'time2_tv'", TextView.class);
    target.success_auction_name_tv = Utils.findRequiredViewAsType(source, R.id.success_auction_name_tv, "field 'success_auction_name_tv'", TextView.class);
    target.success_auction_ll = Utils.findRequiredViewAsType(source, R.id.success_auction_ll, "field 'success_auction_ll'", LinearLayout.class);
    target.success_auctio_price_rcv = Utils.findRequiredViewAsType(source, R.id.success_auctio_price_rcv, "field 'success_auctio_price_rcv'", RecyclerView.class);
    target.chujia_tip_ll = Utils.findRequiredViewAsType(source, R.id.chujia_tip_ll, "field 'chujia_tip_ll'", LinearLayout.class);
    target.max_level_fl = Utils.findRequiredViewAsType(source, R.id.max_level_fl, "field 'max_level_fl'", FrameLayout.class);
    target.low_level_fl = Utils.findRequiredViewAsType(source, R.id.low_level_fl, "field 'low_level_fl'", LinearLayout.class);
    target.tv_welcome_ll = Utils.findRequiredViewAsType(source, R.id.tv_welcome_ll, "field 'tv_welcome_ll'", LinearLayout.class);
    target.welcome_bg_v = Utils.findRequiredViewAsType(source, R.id.welcome_bg_v, "field 'welcome_bg_v'", ImageView.class);
    target.welcome_last_v = Utils.findRequiredViewAsType(source, R.id.welcome_last_v, "field 'welcome_last_v'", ImageView.class);
    target.tv_welcome_default = Utils.findRequiredViewAsType(source, R.id.tv_welcome_default, "field 'tv_welcome_default'", TextView.class);
    target.light_iv = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'light_iv'", ImageView.class);
    target.auction_iv = Utils.findRequiredViewAsType(source, R.id.auction_iv, "field 'auction_iv'", ImageView.class);
    // auction_user_civ here and success_head_iv below are CircleImageView, so the layout must use
    // that class for these ids or the typed lookup throws.
    target.auction_user_civ = Utils.findRequiredViewAsType(source, R.id.auction_user_civ, "field 'auction_user_civ'", CircleImageView.class);
    target.current_lead_tv = Utils.findRequiredViewAsType(source, R.id.current_lead_tv, "field 'current_lead_tv'", TextView.class);
    target.auction_state_tv = Utils.findRequiredViewAsType(source, R.id.auction_state_tv, "field 'auction_state_tv'", TextView.class);
    target.want_to_auction_tv = Utils.findRequiredViewAsType(source, R.id.want_to_auction_tv, "field 'want_to_auction_tv'", TextView.class);
    // auction_success_ll is the one clickable view among the result views bound around it; its
    // taps also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.auction_success_ll, "field 'auction_success_ll' and method 'onViewClicked'");
    target.auction_success_ll = Utils.castView(view, R.id.auction_success_ll, "field 'auction_success_ll'", LinearLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.success_head_iv = Utils.findRequiredViewAsType(source, R.id.success_head_iv, "field 'success_head_iv'", CircleImageView.class);
    target.success_name_tv = Utils.findRequiredViewAsType(source, R.id.success_name_tv, "field 'success_name_tv'", TextView.class);
    target.success_info_tv = Utils.findRequiredViewAsType(source, R.id.success_info_tv, "field 'success_info_tv'", TextView.class);
    // video_player1 is a second TXCloudVideoView beside tx_cloud_video; both are required, so the
    // layout must hold two video views.
    target.video_player1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'video_player1'", TXCloudVideoView.class);
    // From here on the clickable views have no activity field: the description names only the
    // method, and the private field is the sole reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "method 'onViewClicked'");
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'onViewClicked'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speak, "method 'onViewClicked'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acution_content_ll, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_his_rl, "method 'onViewClicked'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_image_ll, "method 'onViewClicked'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close_create_auction_tv is the final lookup, so a layout missing only this id still throws
    // after every earlier field has been assigned.
    view = Utils.findRequiredView(source, R.id.close_create_auction_tv, "method 'onViewClicked'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and drops each stored clickable view,
   * and finally the target, so neither the activity nor the views stay reachable from each other
   * through this binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled only on the last line, so a second call lands here and throws rather than
    // failing on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected even while the activity object lives on;
    // activity code must not use these fields after unbind.
    target.tx_cloud_video = null;
    target.cb_audio_setting = null;
    target.rv_message_list = null;
    target.tv_welcome = null;
    target.tv_room_id = null;
    target.tv_toast_pager = null;
    target.create_auction_ll = null;
    target.acution_info_ll = null;
    target.product_name_et = null;
    target.init_price_et = null;
    target.add_price_et = null;
    target.confirm_add_auction_et = null;
    target.time_et = null;
    target.root_ll = null;
    target.cancle_tv = null;
    target.auction_ing_ll = null;
    target.init_price_tv = null;
    target.current_price_tv = null;
    target.current_nick_tv = null;
    target.time_tv = null;
    target.capture_ll = null;
    target.jiajia_fudu_tv = null;
    target.cb_audio_iv = null;
    target.select_image_iv = null;
    target.time2_tv = null;
    target.success_auction_name_tv = null;
    target.success_auction_ll = null;
    target.success_auctio_price_rcv = null;
    target.chujia_tip_ll = null;
    target.max_level_fl = null;
    target.low_level_fl = null;
    target.tv_welcome_ll = null;
    target.welcome_bg_v = null;
    target.welcome_last_v = null;
    target.tv_welcome_default = null;
    target.light_iv = null;
    target.auction_iv = null;
    target.auction_user_civ = null;
    target.current_lead_tv = null;
    target.auction_state_tv = null;
    target.want_to_auction_tv = null;
    target.auction_success_ll = null;
    target.success_head_iv = null;
    target.success_name_tv = null;
    target.success_info_tv = null;
    target.video_player1 = null;

    // Removing the listener matters because each anonymous DebouncingOnClickListener captures
    // target; left on the view, it would keep the activity reachable.
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;

    this.target = null;
  }
}
