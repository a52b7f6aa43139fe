/*
 * Shows a list of courier companies at the bottom of the screen, 95% of its width, where the user
 * taps one and confirms it. setData turns the company beans into unselected rows in the reason
 * adapter. The adapter reports the tapped row into refundReasonItem, and the sure button hands
 * that row to the listener. setData may run before or after onCreate; before, the list is only
 * stored and onCreate applies it.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.adapter.DialogRefundReasonItemAdapter;
import com.bratetra.jewelry.dao.RefundReasonBean;
import com.bratetra.jewelry.mvp.model.CompanysBean;

import java.util.ArrayList;
import java.util.List;

public class RefundCompanyDialog extends Dialog {

    private String title;
    private TextView tv_title;
    private RecyclerView rv_list;

    private OnItemClickedListener onItemClickedListener;
    private DialogRefundReasonItemAdapter refundReasonItemAdapter;
    /**
     * The last list given to setData, kept so that onCreate can apply it if it arrived before the
     * adapter existed.
     */
    private List<CompanysBean.DataBean>  data ;
    /**
     * The row reported by the adapter's click callback; null until a row is tapped, and setData
     * does not reset it.
     */
    private RefundReasonBean refundReasonItem;

    public RefundCompanyDialog(Context context, String title) {
        super(context, R.style.MyOtherDialogStyle);
        this.title = title;
    }

    public RefundCompanyDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_reason_layout);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A 1080 px wide display gives 1026 px.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.95);
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing tapped just closes the dialog without calling the
                // listener.
                dismiss();
                if (onItemClickedListener != null && refundReasonItem != null) {

                    Log.e("TAGS", "item:" + refundReasonItem.getTitle() );
                    onItemClickedListener.onSureItem(refundReasonItem);
                }
            }
        });
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        refundReasonItemAdapter = new DialogRefundReasonItemAdapter();
        rv_list.setAdapter(refundReasonItemAdapter);
        refundReasonItemAdapter.setOnItemClickedCallBack(item -> {
           refundReasonItem=item;
        });
        // Fill the list with data set before the dialog was created
        if ( refundReasonItemAdapter.getData().size() == 0){
            // An empty adapter here means any earlier list was only stored; a null or empty list
            // leaves the rows blank.
            setData(data);
        }

    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }


    public void setData(List<CompanysBean.DataBean> d) {
        this.data = d;
        // The rebuild is skipped for null or empty input and for calls made before onCreate has
        // built the adapter. An early list waits in data for onCreate, while an empty list leaves
        // the current rows in place.
        if (data != null && data.size()>0 &&  refundReasonItemAdapter != null ){
            List<RefundReasonBean> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // Each company becomes a row holding its name and id, starting unselected.
                list.add(new  RefundReasonBean(data.get(i).express_name , data.get(i).express_id,false));
            }
            refundReasonItemAdapter.setNewData(list);
            refundReasonItemAdapter.notifyDataSetChanged();
        }

    }


    public interface OnItemClickedListener {
        void onSureItem(RefundReasonBean item);
    }
}
