/*
 * Binds and releases the eight view fields of RecommendFragment that carry @BindView. The
 * constructor looks up each view by id in source and assigns it to the target's field. unbind
 * nulls every one of those fields, then drops the target reference, so the fragment keeps no views
 * after unbinding.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  public RecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the error names the field given in the description string.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_product_classify_list = Utils.findRequiredViewAsType(source, R.id.rv_product_classify_list, "field 'rv_product_classify_list'", RecyclerView.class);
    target.rv_lives_list = Utils.findRequiredViewAsType(source, R.id.rv_lives_list, "field 'rv_lives_list'", RecyclerView.class);
    target.rv_products_list = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'rv_products_list'", RecyclerView.class);
    target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
    target.more_liver_ll = Utils.findRequiredViewAsType(source, R.id.more_liver_ll, "field 'more_liver_ll'", LinearLayout.class);
    target.rl_customer_layout = Utils.findRequiredViewAsType(source, R.id.rl_customer_layout, "field 'rl_customer_layout'", RelativeLayout.class);
    target.more_product_ll = Utils.findRequiredViewAsType(source, R.id.more_product_ll, "field 'more_product_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.rv_product_classify_list = null;
    target.rv_lives_list = null;
    target.rv_products_list = null;
    target.srf_Layout = null;
    target.more_liver_ll = null;
    target.rl_customer_layout = null;
    target.more_product_ll = null;

    // Dropping the reference is also what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
