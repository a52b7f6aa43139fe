/*
 * Extends the order dialog for the anchor. initDatas stores the buyer's id and name alongside the
 * base fields, and onCreate shows the buyer's name in a label from the base layout. The onSure
 * hook renders the product image view into a PNG in the cache directory and then calls the
 * listener with that file's path. The picture is taken from iv_image as currently drawn, so it
 * reflects whatever the view shows at the moment of confirming.
 */
package com.bratetra.jewelry.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The anchor's side of RoomOrderDalog: a sale order for one viewer. "Sure" also saves the product
 * picture as shown to a PNG file and hands its path on with room id, title, price and the buyer's
 * user id.
 */
public class RoomLiverOrderDalog extends RoomOrderDalog {

    private String userId;
    private String userName;
    private OnLiverItemClickedListener onLiverItemClickedListener;

    public RoomLiverOrderDalog(Context context) {
        super(context);
    }

    /**
     * Call this before the dialog is first shown. onCreate reads userName, so a later call does
     * not update the label.
     */
    public RoomLiverOrderDalog initDatas(String roomId, String title, String image, String userId, String userName) {
        initDatas(roomId, title, image);
        this.userId = userId;
        this.userName = userName;
        return this;
    }

    public RoomLiverOrderDalog setOnItemClickedListener(OnLiverItemClickedListener onLiverItemClickedListener) {
        this.onLiverItemClickedListener = onLiverItemClickedListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_name.setVisibility(View.VISIBLE);
        tv_user_name.setText("买家：" + userName);
    }

    @Override
    protected void onSure(String title, String price) {
        // Without a listener, no image is captured and no file is written.
        if (onLiverItemClickedListener != null) {
            onLiverItemClickedListener.onItemClicked(roomId, title, price, userId, captureImage());
        }
    }

    private String captureImage() {
        // At least 1 by 1, because createBitmap rejects a zero width or height, which a view that
        // has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, iv_image.getWidth()), Math.max(1, iv_image.getHeight()), Bitmap.Config.ARGB_8888);
        iv_image.draw(new Canvas(bitmap));
        // A millisecond timestamp in the name gives each capture its own file. Files are not
        // deleted here.
        File file = new File(getContext().getCacheDir(), "room_order_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public interface OnLiverItemClickedListener {
        void onItemClicked(String roomId, String title, String price, String userId, String imagePath);
    }
}
