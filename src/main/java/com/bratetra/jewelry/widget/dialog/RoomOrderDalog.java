/*
 * Bottom-anchored dialog that collects a product title and a price for a room order. Callers chain
 * initDatas and setOnItemClickedListener, then call showDialog. onCreate runs once, when the
 * dialog is first shown, and only then copies title and image into the views, so values set later
 * do not reach them. On confirm, both fields are trimmed and must be non-empty. The dialog then
 * dismisses itself and onSure passes the stored roomId, together with the typed values, to the
 * listener.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.ToastUitl;

/**
 * Asks for a buy order in a live room: the product (title, editable, and picture) and the price
 * offered. "Sure" hands room id, title and price to the listener.
 */
public class RoomOrderDalog extends Dialog {

    /**
     * Never displayed; it is only carried through to the listener in onSure.
     */
    protected String roomId;
    protected String title;
    protected String image;
    protected ImageView iv_image;
    private EditText et_title, et_price;
    private OnItemClickedListener onItemClickedListener;

    public RoomOrderDalog(Context context) {
        super(context, R.style.MyOtherDialogStyle);
    }

    /**
     * Only stores the values, because the views do not exist until onCreate. Returns this so the
     * setters can be chained.
     */
    public RoomOrderDalog initDatas(String roomId, String title, String image) {
        this.roomId = roomId;
        this.title = title;
        this.image = image;
        return this;
    }

    public RoomOrderDalog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    /**
     * The guard keeps a repeated call from calling show() on a dialog that is already up.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_order_layout);
        // Makes the window full width and as tall as its content, pinned to the bottom of the
        // screen as a sheet.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The shared layout has a user-name view that this dialog never fills, so it is hidden.
        findViewById(R.id.tv_user_name).setVisibility(View.GONE);
        iv_image = findViewById(R.id.iv_image);
        // With an empty or null image the load is skipped and the view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(image)) {
            ImageManager.displayCircleConrner5(getContext(), image, iv_image);
        }
        et_title = findViewById(R.id.et_title);
        et_title.setText(title);
        et_price = findViewById(R.id.et_price);
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String name = et_title.getText().toString().trim();
            String price = et_price.getText().toString().trim();
            // Both values are checked after trimming. For example, a title of three spaces counts
            // as empty: the toast shows, the dialog stays open and the listener is not called.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(price)) {
                ToastUitl.showShort("请填写商品名称和价格");
                return;
            }
            // Dismisses before the callback, so the listener runs with the dialog already closing.
            dismiss();
            onSure(name, price);
        });
    }

    /**
     * Protected hook for subclasses. Its title parameter is the edited text, not the title field,
     * while roomId still comes from initDatas.
     */
    protected void onSure(String title, String price) {
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemClicked(roomId, title, price);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(String roomId, String title, String price);
    }
}
