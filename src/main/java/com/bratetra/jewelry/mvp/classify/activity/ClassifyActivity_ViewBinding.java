package com.bratetra.jewelry.mvp.classify.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ResizableImageViewLiveItemAd;

public class ClassifyActivity_ViewBinding<T extends ClassifyActivity> implements Unbinder {
    protected T target;

    /**
     * These click views are held only so unbind can detach their listeners.
     */
    private View view2131297516;

    private View view2131297638;

    public ClassifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the layout lacks the id or the view has another type, so the
        // layout must contain every bound view.
        target.left_recycler_view = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'left_recycler_view'", RecyclerView.class);
        target.right_recycler_view = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'right_recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_ll, "field 'search_ll' and method 'onViewClicked'");
        target.search_ll = Utils.castView(view, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
        view2131297638 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ad_iv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'ad_iv'", ResizableImageViewLiveItemAd.class);
        target.v_spot = Utils.findRequiredViewAsType(source, R.id.v_spot, "field 'v_spot'", TextView.class);
        // Only a click method is bound here, with no field, so the view is kept solely for unbind.
        view2131297516 = Utils.findRequiredView(source, R.id.rl_message_layout, "method 'onMessageViewClicked'");
        view2131297516.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMessageViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may be called only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.left_recycler_view = null;
        target.right_recycler_view = null;
        target.search_ll = null;
        target.ad_iv = null;
        target.v_spot = null;

        view2131297638.setOnClickListener(null);
        view2131297638 = null;

        view2131297516.setOnClickListener(null);
        view2131297516 = null;

        // target is cleared last, so any later unbind hits the check above.
        this.target = null;
    }
}
