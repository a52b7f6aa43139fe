/*
 * Connects LivePlayerCleanFragment to its layout. The constructor looks up fourteen views by id
 * and assigns them to the fragment's fields, and it gives the follow button, the close icon and
 * the strategy button click listeners that forward to onViewClicked. unbind nulls the fields,
 * detaches the three listeners and then drops the target, so it can run only once.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.bratetra.jewelry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePlayerCleanFragment_ViewBinding<T extends LivePlayerCleanFragment> implements Unbinder {
  protected T target;

  /**
   * The three clicked views are kept here so that unbind can detach their listeners; the close and
   * strategy views have no field on the fragment.
   */
  private View btnFollowView;

  private View ivCloseView;

  private View btnStrategyView;

  public LivePlayerCleanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    target.ll_info_layout = Utils.findRequiredViewAsType(source, R.id.ll_info_layout, "field 'll_info_layout'", LinearLayout.class);
    target.tv_room_look_count = Utils.findRequiredViewAsType(source, R.id.tv_room_look_count, "field 'tv_room_look_count'", TextView.class);
    target.tv_room_title = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tv_room_title'", TextView.class);
    target.tv_room_follow_count = Utils.findRequiredViewAsType(source, R.id.tv_room_follow_count, "field 'tv_room_follow_count'", TextView.class);
    target.tv_room_intro = Utils.findRequiredViewAsType(source, R.id.tv_room_intro, "field 'tv_room_intro'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.rationgbar = Utils.findRequiredViewAsType(source, R.id.rationgbar, "field 'rationgbar'", SimpleRatingBar.class);
    target.tv_anchor_info = Utils.findRequiredViewAsType(source, R.id.tv_anchor_info, "field 'tv_anchor_info'", TextView.class);
    // btn_follow is both a field and a click target, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btn_follow' and method 'onViewClicked'");
    target.btn_follow = Utils.castView(view, R.id.btn_follow, "field 'btn_follow'", Button.class);
    btnFollowView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper runs again, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.ac_info = Utils.findRequiredViewAsType(source, R.id.ac_info, "field 'ac_info'", TextView.class);
    target.room_iv = Utils.findRequiredViewAsType(source, R.id.room_iv, "field 'room_iv'", CircleImageView.class);
    // iv_close is bound only for its click; the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_strategy, "method 'onViewClicked'");
    btnStrategyView = view;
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
    // The target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_info_layout = null;
    target.tv_room_look_count = null;
    target.tv_room_title = null;
    target.tv_room_follow_count = null;
    target.tv_room_intro = null;
    target.civ_head = null;
    target.tv_anchor_name = null;
    target.tv_address_info = null;
    target.rationgbar = null;
    target.tv_anchor_info = null;
    target.btn_follow = null;
    target.tv_room_id = null;
    target.ac_info = null;
    target.room_iv = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes after unbind.
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    btnStrategyView.setOnClickListener(null);
    btnStrategyView = null;

    this.target = null;
  }
}
