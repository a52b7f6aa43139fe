// Stand-in for GalleryPick: open() lists the device's images (MediaStore) in a dialog; the choice goes to the config's IHandlerCallBack. No camera or crop screen.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.MediaStore;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

public class GalleryPick {

    private static final GalleryPick INSTANCE = new GalleryPick();
    private GalleryConfig galleryConfig;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public void open(Activity activity) {
        final IHandlerCallBack callBack = galleryConfig.getIHandlerCallBack();
        if (callBack == null) {
            return;
        }
        callBack.onStart();
        final List<String> images = queryImages(activity);
        final String[] items = new String[images.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = images.get(i).substring(images.get(i).lastIndexOf('/') + 1);
        }
        // A plain list dialog replaces the library's picker activity, so no thumbnails, camera or
        // crop step appear, and onSuccess runs from the dialog click.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("选择图片");
        final List<String> selected = new ArrayList<>();
        final boolean[] delivered = {false};
        if (galleryConfig.isMultiSelect()) {
            boolean[] checked = new boolean[items.length];
            for (int i = 0; i < items.length; i++) {
                checked[i] = galleryConfig.getPathList().contains(images.get(i));
                if (checked[i]) {
                    selected.add(images.get(i));
                }
            }
            builder.setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> {
                if (isChecked) {
                    selected.add(images.get(which));
                } else {
                    selected.remove(images.get(which));
                }
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                int maxSize = galleryConfig.getMaxSize();
                delivered[0] = true;
                // The library refuses checks beyond maxSize; here any number can be checked, and
                // the list is cut to the first maxSize in the order they entered the selection.
                callBack.onSuccess(new ArrayList<>(selected.size() > maxSize ? selected.subList(0, maxSize) : selected));
            });
        } else {
            builder.setItems(items, (dialog, which) -> {
                delivered[0] = true;
                selected.add(images.get(which));
                callBack.onSuccess(selected);
            });
        }
        builder.setNegativeButton("取消", null);
        builder.setOnDismissListener(dialog -> {
            if (!delivered[0]) {
                callBack.onCancel();
            }
            callBack.onFinish();
        });
        builder.show();
    }

    private static List<String> queryImages(Activity activity) {
        List<String> images = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        }
        return images;
    }
}
