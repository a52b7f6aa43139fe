/*
 * Connects FollowRoomListActivity to its layout. The constructor looks up the list, the
 * empty-state checkbox and the refresh layout by id and writes them directly into the activity's
 * fields. It then routes back-button clicks to onViewClicked. unbind reverses this by clearing
 * those fields and detaching the listener.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowRoomListActivity_ViewBinding<T extends FollowRoomListActivity> implements Unbinder {
    protected T target;

    private View view2131296938;

    public FollowRoomListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.rv_room_list = Utils.findRequiredViewAsType(source, R.id.rv_room_list, "field 'rv_room_list'", RecyclerView.class);
        target.cb_empty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cb_empty'", CheckBox.class);
        target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938 = view;
        // The debouncing listener filters rapid repeated taps before passing one to onViewClicked.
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
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_room_list = null;
        target.cb_empty = null;
        target.srf_Layout = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view2131296938.setOnClickListener(null);
        view2131296938 = null;

        this.target = null;
    }
}
