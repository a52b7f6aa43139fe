/*
 * Binds the views of an AllLiveFragment layout to its fields and sends clicks on ten views to the
 * fragment's one onViewClicked method. unbind undoes all of it. The constructor looks up each view
 * by resource id under the given source view. Butter Knife's Utils.findRequiredView throws when an
 * id is missing, and castView throws when the type does not match, so a layout change fails at
 * bind time rather than later. Each clickable view is also kept in a private field so that unbind
 * can detach its listener.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class AllLiveFragment_ViewBinding<T extends AllLiveFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null at the end of unbind, and that null is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * This field and the nine like it below hold clickable views only so that unbind can clear their
   * listeners. Nothing else in this class reads them.
   */
  private View view2131296593;

  private View view2131298147;

  private View view2131297253;

  private View view2131296808;

  private View view2131296879;

  private View view2131298154;

  private View view2131296698;

  private View view2131297642;

  private View view2131297162;

  private View view2131297673;

  /**
   * target is final because every anonymous click listener captures it. source is the root view
   * that every id is searched under.
   */
  public AllLiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views with a field but no click handler are found and cast in one step.
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.chengpin_tv = Utils.findRequiredViewAsType(source, R.id.chengpin_tv, "field 'chengpin_tv'", TextView.class);
    target.yuanshi_tv = Utils.findRequiredViewAsType(source, R.id.yuanshi_tv, "field 'yuanshi_tv'", TextView.class);
    target.other_tv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
    target.follow_tv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'follow_tv'", TextView.class);
    target.hot_live_tv = Utils.findRequiredViewAsType(source, R.id.hot_live_tv, "field 'hot_live_tv'", TextView.class);
    // The lookup and the cast are split here because the same view is needed twice: typed for the
    // field, and untyped as the click source. The description string names both the field and the
    // method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.chengpin_ll, "field 'chengpin_ll' and method 'onViewClicked'");
    target.chengpin_ll = Utils.castView(view, R.id.chengpin_ll, "field 'chengpin_ll'", LinearLayout.class);
    view2131296593 = view;
    // DebouncingOnClickListener ignores further clicks, from this or any other debounced view,
    // until the main thread runs its posted reset. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the handler has to tell
        // the sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuanshi_ll, "field 'yuanshi_ll' and method 'onViewClicked'");
    target.yuanshi_ll = Utils.castView(view, R.id.yuanshi_ll, "field 'yuanshi_ll'", LinearLayout.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_ll, "field 'other_ll' and method 'onViewClicked'");
    target.other_ll = Utils.castView(view, R.id.other_ll, "field 'other_ll'", LinearLayout.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_ll, "field 'follow_ll' and method 'onViewClicked'");
    target.follow_ll = Utils.castView(view, R.id.follow_ll, "field 'follow_ll'", LinearLayout.class);
    view2131296808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_live_ll, "field 'hot_live_ll' and method 'onViewClicked'");
    target.hot_live_ll = Utils.castView(view, R.id.hot_live_ll, "field 'hot_live_ll'", LinearLayout.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are assigned the untyped View result directly, with no castView check.
    target.chengpin_v = Utils.findRequiredView(source, R.id.chengpin_v, "field 'chengpin_v'");
    target.follow_v = Utils.findRequiredView(source, R.id.follow_v, "field 'follow_v'");
    target.yuanshi_v = Utils.findRequiredView(source, R.id.yuanshi_v, "field 'yuanshi_v'");
    target.other_v = Utils.findRequiredView(source, R.id.other_v, "field 'other_v'");
    target.hot_live_v = Utils.findRequiredView(source, R.id.hot_live_v, "field 'hot_live_v'");
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhilian_ll, "field 'zhilian_ll' and method 'onViewClicked'");
    target.zhilian_ll = Utils.castView(view, R.id.zhilian_ll, "field 'zhilian_ll'", LinearLayout.class);
    view2131298154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhilian_tv = Utils.findRequiredViewAsType(source, R.id.zhilian_tv, "field 'zhilian_tv'", TextView.class);
    target.zhilian_v = Utils.findRequiredView(source, R.id.zhilian_v, "field 'zhilian_v'");
    view = Utils.findRequiredView(source, R.id.customer_iv, "field 'customer_iv' and method 'onViewClicked'");
    target.customer_iv = Utils.castView(view, R.id.customer_iv, "field 'customer_iv'", ImageView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_tv, message_tv and share_iv are bound only for clicks. The fragment gets no field for
    // them, so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tv, "method 'onViewClicked'");
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and checked so that a second call fails fast instead of
    // touching cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to this view hierarchy, so the views can
    // be collected while the fragment object stays alive.
    target.vp_pager = null;
    target.chengpin_tv = null;
    target.yuanshi_tv = null;
    target.other_tv = null;
    target.follow_tv = null;
    target.hot_live_tv = null;
    target.chengpin_ll = null;
    target.yuanshi_ll = null;
    target.other_ll = null;
    target.follow_ll = null;
    target.hot_live_ll = null;
    target.chengpin_v = null;
    target.follow_v = null;
    target.yuanshi_v = null;
    target.other_v = null;
    target.hot_live_v = null;
    target.view_flipper = null;
    target.v_spot = null;
    target.zhilian_ll = null;
    target.zhilian_tv = null;
    target.zhilian_v = null;
    target.customer_iv = null;

    // Listeners are detached before each reference is dropped. Every listener holds target, so a
    // listener left in place would keep the fragment reachable from its view.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131298154.setOnClickListener(null);
    view2131298154 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    this.target = null;
  }
}
