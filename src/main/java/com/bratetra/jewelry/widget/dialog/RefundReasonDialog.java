/*
 * Shows a bottom dialog that lists refund reasons in a RecyclerView and reports the last tapped
 * reason when the user confirms. setData turns server beans into RefundReasonBean rows and may be
 * called before or after the dialog is created. If called before, the list waits in reasons until
 * onCreate hands it to the new adapter. If called after, it goes straight to the existing adapter.
 * A tap on a row only records it in selected. Confirm then dismisses and passes it on, and passes
 * nothing if no row was tapped.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.adapter.DialogRefundReasonItemAdapter;
import com.bratetra.jewelry.dao.RefundReasonBean;
import com.bratetra.jewelry.mvp.model.ReimburseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of refund reasons, laid out like RefundCompanyDialog; "sure" hands the picked reason
 * (title and reimburse_class_id) to the listener.
 */
public class RefundReasonDialog extends Dialog {

    private final String title;
    private OnItemClickedListener onItemClickedListener;
    private DialogRefundReasonItemAdapter adapter;
    /**
     * Starts empty and is replaced rather than cleared on each setData call, so the adapter is
     * handed the new list.
     */
    private List<RefundReasonBean> reasons = new ArrayList<>();
    /**
     * Null until a row is tapped. setData does not clear it.
     */
    private RefundReasonBean selected;

    public RefundReasonDialog(Activity activity, String title) {
        super(activity, R.style.MyOtherDialogStyle);
        this.title = title;
    }

    public RefundReasonDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public void setData(List<ReimburseBean.DataBean> data) {
        reasons = new ArrayList<>();
        if (data != null) {
            for (ReimburseBean.DataBean bean : data) {
                reasons.add(new RefundReasonBean(bean.class_name, bean.reimburse_class_id, false));
            }
        }
        // The adapter exists only after onCreate. Before that, onCreate picks up the list from
        // reasons.
        if (adapter != null) {
            adapter.setNewData(reasons);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_reason_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Spans 95% of the screen width and sits at the bottom.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            // Both checks must pass. With no listener or no tapped row, confirm only closes the
            // dialog.
            if (onItemClickedListener != null && selected != null) {
                onItemClickedListener.onSureItem(selected);
            }
        });
        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new DialogRefundReasonItemAdapter();
        rv_list.setAdapter(adapter);
        // The callback only records the tap. The listener hears of it on confirm.
        adapter.setOnItemClickedCallBack(item -> selected = item);
        adapter.setNewData(reasons);
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public interface OnItemClickedListener {
        void onSureItem(RefundReasonBean refundReasonBean);
    }
}
