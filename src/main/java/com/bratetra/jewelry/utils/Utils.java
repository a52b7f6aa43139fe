package com.bratetra.jewelry.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.bratetra.jewelry.app.App;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The token was issued at time (unix seconds, or "yyyy-MM-dd HH:mm:ss") and lives expire
     * seconds.
     */
    public static boolean isTokenValid(String time, int expire) {
        long issued = toMillis(time);
        return issued > 0 && System.currentTimeMillis() < issued + expire * 1000L;
    }

    /**
     * The application meta-data value under key (e.g. UMENG_CHANNEL), or null.
     */
    public static String getChannelName(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value == null ? null : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * The room number shown as "ID:..." in the live rooms.
     */
    public static String getRoomId(String markId) {
        return markId == null ? "" : markId;
    }

    /**
     * Push bitrate (kbps): the room's own rate, or 1200 when it has none.
     */
    public static int getBrate(int codeRate) {
        return codeRate > 0 ? codeRate : 1200;
    }

    /**
     * e.g. "张三丰" gives "张*丰", "ab" gives "a*".
     */
    public static String getHideNick(String nick) {
        if (TextUtils.isEmpty(nick) || nick.length() < 2) {
            return nick == null ? "" : nick;
        }
        if (nick.length() == 2) {
            return nick.charAt(0) + "*";
        }
        return nick.charAt(0) + "*" + nick.charAt(nick.length() - 1);
    }

    /**
     * e.g. "13812345678" gives "138****5678".
     */
    public static String getHidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Unix seconds as "yyyy-MM-dd HH:mm".
     */
    public static String generTime(String seconds) {
        long millis = toMillis(seconds);
        return millis > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis)) : "";
    }

    /**
     * A time as "yyyy-MM-dd HH:mm"; text that is not a timestamp is shown as it is.
     */
    public static String formateTime(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time == null ? "" : time;
        }
        return generTime(time);
    }

    /**
     * The date part ("yyyy-MM-dd") of a time, given as text or unix seconds.
     */
    public static String timeStrToDateStr2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(toMillis(time)));
        }
        int space = time.indexOf(' ');
        return space > 0 ? time.substring(0, space) : time;
    }

    /**
     * Two decimals, e.g. 79.999 gives "80.00".
     */
    public static String doubleSave2(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        if (TextUtils.isDigitsOnly(time)) {
            long value = Long.parseLong(time);
            return value < 100000000000L ? value * 1000 : value;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
