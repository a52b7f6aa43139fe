/*
 * Looks up the address screen's views in a source view, stores them on the target activity, and
 * sends clicks on four views to the target's onViewClicked; unbind later reverses all of it. The
 * constructor must run before the activity touches any bound field, and unbind clears the same
 * fields and listeners the constructor set, so the two must be changed together. Every lookup is
 * required, so a missing id or a view of the wrong type fails in the constructor instead of
 * leaving a null field behind.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> implements Unbinder {
    /**
     * Kept so unbind can reach the activity; it becomes null at the end of unbind, which is how a
     * second unbind is detected.
     */
    protected T target;
    /**
     * Each view field keeps one clicked view so unbind can remove its listener; each is set once
     * in the constructor.
     */
    private View view2131296472;
    private View view2131296489;
    private View view2131296938;

    public AddressManagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_address_last = Utils.findRequiredViewAsType(source, R.id.rv_address_last, "field 'rv_address_last'", RecyclerView.class);
        target.cb_empty = Utils.findRequiredViewAsType(source, R.id.cb_empty, "field 'cb_empty'", CheckBox.class);
        target.ll_edit_layout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'll_edit_layout'", LinearLayout.class);
        // The add/edit button is both a field and a click source, so it is found once as a plain
        // View, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_add_or_edit, "field 'btn_add_or_edit' and method 'onViewClicked'");
        target.btn_add_or_edit = Utils.castView(view, R.id.btn_add_or_edit, "field 'btn_add_or_edit'", Button.class);
        view2131296472 = view;
        // The debouncing listener filters out near-simultaneous repeat taps before calling
        // doClick, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.cb_default_address = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cb_default_address'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and address-row views only get a click listener; the activity holds no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address_layout, "method 'onViewClicked'");
        // The field assigned here is declared below the constructor; Java allows that, and unbind
        // clears it like the others.
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View view2131297075;

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_address_last = null;
        target.cb_empty = null;
        target.ll_edit_layout = null;
        target.btn_add_or_edit = null;
        target.tv_address = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_address = null;
        target.cb_default_address = null;
        target.btn_delete = null;

        // Listeners are detached before the references are dropped, so these views no longer call
        // back into the activity.
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;

        this.target = null;
    }
}
