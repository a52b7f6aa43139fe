/*
 * Connects an AppraisalLivePlayerActivity's view fields and click handlers to a layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in the source
 * hierarchy and assigns seven fields on the target. It also routes taps on the top and chat
 * layouts to the target's onViewClicked. unbind later clears those fields and listeners, and it
 * may succeed only once per binding.
 */
package com.bratetra.jewelry.mvp.live.activity;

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

public class AppraisalLivePlayerActivity_ViewBinding<T extends AppraisalLivePlayerActivity> implements Unbinder {
  protected T target;

  private View view2131296828;

  private View view2131296818;

  public AppraisalLivePlayerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // layout must contain every listed id.
    target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pb_player = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pb_player'", ProgressBar.class);
    target.rl_chat_all_layout = Utils.findRequiredViewAsType(source, R.id.rl_chat_all_layout, "field 'rl_chat_all_layout'", RelativeLayout.class);
    target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", RelativeLayout.class);
    target.waiting_iv = Utils.findRequiredViewAsType(source, R.id.waiting_iv, "field 'waiting_iv'", ImageView.class);
    // The field name differs from its id: main_video_player is bound to video_player1.
    target.main_video_player = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'main_video_player'", TXCloudVideoView.class);
    view2131296828 = Utils.findRequiredView(source, R.id.rl_top_layout, "method 'onViewClicked'");
    // Both layouts call the same onViewClicked, which must tell them apart by the view passed in,
    // and the debouncing listener ignores rapid repeated taps.
    view2131296828.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131296818 = Utils.findRequiredView(source, R.id.rl_chat_layout, "method 'onViewClicked'");
    view2131296818.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_cloud_video = null;
    target.viewPager = null;
    target.pb_player = null;
    target.rl_chat_all_layout = null;
    target.tl_layout = null;
    target.waiting_iv = null;
    target.main_video_player = null;

    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;

    this.target = null;
  }
}
