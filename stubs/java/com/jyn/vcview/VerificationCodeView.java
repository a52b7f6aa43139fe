// Stand-in for VerificationCodeView: a row of four one-digit boxes built in code; typing moves to the next box and a full code is reported.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout implements TextWatcher {

    private static final int NUMBER = 4;
    private OnCodeFinishListener onCodeFinishListener;
    private boolean mSpreading;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores attrs and always builds four numeric boxes; the library takes the box
     * count and its other settings from XML attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUMBER; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setEms(1);
            box.addTextChangedListener(this);
            final int index = i;
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Keeps one digit a box: extra digits (typed or pasted) go on to the following boxes. */
    @Override
    public void afterTextChanged(Editable s) {
        if (mSpreading) {
            return;
        }
        mSpreading = true;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < NUMBER; i++) {
            code.append(((EditText) getChildAt(i)).getText());
        }
        String content = code.length() > NUMBER ? code.substring(0, NUMBER) : code.toString();
        for (int i = 0; i < NUMBER; i++) {
            EditText box = (EditText) getChildAt(i);
            box.setText(i < content.length() ? content.substring(i, i + 1) : "");
        }
        mSpreading = false;
        View next = getChildAt(Math.min(content.length(), NUMBER - 1));
        next.requestFocus();
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content);
            if (content.length() == NUMBER) {
                onCodeFinishListener.onComplete(this, content);
            }
        }
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
