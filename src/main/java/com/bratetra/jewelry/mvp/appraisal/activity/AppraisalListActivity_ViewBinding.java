/*
 * Binds AppraisalListActivity's annotated fields and click handlers to views in a layout, and
 * undoes that binding. The constructor finds each view by id in source, casts it into the
 * activity's field, and wires all ten clickable views to onViewClicked. unbind clears those fields
 * and listeners. It may run only once per binding, because a second call throws.
 */
package com.bratetra.jewelry.mvp.appraisal.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class AppraisalListActivity_ViewBinding<T extends AppraisalListActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners, even for views that
   * have no activity field.
   */
  private View reportLlView;

  private View saveReportTvView;

  private View reportInviteTvView;

  private View shareLlView;

  private View ruleLlView;

  private View ivBackView;

  private View customerIvView;

  private View transBtnWeChatView;

  private View transBtnFriendCircleView;

  private View topRegularLlView;

  /**
   * Performs all lookups at once. findRequiredView and findRequiredViewAsType throw when an id is
   * missing from source or the view has the wrong type, so the layout must contain every one of
   * these ids.
   */
  public AppraisalListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.no_content_ll = Utils.findRequiredViewAsType(source, R.id.no_content_ll, "field 'no_content_ll'", LinearLayout.class);
    target.bargin_rv = Utils.findRequiredViewAsType(source, R.id.bargin_rv, "field 'bargin_rv'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    // report_ll serves as both a field and a click source, so it is looked up once, cast into the
    // field, and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.report_ll, "field 'report_ll' and method 'onViewClicked'");
    target.report_ll = Utils.castView(view, R.id.report_ll, "field 'report_ll'", LinearLayout.class);
    reportLlView = view;
    // A debouncing listener ignores extra clicks that arrive before the current one finishes, then
    // forwards the view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.report_product_iv = Utils.findRequiredViewAsType(source, R.id.report_product_iv, "field 'report_product_iv'", ImageView.class);
    target.report_avatar_iv = Utils.findRequiredViewAsType(source, R.id.report_avatar_iv, "field 'report_avatar_iv'", ImageView.class);
    target.report_expre_tv = Utils.findRequiredViewAsType(source, R.id.report_expre_tv, "field 'report_expre_tv'", TextView.class);
    target.report_content_tv = Utils.findRequiredViewAsType(source, R.id.report_content_tv, "field 'report_content_tv'", TextView.class);
    target.report_erwe_iv = Utils.findRequiredViewAsType(source, R.id.report_erwe_iv, "field 'report_erwe_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save_report_tv, "field 'save_report_tv' and method 'onViewClicked'");
    target.save_report_tv = Utils.castView(view, R.id.save_report_tv, "field 'save_report_tv'", TextView.class);
    saveReportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_invite_tv, "field 'report_invite_tv' and method 'onViewClicked'");
    target.report_invite_tv = Utils.castView(view, R.id.report_invite_tv, "field 'report_invite_tv'", TextView.class);
    reportInviteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.report_haibao_fl = Utils.findRequiredViewAsType(source, R.id.report_haibao_fl, "field 'report_haibao_fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onViewClicked'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", RelativeLayout.class);
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.report_type_iv = Utils.findRequiredViewAsType(source, R.id.report_type_iv, "field 'report_type_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rule_ll, "field 'rule_ll' and method 'onViewClicked'");
    target.rule_ll = Utils.castView(view, R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
    ruleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialog_regular_tv = Utils.findRequiredViewAsType(source, R.id.dialog_regular_tv, "field 'dialog_regular_tv'", TextView.class);
    target.jianding_report_tip_tv = Utils.findRequiredViewAsType(source, R.id.jianding_report_tip_tv, "field 'jianding_report_tip_tv'", TextView.class);
    // The back button, customer icon, two share buttons and rules header are only click sources;
    // the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
    customerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_btn_we_chat, "method 'onViewClicked'");
    transBtnWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_btn_friend_circle, "method 'onViewClicked'");
    transBtnFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_regular_ll, "method 'onViewClicked'");
    topRegularLlView = view;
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
    // Refuses a second unbind, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field bound in the constructor, so the activity holds no views after unbinding.
    target.no_content_ll = null;
    target.bargin_rv = null;
    target.srf_Layout = null;
    target.report_ll = null;
    target.report_product_iv = null;
    target.report_avatar_iv = null;
    target.report_expre_tv = null;
    target.report_content_tv = null;
    target.report_erwe_iv = null;
    target.save_report_tv = null;
    target.report_invite_tv = null;
    target.report_haibao_fl = null;
    target.share_ll = null;
    target.report_type_iv = null;
    target.rule_ll = null;
    target.dialog_regular_tv = null;
    target.jianding_report_tip_tv = null;

    // Removes each stored listener so the views no longer call into the activity, then drops the
    // reference.
    reportLlView.setOnClickListener(null);
    reportLlView = null;
    saveReportTvView.setOnClickListener(null);
    saveReportTvView = null;
    reportInviteTvView.setOnClickListener(null);
    reportInviteTvView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    ruleLlView.setOnClickListener(null);
    ruleLlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    customerIvView.setOnClickListener(null);
    customerIvView = null;
    transBtnWeChatView.setOnClickListener(null);
    transBtnWeChatView = null;
    transBtnFriendCircleView.setOnClickListener(null);
    transBtnFriendCircleView = null;
    topRegularLlView.setOnClickListener(null);
    topRegularLlView = null;

    // Clearing target marks this binding as used up.
    this.target = null;
  }
}
