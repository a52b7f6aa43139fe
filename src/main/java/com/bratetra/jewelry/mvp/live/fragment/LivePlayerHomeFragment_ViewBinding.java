/*
 * Fills LivePlayerHomeFragment's view fields from one source view, then attaches a single shared
 * listener, which forwards to onViewClicked, to each of 47 ids. Many ids are both a field and a
 * click source; the others are click-only and are held just in clickViews. The constructor either
 * binds everything or throws at the first missing or mistyped view; unbind then nulls every field,
 * detaches all 47 listeners and clears target, and it may be called only once.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.bratetra.jewelry.widget.ResizableImageViewRed;
import com.kaisengao.likeview.like.KsgLikeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the viewer overlay's views (header, chat list, bottom bars, auction, order, link-mic,
 * review and share panels) and routes its clickable views to onViewClicked.
 */
public class LivePlayerHomeFragment_ViewBinding<T extends LivePlayerHomeFragment> implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it first and throws if the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Holds the click sources in the same order as the ids array, so clickViews[i] is the view for
   * ids[i]; it is the only reference to views that have no field, such as iv_close or
   * btn_hot_words.
   */
  private View[] clickViews;

  public LivePlayerHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Lookups run in the order written, and each throws IllegalStateException if the id is missing
    // from source or the view is not of the requested class; the first failure stops binding, and
    // the click list is never wired.
    target.rl_poster_layout = Utils.findRequiredViewAsType(source, R.id.rl_poster_layout, "field 'rl_poster_layout'", RelativeLayout.class);
    target.welcome_bg_v = Utils.findRequiredViewAsType(source, R.id.welcome_bg_v, "field 'welcome_bg_v'", ImageView.class);
    target.level_user = Utils.findRequiredViewAsType(source, R.id.level_user, "field 'level_user'", ImageView.class);
    target.wel_user_avatar_iv = Utils.findRequiredViewAsType(source, R.id.wel_user_avatar_iv, "field 'wel_user_avatar_iv'", CircleImageView.class);
    // iv_actions_image is a RoundedImageView field and is looked up again in the click list; both
    // lookups return the same view, so the field and the click source are one object.
    target.iv_actions_image = Utils.findRequiredViewAsType(source, R.id.iv_actions_image, "field 'iv_actions_image'", RoundedImageView.class);
    // iv_screen_shot is cast to RelativeLayout; the view in the layout must be that class or a
    // subclass, and changing one side means changing the field type and this call together.
    target.iv_screen_shot = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot, "field 'iv_screen_shot'", RelativeLayout.class);
    // change_qingxi_rl, qingxidu_ll, liuchang_tv, gaoqing_tv and biaoqing_tv are each also in the
    // click list, so onViewClicked receives them by id.
    target.change_qingxi_rl = Utils.findRequiredViewAsType(source, R.id.change_qingxi_rl, "field 'change_qingxi_rl'", RelativeLayout.class);
    target.qingxidu_ll = Utils.findRequiredViewAsType(source, R.id.qingxidu_ll, "field 'qingxidu_ll'", RelativeLayout.class);
    target.liuchang_tv = Utils.findRequiredViewAsType(source, R.id.liuchang_tv, "field 'liuchang_tv'", TextView.class);
    target.gaoqing_tv = Utils.findRequiredViewAsType(source, R.id.gaoqing_tv, "field 'gaoqing_tv'", TextView.class);
    target.biaoqing_tv = Utils.findRequiredViewAsType(source, R.id.biaoqing_tv, "field 'biaoqing_tv'", TextView.class);
    target.tv_welcome_default = Utils.findRequiredViewAsType(source, R.id.tv_welcome_default, "field 'tv_welcome_default'", TextView.class);
    target.show_first_out_iv = Utils.findRequiredViewAsType(source, R.id.show_first_out_iv, "field 'show_first_out_iv'", ResizableImageViewRed.class);
    // The field name and the id differ here: marqueeView comes from markTextView, and the same
    // holds for rv_orders_list (rv_orders), shareLayout (rl_share_container), rv_message_list
    // (rv_chat_list) and live_view (iv_room_great); renaming an id in the layout means editing the
    // id here, not the field.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.markTextView, "field 'marqueeView'", MarqueeView.class);
    // rv_orders_list, and below it rv_message_list and success_auctio_price_rcv, are RecyclerViews
    // bound with no adapter or layout manager; whatever fills them has to set both.
    target.rv_orders_list = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders_list'", RecyclerView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.rl_share_container, "field 'shareLayout'", RelativeLayout.class);
    // cb_room_follow is also a click source; as a CompoundButton it flips its checked state before
    // the listener runs, so onViewClicked reads the new state.
    target.cb_room_follow = Utils.findRequiredViewAsType(source, R.id.cb_room_follow, "field 'cb_room_follow'", CheckBox.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    // civ_head_image is cast to CircleImageView here, while RecordLiveActivity's binding reads the
    // same id as a plain ImageView, so each layout's view has to fit its own binding.
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rv_message_list'", RecyclerView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    target.room_liver_level_iv = Utils.findRequiredViewAsType(source, R.id.room_liver_level_iv, "field 'room_liver_level_iv'", ImageView.class);
    target.red_image = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'red_image'", RoundedImageView.class);
    // red_layout and redget_tip are both fields and click sources, while red_image gets no
    // listener of its own.
    target.red_layout = Utils.findRequiredViewAsType(source, R.id.red_layout, "field 'red_layout'", RelativeLayout.class);
    target.redget_tip = Utils.findRequiredViewAsType(source, R.id.redget_tip, "field 'redget_tip'", RelativeLayout.class);
    target.room_liver_point_tv = Utils.findRequiredViewAsType(source, R.id.room_liver_point_tv, "field 'room_liver_point_tv'", TextView.class);
    target.tv_welcome_ll = Utils.findRequiredViewAsType(source, R.id.tv_welcome_ll, "field 'tv_welcome_ll'", LinearLayout.class);
    target.light_iv = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'light_iv'", ImageView.class);
    // live_view is the KsgLikeView found under iv_room_great, which is also in the click list, so
    // its taps reach onViewClicked with that id.
    target.live_view = Utils.findRequiredViewAsType(source, R.id.iv_room_great, "field 'live_view'", KsgLikeView.class);
    target.low_level_fl = Utils.findRequiredViewAsType(source, R.id.low_level_fl, "field 'low_level_fl'", FrameLayout.class);
    target.max_level_fl = Utils.findRequiredViewAsType(source, R.id.max_level_fl, "field 'max_level_fl'", FrameLayout.class);
    target.my_ll = Utils.findRequiredViewAsType(source, R.id.my_ll, "field 'my_ll'", LinearLayout.class);
    target.normal_bottom_ll = Utils.findRequiredViewAsType(source, R.id.normal_bottom_ll, "field 'normal_bottom_ll'", LinearLayout.class);
    target.liver_iv = Utils.findRequiredViewAsType(source, R.id.liver_iv, "field 'liver_iv'", ImageView.class);
    target.audi_iv = Utils.findRequiredViewAsType(source, R.id.audi_iv, "field 'audi_iv'", ImageView.class);
    target.lm_ing_iv = Utils.findRequiredViewAsType(source, R.id.lm_ing_iv, "field 'lm_ing_iv'", ImageView.class);
    // appraisal_invite_confirm is a field only, while confirm_connet is both a field and a click
    // source.
    target.appraisal_invite_confirm = Utils.findRequiredViewAsType(source, R.id.appraisal_invite_confirm, "field 'appraisal_invite_confirm'", RelativeLayout.class);
    target.confirm_connet = Utils.findRequiredViewAsType(source, R.id.confirm_connet, "field 'confirm_connet'", TextView.class);
    target.special_cus_cotrol = Utils.findRequiredViewAsType(source, R.id.special_cus_cotrol, "field 'special_cus_cotrol'", LinearLayout.class);
    // batch_num_et and batch_content_et get no click listener here; only their field references
    // are bound.
    target.batch_num_et = Utils.findRequiredViewAsType(source, R.id.batch_num_et, "field 'batch_num_et'", EditText.class);
    target.batch_content_et = Utils.findRequiredViewAsType(source, R.id.batch_content_et, "field 'batch_content_et'", EditText.class);
    target.batch_name_tv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batch_name_tv'", TextView.class);
    target.confirm_batch_tv = Utils.findRequiredViewAsType(source, R.id.confirm_batch_tv, "field 'confirm_batch_tv'", TextView.class);
    // dialog_batch_input_ll is also in the click list; setOnClickListener makes a view clickable,
    // so this layout takes taps that land on it outside any clickable child.
    target.dialog_batch_input_ll = Utils.findRequiredViewAsType(source, R.id.dialog_batch_input_ll, "field 'dialog_batch_input_ll'", RelativeLayout.class);
    target.batch_content_ll = Utils.findRequiredViewAsType(source, R.id.batch_content_ll, "field 'batch_content_ll'", LinearLayout.class);
    target.batch_layout_tv = Utils.findRequiredViewAsType(source, R.id.batch_layout_tv, "field 'batch_layout_tv'", TextView.class);
    target.is_jianding_ll = Utils.findRequiredViewAsType(source, R.id.is_jianding_ll, "field 'is_jianding_ll'", LinearLayout.class);
    target.jianding_bt = Utils.findRequiredViewAsType(source, R.id.jianding_bt, "field 'jianding_bt'", Button.class);
    target.apply_connection_ll = Utils.findRequiredViewAsType(source, R.id.apply_connection_ll, "field 'apply_connection_ll'", RelativeLayout.class);
    target.select_image_iv = Utils.findRequiredViewAsType(source, R.id.select_image_iv, "field 'select_image_iv'", ImageView.class);
    target.create_photo_ll = Utils.findRequiredViewAsType(source, R.id.create_photo_ll, "field 'create_photo_ll'", LinearLayout.class);
    target.apply_connect_tv = Utils.findRequiredViewAsType(source, R.id.apply_connect_tv, "field 'apply_connect_tv'", TextView.class);
    target.cancale_connect_tv = Utils.findRequiredViewAsType(source, R.id.cancale_connect_tv, "field 'cancale_connect_tv'", TextView.class);
    target.share_ll = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'share_ll'", RelativeLayout.class);
    target.my_text_view = Utils.findRequiredViewAsType(source, R.id.my_text_view, "field 'my_text_view'", TextView.class);
    target.more_func_rl = Utils.findRequiredViewAsType(source, R.id.more_func_rl, "field 'more_func_rl'", RelativeLayout.class);
    target.switch_iv = Utils.findRequiredViewAsType(source, R.id.switch_iv, "field 'switch_iv'", ImageView.class);
    target.guide_one_ll = Utils.findRequiredViewAsType(source, R.id.guide_one_ll, "field 'guide_one_ll'", LinearLayout.class);
    target.guide_two_ll = Utils.findRequiredViewAsType(source, R.id.guide_two_ll, "field 'guide_two_ll'", LinearLayout.class);
    target.look_his_rl = Utils.findRequiredViewAsType(source, R.id.look_his_rl, "field 'look_his_rl'", LinearLayout.class);
    // Of the fields from auction_ing_ll through auction_success_ll, only want_to_auction_tv and
    // auction_success_ll are in the click list; the rest are bound as fields only.
    target.auction_ing_ll = Utils.findRequiredViewAsType(source, R.id.auction_ing_ll, "field 'auction_ing_ll'", LinearLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.time2_tv = Utils.findRequiredViewAsType(source, R.id.time2_tv, "field 'time2_tv'", TextView.class);
    target.jiajia_fudu_tv = Utils.findRequiredViewAsType(source, R.id.jiajia_fudu_tv, "field 'jiajia_fudu_tv'", TextView.class);
    target.auction_state_tv = Utils.findRequiredViewAsType(source, R.id.auction_state_tv, "field 'auction_state_tv'", TextView.class);
    target.auction_iv = Utils.findRequiredViewAsType(source, R.id.auction_iv, "field 'auction_iv'", ImageView.class);
    target.init_price_tv = Utils.findRequiredViewAsType(source, R.id.init_price_tv, "field 'init_price_tv'", TextView.class);
    target.current_price_tv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'current_price_tv'", TextView.class);
    target.want_to_auction_tv = Utils.findRequiredViewAsType(source, R.id.want_to_auction_tv, "field 'want_to_auction_tv'", TextView.class);
    target.current_nick_tv = Utils.findRequiredViewAsType(source, R.id.current_nick_tv, "field 'current_nick_tv'", TextView.class);
    target.auction_user_civ = Utils.findRequiredViewAsType(source, R.id.auction_user_civ, "field 'auction_user_civ'", CircleImageView.class);
    target.current_lead_tv = Utils.findRequiredViewAsType(source, R.id.current_lead_tv, "field 'current_lead_tv'", TextView.class);
    target.success_auction_name_tv = Utils.findRequiredViewAsType(source, R.id.success_auction_name_tv, "field 'success_auction_name_tv'", TextView.class);
    target.success_auctio_price_rcv = Utils.findRequiredViewAsType(source, R.id.success_auctio_price_rcv, "field 'success_auctio_price_rcv'", RecyclerView.class);
    target.chujia_tip_ll = Utils.findRequiredViewAsType(source, R.id.chujia_tip_ll, "field 'chujia_tip_ll'", LinearLayout.class);
    target.auction_success_ll = Utils.findRequiredViewAsType(source, R.id.auction_success_ll, "field 'auction_success_ll'", LinearLayout.class);
    target.custom_iv = Utils.findRequiredViewAsType(source, R.id.custom_iv, "field 'custom_iv'", ImageView.class);
    target.share_tip_iv = Utils.findRequiredViewAsType(source, R.id.share_tip_iv, "field 'share_tip_iv'", ImageView.class);
    // From pinggu_ll through report_haibao_fl, only report_ll and report_invite_tv take clicks;
    // the image, text and avatar fields in between are bound as fields only.
    target.pinggu_ll = Utils.findRequiredViewAsType(source, R.id.pinggu_ll, "field 'pinggu_ll'", LinearLayout.class);
    target.report_ll = Utils.findRequiredViewAsType(source, R.id.report_ll, "field 'report_ll'", LinearLayout.class);
    target.report_invite_tv = Utils.findRequiredViewAsType(source, R.id.report_invite_tv, "field 'report_invite_tv'", TextView.class);
    target.report_product_iv = Utils.findRequiredViewAsType(source, R.id.report_product_iv, "field 'report_product_iv'", ImageView.class);
    target.report_avatar_iv = Utils.findRequiredViewAsType(source, R.id.report_avatar_iv, "field 'report_avatar_iv'", ImageView.class);
    target.report_expre_tv = Utils.findRequiredViewAsType(source, R.id.report_expre_tv, "field 'report_expre_tv'", TextView.class);
    target.report_type_iv = Utils.findRequiredViewAsType(source, R.id.report_type_iv, "field 'report_type_iv'", ImageView.class);
    target.report_content_tv = Utils.findRequiredViewAsType(source, R.id.report_content_tv, "field 'report_content_tv'", TextView.class);
    target.report_erwe_iv = Utils.findRequiredViewAsType(source, R.id.report_erwe_iv, "field 'report_erwe_iv'", ImageView.class);
    // success_auction_ll is a different id from auction_success_ll: only the latter is in the
    // click list, so swapping the two in the layout moves the click handling.
    target.success_auction_ll = Utils.findRequiredViewAsType(source, R.id.success_auction_ll, "field 'success_auction_ll'", LinearLayout.class);
    target.success_head_iv = Utils.findRequiredViewAsType(source, R.id.success_head_iv, "field 'success_head_iv'", CircleImageView.class);
    target.success_name_tv = Utils.findRequiredViewAsType(source, R.id.success_name_tv, "field 'success_name_tv'", TextView.class);
    target.success_info_tv = Utils.findRequiredViewAsType(source, R.id.success_info_tv, "field 'success_info_tv'", TextView.class);
    target.report_haibao_fl = Utils.findRequiredViewAsType(source, R.id.report_haibao_fl, "field 'report_haibao_fl'", FrameLayout.class);
    target.jianding_report_tip_tv = Utils.findRequiredViewAsType(source, R.id.jianding_report_tip_tv, "field 'jianding_report_tip_tv'", TextView.class);
    target.save_report_tv = Utils.findRequiredViewAsType(source, R.id.save_report_tv, "field 'save_report_tv'", TextView.class);
    // batch_layout, batch_reply and batch_paise are all three both fields and click sources, as
    // are confirm_batch_tv and dialog_batch_input_ll above, while batch_cancle_tv is click-only.
    target.batch_layout = Utils.findRequiredViewAsType(source, R.id.batch_layout, "field 'batch_layout'", RelativeLayout.class);
    target.batch_reply = Utils.findRequiredViewAsType(source, R.id.batch_reply, "field 'batch_reply'", RelativeLayout.class);
    target.batch_paise = Utils.findRequiredViewAsType(source, R.id.batch_paise, "field 'batch_paise'", RelativeLayout.class);
    // The last three fields get no listener; pingjia_ll, a different id, is the click-only one in
    // the list.
    target.release_pj_ll = Utils.findRequiredViewAsType(source, R.id.release_pj_ll, "field 'release_pj_ll'", LinearLayout.class);
    target.release_pj_success_ll = Utils.findRequiredViewAsType(source, R.id.release_pj_success_ll, "field 'release_pj_success_ll'", LinearLayout.class);
    target.pingjia_content_ll = Utils.findRequiredViewAsType(source, R.id.pingjia_content_ll, "field 'pingjia_content_ll'", LinearLayout.class);

    // The 47 ids whose views forward clicks to onViewClicked; their order only sets the lookup
    // order and the index into clickViews. 16 of them have no field, for example iv_close,
    // iv_order and trans_btn_we_chat, so onViewClicked can tell them apart only by the view's id.
    // A new clickable view needs its id added here.
    int[] ids = {R.id.apply_connect_tv, R.id.apply_connection_ll, R.id.auction_success_ll, R.id.batch_cancle_tv,
        R.id.dialog_batch_input_ll, R.id.batch_layout, R.id.batch_paise, R.id.batch_reply,
        R.id.biaoqing_tv, R.id.btn_hot_words, R.id.cancale_connect_tv, R.id.cb_room_follow,
        R.id.change_qingxi_rl, R.id.confirm_batch_tv, R.id.confirm_connet, R.id.create_photo_ll,
        R.id.select_image_iv, R.id.gaoqing_tv, R.id.getRed_tv, R.id.iv_close,
        R.id.iv_action_close, R.id.iv_actions_image, R.id.iv_complain, R.id.iv_order,
        R.id.iv_room_great, R.id.iv_room_jianding_great, R.id.iv_room_share, R.id.jianding_share_ll,
        R.id.iv_screen_shot, R.id.jianding_bt, R.id.jianzhen_ll, R.id.liuchang_tv,
        R.id.more_func_rl, R.id.pingjia_ll, R.id.qingxidu_ll, R.id.red_layout,
        R.id.redget_tip, R.id.report_invite_tv, R.id.report_ll, R.id.rl_customer_layout,
        R.id.save_report_tv, R.id.share_ll, R.id.show_first_out_iv, R.id.trans_btn_friend_circle,
        R.id.trans_btn_we_chat, R.id.tv_live_strategy, R.id.want_to_auction_tv};
    // Sized from ids so each index matches; after a normal return every slot is non-null, which
    // the unbind loop relies on.
    clickViews = new View[ids.length];
    // One listener instance serves all 47 views; it captures the final target, so each wired view
    // keeps the fragment reachable until unbind removes the listener.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < ids.length; i++) {
      // If this throws partway, views already wired keep the listener, and since the constructor
      // never returns there is no Unbinder to detach them.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // setOnClickListener also marks the view clickable, so text and image views in the list
      // start receiving taps.
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check runs first, so a second unbind throws IllegalStateException here instead of
    // failing on the nulled clickViews.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here; a field added there without a
    // matching line here keeps its view after unbind.
    target.rl_poster_layout = null;
    target.welcome_bg_v = null;
    target.level_user = null;
    target.wel_user_avatar_iv = null;
    target.iv_actions_image = null;
    target.iv_screen_shot = null;
    target.change_qingxi_rl = null;
    target.qingxidu_ll = null;
    target.liuchang_tv = null;
    target.gaoqing_tv = null;
    target.biaoqing_tv = null;
    target.tv_welcome_default = null;
    target.show_first_out_iv = null;
    target.marqueeView = null;
    target.rv_orders_list = null;
    target.shareLayout = null;
    target.cb_room_follow = null;
    target.tv_room_name = null;
    target.tv_room_id = null;
    target.civ_head_image = null;
    target.tv_count = null;
    target.rv_message_list = null;
    target.tv_welcome = null;
    target.room_liver_level_iv = null;
    target.red_image = null;
    target.red_layout = null;
    target.redget_tip = null;
    target.room_liver_point_tv = null;
    target.tv_welcome_ll = null;
    target.light_iv = null;
    target.live_view = null;
    target.low_level_fl = null;
    target.max_level_fl = null;
    target.my_ll = null;
    target.normal_bottom_ll = null;
    target.liver_iv = null;
    target.audi_iv = null;
    target.lm_ing_iv = null;
    target.appraisal_invite_confirm = null;
    target.confirm_connet = null;
    target.special_cus_cotrol = null;
    target.batch_num_et = null;
    target.batch_content_et = null;
    target.batch_name_tv = null;
    target.confirm_batch_tv = null;
    target.dialog_batch_input_ll = null;
    target.batch_content_ll = null;
    target.batch_layout_tv = null;
    target.is_jianding_ll = null;
    target.jianding_bt = null;
    target.apply_connection_ll = null;
    target.select_image_iv = null;
    target.create_photo_ll = null;
    target.apply_connect_tv = null;
    target.cancale_connect_tv = null;
    target.share_ll = null;
    target.my_text_view = null;
    target.more_func_rl = null;
    target.switch_iv = null;
    target.guide_one_ll = null;
    target.guide_two_ll = null;
    target.look_his_rl = null;
    target.auction_ing_ll = null;
    target.time_tv = null;
    target.time2_tv = null;
    target.jiajia_fudu_tv = null;
    target.auction_state_tv = null;
    target.auction_iv = null;
    target.init_price_tv = null;
    target.current_price_tv = null;
    target.want_to_auction_tv = null;
    target.current_nick_tv = null;
    target.auction_user_civ = null;
    target.current_lead_tv = null;
    target.success_auction_name_tv = null;
    target.success_auctio_price_rcv = null;
    target.chujia_tip_ll = null;
    target.auction_success_ll = null;
    target.custom_iv = null;
    target.share_tip_iv = null;
    target.pinggu_ll = null;
    target.report_ll = null;
    target.report_invite_tv = null;
    target.report_product_iv = null;
    target.report_avatar_iv = null;
    target.report_expre_tv = null;
    target.report_type_iv = null;
    target.report_content_tv = null;
    target.report_erwe_iv = null;
    target.success_auction_ll = null;
    target.success_head_iv = null;
    target.success_name_tv = null;
    target.success_info_tv = null;
    target.report_haibao_fl = null;
    target.jianding_report_tip_tv = null;
    target.save_report_tv = null;
    target.batch_layout = null;
    target.batch_reply = null;
    target.batch_paise = null;
    target.release_pj_ll = null;
    target.release_pj_success_ll = null;
    target.pingjia_content_ll = null;

    // Detaches the shared listener from all 47 views, including the click-only ones that only
    // clickViews still references.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;

    this.target = null;
  }
}
