/*
 * Shows a full-width sheet at the bottom of the screen with share buttons and a card. When user
 * and room data are given, the card shows the avatar, nickname, room cover, name, attention count
 * and a QR code of the room's share link. The data comes only through the constructors and the
 * type through setOnBtnClickedListener, and onCreate reads both once, so they must be set before
 * the first show. The two share buttons call the listener and then close; the save button calls
 * the listener and leaves the sheet open.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class NewShareDialog extends Dialog {
    private OnBtnClickedListener onBtnClickedListener;
    /**
     * 1 hides the capture card and the save button; any other value shows both. It is read only in
     * onCreate.
     */
    private int type = 0;

    private UserInfoBean.DataBean dataBean;

    private LiveInfoBean.DataBean  roomInfo;

    public NewShareDialog(Context context) {
        super(context, R.style.MyOtherDialogStyle);

    }
    public NewShareDialog(Context context,UserInfoBean.DataBean dataBean) {
        super(context, R.style.MyOtherDialogStyle);
        this.dataBean=dataBean;

    }

    public NewShareDialog(Context context, UserInfoBean.DataBean dataBean, LiveInfoBean.DataBean roomInfo) {
        super(context, R.style.MyOtherDialogStyle);
        this.dataBean =dataBean;
        this.roomInfo =roomInfo;

    }

    public NewShareDialog setOnBtnClickedListener(OnBtnClickedListener onBtnClickedListener, int type) {
        this.onBtnClickedListener = onBtnClickedListener;
        this.type = type;
        return this;
    }

    public NewShareDialog setOnBtnClickedListener(OnBtnClickedListener onBtnClickedListener) {
        this.onBtnClickedListener = onBtnClickedListener;
        return this;
    }
    /**
     * With no user bean nothing is filled, even when room info exists; with no room info only the
     * avatar and nickname are set.
     */
    private void setInfo(){
        if (dataBean == null) {
            return;
        }
        ImageView view = findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(getContext(),dataBean.head_pic,view,R.mipmap.share_avatar);
        TextView tvName= findViewById(R.id.my_name_tv);
        tvName.setText(dataBean.nickname);
        if (roomInfo == null) {
            return;
        }

        ImageView view1 = findViewById(R.id.live_room_cover_iv);
        ImageManager.displayCircleConrner(getContext(), roomInfo.getCover_img(), view1, R.mipmap.icon_product1);

        TextView roomTv = findViewById(R.id.room_name_tv);
        roomTv.setText(roomInfo.getName()+"");

        TextView roomLookTv = findViewById(R.id.room_look_tv);
        // Appending "" makes a String from whatever type the count has, so setText gets text and
        // never an int it would read as a resource id.
        roomLookTv.setText(roomInfo.getAttention_count()+"");

        ImageView imageView = findViewById(R.id.qr_code_iv);
        // The QR image encodes the share link as text and is 400 by 400 pixels.
        imageView.setImageBitmap(generateBitmap(roomInfo.getShare_url()+""));
    }

    /**
     * Builds the bitmap on the calling thread, which here is the UI thread inside onCreate.
     */
    private Bitmap generateBitmap(String content) {
        Bitmap bitmap = CodeUtils.createImage(content,400, 400, null);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Besides content_ll and cancel_tv, a tap outside the sheet also closes it without calling
        // the listener.
        setCanceledOnTouchOutside(true);

        // Must run after setContentView, because setInfo looks up views in this layout.
        setInfo();

        findViewById(R.id.btn_we_chat).setOnClickListener(v -> {
            if (onBtnClickedListener != null) {
                onBtnClickedListener.onShareWithWeChat();
            }
            dismiss();
        });

        // Saving leaves the dialog open, unlike the two share buttons.
        findViewById(R.id.save_photo_logo).setOnClickListener(v -> {
            if (onBtnClickedListener != null) {
                onBtnClickedListener.saveImage();
            }
        });

        findViewById(R.id.btn_friend_circle).setOnClickListener(v -> {
            if (onBtnClickedListener != null) {
                onBtnClickedListener.onShareWithFriendCircle();
            }
            dismiss();
        });

        findViewById(R.id.content_ll).setOnClickListener(v -> dismiss());

        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());

        if (type == 1) {
            findViewById(R.id.capture_layout_ll).setVisibility(View.GONE);
            // INVISIBLE keeps the save button's space in its row, while GONE removes the capture
            // card from the layout entirely.
            findViewById(R.id.save_photo_logo).setVisibility(View.INVISIBLE);
        }
    }

    public interface OnBtnClickedListener {
        void onShareWithWeChat();

        void onShareWithFriendCircle();

        void saveImage();
    }
}
