/*
 * ButterKnife binding for MyIntegralActivity. The constructor finds each view by id in source and
 * casts it into the activity's fields. It also attaches debouncing click listeners that all
 * forward to onViewClicked. The seven clickable views are kept in private fields so unbind can
 * detach their listeners. unbind nulls the activity's view fields and the stored views, and a
 * second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class MyIntegralActivity_ViewBinding<T extends MyIntegralActivity> implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, and the repeat-call check tests exactly
   * that.
   */
  protected T target;

  /**
   * The clickable views are stored only so unbind can remove their listeners later.
   */
  private View btnSignHintView;

  private View wantoShareLlView;

  private View ivBackView;

  private View ruleExpView;

  private View tvDetailView;

  private View btnExchangeRecordsView;

  private View customerIvView;

  public MyIntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the layout or the view has a different type.
    target.rv_dot_list = Utils.findRequiredViewAsType(source, R.id.rv_dot_list, "field 'rv_dot_list'", RecyclerView.class);
    target.rv_task_list = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rv_task_list'", RecyclerView.class);
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerView.class);
    // For views that are both fields and click targets, the view is found once, cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_hint, "field 'btnSignHint' and method 'onViewClicked'");
    target.btnSignHint = Utils.castView(view, R.id.btn_sign_hint, "field 'btnSignHint'", Button.class);
    btnSignHintView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not, for
    // example, run sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totailPoints = Utils.findRequiredViewAsType(source, R.id.gctv_points, "field 'totailPoints'", TextView.class);
    target.tvTaskHint = Utils.findRequiredViewAsType(source, R.id.tv_task_hint, "field 'tvTaskHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wanto_share_ll, "field 'wanto_share_ll' and method 'onViewClicked'");
    target.wanto_share_ll = Utils.castView(view, R.id.wanto_share_ll, "field 'wanto_share_ll'", RelativeLayout.class);
    wantoShareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks are not stored in the activity, only in this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleExp, "method 'onViewClicked'");
    ruleExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange_records, "method 'onViewClicked'");
    btnExchangeRecordsView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the stored views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the activity's view fields so the views are not held after unbinding. Presenter calls
    // to the getters return null from this point on.
    target.rv_dot_list = null;
    target.rv_task_list = null;
    target.rv_goods_list = null;
    target.btnSignHint = null;
    target.totailPoints = null;
    target.tvTaskHint = null;
    target.wanto_share_ll = null;

    // Detaching each listener stops the views from referencing this binding and, through it, the
    // activity.
    btnSignHintView.setOnClickListener(null);
    btnSignHintView = null;
    wantoShareLlView.setOnClickListener(null);
    wantoShareLlView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ruleExpView.setOnClickListener(null);
    ruleExpView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    btnExchangeRecordsView.setOnClickListener(null);
    btnExchangeRecordsView = null;
    customerIvView.setOnClickListener(null);
    customerIvView = null;

    this.target = null;
  }
}
