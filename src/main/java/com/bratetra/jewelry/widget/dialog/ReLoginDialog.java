/*
 * Shows a centred two-button prompt sized to 70% of the screen width and 30% of its height. The
 * setters only store the title and button labels, and onCreate writes them into the views, so they
 * must be set before the first show. Either button closes the dialog and then calls its own
 * listener method.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratetra.jewelry.R;

public class ReLoginDialog extends Dialog{

    /**
     * Defaults used when setTitle or the listener setter is not called.
     */
    private String title="提示";
    private Button btn_left;
    private Button btn_right;
    private OnItemClickedListener onItemClickedListener;
    private TextView tv_title;
    private String leftText="否";
    private String rightText="是";

    public ReLoginDialog(Context context) {
        super(context, R.style.MytransparentDialogStyle);
    }

    /**
     * An overload taking String rather than Dialog's setTitle(CharSequence); a String argument
     * binds here, so the call only stores the text and leaves the window title untouched.
     */
    public ReLoginDialog setTitle(String title){
        this.title=title;
        return this;
    }

    /**
     * Labels and listener are replaced together, so a caller who wants a listener must also supply
     * both labels.
     */
    public ReLoginDialog setOnItemClickedListener(String leftText, String rightText, OnItemClickedListener onItemClickedListener){
        this.onItemClickedListener=onItemClickedListener;
        this.leftText=leftText;
        this.rightText=rightText;
        return this;
    }
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.re_login_dialog);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width=(int)(getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        // On a 1080 by 1920 px display this gives 756 by 576 px; unlike the other dialogs, the
        // height is fixed rather than wrapped.
        attributes.height= (int) (getContext().getResources().getDisplayMetrics().heightPixels *0.3);
        attributes.gravity=Gravity.CENTER;
        getWindow().setAttributes(attributes);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        btn_left = findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling out, so each callback runs with the dialog
                // already closed.
                dismiss();
                if (onItemClickedListener!=null){
                    onItemClickedListener.onLeftItemClicked();
                }
            }
        });
        btn_right = findViewById(R.id.btn_right);
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClickedListener!=null){
                    onItemClickedListener.onRightItemClicked();
                }
            }
        });
        btn_left.setText(leftText);
        btn_right.setText(rightText);
    }


    public interface OnItemClickedListener {
        void onLeftItemClicked();
        void onRightItemClicked();
    }

}
