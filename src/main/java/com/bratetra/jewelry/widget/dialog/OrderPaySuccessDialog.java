/*
 * Shows a payment-success notice at 80% of the screen width with a close icon and a check-order
 * button. The message comes from the constructor and replaces the layout's text only when it is
 * non-empty. Only the check-order button reaches the listener, and it does so after the dialog has
 * closed.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.jewelry.R;

public class OrderPaySuccessDialog extends Dialog{

    private OnItemClickedListener onItemClickedListener;
    /**
     * Null or empty keeps the message defined in the layout.
     */
    private String toastText;
    private TextView tv_toast_text;

    public OrderPaySuccessDialog(Context context,String toastText) {
        super(context, R.style.MytransparentDialogStyle);
        this.toastText=toastText;
    }

    public OrderPaySuccessDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener){
        this.onItemClickedListener=onItemClickedListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_pay_success_layout);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // A 1080 px wide display gives 864 px.
        attributes.width=(int)(getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        // The close icon dismisses without calling the listener.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        tv_toast_text = findViewById(R.id.tv_toast_text);
        if (!TextUtils.isEmpty(toastText)){
            tv_toast_text.setText(toastText);
        }
        findViewById(R.id.btn_check_order).setOnClickListener(v -> {
            dismiss();
            if (onItemClickedListener!=null){
                onItemClickedListener.onItemClicked();
            }
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked();
    }

}
