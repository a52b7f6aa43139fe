package com.bratetra.jewelry.mvp.classify.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class ClassifyFragment_ViewBinding<T extends ClassifyFragment> implements Unbinder {
    protected T target;

    private View rlMessageLayoutView;

    private View searchLlView;

    /**
     * The findRequired calls throw when a view is missing or has the wrong type. The quoted text
     * names the field or method in that error.
     */
    public ClassifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.left_recycler_view = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'left_recycler_view'", RecyclerView.class);
        target.right_recycler_view = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'right_recycler_view'", RecyclerView.class);
        View search_ll = Utils.findRequiredView(source, R.id.search_ll, "field 'search_ll' and method 'onViewClicked'");
        target.search_ll = Utils.castView(search_ll, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
        searchLlView = search_ll;
        // Debouncing drops a second click that arrives before the first is handled.
        search_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
        // Only a click listener is needed here, so no field is set. The view is kept so unbind can
        // detach it.
        View msgLayout = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onMessageViewClicked'");
        rlMessageLayoutView = msgLayout;
        msgLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.left_recycler_view = null;
        target.right_recycler_view = null;
        target.search_ll = null;
        target.v_spot = null;

        // Removing the listeners stops the views from holding on to the fragment after unbind.
        searchLlView.setOnClickListener(null);
        searchLlView = null;
        rlMessageLayoutView.setOnClickListener(null);
        rlMessageLayoutView = null;


        this.target = null;
    }
}
