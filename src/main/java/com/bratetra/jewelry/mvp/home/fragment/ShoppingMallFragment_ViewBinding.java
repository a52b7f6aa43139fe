/*
 * Binds the shopping-mall fragment's tab strip and pager to its fields, and routes clicks on the
 * search button to onViewClicked. unbind reverses both by clearing the fields and the button's
 * listener, and it throws if it is called a second time.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;

public class ShoppingMallFragment_ViewBinding<T extends ShoppingMallFragment>
        implements Unbinder {

    protected T target;

    /**
     * Kept so that unbind can detach the click listener from this view.
     */
    private View btnSearchView;

    public ShoppingMallFragment_ViewBinding(T t, View source) {

        this.target = t;

        t.stl_title_layout = Utils.findRequiredViewAsType(source, R.id.stl_title_layout,
                "field 'stl_title_layout'", SlidingTabLayout.class);
        t.vp_list_pager = Utils.findRequiredViewAsType(source, R.id.vp_list_pager,
                "field 'vp_list_pager'", ViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        btnSearchView = view;
        // The debouncing listener ignores clicks that follow too soon after one it has just
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                t.onViewClicked(clickedView);
            }
        });
    }


    @Override
    public void unbind() {

        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.stl_title_layout = null;
        t.vp_list_pager = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;

        this.target = null;
    }
}
