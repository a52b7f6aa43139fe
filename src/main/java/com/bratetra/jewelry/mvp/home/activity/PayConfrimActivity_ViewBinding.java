/*
 * Butter Knife binding for PayConfrimActivity: it wires only the iv_back view to the activity's
 * onViewClicked through a debouncing listener, and unbind detaches it again.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class PayConfrimActivity_ViewBinding<T extends PayConfrimActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener; the activity has no field for this view.
     */
    private View ivBackClick;

    public PayConfrimActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup is required: a layout without iv_back makes binding throw
        // IllegalStateException.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClick = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because target was set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        ivBackClick.setOnClickListener(null);
        ivBackClick = null;

        this.target = null;
    }
}
