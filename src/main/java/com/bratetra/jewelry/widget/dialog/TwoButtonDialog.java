/*
 * Shows a centered confirm dialog with a title and two buttons, whose texts default to the field
 * values. The title, button texts and listener are read in onCreate, so they must be set before
 * the first show. Both buttons dismiss the dialog before calling the listener.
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

public class TwoButtonDialog extends Dialog {

    private String title = "提示";
    private String leftText = "否";
    private String rightText = "是";
    private TextView tv_title;
    private Button btn_left, btn_right;
    private OnItemClickedListener onItemClickedListener;

    public TwoButtonDialog(Context context) {
        super(context, R.style.MytransparentDialogStyle);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument picks this version.
     * It only stores the text for tv_title in onCreate rather than setting the window title.
     */
    public TwoButtonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets both button texts together with the listener; they take effect only if set before
     * onCreate runs.
     */
    public TwoButtonDialog setOnItemClickedListener(String leftText, String rightText, OnItemClickedListener onClickListener) {
        this.onItemClickedListener = onClickListener;
        this.leftText = leftText;
        this.rightText = rightText;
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
        setContentView(R.layout.dialog_two_button_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Size follows the screen: on a 1080 by 2340 pixel display the window is 756 pixels wide
        // (1080 × 0.7) and 702 high (2340 × 0.3).
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.3);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
        btn_left = (Button) findViewById(R.id.btn_left);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//隐藏弹窗
                if (onItemClickedListener != null) {
                    onItemClickedListener.onLeftItemClicked();//调用左测按钮回调
                }
            }
        });

        btn_right = (Button) findViewById(R.id.btn_right);
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//隐藏弹窗
                if (onItemClickedListener != null) {
                    onItemClickedListener.onRightItemClicked();//调用右边按钮回调
                }
            }
        });
        // Applied after the listeners, but inside onCreate, so later calls to
        // setOnItemClickedListener change the listener's texts only before the first show.
        btn_left.setText(leftText);
        btn_right.setText(rightText);
    }

    public interface OnItemClickedListener {
        //按钮点击回调
        void onLeftItemClicked();

        void onRightItemClicked();
    }

}
