/*
 * Wires a RecommendActivity's view fields and click handling to the views found under a given root
 * view, and later undoes that wiring. The constructor looks up each required view by id and casts
 * it into the target's field. For the three clickable views it installs a debouncing listener that
 * forwards to the target's onViewClicked, and keeps each of those views in its own field so unbind
 * can detach it. unbind must run at most once after construction: it nulls the target's fields,
 * removes the listeners and clears target, so a second call throws.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Holds the copy-link view only so unbind can remove its click listener; the two fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131296673;

  private View view2131296864;

  private View view2131296369;

  public RecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is absent under source or the view has
    // another type, so a mismatch with the layout is reported here and not later as a null field.
    target.left_recycler_view = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'left_recycler_view'", RecyclerView.class);
    // This view is both stored in a field and made clickable, so it is found once as a plain View
    // and then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.copy_share_url, "field 'copy_share_url' and method 'onViewClicked'");
    target.copy_share_url = Utils.castView(view, R.id.copy_share_url, "field 'copy_share_url'", TextView.class);
    view2131296673 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.link_url = Utils.findRequiredViewAsType(source, R.id.link_url, "field 'link_url'", TextView.class);
    target.alread_have_user_name_tv = Utils.findRequiredViewAsType(source, R.id.alread_have_user_name_tv, "field 'alread_have_user_name_tv'", TextView.class);
    target.alread_have_ll = Utils.findRequiredViewAsType(source, R.id.alread_have_ll, "field 'alread_have_ll'", LinearLayout.class);
    target.input_ll = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'input_ll'", LinearLayout.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guanlian_tv, "field 'guanlian_tv' and method 'onViewClicked'");
    target.guanlian_tv = Utils.castView(view, R.id.guanlian_tv, "field 'guanlian_tv'", TextView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invite_num_tv = Utils.findRequiredViewAsType(source, R.id.invite_num_tv, "field 'invite_num_tv'", TextView.class);
    // The back button only gets a click handler; no target field receives it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296369 = view;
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
    // Rejects a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.left_recycler_view = null;
    target.copy_share_url = null;
    target.link_url = null;
    target.alread_have_user_name_tv = null;
    target.alread_have_ll = null;
    target.input_ll = null;
    target.phone_et = null;
    target.guanlian_tv = null;
    target.invite_num_tv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;

    // Clearing target last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
