/*
 * Links RoomResultActivity's three count labels to the layout by id and forwards taps on btn_sure
 * to onViewClicked. unbind undoes both, and after that the binding can't be reused.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class RoomResultActivity_ViewBinding<T extends RoomResultActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener from btn_sure.
   */
  private View view2131296532;

  public RoomResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
    // The description string is what the lookup failure reports if btn_sure is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131296532 = view;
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
    // Throws on a repeated unbind, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_look_num = null;
    target.tv_like_num = null;
    target.tv_play_time = null;

    view2131296532.setOnClickListener(null);
    view2131296532 = null;

    this.target = null;
  }
}
