/*
 * Binds MemberCenterActivity to its layout. The constructor looks up each view by id in source,
 * checks its type and assigns it to the matching target field. It also attaches click listeners to
 * tv_grade, iv_back, tv_doubt and tv_task, each of which calls onViewClicked. Those four views are
 * kept in fields so that unbind can detach their listeners. unbind then nulls every bound field
 * and may be called only once.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.UserCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterActivity_ViewBinding<T extends MemberCenterActivity> implements Unbinder {
  protected T target;

  private View tvGradeView;

  private View ivBackView;

  private View tvDoubtView;

  private View tvTaskView;

  /**
   * findRequiredView throws if the id is missing from source, and the cast helpers throw if the
   * view has the wrong type. The layout must therefore contain every id listed here, with a
   * matching view type.
   */
  public MemberCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'headImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_grade is both a field and a click target, so a single lookup is cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    tvGradeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGrowthValue = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tvGrowthValue'", TextView.class);
    target.tvUpToast = Utils.findRequiredViewAsType(source, R.id.tv_up_toast, "field 'tvUpToast'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.iv_vip_left = Utils.findRequiredViewAsType(source, R.id.iv_vip_left, "field 'iv_vip_left'", ImageView.class);
    target.iv_vip_right = Utils.findRequiredViewAsType(source, R.id.iv_vip_right, "field 'iv_vip_right'", ImageView.class);
    target.user_card_iv = Utils.findRequiredViewAsType(source, R.id.user_card_iv, "field 'user_card_iv'", UserCardView.class);
    // iv_back has a click binding but no field. It is kept only in ivBackView so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doubt, "method 'onViewClicked'");
    tvDoubtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'onViewClicked'");
    tvTaskView = view;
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
    // Clearing target first marks the binding as released. A second call to unbind therefore
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvGrowthValue = null;
    target.tvUpToast = null;
    target.progressBar = null;
    target.iv_vip_left = null;
    target.iv_vip_right = null;
    target.user_card_iv = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold
    // target.
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDoubtView.setOnClickListener(null);
    tvDoubtView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
  }
}
