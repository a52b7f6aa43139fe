/*
 * Wires an activity's layout views into its fields and routes two clickable layouts to its click
 * handler, then undoes all of this on unbind. The constructor must run after the activity's
 * content view exists. Unbind must follow exactly once, because it clears the retained target and
 * the two kept click views.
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
import com.wang.avi.AVLoadingIndicatorView;

public class LivePlayerActivity_ViewBinding<T extends LivePlayerActivity> implements Unbinder {
    protected T target;

    private View view2131297531;

    private View view2131297501;

    /**
     * source is the root view that each id is looked up in; target receives both the view fields
     * and the click callbacks.
     */
    public LivePlayerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class fails here instead
        // of leaving a null field.
        target.tx_cloud_video = Utils.findRequiredViewAsType(source, R.id.tx_cloud_video, "field 'tx_cloud_video'", TXCloudVideoView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pb_player = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pb_player'", ProgressBar.class);
        target.rl_chat_all_layout = Utils.findRequiredViewAsType(source, R.id.rl_chat_all_layout, "field 'rl_chat_all_layout'", RelativeLayout.class);
        target.tl_layout = Utils.findRequiredViewAsType(source, R.id.tl_layout, "field 'tl_layout'", RelativeLayout.class);
        target.waiting_iv = Utils.findRequiredViewAsType(source, R.id.waiting_iv, "field 'waiting_iv'", ImageView.class);
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_top_layout, "method 'onViewClicked'");
        view2131297531 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Both layouts share one handler, so onViewClicked must tell them apart by the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.rl_chat_layout, "method 'onViewClicked'");
        view2131297501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tx_cloud_video = null;
        target.viewPager = null;
        target.pb_player = null;
        target.rl_chat_all_layout = null;
        target.tl_layout = null;
        target.waiting_iv = null;
        target.avi = null;

        // The anonymous listeners hold a reference to the activity, so they are detached here
        // along with the stored views.
        view2131297531.setOnClickListener(null);
        view2131297531 = null;
        view2131297501.setOnClickListener(null);
        view2131297501 = null;

        this.target = null;
    }
}
