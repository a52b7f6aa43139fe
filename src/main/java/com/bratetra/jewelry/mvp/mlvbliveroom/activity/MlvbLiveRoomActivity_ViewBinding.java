/*
 * Butter Knife binding for the live-room activity. The constructor finds each required view in the
 * source view, casts it and stores it in the activity's fields. It also wires four views to the
 * activity's one onViewClicked handler through debouncing listeners. The four clickable views are
 * kept in this binding's own fields so unbind can detach their listeners later. unbind nulls every
 * activity field and listener and can succeed only once.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MlvbLiveRoomActivity_ViewBinding<T extends MlvbLiveRoomActivity> implements Unbinder {
	protected T target;

	private View view2131296564;

	private View view2131296940;

	private View view2131296959;

	private View view2131296527;

	/**
	 * A required view missing from the source layout makes the lookup throw here, so the activity
	 * never ends up with a partly bound field set.
	 */
	public MlvbLiveRoomActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
		target.video_player1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'video_player1'", TXCloudVideoView.class);
		// cb_audio_setting is both a field and a click target, so it is found untyped once, reused
		// for the listener, and cast separately for the field.
		view = Utils.findRequiredView(source, R.id.cb_audio_setting, "field 'cb_audio_setting' and method 'onViewClicked'");
		target.cb_audio_setting = Utils.castView(view, R.id.cb_audio_setting, "field 'cb_audio_setting'", CheckBox.class);
		view2131296564 = view;
		// The debouncing listener drops further clicks until the current one has been handled, so
		// rapid taps reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message_list'", RecyclerView.class);
		target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
		target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
		target.tv_toast_pager = Utils.findRequiredViewAsType(source, R.id.tv_toast_pager, "field 'tv_toast_pager'", TextView.class);
		// iv_camera_change, iv_live_close and btn_speak are only click targets; no activity field
		// holds them, so only the view fields here keep them for unbind.
		view = Utils.findRequiredView(source, R.id.iv_camera_change, "method 'onViewClicked'");
		view2131296940 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'onViewClicked'");
		view2131296959 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_speak, "method 'onViewClicked'");
		view2131296527 = view;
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
		// A null target means unbind already ran; a second call throws instead of touching the
		// cleared views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tx_cloud_video = null;
		target.video_player1 = null;
		target.cb_audio_setting = null;
		target.rv_message_list = null;
		target.tv_welcome = null;
		target.tv_room_id = null;
		target.tv_toast_pager = null;

		view2131296564.setOnClickListener(null);
		view2131296564 = null;
		view2131296940.setOnClickListener(null);
		view2131296940 = null;
		view2131296959.setOnClickListener(null);
		view2131296959 = null;
		view2131296527.setOnClickListener(null);
		view2131296527 = null;

		// Cleared last so that the check above fails on every later call.
		this.target = null;
	}
}
