/*
 * Binds the views of the live-room screen to fields of a LiveRoomActivity and routes their clicks
 * to it, using ButterKnife's Utils helpers and DebouncingOnClickListener. The constructor looks up
 * each view by resource id under the given root, casts it to the field's declared type and assigns
 * it to the activity. Each clickable view also gets a listener that forwards to the activity's
 * single onViewClicked method, and that view is kept in a private field. unbind then nulls the
 * activity's view fields, detaches every stored listener and clears target. It must be called at
 * most once after the constructor.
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
 * Implements ButterKnife's Unbinder for one LiveRoomActivity instance; the bound T lets a subclass
 * of the activity reuse these bindings, since only fields and the method declared on
 * LiveRoomActivity are touched.
 */
public class LiveRoomActivity_ViewBinding<T extends LiveRoomActivity> implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; unbind sets it back to null, and
     * that null is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Each of these fields keeps a view that received a click listener, because unbind must call
     * setOnClickListener(null) on it. Several of these views have no matching field on the
     * activity, so these references are the only way to reach them later.
     */
    private View cbAudioSettingView;
    private View createAuctionLlView;
    private View acutionInfoLlView;
    private View confirmAddAuctionEtView;
    private View cancleTvView;
    private View captureLlView;
    private View cbAudioIvView;
    private View janidingUserLlView;
    private View closeLiverView;
    private View auctionSuccessLlView;
    private View applyUserRlView;
    private View realProductLlView;
    private View jiahuoLlView;
    private View cunyiLlView;
    private View generateReportTvView;
    private View ivCameraChangeView;
    private View ivLiveCloseView;
    private View btnSpeakView;
    private View acutionContentLlView;
    private View lookHisRlView;
    private View uploadImageLlView;
    private View closeCreateAuctionTvView;

    /**
     * Must run after the activity's content view is inflated, with source as its root.
     * findRequiredView throws IllegalStateException when an id is not found under source, and a
     * failed cast also throws, so one missing or mistyped view in the layout stops all binding at
     * that point.
     */
    public LiveRoomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step for views that only need
        // a field; the quoted text appears in the exception message when the view is missing.
        target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
        // Reused for every view that needs both a field and a click listener, so the found
        // instance can be cast, stored and given a listener without a second lookup.
        View view;
        // The description names both the field and onViewClicked, so a missing id reports both
        // uses of the view.
        view = Utils.findRequiredView(source, R.id.cb_audio_setting, "field 'cb_audio_setting' and method 'onViewClicked'");
        target.cb_audio_setting = Utils.castView(view, R.id.cb_audio_setting, "field 'cb_audio_setting'", CheckBox.class);
        // Stored before the listener is attached so unbind can later detach that listener from
        // this exact view.
        cbAudioSettingView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous
        // debounced click has been re-enabled on the main thread, so a fast double tap reaches
        // onViewClicked only once. The disabled state is shared by all such listeners, so a tap on
        // a second control in the same instant is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so any branching on which control was pressed
                // happens inside the activity's onViewClicked, not here.
                target.onViewClicked(p0);
            }
        });
        target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message_list'", RecyclerView.class);
        target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
        target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
        target.tv_toast_pager = Utils.findRequiredViewAsType(source, R.id.tv_toast_pager, "field 'tv_toast_pager'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_auction_ll, "field 'create_auction_ll' and method 'onViewClicked'");
        target.create_auction_ll = Utils.castView(view, R.id.create_auction_ll, "field 'create_auction_ll'", LinearLayout.class);
        createAuctionLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acution_info_ll, "field 'acution_info_ll' and method 'onViewClicked'");
        target.acution_info_ll = Utils.castView(view, R.id.acution_info_ll, "field 'acution_info_ll'", LinearLayout.class);
        acutionInfoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three EditTexts only get fields and no listeners, so the activity reads their text
        // from elsewhere, for example when a bound button's click reaches onViewClicked.
        target.product_name_et = Utils.findRequiredViewAsType(source, R.id.product_name_et, "field 'product_name_et'", EditText.class);
        target.init_price_et = Utils.findRequiredViewAsType(source, R.id.init_price_et, "field 'init_price_et'", EditText.class);
        target.add_price_et = Utils.findRequiredViewAsType(source, R.id.add_price_et, "field 'add_price_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et' and method 'onViewClicked'");
        target.confirm_add_auction_et = Utils.castView(view, R.id.confirm_add_auction_et, "field 'confirm_add_auction_et'", TextView.class);
        confirmAddAuctionEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.time_et = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'time_et'", EditText.class);
        // The type passed here decides the check: the element with id root_ll must be a
        // RelativeLayout or a subclass of it, whatever its name suggests, or the cast throws.
        target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancle_tv' and method 'onViewClicked'");
        target.cancle_tv = Utils.castView(view, R.id.cancle_tv, "field 'cancle_tv'", TextView.class);
        cancleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to the next clickable view, the activity only needs references for reading or
        // for changing text and visibility, so no listeners are attached.
        target.auction_ing_ll = Utils.findRequiredViewAsType(source, R.id.auction_ing_ll, "field 'auction_ing_ll'", LinearLayout.class);
        target.init_price_tv = Utils.findRequiredViewAsType(source, R.id.init_price_tv, "field 'init_price_tv'", TextView.class);
        target.current_price_tv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'current_price_tv'", TextView.class);
        target.current_nick_tv = Utils.findRequiredViewAsType(source, R.id.current_nick_tv, "field 'current_nick_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.capture_ll, "field 'capture_ll' and method 'onViewClicked'");
        target.capture_ll = Utils.castView(view, R.id.capture_ll, "field 'capture_ll'", RelativeLayout.class);
        captureLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jiajia_fudu_tv = Utils.findRequiredViewAsType(source, R.id.jiajia_fudu_tv, "field 'jiajia_fudu_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_audio_iv, "field 'cb_audio_iv' and method 'onViewClicked'");
        target.cb_audio_iv = Utils.castView(view, R.id.cb_audio_iv, "field 'cb_audio_iv'", ImageView.class);
        cbAudioIvView = view;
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
        // The id and field name are spelled success_auctio_price_rcv in both the layout and the
        // activity, and the three must stay identical for the lookup and the assignment to compile
        // and succeed.
        target.success_auctio_price_rcv = Utils.findRequiredViewAsType(source, R.id.success_auctio_price_rcv, "field 'success_auctio_price_rcv'", RecyclerView.class);
        target.chujia_tip_ll = Utils.findRequiredViewAsType(source, R.id.chujia_tip_ll, "field 'chujia_tip_ll'", LinearLayout.class);
        target.jianding_ll = Utils.findRequiredViewAsType(source, R.id.jianding_ll, "field 'jianding_ll'", LinearLayout.class);
        target.normal_liver_ll = Utils.findRequiredViewAsType(source, R.id.normal_liver_ll, "field 'normal_liver_ll'", LinearLayout.class);
        // The stored view goes into janidingUserLlView, whose spelling differs from the id. unbind
        // uses the same field, so the listener is still detached.
        view = Utils.findRequiredView(source, R.id.jianding_user_ll, "field 'jianding_user_ll' and method 'onViewClicked'");
        target.jianding_user_ll = Utils.castView(view, R.id.jianding_user_ll, "field 'jianding_user_ll'", LinearLayout.class);
        janidingUserLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_liver, "field 'close_liver' and method 'onViewClicked'");
        target.close_liver = Utils.castView(view, R.id.close_liver, "field 'close_liver'", LinearLayout.class);
        closeLiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as FrameLayout, while the next view, low_level_fl, is bound as LinearLayout; each
        // cast follows the declared field type, not the suffix of the id.
        target.max_level_fl = Utils.findRequiredViewAsType(source, R.id.max_level_fl, "field 'max_level_fl'", FrameLayout.class);
        target.low_level_fl = Utils.findRequiredViewAsType(source, R.id.low_level_fl, "field 'low_level_fl'", LinearLayout.class);
        target.tv_welcome_ll = Utils.findRequiredViewAsType(source, R.id.tv_welcome_ll, "field 'tv_welcome_ll'", LinearLayout.class);
        target.welcome_bg_v = Utils.findRequiredViewAsType(source, R.id.welcome_bg_v, "field 'welcome_bg_v'", ImageView.class);
        target.welcome_last_v = Utils.findRequiredViewAsType(source, R.id.welcome_last_v, "field 'welcome_last_v'", ImageView.class);
        target.tv_welcome_default = Utils.findRequiredViewAsType(source, R.id.tv_welcome_default, "field 'tv_welcome_default'", TextView.class);
        target.light_iv = Utils.findRequiredViewAsType(source, R.id.light_iv, "field 'light_iv'", ImageView.class);
        target.auction_iv = Utils.findRequiredViewAsType(source, R.id.auction_iv, "field 'auction_iv'", ImageView.class);
        // CircleImageView comes from the hdodenhof library, so the layout must use that class, or
        // a subclass, for this id and for success_head_iv.
        target.auction_user_civ = Utils.findRequiredViewAsType(source, R.id.auction_user_civ, "field 'auction_user_civ'", CircleImageView.class);
        target.current_lead_tv = Utils.findRequiredViewAsType(source, R.id.current_lead_tv, "field 'current_lead_tv'", TextView.class);
        target.auction_state_tv = Utils.findRequiredViewAsType(source, R.id.auction_state_tv, "field 'auction_state_tv'", TextView.class);
        target.want_to_auction_tv = Utils.findRequiredViewAsType(source, R.id.want_to_auction_tv, "field 'want_to_auction_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.auction_success_ll, "field 'auction_success_ll' and method 'onViewClicked'");
        target.auction_success_ll = Utils.castView(view, R.id.auction_success_ll, "field 'auction_success_ll'", LinearLayout.class);
        auctionSuccessLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.success_head_iv = Utils.findRequiredViewAsType(source, R.id.success_head_iv, "field 'success_head_iv'", CircleImageView.class);
        target.success_name_tv = Utils.findRequiredViewAsType(source, R.id.success_name_tv, "field 'success_name_tv'", TextView.class);
        target.success_info_tv = Utils.findRequiredViewAsType(source, R.id.success_info_tv, "field 'success_info_tv'", TextView.class);
        // SmartRefreshLayout is only bound here; any refresh or load-more listeners on it are set
        // up elsewhere.
        target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.apply_user_rl, "field 'apply_user_rl' and method 'onViewClicked'");
        target.apply_user_rl = Utils.castView(view, R.id.apply_user_rl, "field 'apply_user_rl'", RelativeLayout.class);
        applyUserRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.apply_list_rv = Utils.findRequiredViewAsType(source, R.id.apply_list_rv, "field 'apply_list_rv'", RecyclerView.class);
        target.input_report_rl = Utils.findRequiredViewAsType(source, R.id.input_report_rl, "field 'input_report_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.real_product_ll, "field 'real_product_ll' and method 'onViewClicked'");
        target.real_product_ll = Utils.castView(view, R.id.real_product_ll, "field 'real_product_ll'", LinearLayout.class);
        realProductLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.real_product_iv = Utils.findRequiredViewAsType(source, R.id.real_product_iv, "field 'real_product_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.jiahuo_ll, "field 'jiahuo_ll' and method 'onViewClicked'");
        target.jiahuo_ll = Utils.castView(view, R.id.jiahuo_ll, "field 'jiahuo_ll'", LinearLayout.class);
        jiahuoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jiahuo_v = Utils.findRequiredViewAsType(source, R.id.jiahuo_v, "field 'jiahuo_v'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cunyi_ll, "field 'cunyi_ll' and method 'onViewClicked'");
        target.cunyi_ll = Utils.castView(view, R.id.cunyi_ll, "field 'cunyi_ll'", LinearLayout.class);
        cunyiLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cunyi_v = Utils.findRequiredViewAsType(source, R.id.cunyi_v, "field 'cunyi_v'", ImageView.class);
        target.report_content_et = Utils.findRequiredViewAsType(source, R.id.report_content_et, "field 'report_content_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.generate_report_tv, "field 'generate_report_tv' and method 'onViewClicked'");
        target.generate_report_tv = Utils.castView(view, R.id.generate_report_tv, "field 'generate_report_tv'", TextView.class);
        generateReportTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // v_spot is a TextView despite its name; the cast would throw if the layout used a plain
        // View for this id.
        target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
        // This is a second TXCloudVideoView, next to tx_cloud_video bound at the start, so the
        // layout holds two separate video surfaces that the activity can drive independently.
        target.video_player1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'video_player1'", TXCloudVideoView.class);
        // From here on the views are bound only for clicks: the description mentions just the
        // method, nothing is assigned to the activity, and the private field is the sole reference
        // kept.
        view = Utils.findRequiredView(source, R.id.iv_camera_change, "method 'onViewClicked'");
        ivCameraChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Follows the same click-only pattern; the activity can tell this view from the others
        // only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'onViewClicked'");
        ivLiveCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_speak, "method 'onViewClicked'");
        btnSpeakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acution_content_ll, "method 'onViewClicked'");
        acutionContentLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_his_rl, "method 'onViewClicked'");
        lookHisRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_image_ll, "method 'onViewClicked'");
        uploadImageLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last click-only binding; if a view is added to this list, it also needs a
        // matching detach step in unbind.
        view = Utils.findRequiredView(source, R.id.close_create_auction_tv, "method 'onViewClicked'");
        closeCreateAuctionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It is typically called when the activity is destroyed, so the
     * activity stops holding views and the views stop holding the activity through their
     * listeners.
     */
    @Override
    public void unbind() {
        // Reads the field once into a local so the check and every assignment below act on the
        // same instance.
        T target = this.target;
        // A second unbind, or one after a constructor that threw before assigning the field, fails
        // here instead of touching views that may already be gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this block every bound field on the activity is null, so activity code that runs
        // later, such as a late network or player callback, must check for null before using these
        // views.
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

        // Each anonymous listener captures target, so removing it lets the activity be collected
        // even if a view outlives it. Clicks after unbind also no longer reach onViewClicked. This
        // assumes the constructor finished, since each field is dereferenced without a null check.
        cbAudioSettingView.setOnClickListener(null);
        cbAudioSettingView = null;
        createAuctionLlView.setOnClickListener(null);
        createAuctionLlView = null;
        acutionInfoLlView.setOnClickListener(null);
        acutionInfoLlView = null;
        confirmAddAuctionEtView.setOnClickListener(null);
        confirmAddAuctionEtView = null;
        cancleTvView.setOnClickListener(null);
        cancleTvView = null;
        captureLlView.setOnClickListener(null);
        captureLlView = null;
        cbAudioIvView.setOnClickListener(null);
        cbAudioIvView = null;
        janidingUserLlView.setOnClickListener(null);
        janidingUserLlView = null;
        closeLiverView.setOnClickListener(null);
        closeLiverView = null;
        auctionSuccessLlView.setOnClickListener(null);
        auctionSuccessLlView = null;
        applyUserRlView.setOnClickListener(null);
        applyUserRlView = null;
        realProductLlView.setOnClickListener(null);
        realProductLlView = null;
        jiahuoLlView.setOnClickListener(null);
        jiahuoLlView = null;
        cunyiLlView.setOnClickListener(null);
        cunyiLlView = null;
        generateReportTvView.setOnClickListener(null);
        generateReportTvView = null;
        // These six click-only views have no activity field, so detaching them here is the only
        // cleanup they get.
        ivCameraChangeView.setOnClickListener(null);
        ivCameraChangeView = null;
        ivLiveCloseView.setOnClickListener(null);
        ivLiveCloseView = null;
        btnSpeakView.setOnClickListener(null);
        btnSpeakView = null;
        acutionContentLlView.setOnClickListener(null);
        acutionContentLlView = null;
        lookHisRlView.setOnClickListener(null);
        lookHisRlView = null;
        uploadImageLlView.setOnClickListener(null);
        uploadImageLlView = null;
        closeCreateAuctionTvView.setOnClickListener(null);
        closeCreateAuctionTvView = null;

        // Cleared last so that the check at the top of unbind rejects any later call.
        this.target = null;
    }
}
