/*
 * Shows a one-button notice at 90% of the screen width and reports the button to a listener. The
 * button and every other dismissal share one path: the first time dismiss() runs it fakes a button
 * click. The listener therefore runs once, whether the user taps the button, presses back or the
 * caller closes the dialog. The isClick flag carries that state between the click handler and
 * dismiss().
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bratetra.jewelry.R;

public class LiveBlockDialog extends Dialog {
    private OnItemClickedListener onItemClickedListener;
    private View viewById;
    /**
     * Set by the first click and never cleared, so only the first dismissal of an instance runs
     * the listener.
     */
    private boolean isClick=false;

    public LiveBlockDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }

    public LiveBlockDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_block_layout);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // A 1080 px wide display gives a window 972 px wide; the height follows the content.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

         viewById = findViewById(R.id.btn_other);
        viewById.setOnClickListener(v -> {
            // Set before dismiss() so the nested dismiss goes straight to super.dismiss() instead
            // of clicking again and recursing.
            isClick=true;
            dismiss();
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked();
            }
        });
    }

    public LiveBlockDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        return this;
    }

    // Any dismissal counts as pressing the button, so the listener always runs
    @Override
    public void dismiss() {
        if(!isClick){
            // Runs the click handler, which sets isClick, calls dismiss() again (now straight to
            // super.dismiss()) and then the listener; control then returns here and reaches
            // super.dismiss() once more.
            viewById.performClick();
        }

        super.dismiss();
    }

    public interface OnItemClickedListener {
        void onItemClicked();
    }

}
