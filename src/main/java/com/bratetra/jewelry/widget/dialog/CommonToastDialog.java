/*
 * Shows a dialog with a text and a confirm button. onCreate sizes it to 80% of the screen width
 * and to its content's height, and the button only dismisses it.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.jewelry.R;

/**
 * A centred note with one button that closes it.
 */
public class CommonToastDialog extends Dialog {

    private final String hint;

    public CommonToastDialog(Context context, String hint) {
        super(context, R.style.MytransparentDialogStyle);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_toast_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 80% of the display width, so 1080 px becomes 864.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        ((TextView) findViewById(R.id.tv_toast_text)).setText(hint);
        findViewById(R.id.btn_sure).setOnClickListener(v -> dismiss());
    }

    public void showDialog() {
        // Only shows when not already visible, so calling showDialog again has no effect.
        if (!isShowing()) {
            show();
        }
    }
}
