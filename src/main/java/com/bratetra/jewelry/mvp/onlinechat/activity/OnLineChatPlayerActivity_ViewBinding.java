/*
 * Binds the views of the player screen from a layout root onto an OnLineChatPlayerActivity and
 * routes taps on the top and chat layouts to its onViewClicked; unbind later clears those
 * references and listeners. The constructor must run against a view tree holding every listed id,
 * and unbind may be called only once.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

public class OnLineChatPlayerActivity_ViewBinding<T extends OnLineChatPlayerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the top layout; the next field does the same
   * for the chat layout.
   */
  private View view2131297531;

  private View view2131297501;

  public OnLineChatPlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pb_player = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pb_player'", ProgressBar.class);
    target.rl_chat_all_layout = Utils.findRequiredViewAsType(source, R.id.rl_chat_all_layout, "field 'rl_chat_all_layout'", RelativeLayout.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", RelativeLayout.class);
    target.waiting_iv = Utils.findRequiredViewAsType(source, R.id.waiting_iv, "field 'waiting_iv'", ImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    // main_video_player is filled from the video_player1 id, so the layout must keep that id even
    // though the field name differs.
    target.main_video_player = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'main_video_player'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.rl_top_layout, "method 'onViewClicked'");
    view2131297531 = view;
    // Both listeners forward the tapped view to one handler, so onViewClicked must tell them apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat_layout, "method 'onViewClicked'");
    view2131297501 = view;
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
    // A second unbind finds target already null and throws IllegalStateException, because
    // this.target is cleared only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_cloud_video = null;
    target.viewPager = null;
    target.pb_player = null;
    target.rl_chat_all_layout = null;
    target.tl_layout = null;
    target.waiting_iv = null;
    target.avi = null;
    target.main_video_player = null;

    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;

    this.target = null;
  }
}
