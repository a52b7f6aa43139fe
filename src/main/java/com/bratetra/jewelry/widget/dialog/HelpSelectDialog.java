/*
 * Fills a radio group with one button per entry in CHOICES and checks the first. On confirm it
 * dismisses and passes the zero-based index of the checked button to the listener, while cancel
 * only dismisses. The buttons are created in onCreate, and the listener is read only when confirm
 * is tapped.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bratetra.jewelry.R;

/**
 * Picks how long to mute a room member. OnSureListener gets the index of the choice: 0 for one
 * day, 1 for two, 2 for three.
 */
public class HelpSelectDialog extends Dialog {

    private static final String[] CHOICES = {"禁言1天", "禁言2天", "禁言3天"};
    private OnSureListener onSureListener;

    public HelpSelectDialog(Activity activity) {
        super(activity, R.style.MytransparentDialogStyle);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_help_select_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        RadioGroup group = findViewById(R.id.rg_select);
        for (int i = 0; i < CHOICES.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids are index + 1, and the confirm handler subtracts 1 to get the index back, so id
            // 2 reports 1 (two days).
            button.setId(i + 1);
            button.setText(CHOICES[i]);
            group.addView(button);
        }
        // Preselects id 1, the first choice, so confirm has a choice even if the user taps
        // nothing.
        group.check(1);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if (onSureListener != null) {
                onSureListener.onSure(group.getCheckedRadioButtonId() - 1);
            }
        });
    }

    public interface OnSureListener {
        void onSure(int position);
    }
}
