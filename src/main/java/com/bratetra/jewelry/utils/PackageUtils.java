package com.bratetra.jewelry.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PackageUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Brand and model of the phone, sent with a login (brand_model), e.g. "Xiaomi MI 9".
     */
    public static String getSystemINfo() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
