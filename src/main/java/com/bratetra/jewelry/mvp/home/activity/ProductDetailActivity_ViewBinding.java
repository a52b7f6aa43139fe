/*
 * Connects a ProductDetailActivity to its inflated layout. The constructor finds every required
 * view under source, casts it to the declared class and stores it in the matching activity field.
 * It also attaches debounced click listeners that all forward to target.onViewClicked. The
 * thirteen clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind nulls every view field on the activity, clears those listeners and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.MyScrollView;
import com.bratetra.jewelry.widget.ResizableImageView3;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind reads a null here as a
   * repeated call.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view found in the constructor, kept so unbind can
   * remove its listener. Six of them (cb_collect, collet_ll, tansfer_share, transfer_ll,
   * editTransferLayout, transferLayout) also back activity fields. The other seven (iv_back,
   * iv_share, btn_kefu_im, trans_btn_we_chat, trans_btn_friend_circle, trans_save_photo_logo,
   * edit_content_ll) are reachable only from here.
   */
  private View view2131296565;

  private View view2131296623;

  private View view2131297764;

  private View view2131297822;

  private View view2131296753;

  private View view2131297821;

  private View view2131296938;

  private View view2131296983;

  private View view2131296498;

  private View view2131297816;

  private View view2131297815;

  private View view2131297820;

  private View view2131296755;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has the
   * wrong class, and the quoted string names the field or method in that error. A layout missing
   * any of these ids therefore fails during binding rather than later with a null field.
   */
  public ProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Holder reused for each clickable view between lookup, cast and listener registration.
    View view;
    target.stl_title_layout = Utils.findRequiredViewAsType(source, R.id.stl_title_layout, "field 'stl_title_layout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rl_product_detail_layout = Utils.findRequiredViewAsType(source, R.id.rl_product_detail_layout, "field 'rl_product_detail_layout'", RelativeLayout.class);
    target.rv_images_or_video = Utils.findRequiredViewAsType(source, R.id.rv_images_or_video, "field 'rv_images_or_video'", RecyclerView.class);
    target.rv_similar_list = Utils.findRequiredViewAsType(source, R.id.rv_similar_list, "field 'rv_similar_list'", RecyclerView.class);
    // The activity field scrollView comes from id custom_scrollView and must be a MyScrollView, or
    // the cast check throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.custom_scrollView, "field 'scrollView'", MyScrollView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'goodsTitle'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'goodsPrice'", TextView.class);
    target.tv_goodId_info = Utils.findRequiredViewAsType(source, R.id.tv_goodId_info, "field 'tv_goodId_info'", TextView.class);
    target.saleState = Utils.findRequiredViewAsType(source, R.id.btn_sale, "field 'saleState'", Button.class);
    // A view that has both a field and a click handler is found once as a plain View and then
    // cast. The same instance ends up in the activity field, in the private holder and as the
    // listener's owner.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    view2131296565 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable from the previous
    // click has run on the main thread, so a burst of taps reaches onViewClicked once. The clicked
    // view is passed through so onViewClicked can tell the thirteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it reaches
        // the activity regardless of that field; unbind detaches the listener itself for this
        // reason.
        target.onViewClicked(p0);
      }
    });
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.rl_list_layout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'rl_list_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collet_ll, "field 'collet_ll' and method 'onViewClicked'");
    target.collet_ll = Utils.castView(view, R.id.collet_ll, "field 'collet_ll'", LinearLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collet_normal_iv = Utils.findRequiredViewAsType(source, R.id.collet_normal_iv, "field 'collet_normal_iv'", ImageView.class);
    target.collet_press_iv = Utils.findRequiredViewAsType(source, R.id.collet_press_iv, "field 'collet_press_iv'", ImageView.class);
    target.collet_tv = Utils.findRequiredViewAsType(source, R.id.collet_tv, "field 'collet_tv'", TextView.class);
    target.want_to_sale_price_et = Utils.findRequiredViewAsType(source, R.id.want_to_sale_price_et, "field 'want_to_sale_price_et'", EditText.class);
    // Bound as TextView, which also accepts an EditText in the layout, while want_to_sale_price_et
    // and tf_good_desc_et require EditText.
    target.tf_suggest_desc_et = Utils.findRequiredViewAsType(source, R.id.tf_suggest_desc_et, "field 'tf_suggest_desc_et'", TextView.class);
    target.lirun_desc_et = Utils.findRequiredViewAsType(source, R.id.lirun_desc_et, "field 'lirun_desc_et'", TextView.class);
    target.lirun_et = Utils.findRequiredViewAsType(source, R.id.lirun_et, "field 'lirun_et'", TextView.class);
    target.tf_good_desc_et = Utils.findRequiredViewAsType(source, R.id.tf_good_desc_et, "field 'tf_good_desc_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tansfer_share, "field 'tansfer_share' and method 'onViewClicked'");
    target.tansfer_share = Utils.castView(view, R.id.tansfer_share, "field 'tansfer_share'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_ll, "field 'transfer_ll' and method 'onViewClicked'");
    target.transfer_ll = Utils.castView(view, R.id.transfer_ll, "field 'transfer_ll'", LinearLayout.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editTransferLayout, "field 'editTransferLayout' and method 'onViewClicked'");
    target.editTransferLayout = Utils.castView(view, R.id.editTransferLayout, "field 'editTransferLayout'", RelativeLayout.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferLayout, "field 'transferLayout' and method 'onViewClicked'");
    target.transferLayout = Utils.castView(view, R.id.transferLayout, "field 'transferLayout'", RelativeLayout.class);
    view2131297821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // trans_product_iv must be a ResizableImageView3; a plain ImageView at that id fails the cast
    // check.
    target.trans_product_iv = Utils.findRequiredViewAsType(source, R.id.trans_product_iv, "field 'trans_product_iv'", ResizableImageView3.class);
    target.transfer_title_name = Utils.findRequiredViewAsType(source, R.id.transfer_title_name, "field 'transfer_title_name'", TextView.class);
    target.transfer_title_price = Utils.findRequiredViewAsType(source, R.id.transfer_title_price, "field 'transfer_title_price'", TextView.class);
    target.trans_capture_layout_ll = Utils.findRequiredViewAsType(source, R.id.trans_capture_layout_ll, "field 'trans_capture_layout_ll'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    // From here on the views get only a click handler and no activity field, so only the private
    // holders keep them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu_im, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_btn_we_chat, "method 'onViewClicked'");
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_btn_friend_circle, "method 'onViewClicked'");
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trans_save_photo_logo, "method 'onViewClicked'");
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_content_ll, "method 'onViewClicked'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works in reverse of the constructor. It clears the activity's view fields, then detaches each
   * stored listener, since those listeners hold the activity. It then forgets the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would reach the already-null holders and fail with
    // NullPointerException at setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stl_title_layout = null;
    target.viewPager = null;
    target.rl_product_detail_layout = null;
    target.rv_images_or_video = null;
    target.rv_similar_list = null;
    target.scrollView = null;
    target.goodsTitle = null;
    target.goodsPrice = null;
    target.tv_goodId_info = null;
    target.saleState = null;
    target.cbCollect = null;
    target.tv_goods_number = null;
    target.rl_list_layout = null;
    target.collet_ll = null;
    target.collet_normal_iv = null;
    target.collet_press_iv = null;
    target.collet_tv = null;
    target.want_to_sale_price_et = null;
    target.tf_suggest_desc_et = null;
    target.lirun_desc_et = null;
    target.lirun_et = null;
    target.tf_good_desc_et = null;
    target.tansfer_share = null;
    target.transfer_ll = null;
    target.editTransferLayout = null;
    target.transferLayout = null;
    target.trans_product_iv = null;
    target.transfer_title_name = null;
    target.transfer_title_price = null;
    target.trans_capture_layout_ll = null;
    target.shareLayout = null;

    // Removing each listener before nulling its holder breaks the path from the views back to the
    // activity through the anonymous listeners.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;

    // Marks the binding as cleared for the guard at the top.
    this.target = null;
  }
}
