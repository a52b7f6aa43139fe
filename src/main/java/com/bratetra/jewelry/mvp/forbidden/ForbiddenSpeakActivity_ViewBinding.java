/*
 * Looks up the activity's list and refresh views by id and hooks the back icon to the activity's
 * onClick, then undoes all of it in unbind.
 */
package com.bratetra.jewelry.mvp.forbidden;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ForbiddenSpeakActivity_ViewBinding<T extends ForbiddenSpeakActivity> implements Unbinder {
    protected T target;

    private View ivBackView;


    public ForbiddenSpeakActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Required lookups fail at bind time if the layout lacks these ids or they hold another
        // view type.
        target.rv_userlist = Utils.findRequiredViewAsType(source, R.id.rv_userlist, "field 'rv_userlist'", SwipeRecyclerView.class);
        target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }

        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_userlist = null;
        target.srf_Layout = null;
        // Clearing the listener releases its reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        this.target = null;
    }
}
