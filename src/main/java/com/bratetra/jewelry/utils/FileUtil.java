/*
 * Keeps a disk cache of downloaded images: callers create its folder, check whether a file is
 * already there, write a fetched stream into it and load the file back as a Drawable.
 */
package com.bratetra.jewelry.utils;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers for the HTML image cache.
 */
public class FileUtil {

    public static void createPath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders; its result is not checked.
            file.mkdirs();
        }
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static Drawable getImageDrawable(String path) {
        return Drawable.createFromPath(path);
    }

    public static void saveFile(String path, InputStream is) {
        try (InputStream in = is; FileOutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // A failed copy removes the partial file, so exists does not later report a
            // half-written image as cached.
            new File(path).delete();
        }
    }
}
