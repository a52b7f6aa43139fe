/*
 * Connects a NewRecommendFragment to its inflated layout. The constructor finds each required view
 * under source by resource id, stores it in the fragment's field with the expected type, and
 * attaches debounced click listeners to three views, all of which forward to the fragment's
 * onMessageViewClicked. Those three views are also kept in this binding's own fields so that
 * unbind can detach their listeners later. unbind reverses the work by nulling every field it set,
 * clearing the listeners and dropping the target, and it can succeed only once per binding.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ResizableImageView;
import com.bratetra.jewelry.widget.ResizableImageView2;
import com.bratetra.jewelry.widget.ResizableImageView3;
import com.bratetra.jewelry.widget.ResizableImageView4;
import com.bratetra.jewelry.widget.ResizableImageView5;
import com.bratetra.jewelry.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of the fragment use this binding, because the binding touches
 * only the fields and click method that the subclass inherits.
 */
public class NewRecommendFragment_ViewBinding<T extends NewRecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Holds jianzhen_ll, which is both a target field and a click source, so unbind can still remove
   * its listener after it has nulled the target's field.
   */
  private View jianzhenLlView;

  /**
   * Kept only for unbind, because rl_message_layout is not stored on the target and this is the
   * binding's only reference to it.
   */
  private View rlMessageLayoutView;

  private View brandLlView;

  public NewRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, and reassigned before every listener is
    // attached.
    View view;
    // Each lookup throws if the id is not found under source or the view cannot be cast to the
    // given class, and the quoted text names the field in the message, so a layout change fails
    // here instead of leaving a null field.
    target.rv_good_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_good_classify_list, "field 'rv_good_classify_list'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_product_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_product_classify_list, "field 'rv_product_classify_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.rl_customer_layout = Utils.findRequiredViewAsType(source, R.id.rl_customer_layout, "field 'rl_customer_layout'", RelativeLayout.class);
    target.customer_iv = Utils.findRequiredViewAsType(source, R.id.customer_iv, "field 'customer_iv'", ImageView.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    // The field name differs from the id here: loadingIndicatorView is filled from R.id.avi.
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.good_list = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'good_list'", RecyclerView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.classify_rl = Utils.findRequiredViewAsType(source, R.id.classify_rl, "field 'classify_rl'", LinearLayout.class);
    // jianzhen_ll needs both a field and a listener, so it is found untyped first and then cast to
    // ImageView for the field, while the untyped view takes the listener.
    view = Utils.findRequiredView(source, R.id.jianzhen_ll, "field 'jianzhen_ll' and method 'onMessageViewClicked'");
    target.jianzhen_ll = Utils.castView(view, R.id.jianzhen_ll, "field 'jianzhen_ll'", ImageView.class);
    jianzhenLlView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onMessageViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so that method must tell
        // jianzhen_ll, rl_message_layout and brand_ll apart itself.
        target.onMessageViewClicked(p0);
      }
    });
    target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", StickyScrollView.class);
    target.ad1_riv = Utils.findRequiredViewAsType(source, R.id.ad1_riv, "field 'ad1_riv'", ResizableImageView.class);
    target.ad2_riv = Utils.findRequiredViewAsType(source, R.id.ad2_riv, "field 'ad2_riv'", ResizableImageView2.class);
    target.ad3_riv = Utils.findRequiredViewAsType(source, R.id.ad3_riv, "field 'ad3_riv'", ResizableImageView3.class);
    // ad3_riv and ad4_riv share ResizableImageView3, while the other ad slots each use their own
    // class, so the target's field types must match these classes.
    target.ad4_riv = Utils.findRequiredViewAsType(source, R.id.ad4_riv, "field 'ad4_riv'", ResizableImageView3.class);
    target.ad5_riv = Utils.findRequiredViewAsType(source, R.id.ad5_riv, "field 'ad5_riv'", ResizableImageView4.class);
    target.ad6_riv = Utils.findRequiredViewAsType(source, R.id.ad6_riv, "field 'ad6_riv'", ResizableImageView5.class);
    // This view is only a click source, and no target field receives it.
    view = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onMessageViewClicked'");
    rlMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_ll, "method 'onMessageViewClicked'");
    brandLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of nulling fields on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_good_classify_list = null;
    target.banner = null;
    target.rv_product_classify_list = null;
    target.srf_Layout = null;
    target.rl_customer_layout = null;
    target.customer_iv = null;
    target.share_iv = null;
    target.loadingIndicatorView = null;
    target.good_list = null;
    target.search_ll = null;
    target.classify_rl = null;
    target.jianzhen_ll = null;
    target.v_spot = null;
    target.nsv = null;
    target.ad1_riv = null;
    target.ad2_riv = null;
    target.ad3_riv = null;
    target.ad4_riv = null;
    target.ad5_riv = null;
    target.ad6_riv = null;

    // Removing the listeners stops the retained views from calling back into a fragment whose
    // bindings are gone.
    jianzhenLlView.setOnClickListener(null);
    jianzhenLlView = null;
    rlMessageLayoutView.setOnClickListener(null);
    rlMessageLayoutView = null;
    brandLlView.setOnClickListener(null);
    brandLlView = null;

    // Clearing target last is what makes the guard above reject any later call.
    this.target = null;
  }
}
