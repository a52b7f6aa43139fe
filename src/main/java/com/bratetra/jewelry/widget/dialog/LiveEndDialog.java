/*
 * Shows a one-button notice at 90% of the screen width. Tapping the button closes the dialog and
 * then tells the optional listener; closing by back or by the caller does not call the listener,
 * since dismiss() is not overridden here.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bratetra.jewelry.R;

public class LiveEndDialog extends Dialog {
    private OnItemClickedListener onItemClickedListener;

    public LiveEndDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }

    public LiveEndDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_end_layout);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // Sizing is set on the window after setContentView, so the window is 90% of the display
        // width whatever the layout asks for.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        findViewById(R.id.btn_other).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs; a null listener is simply skipped.
            dismiss();
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked();
            }
        });
    }

    /**
     * Returns this so calls can be chained after setOnItemClickedListener; a call while already
     * showing does nothing.
     */
    public LiveEndDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        return this;
    }



    public interface OnItemClickedListener {
        void onItemClicked();
    }

}
