/*
 * Bottom-anchored dialog for entering a six-character pay password. The setters only store
 * strings. onCreate runs once, when the dialog is first shown, and copies them into the views, so
 * they must be set before showing. A TextWatcher on the password field calls the complete listener
 * with the stored money and the typed text.
 */
package com.bratetra.jewelry.widget.passwordinputdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.passwordinputdialog.impl.DialogCompleteListener;

/**
 * Pay-password entry: title, subtitle and amount above a six-digit field. The listener runs as
 * soon as the sixth digit is typed.
 */
public class PassWordDialog extends Dialog {

    private static final int PASSWORD_LENGTH = 6;
    /**
     * The defaults are empty, so an unset amount shows as the currency sign alone.
     */
    private String title = "";
    private String subTitle = "";
    private String money = "";
    private DialogCompleteListener completeListener;

    public PassWordDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument binds to this version, which
     * only stores the text for tv_title and leaves the window title unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCompleteListener(DialogCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pass_word_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        // Closing only dismisses the dialog; the listener is not called.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_sub_title)).setText(subTitle);
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + money);
        EditText et_password = findViewById(R.id.et_password);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the length is exactly six. It fires again each time an edit
                // brings the text back to six characters. It never fires if no listener is set.
                if (s.length() == PASSWORD_LENGTH && completeListener != null) {
                    // Passes the raw stored money string, not the currency-prefixed text shown on
                    // screen.
                    completeListener.dialogCompleteListener(money, s.toString());
                }
            }
        });
    }
}
