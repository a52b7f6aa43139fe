/*
 * Connects SearchProductActivity to its inflated layout. The constructor looks up five required
 * views by id and assigns them to the activity's fields, then sends clicks on the back,
 * clean-history and search views to onViewClicked through debouncing listeners. The clicked views
 * are kept in fields so unbind can detach their listeners. unbind clears every field it set and
 * the target, and calling it a second time throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductActivity_ViewBinding<T extends SearchProductActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that has a click listener, kept only so unbind can remove the
   * listener again.
   */
  private View view2131296938;

  private View view2131296486;

  private View view2131296980;

  public SearchProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the requested type, so layout and fields must stay in step.
    target.rv_result_list = Utils.findRequiredViewAsType(source, R.id.rv_result_list, "field 'rv_result_list'", RecyclerView.class);
    target.et_search_text = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'et_search_text'", EditText.class);
    target.cbEmpty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cbEmpty'", CheckBox.class);
    target.rl_history_layout = Utils.findRequiredViewAsType(source, R.id.rl_history_layout, "field 'rl_history_layout'", RelativeLayout.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    // The debouncing listener ignores a click that comes right after another, which guards against
    // double taps repeating a search or a deletion.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean_history, "method 'onViewClicked'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296980 = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_result_list = null;
    target.et_search_text = null;
    target.cbEmpty = null;
    target.rl_history_layout = null;
    target.smRefresh = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;

    this.target = null;
  }
}
