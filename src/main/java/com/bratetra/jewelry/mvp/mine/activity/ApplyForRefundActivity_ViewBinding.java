/*
 * Binds the refund screen's views from a source view onto an ApplyForRefundActivity and sends taps
 * on the reason row, back icon and submit button to its onViewClicked; unbind undoes every field
 * and listener set here. Every lookup is required, so a missing id or a wrong view type fails at
 * construction.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.MyScrollView;

public class ApplyForRefundActivity_ViewBinding<T extends ApplyForRefundActivity> implements Unbinder {
    protected T target;
    private View view2131297952;
    private View view2131296938;
    private View view2131296531;

    public ApplyForRefundActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rv_images = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rv_images'", RecyclerView.class);
        // edComment is bound to the et_content id and tvEtNum to et_num; these ids, not the field
        // names, decide which views are used.
        target.edComment = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'edComment'", EditText.class);
        target.tvEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'tvEtNum'", TextView.class);
        // The reason row is both a field and a click source, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tv_reason' and method 'onViewClicked'");
        target.tv_reason = Utils.castView(view, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        view2131297952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        // Back and submit only get listeners; no field on the activity holds them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view2131296531 = view;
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
        // Throws on a second unbind, since the first one ends by nulling target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_images = null;
        target.edComment = null;
        target.tvEtNum = null;
        target.tv_reason = null;
        target.scrollView = null;

        // Listeners are cleared before the stored views are dropped, so no tap reaches the
        // activity after unbinding.
        view2131297952.setOnClickListener(null);
        view2131297952 = null;
        view2131296938.setOnClickListener(null);
        view2131296938 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;

        this.target = null;
    }
}
