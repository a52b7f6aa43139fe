/*
 * Connects VipRuleActivity's fields to its layout for ButterKnife. The constructor fills the seven
 * level labels and the detail label from the source view, and sends back-icon clicks to
 * target.onViewClicked. unbind clears all eight fields and the listener, after which the activity
 * must not touch those labels.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class VipRuleActivity_ViewBinding<T extends VipRuleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon view so unbind can remove its click listener.
   */
  private View view2131296938;

  public VipRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, so layout changes
    // fail at bind time rather than on first use.
    target.mTvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'mTvLevel1'", TextView.class);
    target.mTvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'mTvLevel2'", TextView.class);
    target.mTvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'mTvLevel3'", TextView.class);
    target.mTvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'mTvLevel4'", TextView.class);
    target.mTvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level5, "field 'mTvLevel5'", TextView.class);
    target.mTvLevel6 = Utils.findRequiredViewAsType(source, R.id.tv_level6, "field 'mTvLevel6'", TextView.class);
    target.mTvLevel7 = Utils.findRequiredViewAsType(source, R.id.tv_level7, "field 'mTvLevel7'", TextView.class);
    target.mTvLevelDetail = Utils.findRequiredViewAsType(source, R.id.tv_level_detail, "field 'mTvLevelDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    // The debouncing listener lets a burst of quick taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLevel1 = null;
    target.mTvLevel2 = null;
    target.mTvLevel3 = null;
    target.mTvLevel4 = null;
    target.mTvLevel5 = null;
    target.mTvLevel6 = null;
    target.mTvLevel7 = null;
    target.mTvLevelDetail = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
