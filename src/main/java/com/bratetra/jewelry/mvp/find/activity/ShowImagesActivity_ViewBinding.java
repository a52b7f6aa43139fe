/*
 * Binds ShowImagesActivity's viewPager field and routes debounced clicks on iv_back to
 * onViewClicked. unbind clears both and may be called once; a second call throws
 * IllegalStateException.
 */
package com.bratetra.jewelry.mvp.find.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class ShowImagesActivity_ViewBinding<T extends ShowImagesActivity> implements Unbinder
{
    protected T target;

    private View view2131296938;

    public ShowImagesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // iv_back has no field in the activity; the view is kept here only so unbind can remove
        // its listener.
        view2131296938 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;

        view2131296938.setOnClickListener(null);
        view2131296938 = null;

        this.target = null;
    }
}
