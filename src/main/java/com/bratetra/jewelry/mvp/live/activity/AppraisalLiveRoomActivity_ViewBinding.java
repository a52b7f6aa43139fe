/*
 * Connects an AppraisalLiveRoomActivity to the views of its layout. The constructor looks up each
 * required child of the source view by id and stores it in the activity's fields. It also gives 23
 * views a debounced click listener that forwards every tap to the activity's single
 * onViewClicked(View) method; seven of those views get no activity field. Each view that got a
 * listener is also kept in a field of this object, so that unbind can detach the listener and then
 * null both the activity's fields and its own. The constructor runs once; unbind may follow only
 * once, because it clears target and a second call throws.
 */
package com.bratetra.jewelry.mvp.live.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binding serve AppraisalLiveRoomActivity or a subclass of it.
 * Because the code assigns the activity's view fields directly, those fields must not be private.
 */
public class AppraisalLiveRoomActivity_ViewBinding<T extends AppraisalLiveRoomActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled as the last step of unbind.
   * That null is the only guard that makes a second unbind throw instead of running again.
   */
  protected T target;

  /**
   * The first of 23 fields, one per view given a click listener. Each field is written once in the
   * constructor and read only in unbind, where the listener is removed and the field nulled. A new
   * clickable binding needs a field here, a setOnClickListener in the constructor and a matching
   * detach pair in unbind.
   */
  private View view2131296564;

  private View view2131296683;

  private View view2131296312;

  private View view2131296631;

  private View view2131296555;

  private View view2131296558;

  private View view2131296563;

  private View view2131297009;

  private View view2131296612;

  private View view2131296356;

  private View view2131296350;

  private View view2131297440;

  private View view2131297001;

  private View view2131296688;

  private View view2131296824;

  private View view2131297064;

  private View view2131296940;

  private View view2131296959;

  private View view2131296527;

  private View view2131296311;

  private View view2131297125;

  private View view2131298045;

  private View view2131296610;

  /**
   * Every lookup here is required. The library's Utils throws if an id is absent from source, or
   * if the view found is not of the requested class. In either case the binding stops partway,
   * with earlier fields already set. The quoted description strings are used only to build that
   * error message. source must therefore be the inflated layout that contains every id listed
   * below.
   */
  public AppraisalLiveRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: first the raw lookup, then the cast into the
    // activity's field, then the copy into this object's listener field.
    View view;
    // A view that needs no listener is looked up and cast in one call, so no raw View is kept and
    // unbind only has to null the activity's field.
    target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
    // A view that needs both a field and a listener is looked up untyped first. The raw View is
    // kept for the listener and its field, while castView checks that it is a CheckBox before it
    // goes into the activity.
    view = Utils.findRequiredView(source, R.id.cb_audio_setting, "field 'cb_audio_setting' and method 'onViewClicked'");
    target.cb_audio_setting = Utils.castView(view, R.id.cb_audio_setting, "field 'cb_audio_setting'", CheckBox.class);
    // Saving the raw view is what lets unbind find this view again and clear its listener, since
    // the activity's own field is nulled before that step.
    view2131296564 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled on the main thread, so a quick double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method with the clicked view and nothing
        // else. The activity must therefore tell the 23 sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // From here on, bindings with no listener follow the same one-call pattern as tx_cloud_video,
    // and bindings with a listener follow the three-step pattern of cb_audio_setting.
    target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message_list'", RecyclerView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_toast_pager = Utils.findRequiredViewAsType(source, R.id.tv_toast_pager, "field 'tv_toast_pager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_auction_ll, "field 'create_auction_ll' and method 'onViewClicked'");
    target.create_auction_ll = Utils.castView(view, R.id.create_auction_ll, "field 'create_auction_ll'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acution_info_ll, "field 'acution_info_ll' and method 'onViewClicked'");
    target.acution_info_ll = Utils.castView(view, R.id.acution_info_ll, "field 'acution_info_ll'", LinearLayout.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.product_name_et = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'product_name_et'", EditText.class);
    target.init_price_et = Utils.findRequiredViewAsType(source, R.id.init_price_et, "field 'init_price_et'", EditText.class);
    target.add_price_et = Utils.findRequiredViewAsType(source, R.id.add_price_et, "field 'add_price_et'", EditText.class);
    // Bound as a TextView and given a click listener, so taps on it reach onViewClicked like those
    // on the layouts around it.
    view = Utils.findRequiredView(source, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et' and method 'onViewClicked'");
    target.confirm_add_auction_et = Utils.castView(view, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et'", TextView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time_et = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'time_et'", EditText.class);
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancle_tv' and method 'onViewClicked'");
    target.cancle_tv = Utils.castView(view, R.id.cancle_tv, "field 'cancle_tv'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These auction display views get fields only; any text or visibility they show is set
    // elsewhere through the activity's fields.
    target.auction_ing_ll = Utils.findRequiredViewAsType(source, R.id.auction_ing_ll, "field 'auction_ing_ll'", LinearLayout.class);
    target.init_price_tv = Utils.findRequiredViewAsType(source, R.id.init_price_tv, "field 'init_price_tv'", TextView.class);
    target.current_price_tv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'current_price_tv'", TextView.class);
    target.current_nick_tv = Utils.findRequiredViewAsType(source, R.id.current_nick_tv, "field 'current_nick_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.capture_ll, "field 'capture_ll' and method 'onViewClicked'");
    target.capture_ll = Utils.castView(view, R.id.capture_ll, "field 'capture_ll'", RelativeLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiajia_fudu_tv = Utils.findRequiredViewAsType(source, R.id.jiajia_fudu_tv, "field 'jiajia_fudu_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_audio_iv, "field 'cb_audio_iv' and method 'onViewClicked'");
    target.cb_audio_iv = Utils.castView(view, R.id.cb_audio_iv, "field 'cb_audio_iv'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.select_image_iv = Utils.findRequiredViewAsType(source, R.id.select_image_iv, "field 'select_image_iv'", ImageView.class);
    target.time2_tv = Utils.findRequiredViewAsType(source, R.id.time2_tv, "field 'time2_tv'", TextView.class);
    target.success_auction_name_tv = Utils.findRequiredViewAsType(source, R.id.success_auction_name_tv, "field 'success_auction_name_tv'", TextView.class);
    target.success_auction_ll = Utils.findRequiredViewAsType(source, R.id.success_auction_ll, "field 'success_auction_ll'", LinearLayout.class);
    target.success_auctio_price_rcv = Utils.findRequiredViewAsType(source, R.id.success_auctio_price_rcv, "field 'success_auctio_price_rcv'", RecyclerView.class);
    target.chujia_tip_ll = Utils.findRequiredViewAsType(source, R.id.chujia_tip_ll, "field 'chujia_tip_ll'", LinearLayout.class);
    target.jianding_ll = Utils.findRequiredViewAsType(source, R.id.jianding_ll, "field 'jianding_ll'", LinearLayout.class);
    target.normal_liver_ll = Utils.findRequiredViewAsType(source, R.id.normal_liver_ll, "field 'normal_liver_ll'", LinearLayout.class);
    // Both jianding_user_ll and close_liver below are LinearLayouts used as tap targets, so the
    // whole row area takes the click.
    view = Utils.findRequiredView(source, R.id.jianding_user_ll, "field 'jianding_user_ll' and method 'onViewClicked'");
    target.jianding_user_ll = Utils.castView(view, R.id.jianding_user_ll, "field 'jianding_user_ll'", LinearLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_liver, "field 'close_liver' and method 'onViewClicked'");
    target.close_liver = Utils.castView(view, R.id.close_liver, "field 'close_liver'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // max_level_fl is cast to FrameLayout and low_level_fl to LinearLayout. If either layout tag
    // changes type, castView fails here at bind time.
    target.max_level_fl = Utils.findRequiredViewAsType(source, R.id.max_level_fl, "field 'max_level_fl'", FrameLayout.class);
    target.low_level_fl = Utils.findRequiredViewAsType(source, R.id.low_level_fl, "field 'low_level_fl'", LinearLayout.class);
    target.tv_welcome_ll = Utils.findRequiredViewAsType(source, R.id.tv_welcome_ll, "field 'tv_welcome_ll'", LinearLayout.class);
    target.welcome_bg_v = Utils.findRequiredViewAsType(source, R.id.welcome_bg_v, "field 'welcome_bg_v'", ImageView.class);
    target.welcome_last_v = Utils.findRequiredViewAsType(source, R.id.welcome_last_v, "field 'welcome_last_v'", ImageView.class);
    target.tv_welcome_default = Utils.findRequiredViewAsType(source, R.id.tv_welcome_default, "field 'tv_welcome_default'", TextView.class);
    target.light_iv = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'light_iv'", ImageView.class);
    target.auction_iv = Utils.findRequiredViewAsType(source, R.id.auction_iv, "field 'auction_iv'", ImageView.class);
    // auction_user_civ and, later, success_head_iv are bound as CircleImageView, so the layout
    // must use that class, or a subclass of it, for those ids.
    target.auction_user_civ = Utils.findRequiredViewAsType(source, R.id.auction_user_civ, "field 'auction_user_civ'", CircleImageView.class);
    target.current_lead_tv = Utils.findRequiredViewAsType(source, R.id.current_lead_tv, "field 'current_lead_tv'", TextView.class);
    target.auction_state_tv = Utils.findRequiredViewAsType(source, R.id.auction_state_tv, "field 'auction_state_tv'", TextView.class);
    target.want_to_auction_tv = Utils.findRequiredViewAsType(source, R.id.want_to_auction_tv, "field 'want_to_auction_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auction_success_ll, "field 'auction_success_ll' and method 'onViewClicked'");
    target.auction_success_ll = Utils.castView(view, R.id.auction_success_ll, "field 'auction_success_ll'", LinearLayout.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.success_head_iv = Utils.findRequiredViewAsType(source, R.id.success_head_iv, "field 'success_head_iv'", CircleImageView.class);
    target.success_name_tv = Utils.findRequiredViewAsType(source, R.id.success_name_tv, "field 'success_name_tv'", TextView.class);
    target.success_info_tv = Utils.findRequiredViewAsType(source, R.id.success_info_tv, "field 'success_info_tv'", TextView.class);
    // The SmartRefreshLayout is bound like any other view, with no listener; any refresh handling
    // has to be set up on the activity's field.
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_user_rl, "field 'apply_user_rl' and method 'onViewClicked'");
    target.apply_user_rl = Utils.castView(view, R.id.apply_user_rl, "field 'apply_user_rl'", RelativeLayout.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.apply_list_rv = Utils.findRequiredViewAsType(source, R.id.apply_list_rv, "field 'apply_list_rv'", RecyclerView.class);
    target.input_report_rl = Utils.findRequiredViewAsType(source, R.id.input_report_rl, "field 'input_report_rl'", RelativeLayout.class);
    // real_product_ll, jiahuo_ll and cunyi_ll each get a listener, while their image views get
    // fields only. The activity receives clicks on the rows and reads the images through its own
    // fields.
    view = Utils.findRequiredView(source, R.id.real_product_ll, "field 'real_product_ll' and method 'onViewClicked'");
    target.real_product_ll = Utils.castView(view, R.id.real_product_ll, "field 'real_product_ll'", LinearLayout.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.real_product_iv = Utils.findRequiredViewAsType(source, R.id.real_product_iv, "field 'real_product_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jiahuo_ll, "field 'jiahuo_ll' and method 'onViewClicked'");
    target.jiahuo_ll = Utils.castView(view, R.id.jiahuo_ll, "field 'jiahuo_ll'", LinearLayout.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiahuo_v = Utils.findRequiredViewAsType(source, R.id.jiahuo_v, "field 'jiahuo_v'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cunyi_ll, "field 'cunyi_ll' and method 'onViewClicked'");
    target.cunyi_ll = Utils.castView(view, R.id.cunyi_ll, "field 'cunyi_ll'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cunyi_v = Utils.findRequiredViewAsType(source, R.id.cunyi_v, "field 'cunyi_v'", ImageView.class);
    target.report_content_et = Utils.findRequiredViewAsType(source, R.id.report_content_et, "field 'report_content_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.generate_report_tv, "field 'generate_report_tv' and method 'onViewClicked'");
    target.generate_report_tv = Utils.castView(view, R.id.generate_report_tv, "field 'generate_report_tv'", TextView.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    // A second TXCloudVideoView, separate from tx_cloud_video. Both are required, so the layout
    // must contain both ids.
    target.video_player1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'video_player1'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.liver_invite_ll, "field 'liver_invite_ll' and method 'onViewClicked'");
    target.liver_invite_ll = Utils.castView(view, R.id.liver_invite_ll, "field 'liver_invite_ll'", RelativeLayout.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liver_iv = Utils.findRequiredViewAsType(source, R.id.liver_iv, "field 'liver_iv'", ImageView.class);
    target.lm_ing_iv = Utils.findRequiredViewAsType(source, R.id.lm_ing_iv, "field 'lm_ing_iv'", ImageView.class);
    target.audi_iv = Utils.findRequiredViewAsType(source, R.id.audi_iv, "field 'audi_iv'", ImageView.class);
    // Views from here to the end of the constructor are bound only for clicks. The activity has no
    // field for them, so the listener field in this object is the only reference to the view that
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "method 'onViewClicked'");
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'onViewClicked'");
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speak, "method 'onViewClicked'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // acution_content_ll is click-only, while acution_info_ll earlier has both a field and a
    // listener; both forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.acution_content_ll, "method 'onViewClicked'");
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_his_rl, "method 'onViewClicked'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_image_ll, "method 'onViewClicked'");
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_create_auction_tv, "method 'onViewClicked'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow a finished constructor and may run only once. A second call finds target null and
   * throws IllegalStateException. After it returns, every view field it nulled in the activity is
   * null, so activity code that touches them later gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Read into a local first because this.target is only cleared at the very end, and the checks
    // and writes below need the activity until then.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each activity field that the constructor assigned, so the activity no longer holds its
    // views. Click-only views had no activity field and are not listed.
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
    target.jianding_ll = null;
    target.normal_liver_ll = null;
    target.jianding_user_ll = null;
    target.close_liver = null;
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
    target.srf_Layout = null;
    target.apply_user_rl = null;
    target.apply_list_rv = null;
    target.input_report_rl = null;
    target.real_product_ll = null;
    target.real_product_iv = null;
    target.jiahuo_ll = null;
    target.jiahuo_v = null;
    target.cunyi_ll = null;
    target.cunyi_v = null;
    target.report_content_et = null;
    target.generate_report_tv = null;
    target.v_spot = null;
    target.video_player1 = null;
    target.liver_invite_ll = null;
    target.liver_iv = null;
    target.lm_ing_iv = null;
    target.audi_iv = null;

    // Removing the listener matters as well as nulling the field. Each anonymous listener captures
    // target, so a view that still held it would keep the activity reachable through the listener.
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
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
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

    // Done last. This both drops the reference to the activity and marks the binding as cleared
    // for the check at the top of unbind.
    this.target = null;
  }
}
