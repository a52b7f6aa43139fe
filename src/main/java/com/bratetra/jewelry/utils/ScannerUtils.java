/*
 * Writes a Bitmap as a full-quality JPEG into the root of external storage, then asks the media
 * scanner to index it so it shows in the gallery. Each save method names the file by the current
 * millisecond timestamp, compresses the bitmap into it, and picks one of two private scan routines
 * by ScannerType. saveImageToGallery also makes scanning and a toast depend on a successful write.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 广播刷新相册
 */
public class ScannerUtils {
    // 扫描方式
    public static enum ScannerType {
        /**
         * RECEIVER selects the scan-file broadcast and MEDIA selects MediaScannerConnection; a
         * null type matches neither branch, so no scan is requested.
         */
        RECEIVER,
        MEDIA
    }
    /**
    *不提示
    */
    public static void saveImageNotNotice(Context context, Bitmap bitmap, ScannerType scannerType) {
        // An empty child name resolves to the storage root itself, so images land directly there
        // rather than in a subfolder.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Names are unique only per millisecond; two saves in the same millisecond get the same
        // name, and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so a scan is requested for the path even when opening or
            // writing the file threw.
            if (scannerType == ScannerType.RECEIVER) {
                ScannerByReceiver(context, file.getAbsolutePath());
            } else if (scannerType == ScannerType.MEDIA) {
                ScannerByMedia(context, file.getAbsolutePath());
            }
            // This only requests a collection; the bitmap is not recycled here, so the caller
            // still owns it.
            if (!bitmap.isRecycled()) {
                System.gc();
            }
        }
    }
    public static void saveImageToGallery2(Context context, Bitmap bitmap, ScannerType scannerType) {
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (scannerType == ScannerType.RECEIVER) {
                ScannerByReceiver(context, file.getAbsolutePath());
            } else if (scannerType == ScannerType.MEDIA) {
                ScannerByMedia(context, file.getAbsolutePath());
            }
            if (!bitmap.isRecycled()) {
                System.gc();
            }
        }
    }

    /**
     * 保存到相册并提示保存路径
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, ScannerType scannerType) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // Set only after close returns, so an exception while opening, compressing, flushing or
        // closing leaves it false and suppresses both the scan and the toast.
        boolean saved = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (saved && scannerType == ScannerType.RECEIVER) {
                ScannerByReceiver(context, file.getAbsolutePath());
            } else if (saved && scannerType == ScannerType.MEDIA) {
                ScannerByMedia(context, file.getAbsolutePath());
            }
            if (!bitmap.isRecycled()) {
                System.gc();
            }
            // Shown from finally, only when the write completed.
            if (saved) {
                Toast.makeText(context, "图片保存为" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    // 通过Receiver
    private static void ScannerByReceiver(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        Log.v("TAG", "receiver scanner completed");
    }

    // 通过MediaScannerConnection
    private static void ScannerByMedia(Context context, String path) {
        // Null MIME types and a null callback mean the scanner infers the type and completion is
        // never reported back; the log only marks that the request was made.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        Log.v("TAG", "media scanner completed");
    }
}
