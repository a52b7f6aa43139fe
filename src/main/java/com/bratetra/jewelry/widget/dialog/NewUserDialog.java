/*
 * Covers the whole window with a centred new-user layout offering two actions. The more button
 * closes the dialog and then calls the optional listener, while the close button only closes it.
 * showDialog returns nothing, so calls cannot be chained after it.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bratetra.jewelry.R;

public class NewUserDialog extends Dialog {
    private OnItemClickedListener onItemClickedListener;

    public NewUserDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }



    public NewUserDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_user_layout);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        // With both dimensions MATCH_PARENT the window fills the screen, and the layout alone
        // decides where its content sits.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        findViewById(R.id.iv_more).setOnClickListener(v -> {
            dismiss();
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked();
            }
        });
        // Closing here skips the listener, so the caller hears only about the more button.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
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
