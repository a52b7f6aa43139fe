/*
 * Looks up the views of a LookGoodsActivity inside a source view, stores them in the activity's
 * fields and attaches click handlers. Every handler forwards the clicked view to
 * target.onViewClicked. The constructor does all binding at once. unbind() then clears the
 * activity's fields, detaches each listener and drops the target. The nine private View fields
 * exist only so unbind() can reach the clickable views again. Bindings are meant to be made once
 * and cleared once; a second unbind() throws.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.NoScrollGridView;

/**
 * The type parameter lets the same binding serve LookGoodsActivity or any subclass, since it only
 * touches fields and the onViewClicked method declared on it.
 */
public class LookGoodsActivity_ViewBinding<T extends LookGoodsActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind(); a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these keeps a clickable view so unbind() can remove its listener, including the back
     * button, which has no matching field on the activity.
     */
    private View view2131298144;
    private View view2131297295;
    private View view2131296710;
    private View view2131297128;
    private View view2131297049;
    private View view2131296883;
    private View view2131298150;
    private View view2131297294;
    private View view2131296938;

    /**
     * Every lookup here is "required": if an id is missing from source, or the view has the wrong
     * class, Utils throws with the quoted description. A layout change therefore fails at bind
     * time rather than leaving a null field.
     */
    public LookGoodsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.product_gv = Utils.findRequiredViewAsType(source, R.id.product_gv, "field 'product_gv'", NoScrollGridView.class);
        target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
        // The view is fetched untyped first and kept for the listener, then cast for the
        // activity's field. The description names both the field and the method, so an error
        // reports both uses.
        view2131298144 = Utils.findRequiredView(source, R.id.xianchang_tv, "field 'xianchang_tv' and method 'onViewClicked'");
        target.xianchang_tv = Utils.castView(view2131298144, R.id.xianchang_tv, "field 'xianchang_tv'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run, so a quick double tap triggers onViewClicked once.
        view2131298144.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one method, so onViewClicked must tell them apart
                // by the view it receives.
                target.onViewClicked(v);
            }
        });
        view2131297295 = Utils.findRequiredView(source, R.id.peihuo_tv, "field 'peihuo_tv' and method 'onViewClicked'");
        target.peihuo_tv = Utils.castView(view2131297295, R.id.peihuo_tv, "field 'peihuo_tv'", TextView.class);
        view2131297295.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step, and no extra reference is
        // kept for them.
        target.xianchang_ll = Utils.findRequiredViewAsType(source, R.id.xianchang_ll, "field 'xianchang_ll'", LinearLayout.class);
        target.xianchang_cus_tv = Utils.findRequiredViewAsType(source, R.id.xianchang_cus_tv, "field 'xianchang_cus_tv'", TextView.class);
        target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
        target.look_address_tv = Utils.findRequiredViewAsType(source, R.id.look_address_tv, "field 'look_address_tv'", TextView.class);
        view2131296710 = Utils.findRequiredView(source, R.id.daofu_address_ll, "field 'daofu_address_ll' and method 'onViewClicked'");
        target.daofu_address_ll = Utils.castView(view2131296710, R.id.daofu_address_ll, "field 'daofu_address_ll'", LinearLayout.class);
        view2131296710.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.daofu_address_tv = Utils.findRequiredViewAsType(source, R.id.daofu_address_tv, "field 'daofu_address_tv'", TextView.class);
        target.yuyue_time_tv = Utils.findRequiredViewAsType(source, R.id.yuyue_time_tv, "field 'yuyue_time_tv'", TextView.class);
        view2131297128 = Utils.findRequiredView(source, R.id.look_regual_tv, "field 'look_regual_tv' and method 'onViewClicked'");
        target.look_regual_tv = Utils.castView(view2131297128, R.id.look_regual_tv, "field 'look_regual_tv'", TextView.class);
        view2131297128.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dingjin_tv = Utils.findRequiredViewAsType(source, R.id.dingjin_tv, "field 'dingjin_tv'", TextView.class);
        view2131297049 = Utils.findRequiredView(source, R.id.liji_pay_tv, "field 'liji_pay_tv' and method 'onViewClicked'");
        target.liji_pay_tv = Utils.castView(view2131297049, R.id.liji_pay_tv, "field 'liji_pay_tv'", TextView.class);
        view2131297049.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rule_ll = Utils.findRequiredViewAsType(source, R.id.rule_ll, "field 'rule_ll'", LinearLayout.class);
        target.yuyue_tv = Utils.findRequiredViewAsType(source, R.id.yuyue_tv, "field 'yuyue_tv'", TextView.class);
        view2131296883 = Utils.findRequiredView(source, R.id.i_know_tv, "field 'i_know_tv' and method 'onViewClicked'");
        target.i_know_tv = Utils.castView(view2131296883, R.id.i_know_tv, "field 'i_know_tv'", TextView.class);
        view2131296883.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dialog_regular_tv = Utils.findRequiredViewAsType(source, R.id.dialog_regular_tv, "field 'dialog_regular_tv'", TextView.class);
        target.rule_top_tv = Utils.findRequiredViewAsType(source, R.id.rule_top_tv, "field 'rule_top_tv'", TextView.class);
        view2131298150 = Utils.findRequiredView(source, R.id.yuyue_ll, "field 'yuyue_ll' and method 'onViewClicked'");
        target.yuyue_ll = Utils.castView(view2131298150, R.id.yuyue_ll, "field 'yuyue_ll'", LinearLayout.class);
        view2131298150.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131297294 = Utils.findRequiredView(source, R.id.peihuo_daofu_addresss_ll, "field 'peihuo_daofu_addresss_ll' and method 'onViewClicked'");
        target.peihuo_daofu_addresss_ll = Utils.castView(view2131297294, R.id.peihuo_daofu_addresss_ll, "field 'peihuo_daofu_addresss_ll'", LinearLayout.class);
        view2131297294.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.peihuo_contact_tv = Utils.findRequiredViewAsType(source, R.id.peihuo_contact_tv, "field 'peihuo_contact_tv'", TextView.class);
        target.lianxi_tv = Utils.findRequiredViewAsType(source, R.id.lianxi_tv, "field 'lianxi_tv'", TextView.class);
        target.peihuo_daofu_address_tv = Utils.findRequiredViewAsType(source, R.id.peihuo_daofu_address_tv, "field 'peihuo_daofu_address_tv'", TextView.class);
        // iv_back is bound only to the method, so the activity gets no field for it and only this
        // binding holds the view.
        view2131296938 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind(); after the first call this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields stops the activity from holding on to the view hierarchy once it is
        // unbound.
        target.product_gv = null;
        target.count_tv = null;
        target.xianchang_tv = null;
        target.peihuo_tv = null;
        target.xianchang_ll = null;
        target.xianchang_cus_tv = null;
        target.contact_tv = null;
        target.look_address_tv = null;
        target.daofu_address_ll = null;
        target.daofu_address_tv = null;
        target.yuyue_time_tv = null;
        target.look_regual_tv = null;
        target.dingjin_tv = null;
        target.liji_pay_tv = null;
        target.rule_ll = null;
        target.yuyue_tv = null;
        target.i_know_tv = null;
        target.dialog_regular_tv = null;
        target.rule_top_tv = null;
        target.yuyue_ll = null;
        target.peihuo_daofu_addresss_ll = null;
        target.peihuo_contact_tv = null;
        target.lianxi_tv = null;
        target.peihuo_daofu_address_tv = null;

        // Each listener is an anonymous class that captures target, so it must be detached from
        // the view before the reference is dropped, or the view would still reach the activity.
        view2131298144.setOnClickListener(null);
        view2131298144 = null;
        view2131297295.setOnClickListener(null);
        view2131297295 = null;
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131297049.setOnClickListener(null);
        view2131297049 = null;
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
        view2131298150.setOnClickListener(null);
        view2131298150 = null;
        view2131297294.setOnClickListener(null);
        view2131297294 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;


        // Clearing target last makes any later unbind() hit the guard above.
        this.target = null;
    }
}
