/*
 * Binds MoreCommentActivity's refresh layout and RecyclerView fields from the source view and
 * sends back-button clicks to onViewClicked. unbind() clears both fields and detaches the
 * listener, then nulls target. A second unbind() throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreCommentActivity_ViewBinding<T extends MoreCommentActivity> implements Unbinder {
    protected T target;

    private View view2131296938;

    public MoreCommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
        target.rlMoreComment = Utils.findRequiredViewAsType(source, R.id.rl_more_comment, "field 'rlMoreComment'", RecyclerView.class);
        // The back button has a method binding only, so just this class keeps its view, for use in
        // unbind().
        view2131296938 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwarded to MoreCommentActivity.onViewClicked, which finishes the activity.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.smRefresh = null;
        target.rlMoreComment = null;

        // The listener captures target, so it is detached before the view reference is dropped.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;


        this.target = null;
    }
}
