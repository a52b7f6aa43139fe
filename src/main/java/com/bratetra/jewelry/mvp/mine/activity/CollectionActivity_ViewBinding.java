/*
 * Binds CollectionActivity's views to a layout through Butter Knife. The constructor stores three
 * required views (list, empty-state checkbox and refresh layout) in the target's fields and sends
 * back-button clicks to target.onViewClicked. unbind undoes both steps and can run only once per
 * binding.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so that unbind can detach its click listener.
   */
  private View view2131296938;

  public CollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type, so layout and fields must stay in step.
    target.srvList = Utils.findRequiredViewAsType(source, R.id.srv_list, "field 'srvList'", SwipeRecyclerView.class);
    target.cbEmpty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cbEmpty'", CheckBox.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on back calls onViewClicked
    // only once.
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
    // target is cleared at the end of unbind, so a second call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srvList = null;
    target.cbEmpty = null;
    target.smRefresh = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
