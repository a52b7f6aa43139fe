/*
 * Wraps the GalleryPick image picker behind one shared instance that is set up for the Activity
 * passed to getInstance. Each getInstance call stores that activity and builds a fresh picker
 * configuration. The callback is created once and reused across those rebuilds. The chainable
 * setters change that configuration through its builder, so they belong after getInstance and
 * before open. open launches the picker at once if write-storage permission is granted; otherwise
 * it asks PermissionsUtils for both storage permissions first, and the host activity must pass its
 * permission results to onRequestPermissionsResult. Picker events reach whatever
 * OnImageSelectListener is set when they fire.
 */
package com.bratetra.jewelry.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.bratetra.jewelry.gallery.GlideImageLoader;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GalleryImageUtils {

    /**
     * Replaced on every getInstance call, so permission checks and the picker launch use the
     * activity from the latest call.
     */
    private Activity mActivity;
    private OnImageSelectListener onImageSelectListener;
    private GalleryConfig galleryConfig;
    /**
     * Given to each rebuilt configuration as the already-selected images; setSelectImages hands
     * its list straight to the builder and does not change this field.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * setMultiSelect overwrites this value, so later rebuilds in initGallery reuse that limit even
     * though they set single selection again.
     */
    private int maxSize = 6;
    private int cropImageSize = 500;
    /**
     * Kept across rebuilds; the callback reads onImageSelectListener each time it fires, so a
     * listener set later still receives events.
     */
    private IHandlerCallBack iHandlerCallBack;
    private String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The shared instance is created when getInstance first touches this nested class.
     */
    private static class Helder {
        private static GalleryImageUtils galleryImageUtils = new GalleryImageUtils();
    }

    public static GalleryImageUtils getInstance(Activity activity) {
        WeakReference weakRef = new WeakReference(activity);
        return Helder.galleryImageUtils.setmActivity((Activity) weakRef.get());
    }


    public GalleryImageUtils setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
        return this;
    }


    private GalleryImageUtils setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
        initGallery();
        return this;
    }

    public GalleryImageUtils initGallery() {
        if (iHandlerCallBack == null) {
            iHandlerCallBack = newCallBack();
        }

        // A new configuration replaces the previous one, so builder changes made through the
        // setters on the old one are lost; cropImageSize is passed for both crop dimensions while
        // cropping stays off.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.bratetra.jewelry.fileprovider")
                .pathList(pathList)              // 记录已选的图片
                .multiSelect(false)             // 是否多选
                .maxSize(maxSize)
                .crop(false)                    // 快捷开启裁剪功能
                .crop(false, 1, 1, cropImageSize, cropImageSize)
                .isShowCamera(true)             // 是否显示相机按钮
                .filePath("/Gallery/Pictures")// 图片存放路径
                .build();
        return this;
    }

    // 回调
    private IHandlerCallBack newCallBack() {
        // onSuccess passes the picked paths to onSelected; start, cancel, finish and error all
        // become onOtherItem, so the listener cannot tell those four apart.
        return new IHandlerCallBack() {
            @Override
            public void onStart() {
                if (null != onImageSelectListener) {
                    onImageSelectListener.onOtherItem();
                }
            }

            @Override
            public void onSuccess(List<String> photoList) {
                if (null != onImageSelectListener) {
                    onImageSelectListener.onSelected(photoList);
                }
            }

            @Override
            public void onCancel() {
                if (null != onImageSelectListener) {
                    onImageSelectListener.onOtherItem();
                }
            }

            @Override
            public void onFinish() {
                if (null != onImageSelectListener) {
                    onImageSelectListener.onOtherItem();
                }

            }

            @Override
            public void onError() {
                if (null != onImageSelectListener) {
                    onImageSelectListener.onOtherItem();
                }
            }

        };
    }

    /**
     * Changes the crop option on the current configuration through its builder and returns this
     * for chaining.
     */
    public GalleryImageUtils setCrop(boolean isCrop) {//是否裁剪
        galleryConfig.getBuilder()
                .crop(isCrop)
                .build();
        return this;
    }

    public GalleryImageUtils setShowCamera(boolean isShopCamera) {//是否显示相机按钮
        galleryConfig.getBuilder()
                .isShowCamera(isShopCamera)
                .build();
        return this;
    }


    public GalleryImageUtils setSelectImages(List<String> pathList) {//已选的图片
        galleryConfig.getBuilder()
                .pathList(pathList)
                .build();
        return this;
    }

    public GalleryImageUtils setMultiSelect(boolean multiSelect, int maxSize) {//是否多选 及多选最大值
        // Stored so that a later getInstance rebuild keeps this limit.
        this.maxSize = maxSize;
        galleryConfig.getBuilder()
                .multiSelect(multiSelect, maxSize)
                .build();
        return this;
    }


    public void open() {
        // Only write permission is checked here, but the fallback request asks for both read and
        // write.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
        } else {
            // If permission is granted, the same launch runs from the callback; if it is refused,
            // only a long toast asking to enable the permission is shown.
            PermissionsUtils.getInstance().chekPermissions(mActivity, needPermissions, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
                }

                @Override
                public void forbitPermissons() {
                    ToastUitl.showLong("请开启权限");
                }
            });
        }

    }

    /**
     * Must be called from the host activity's own permission-result handler so the request started
     * in open gets its answer.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsUtils.getInstance().onRequestPermissionsResult(mActivity, requestCode, permissions, grantResults);
    }

    /**
     * onSelected receives the paths returned by the picker; onOtherItem covers every other picker
     * event.
     */
    public interface OnImageSelectListener {
        void onSelected(List<String> pathList);

        void onOtherItem();
    }


}
