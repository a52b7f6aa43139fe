/*
 * Connects NoticeDetailActivity's three TextView fields and its back button to views in the
 * inflated layout. unbind() later clears them.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  /**
   * findRequired* calls throw if an id is missing from the layout or has the wrong type. The
   * string names the field or method in that error.
   */
  public NoticeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNoticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
    target.mNoticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'mNoticeTime'", TextView.class);
    target.mNoticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'mNoticeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked(), so
    // finish() is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeTitle = null;
    target.mNoticeTime = null;
    target.mNoticeContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
