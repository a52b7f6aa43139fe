/*
 * Connects JoinBarginActivity's view fields and click handler to a laid-out view tree in the
 * ButterKnife style. The constructor looks up each id under source, checks its type and assigns it
 * to the matching activity field. ButterKnife's Utils throws if an id is missing or has the wrong
 * type, and its message names the field. invite_tv and iv_back get listeners that forward to
 * onViewClicked. These two views are also kept in fields so that unbind can detach the listeners.
 * unbind clears every field and may run only once; a second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.utils.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinBarginActivity_ViewBinding<T extends JoinBarginActivity> implements Unbinder {
  protected T target;

  private View view2131296922;

  private View view2131296938;

  public JoinBarginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.bargin_rv = Utils.findRequiredViewAsType(source, R.id.bargin_rv, "field 'bargin_rv'", NoScrollListView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.bargin_tip_tv = Utils.findRequiredViewAsType(source, R.id.bargin_tip_tv, "field 'bargin_tip_tv'", TextView.class);
    target.product_iv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'product_iv'", ImageView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.bagin_now_price_tv = Utils.findRequiredViewAsType(source, R.id.bagin_now_price_tv, "field 'bagin_now_price_tv'", TextView.class);
    // invite_tv is looked up once as a plain View for its listener and then cast for the field, so
    // the field and the click share one view.
    view2131296922 = Utils.findRequiredView(source, R.id.invite_tv, "field 'invite_tv' and method 'onViewClicked'");
    target.invite_tv = Utils.castView(view2131296922, R.id.invite_tv, "field 'invite_tv'", TextView.class);
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not send two
    // bargain requests.
    view2131296922.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bargin_send_user_iv = Utils.findRequiredViewAsType(source, R.id.bargin_send_user_iv, "field 'bargin_send_user_iv'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.not_bargin_ll = Utils.findRequiredViewAsType(source, R.id.not_bargin_ll, "field 'not_bargin_ll'", LinearLayout.class);
    target.bargin_success_ll = Utils.findRequiredViewAsType(source, R.id.bargin_success_ll, "field 'bargin_success_ll'", LinearLayout.class);
    target.bargin_succss_cut_money_tv = Utils.findRequiredViewAsType(source, R.id.bargin_succss_cut_money_tv, "field 'bargin_succss_cut_money_tv'", TextView.class);
    // iv_back has no activity field. It is bound only so that its clicks reach onViewClicked.
    view2131296938 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bargin_rv = null;
    target.srf_Layout = null;
    target.bargin_tip_tv = null;
    target.product_iv = null;
    target.product_name_tv = null;
    target.bagin_now_price_tv = null;
    target.invite_tv = null;
    target.bargin_send_user_iv = null;
    target.nickname_tv = null;
    target.not_bargin_ll = null;
    target.bargin_success_ll = null;
    target.bargin_succss_cut_money_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity after unbind.
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
