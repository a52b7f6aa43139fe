/*
 * Shows a full-width share sheet anchored to the bottom of the screen. The caller sets a listener,
 * and optionally a type, then shows it. Each share button calls the listener and then dismisses.
 * Saving a capture does not go through the listener: it posts a ScreenCaptureEvent on the default
 * EventBus and leaves the dialog open. Type 1 hides the capture area and the save button.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.event.ScreenCaptureEvent;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends Dialog {

    private OnBtnClickedListener onBtnClickedListener;
    private int type = 0;

    public ShareDialog(Context context) {
        super(context,R.style.MyOtherDialogStyle);
    }

    public ShareDialog setOnBtnClickedListener(OnBtnClickedListener onBtnClickedListener) {
        this.onBtnClickedListener = onBtnClickedListener;
        return this;
    }

    /**
     * The type is read in onCreate, so it must be set before the first show; any value other than
     * 1 keeps the capture views.
     */
    public ShareDialog setOnBtnClickedListener(OnBtnClickedListener onBtnClickedListener, int type) {
        this.onBtnClickedListener = onBtnClickedListener;
        this.type = type;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        Window window = getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.BOTTOM;//这里控制弹框在底部还是顶部
        window.setAttributes(param);
        setCanceledOnTouchOutside(true); //设置点击弹窗以外区域，弹窗区域关闭
        //分享给微信好友
        findViewById(R.id.btn_we_chat).setOnClickListener(v -> {
            if (onBtnClickedListener != null) {
                onBtnClickedListener.onShareWithWeChat();
            }
            // Runs after the callback, so the listener is called while the dialog is still
            // showing.
            dismiss();
        });
        //分享到朋友圈
        findViewById(R.id.btn_friend_circle).setOnClickListener(v -> {
            if (onBtnClickedListener != null) {
                onBtnClickedListener.onShareWithFriendCircle();
            }
            dismiss();
        });
        // Tapping the content area or cancel closes the dialog without any callback.
        findViewById(R.id.content_ll).setOnClickListener(v -> dismiss());
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.save_photo_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScreenCaptureEvent());
            }
        });
        if (type == 1) {
            findViewById(R.id.capture_layout_ll).setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the save button's space in the layout.
            findViewById(R.id.save_photo_logo).setVisibility(View.INVISIBLE);
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public interface OnBtnClickedListener {
        /**
         * 分享给微信好友
         */
        void onShareWithWeChat();

        /**
         * 分享到朋友圈
         */
        void onShareWithFriendCircle();
    }
}
