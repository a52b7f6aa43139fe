/*
 * Binds CommentActivity's views to its layout through Butter Knife. The constructor stores every
 * required view in the target's fields and sends clicks on the submit button and the back button
 * to target.onViewClicked, which tells them apart by id. unbind nulls each field, detaches both
 * click listeners and clears target, so it works once only.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.MyScrollView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button so that unbind can detach its listener.
   */
  private View view2131296531;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131296938;

  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all of these ids.
    target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvRoodId = Utils.findRequiredViewAsType(source, R.id.tv_rood_id, "field 'tvRoodId'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rationgbar = Utils.findRequiredViewAsType(source, R.id.rationgbar, "field 'rationgbar'", SimpleRatingBar.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.tvEtNum = Utils.findRequiredViewAsType(source, R.id.tv_etNum, "field 'tvEtNum'", TextView.class);
    // The submit view is looked up once as a plain View and then cast, because it serves both as
    // the btnSubmit field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296531 = view;
    // Debouncing drops rapid repeat taps, which keeps a double tap from sending the review twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // Back has no field and is kept only in view2131296938 for its click wiring.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_images = null;
    target.ivProductImage = null;
    target.tvProductTitle = null;
    target.tvRoodId = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.rationgbar = null;
    target.edComment = null;
    target.tvEtNum = null;
    target.btnSubmit = null;
    target.scrollView = null;

    // Detaches both listeners so the buttons no longer call into the closed activity.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
