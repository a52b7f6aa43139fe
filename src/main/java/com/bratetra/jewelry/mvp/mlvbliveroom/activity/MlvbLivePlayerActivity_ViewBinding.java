/*
 * Butter Knife binding for the live player screen. The constructor looks up eight required views
 * by id, stores them in the activity's fields, and attaches debouncing click listeners to the top
 * and chat layouts, both of which route to onViewClicked. unbind reverses this by clearing the
 * fields and listeners. unbind works only once, because a second call finds target null and
 * throws.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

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

public class MlvbLivePlayerActivity_ViewBinding<T extends MlvbLivePlayerActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable layouts are kept so that unbind can remove their listeners; the activity
     * is given no field for them.
     */
    private View rlTopLayoutView;
    private View rlChatLayoutView;

    public MlvbLivePlayerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type, and the quoted field name appears in the error message.
        target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
        target.video_player1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'video_player1'", TXCloudVideoView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pb_player = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pb_player'", ProgressBar.class);
        target.rl_chat_all_layout = Utils.findRequiredViewAsType(source, R.id.rl_chat_all_layout, "field 'rl_chat_all_layout'", RelativeLayout.class);
        target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", RelativeLayout.class);
        target.waiting_iv = Utils.findRequiredViewAsType(source, R.id.waiting_iv, "field 'waiting_iv'", ImageView.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);


        // One local is reused for both clickable layouts, and each must exist or binding fails
        // with the onViewClicked name in the message.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_top_layout, "method 'onViewClicked'");
        rlTopLayoutView = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so
        // rapid taps reach onViewClicked once. The clicked view is passed through so the handler
        // can tell the two layouts apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chat_layout, "method 'onViewClicked'");
        rlChatLayoutView = view;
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
        // A second unbind throws here, because the first unbind clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tx_cloud_video = null;
        target.video_player1 = null;
        target.viewPager = null;
        target.pb_player = null;
        target.rl_chat_all_layout = null;
        target.tl_layout = null;
        target.waiting_iv = null;
        target.avi = null;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture target.
        rlTopLayoutView.setOnClickListener(null);
        rlTopLayoutView = null;
        rlChatLayoutView.setOnClickListener(null);
        rlChatLayoutView = null;
        // Clearing target last is what the null check above relies on to detect an unbind that
        // already ran.
        this.target = null;
    }
}
