/*
 * Looks up RecordLiveActivity's views in a source view, stores them in the activity's fields, and
 * sends clicks on iv_close, cb_room_follow, iv_actions_image and iv_action_close to onViewClicked.
 * unbind reverses this: it nulls the fields, detaches the four listeners and clears target, and it
 * may run only once.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.CustomVideoPlayer;

/**
 * Binds the player, the room card, the notice and the poster, and routes their clicks to
 * onViewClicked.
 */
public class RecordLiveActivity_ViewBinding<T extends RecordLiveActivity> implements Unbinder {
  protected T target;

  /**
   * The four views below are kept only so unbind can remove their listeners; iv_action_close has
   * no field on the activity, so this is its only reference.
   */
  private View ivCloseView;

  private View cbRoomFollowView;

  private View ivActionsImageView;

  private View ivActionCloseView;

  public RecordLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", CustomVideoPlayer.class);
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", ImageView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.my_text_view = Utils.findRequiredViewAsType(source, R.id.my_text_view, "field 'my_text_view'", TextView.class);
    target.rl_poster_layout = Utils.findRequiredView(source, R.id.rl_poster_layout, "field 'rl_poster_layout'");
    target.iv_actions_image = Utils.findRequiredViewAsType(source, R.id.iv_actions_image, "field 'iv_actions_image'", ImageView.class);
    // findRequiredView throws IllegalStateException if the id is missing from source, so a layout
    // that lacks any bound view fails while binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // Each listener holds target and passes the clicked view, so onViewClicked has to tell the
    // four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_room_follow, "field 'cb_room_follow' and method 'onViewClicked'");
    // One view is both the CheckBox field and a click source; a CompoundButton flips its checked
    // state before the listener runs, so onViewClicked sees the new state.
    target.cb_room_follow = Utils.castView(view, R.id.cb_room_follow, "field 'cb_room_follow'", CheckBox.class);
    cbRoomFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the same view as the iv_actions_image field above, looked up a second time to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_actions_image, "method 'onViewClicked'");
    ivActionsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_close, "method 'onViewClicked'");
    ivActionCloseView = view;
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
    // A second unbind throws here, before it reaches the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video_player = null;
    target.civ_head_image = null;
    target.tv_room_name = null;
    target.tv_room_id = null;
    target.cb_room_follow = null;
    target.my_text_view = null;
    target.rl_poster_layout = null;
    target.iv_actions_image = null;

    // Removing the listeners drops their hold on target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    cbRoomFollowView.setOnClickListener(null);
    cbRoomFollowView = null;
    ivActionsImageView.setOnClickListener(null);
    ivActionsImageView = null;
    ivActionCloseView.setOnClickListener(null);
    ivActionCloseView = null;

    this.target = null;
  }
}
