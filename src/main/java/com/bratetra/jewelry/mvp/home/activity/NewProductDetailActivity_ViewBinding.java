/*
 * Connects NewProductDetailActivity to the views of its inflated layout with Butter Knife. The
 * constructor looks up each view by resource id under source and stores most of them into the
 * activity's fields. It gives 22 of them a debouncing click listener, and every one of those
 * listeners forwards to the activity's single onViewClicked(View). Each listener view is also kept
 * in this object's own fields so unbind can detach it later. unbind undoes the work: it nulls the
 * activity's view fields, removes every listener and drops the target, and a second unbind call
 * throws.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ResizableImageView3;
import com.bratetra.jewelry.widget.SpecialScrollView;
import com.bratetra.jewelry.widget.countdownview.CountdownView;
import com.tencent.smtt.sdk.WebView;

/**
 * The type parameter lets a subclass of NewProductDetailActivity be bound through this same class,
 * because every field write and every click callback goes through target typed as T.
 */
public class NewProductDetailActivity_ViewBinding<T extends NewProductDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared to null at the end of unbind; unbind treats that null as
     * the sign that bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these 22 fields keeps a view that was given a click listener, so unbind can call
     * setOnClickListener(null) on it. The eight from ivBackClick on are held only here, because
     * the activity has no field for those views.
     */
    private View kefuImClick;
    private View toBuyClick;
    private View cbCollectClick;
    private View colletLlClick;
    private View tansferShareClick;
    private View transferLlClick;
    private View editTransferLayoutClick;
    private View transferLayoutClick;
    private View meunProductClick;
    private View menuInfoClick;
    private View menuRecomendClick;
    private View lookGoodLlClick;
    private View beginBarginTvClick;
    private View barginIngLlClick;
    private View ivBackClick;
    private View ivShareClick;
    private View transBtnWeChatClick;
    private View transBtnFriendCircleClick;
    private View transSavePhotoLogoClick;
    private View editContentLlClick;
    private View tipLlClick;
    private View whiteBackClick;

    /**
     * source is the view tree to search, and every lookup is required. If an id is absent from the
     * layout, or a view is not of the requested type, Butter Knife throws an IllegalStateException
     * whose message includes the quoted description string. Binding then stops part-way, with the
     * earlier fields already set on the activity.
     */
    public NewProductDetailActivity_ViewBinding(final T target, View source) {
        // Stored first so that the anonymous listeners below and unbind can reach the activity.
        // The listeners capture the final parameter, so each view keeps the activity reachable
        // until unbind removes its listener.
        this.target = target;

        // findRequiredViewAsType combines the lookup with a checked cast to the given class, so
        // the layout may hold that class or any subclass of it.
        target.viewPager                    = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rl_product_detail_layout     = Utils.findRequiredViewAsType(source, R.id.rl_product_detail_layout, "field 'rl_product_detail_layout'", LinearLayout.class);
        target.rv_images_or_video           = Utils.findRequiredViewAsType(source, R.id.rv_images_or_video, "field 'rv_images_or_video'", RecyclerView.class);
        // Views that have both a field and a click handler are fetched untyped first. The same
        // View object can then be cast for the field, remembered for unbind and given a listener.
        View btn_kefu_im = Utils.findRequiredView(source, R.id.btn_kefu_im, "field 'btn_kefu_im' and method 'onViewClicked'");
        // castView checks that the found view is a Button; the description string only feeds the
        // error message.
        target.btn_kefu_im   = Utils.castView(btn_kefu_im, R.id.btn_kefu_im, "field 'btn_kefu_im'", Button.class);
        kefuImClick = btn_kefu_im;
        // DebouncingOnClickListener uses one enabled flag shared by all its instances. A click
        // clears the flag and posts a task that sets it again, so other clicks on any debounced
        // view before that task runs are dropped and a fast double tap reaches onViewClicked once.
        btn_kefu_im.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every click in this class lands in this one method. The clicked View passed in
                // is the only thing that tells which control was tapped, so onViewClicked must
                // tell taps apart by the view it receives.
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as btn_kefu_im: fetch, cast to Button for the field, remember for unbind,
        // forward clicks.
        View to_buy_bt = Utils.findRequiredView(source, R.id.to_buy_bt, "field 'to_buy_bt' and method 'onViewClicked'");
        target.to_buy_bt   = Utils.castView(to_buy_bt, R.id.to_buy_bt, "field 'to_buy_bt'", Button.class);
        toBuyClick = to_buy_bt;
        to_buy_bt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rv_similar_list              = Utils.findRequiredViewAsType(source, R.id.rv_similar_list, "field 'rv_similar_list'", RecyclerView.class);
        // Field names need not match ids: scrollView is bound from R.id.custom_scrollView and must
        // be a SpecialScrollView. Renaming the field or the layout id means changing this line as
        // well.
        target.scrollView                   = Utils.findRequiredViewAsType(source, R.id.custom_scrollView, "field 'scrollView'", SpecialScrollView.class);
        // goodsTitle and goodsPrice come from tv_product_title and tv_goods_price. The quoted name
        // in the message is the Java field, not the id.
        target.goodsTitle                   = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'goodsTitle'", TextView.class);
        target.goodsPrice                   = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
        target.tv_goodId_info               = Utils.findRequiredViewAsType(source, R.id.tv_goodId_info, "field 'tv_goodId_info'", TextView.class);
        // This WebView type is the one from com.tencent.smtt.sdk, not android.webkit, so the
        // layout must declare that class, or a subclass, under this id.
        target.webview_contetn_tv           = Utils.findRequiredViewAsType(source, R.id.webview_contetn_tv, "field 'webview_contetn_tv'", WebView.class);
        // saleState is bound from R.id.btn_sale.
        target.saleState                    = Utils.findRequiredViewAsType(source, R.id.btn_sale, "field 'saleState'", Button.class);
        // The checkbox forwards its clicks to onViewClicked like the other controls; no
        // checked-state listener is attached here.
        View cb_collect = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
        target.cbCollect   = Utils.castView(cb_collect, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
        cbCollectClick = cb_collect;
        cb_collect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_goods_number and rl_list_layout are stored for display only and get no listener.
        target.tv_goods_number              = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.rl_list_layout               = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'rl_list_layout'", RelativeLayout.class);
        // collet_ll gets its own listener; the child views bound right after it are plain fields
        // with no handler.
        View collet_ll = Utils.findRequiredView(source, R.id.collet_ll, "field 'collet_ll' and method 'onViewClicked'");
        target.collet_ll   = Utils.castView(collet_ll, R.id.collet_ll, "field 'collet_ll'", LinearLayout.class);
        colletLlClick = collet_ll;
        collet_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.collet_normal_iv             = Utils.findRequiredViewAsType(source, R.id.collet_normal_iv, "field 'collet_normal_iv'", ImageView.class);
        target.collet_press_iv              = Utils.findRequiredViewAsType(source, R.id.collet_press_iv, "field 'collet_press_iv'", ImageView.class);
        target.collet_tv                    = Utils.findRequiredViewAsType(source, R.id.collet_tv, "field 'collet_tv'", TextView.class);
        // want_to_sale_price_et and tf_good_desc_et must be EditText. The other _et views are
        // bound as TextView and accept a TextView or any subclass of it, EditText included.
        target.want_to_sale_price_et        = Utils.findRequiredViewAsType(source, R.id.want_to_sale_price_et, "field 'want_to_sale_price_et'", EditText.class);
        target.tf_suggest_desc_et           = Utils.findRequiredViewAsType(source, R.id.tf_suggest_desc_et, "field 'tf_suggest_desc_et'", TextView.class);
        target.lirun_desc_et                = Utils.findRequiredViewAsType(source, R.id.lirun_desc_et, "field 'lirun_desc_et'", TextView.class);
        target.lirun_et                     = Utils.findRequiredViewAsType(source, R.id.lirun_et, "field 'lirun_et'", TextView.class);
        target.tf_good_desc_et              = Utils.findRequiredViewAsType(source, R.id.tf_good_desc_et, "field 'tf_good_desc_et'", EditText.class);
        // tansfer_share is cast to TextView, yet it still receives clicks through onViewClicked.
        View tansfer_share = Utils.findRequiredView(source, R.id.tansfer_share, "field 'tansfer_share' and method 'onViewClicked'");
        target.tansfer_share   = Utils.castView(tansfer_share, R.id.tansfer_share, "field 'tansfer_share'", TextView.class);
        tansferShareClick = tansfer_share;
        tansfer_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // transfer_ll, editTransferLayout and transferLayout are container layouts that take
        // clicks themselves and forward them to onViewClicked.
        View transfer_ll = Utils.findRequiredView(source, R.id.transfer_ll, "field 'transfer_ll' and method 'onViewClicked'");
        target.transfer_ll   = Utils.castView(transfer_ll, R.id.transfer_ll, "field 'transfer_ll'", LinearLayout.class);
        transferLlClick = transfer_ll;
        transfer_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View editTransferLayout = Utils.findRequiredView(source, R.id.editTransferLayout, "field 'editTransferLayout' and method 'onViewClicked'");
        target.editTransferLayout   = Utils.castView(editTransferLayout, R.id.editTransferLayout, "field 'editTransferLayout'", RelativeLayout.class);
        editTransferLayoutClick = editTransferLayout;
        editTransferLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View transferLayout = Utils.findRequiredView(source, R.id.transferLayout, "field 'transferLayout' and method 'onViewClicked'");
        target.transferLayout   = Utils.castView(transferLayout, R.id.transferLayout, "field 'transferLayout'", RelativeLayout.class);
        transferLayoutClick = transferLayout;
        transferLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // trans_product_iv must be a ResizableImageView3 or a subclass of it.
        target.trans_product_iv             = Utils.findRequiredViewAsType(source, R.id.trans_product_iv, "field 'trans_product_iv'", ResizableImageView3.class);
        target.transfer_title_name          = Utils.findRequiredViewAsType(source, R.id.transfer_title_name, "field 'transfer_title_name'", TextView.class);
        target.transfer_title_price         = Utils.findRequiredViewAsType(source, R.id.transfer_title_price, "field 'transfer_title_price'", TextView.class);
        target.trans_capture_layout_ll      = Utils.findRequiredViewAsType(source, R.id.trans_capture_layout_ll, "field 'trans_capture_layout_ll'", LinearLayout.class);
        // meun_product, menu_info and menu_recomend are each bound as a clickable LinearLayout,
        // followed by their _bottom companion view.
        View meun_product = Utils.findRequiredView(source, R.id.meun_product, "field 'meun_product' and method 'onViewClicked'");
        target.meun_product   = Utils.castView(meun_product, R.id.meun_product, "field 'meun_product'", LinearLayout.class);
        meunProductClick = meun_product;
        meun_product.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredView without a class leaves the field typed as plain View, so the layout may
        // use any view type for the _bottom ids.
        target.meun_product_bottom          = Utils.findRequiredView(source, R.id.meun_product_bottom, "field 'meun_product_bottom'");
        View menu_info = Utils.findRequiredView(source, R.id.menu_info, "field 'menu_info' and method 'onViewClicked'");
        target.menu_info   = Utils.castView(menu_info, R.id.menu_info, "field 'menu_info'", LinearLayout.class);
        menuInfoClick = menu_info;
        menu_info.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // menu_info_bottom is likewise untyped.
        target.menu_info_bottom             = Utils.findRequiredView(source, R.id.menu_info_bottom, "field 'menu_info_bottom'");
        View menu_recomend = Utils.findRequiredView(source, R.id.menu_recomend, "field 'menu_recomend' and method 'onViewClicked'");
        target.menu_recomend   = Utils.castView(menu_recomend, R.id.menu_recomend, "field 'menu_recomend'", LinearLayout.class);
        menuRecomendClick = menu_recomend;
        menu_recomend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.menu_recomend_bottom         = Utils.findRequiredView(source, R.id.menu_recomend_bottom, "field 'menu_recomend_bottom'");
        // view_one through view_four must be LinearLayouts and get no listener here.
        target.view_one                     = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'view_one'", LinearLayout.class);
        target.view_two                     = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'view_two'", LinearLayout.class);
        target.view_three                   = Utils.findRequiredViewAsType(source, R.id.view_three, "field 'view_three'", LinearLayout.class);
        target.view_four                    = Utils.findRequiredViewAsType(source, R.id.view_four, "field 'view_four'", LinearLayout.class);
        // look_good_ll follows the same fetch, cast, remember and forward pattern.
        View look_good_ll = Utils.findRequiredView(source, R.id.look_good_ll, "field 'look_good_ll' and method 'onViewClicked'");
        target.look_good_ll   = Utils.castView(look_good_ll, R.id.look_good_ll, "field 'look_good_ll'", LinearLayout.class);
        lookGoodLlClick = look_good_ll;
        look_good_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rl_title_layout              = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rl_title_layout'", RelativeLayout.class);
        target.bargin_ll                    = Utils.findRequiredViewAsType(source, R.id.bargin_ll, "field 'bargin_ll'", LinearLayout.class);
        // begin_bargin_tv and bargin_ing_ll are the two clickable views in the bargin group; the
        // other bargin_ views bound around them are stored without listeners.
        View begin_bargin_tv = Utils.findRequiredView(source, R.id.begin_bargin_tv, "field 'begin_bargin_tv' and method 'onViewClicked'");
        target.begin_bargin_tv   = Utils.castView(begin_bargin_tv, R.id.begin_bargin_tv, "field 'begin_bargin_tv'", TextView.class);
        beginBarginTvClick = begin_bargin_tv;
        begin_bargin_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View bargin_ing_ll = Utils.findRequiredView(source, R.id.bargin_ing_ll, "field 'bargin_ing_ll' and method 'onViewClicked'");
        target.bargin_ing_ll   = Utils.castView(bargin_ing_ll, R.id.bargin_ing_ll, "field 'bargin_ing_ll'", LinearLayout.class);
        barginIngLlClick = bargin_ing_ll;
        bargin_ing_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These bargin_ text and layout views are stored for the activity to update; none of them
        // takes a click here.
        target.bargin_invite_num_tv          = Utils.findRequiredViewAsType(source, R.id.bargin_invite_num_tv, "field 'bargin_invite_num_tv'", TextView.class);
        target.bargin_money_tv              = Utils.findRequiredViewAsType(source, R.id.bargin_money_tv, "field 'bargin_money_tv'", TextView.class);
        target.share_for_invite_tv          = Utils.findRequiredViewAsType(source, R.id.share_for_invite_tv, "field 'share_for_invite_tv'", TextView.class);
        target.look_bargin_info_tv          = Utils.findRequiredViewAsType(source, R.id.look_bargin_info_tv, "field 'look_bargin_info_tv'", TextView.class);
        // cv_countdownView must be the project's CountdownView widget or a subclass of it.
        target.cv_countdownView             = Utils.findRequiredViewAsType(source, R.id.cv_countdownView, "field 'cv_countdownView'", CountdownView.class);
        target.bargin_user_ll               = Utils.findRequiredViewAsType(source, R.id.bargin_user_ll, "field 'bargin_user_ll'", LinearLayout.class);
        target.already_bargin_ll            = Utils.findRequiredViewAsType(source, R.id.already_bargin_ll, "field 'already_bargin_ll'", LinearLayout.class);
        target.bargin_time_ll               = Utils.findRequiredViewAsType(source, R.id.bargin_time_ll, "field 'bargin_time_ll'", LinearLayout.class);
        target.bargin_out_tip               = Utils.findRequiredViewAsType(source, R.id.bargin_out_tip, "field 'bargin_out_tip'", TextView.class);
        target.bargin_ing_title_tv          = Utils.findRequiredViewAsType(source, R.id.bargin_ing_title_tv, "field 'bargin_ing_title_tv'", TextView.class);
        // shareLayout is the last view stored on the activity; the views bound after it get
        // listeners only.
        target.shareLayout                  = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
        // From here on the description says only "method 'onViewClicked'". The view is looked up
        // solely to attach a listener, so its reference lives in this class's fields and not in
        // the activity.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClick = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View iv_share = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareClick = iv_share;
        iv_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View trans_btn_we_chat = Utils.findRequiredView(source, R.id.trans_btn_we_chat, "method 'onViewClicked'");
        transBtnWeChatClick = trans_btn_we_chat;
        trans_btn_we_chat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View trans_btn_friend_circle = Utils.findRequiredView(source, R.id.trans_btn_friend_circle, "method 'onViewClicked'");
        transBtnFriendCircleClick = trans_btn_friend_circle;
        trans_btn_friend_circle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // trans_save_photo_logo follows the same listener-only pattern; a missing id still throws,
        // because these lookups are also required.
        View trans_save_photo_logo = Utils.findRequiredView(source, R.id.trans_save_photo_logo, "method 'onViewClicked'");
        transSavePhotoLogoClick = trans_save_photo_logo;
        trans_save_photo_logo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View edit_content_ll = Utils.findRequiredView(source, R.id.edit_content_ll, "method 'onViewClicked'");
        editContentLlClick = edit_content_ll;
        edit_content_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View tip_ll = Utils.findRequiredView(source, R.id.tip_ll, "method 'onViewClicked'");
        tipLlClick = tip_ll;
        tip_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // white_back is the last listener; unbind detaches all of them in this same order.
        View white_back = Utils.findRequiredView(source, R.id.white_back, "method 'onViewClicked'");
        whiteBackClick = white_back;
        white_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Call this at most once per binding: a second call throws IllegalStateException, because
     * target is already null by then.
     */
    @Override
    public void unbind() {
        // Copies the field into a local, so the null check and every clear below work on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields releases the view tree from the activity even if the
        // activity object lives on. Any later use of these fields fails at once with a
        // NullPointerException.
        target.viewPager                    = null;
        target.rl_product_detail_layout     = null;
        target.rv_images_or_video           = null;
        target.btn_kefu_im                  = null;
        target.to_buy_bt                    = null;
        target.rv_similar_list              = null;
        target.scrollView                   = null;
        target.goodsTitle                   = null;
        target.goodsPrice                   = null;
        target.tv_goodId_info               = null;
        target.webview_contetn_tv           = null;
        target.saleState                    = null;
        target.cbCollect                    = null;
        target.tv_goods_number              = null;
        target.rl_list_layout               = null;
        target.collet_ll                    = null;
        target.collet_normal_iv             = null;
        target.collet_press_iv              = null;
        target.collet_tv                    = null;
        target.want_to_sale_price_et        = null;
        target.tf_suggest_desc_et           = null;
        target.lirun_desc_et                = null;
        target.lirun_et                     = null;
        target.tf_good_desc_et              = null;
        target.tansfer_share                = null;
        target.transfer_ll                  = null;
        target.editTransferLayout           = null;
        target.transferLayout               = null;
        target.trans_product_iv             = null;
        target.transfer_title_name          = null;
        target.transfer_title_price         = null;
        target.trans_capture_layout_ll      = null;
        target.meun_product                 = null;
        target.meun_product_bottom          = null;
        target.menu_info                    = null;
        target.menu_info_bottom             = null;
        target.menu_recomend                = null;
        target.menu_recomend_bottom         = null;
        target.view_one                     = null;
        target.view_two                     = null;
        target.view_three                   = null;
        target.view_four                    = null;
        target.look_good_ll                 = null;
        target.rl_title_layout              = null;
        target.bargin_ll                    = null;
        target.begin_bargin_tv              = null;
        target.bargin_ing_ll                = null;
        target.bargin_invite_num_tv         = null;
        target.bargin_money_tv              = null;
        target.share_for_invite_tv          = null;
        target.look_bargin_info_tv          = null;
        target.cv_countdownView             = null;
        target.bargin_user_ll               = null;
        target.already_bargin_ll            = null;
        target.bargin_time_ll               = null;
        target.bargin_out_tip               = null;
        target.bargin_ing_title_tv          = null;
        target.shareLayout                  = null;
        // All 22 listener fields were set by a completed constructor, so these calls cannot hit
        // null on the first unbind. Removing each listener breaks the reference that the anonymous
        // listeners hold from the view back to the activity.
        kefuImClick.setOnClickListener(null);
        kefuImClick = null;
        toBuyClick.setOnClickListener(null);
        toBuyClick = null;
        cbCollectClick.setOnClickListener(null);
        cbCollectClick = null;
        colletLlClick.setOnClickListener(null);
        colletLlClick = null;
        tansferShareClick.setOnClickListener(null);
        tansferShareClick = null;
        transferLlClick.setOnClickListener(null);
        transferLlClick = null;
        editTransferLayoutClick.setOnClickListener(null);
        editTransferLayoutClick = null;
        transferLayoutClick.setOnClickListener(null);
        transferLayoutClick = null;
        meunProductClick.setOnClickListener(null);
        meunProductClick = null;
        menuInfoClick.setOnClickListener(null);
        menuInfoClick = null;
        menuRecomendClick.setOnClickListener(null);
        menuRecomendClick = null;
        lookGoodLlClick.setOnClickListener(null);
        lookGoodLlClick = null;
        beginBarginTvClick.setOnClickListener(null);
        beginBarginTvClick = null;
        barginIngLlClick.setOnClickListener(null);
        barginIngLlClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        ivShareClick.setOnClickListener(null);
        ivShareClick = null;
        transBtnWeChatClick.setOnClickListener(null);
        transBtnWeChatClick = null;
        transBtnFriendCircleClick.setOnClickListener(null);
        transBtnFriendCircleClick = null;
        transSavePhotoLogoClick.setOnClickListener(null);
        transSavePhotoLogoClick = null;
        editContentLlClick.setOnClickListener(null);
        editContentLlClick = null;
        tipLlClick.setOnClickListener(null);
        tipLlClick = null;
        whiteBackClick.setOnClickListener(null);
        whiteBackClick = null;

        // Cleared last, so a second unbind call stops at the check above instead of dereferencing
        // the listener fields that are already null.
        this.target = null;
    }
}
