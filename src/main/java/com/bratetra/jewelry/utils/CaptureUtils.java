package com.bratetra.jewelry.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Screen capture through MediaProjection: beginScreenCapture asks the user, the activity forwards
 * the answer to toActivityResult, and the first frame is saved as a JPEG in Pictures.
 */
public class CaptureUtils {

    private static final int REQUEST_MEDIA_PROJECTION = 10387;
    private final Activity activity;
    private final MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    private OnCaptureListener onCaptureListener;
    private OnScreenCaptureListener onScreenCaptureListener;

    public CaptureUtils(Activity activity) {
        this.activity = activity;
        this.projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void setOnScreenCaptureListener(OnCaptureListener listener) {
        this.onCaptureListener = listener;
    }

    public void setOnScreenCaptureListenerReturn(OnScreenCaptureListener listener) {
        this.onScreenCaptureListener = listener;
    }

    public void beginScreenCapture() {
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }

    public void toActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_MEDIA_PROJECTION || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        destroy();
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        virtualDisplay = mediaProjection.createVirtualDisplay("screen-capture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
        imageReader.setOnImageAvailableListener(reader -> {
            Image image = reader.acquireLatestImage();
            if (image == null) {
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
            Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            image.close();
            String path = save(Bitmap.createBitmap(bitmap, 0, 0, width, height));
            destroy();
            if (path != null) {
                if (onCaptureListener != null) {
                    onCaptureListener.onCaptureSuccess();
                }
                if (onScreenCaptureListener != null) {
                    onScreenCaptureListener.saveSuccess(path);
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private String save(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("CaptureUtils", "save:" + e.getMessage());
            return null;
        }
    }

    /** Stops a running capture; a later toActivityResult starts a new one. */
    public void destroy() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
            imageReader = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    public interface OnCaptureListener {
        void onCaptureSuccess();
    }

    public interface OnScreenCaptureListener {
        void saveSuccess(String path);
    }
}
