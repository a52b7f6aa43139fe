/*
 * Binds CommentFragment's more-comments button, comment list and count label, and sends clicks on
 * the button to onViewClicked. unbind clears the fields and the listener once and throws if called
 * again.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  private View view2131296506;

  public CommentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The btn_more_comment id fills the field named mreComment. The description strings use that
    // field name, so a missing or mistyped view is reported as mreComment.
    view = Utils.findRequiredView(source, R.id.btn_more_comment, "field 'mreComment' and method 'onViewClicked'");
    target.mreComment = Utils.castView(view, R.id.btn_more_comment, "field 'mreComment'", TextView.class);
    // Kept only so unbind can remove the listener.
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the count label are plain fields with no click handling.
    target.rv_commet_list = Utils.findRequiredViewAsType(source, R.id.rv_commet_list, "field 'rv_commet_list'", RecyclerView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mreComment = null;
    target.rv_commet_list = null;
    target.tv_comment_count = null;

    // The listener is removed before the reference is dropped, because it holds the fragment.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    this.target = null;
  }
}
