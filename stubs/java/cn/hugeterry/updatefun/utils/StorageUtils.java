// Stand-in for UpdateFun: where the downloaded package is kept.
package cn.hugeterry.updatefun.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
