/*
 * Binds MineInfosActivity to its layout. The constructor finds each required view by id in source,
 * checks its type and stores it in the target's fields. Six views get click listeners that call
 * onViewClicked: iv_head_image, iv_back, tv_save, ll_name_layout, ll_sign_layout and
 * ll_address_layout. These are also kept here so that unbind can detach them. unbind nulls every
 * bound field and listener, and a second call throws.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfosActivity_ViewBinding<T extends MineInfosActivity> implements Unbinder {
  protected T target;

  private View ivHeadImageView;

  private View ivBackView;

  private View tvSaveView;

  private View llNameLayoutView;

  private View llSignLayoutView;

  private View llAddressLayoutView;

  /**
   * Any id missing from source, or any view of the wrong type, makes the lookup throw. The layout
   * must therefore contain all ten field ids and six click ids with matching types.
   */
  public MineInfosActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // iv_head_image is both a field and a click target, so a single lookup is cast into the field
    // and also given the listener that opens the gallery.
    view = Utils.findRequiredView(source, R.id.iv_head_image, "field 'iv_head_image' and method 'onViewClicked'");
    target.iv_head_image = Utils.castView(view, R.id.iv_head_image, "field 'iv_head_image'", CircleImageView.class);
    ivHeadImageView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, which
    // keeps a double tap from opening the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_home_layout = Utils.findRequiredViewAsType(source, R.id.ll_home_layout, "field 'll_home_layout'", LinearLayout.class);
    target.ll_edit_name_layout = Utils.findRequiredViewAsType(source, R.id.ll_edit_name_layout, "field 'll_edit_name_layout'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign_detail = Utils.findRequiredViewAsType(source, R.id.tv_sign_detail, "field 'tv_sign_detail'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_sign_detail = Utils.findRequiredViewAsType(source, R.id.et_sign_detail, "field 'et_sign_detail'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv_sign_detail_count = Utils.findRequiredViewAsType(source, R.id.tv_sign_detail_count, "field 'tv_sign_detail_count'", TextView.class);
    // The back, save and three row views have click bindings but no fields. They are kept only in
    // these private references so that unbind can clear them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A save tap reaches onViewClicked, which decides between a server save and a local copy based
    // on which panel is visible.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name_layout, "method 'onViewClicked'");
    llNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_layout, "method 'onViewClicked'");
    llSignLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_layout, "method 'onViewClicked'");
    llAddressLayoutView = view;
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
    // Clearing target first marks the binding as released, so a repeated unbind fails here before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_image = null;
    target.ll_home_layout = null;
    target.ll_edit_name_layout = null;
    target.tv_name = null;
    target.tv_sign_detail = null;
    target.tv_address = null;
    target.et_name = null;
    target.et_sign_detail = null;
    target.tvPhone = null;
    target.tv_sign_detail_count = null;

    // Removing the listeners drops each view's reference to the anonymous classes that hold
    // target.
    ivHeadImageView.setOnClickListener(null);
    ivHeadImageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llNameLayoutView.setOnClickListener(null);
    llNameLayoutView = null;
    llSignLayoutView.setOnClickListener(null);
    llSignLayoutView = null;
    llAddressLayoutView.setOnClickListener(null);
    llAddressLayoutView = null;
  }
}
