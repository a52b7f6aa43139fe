/*
 * Typed reads and writes on one private preferences file of the application. The file is opened
 * through App.getInstance(), so App must exist before any call.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.jewelry.app.App;


/**
 * SharedPreferences by file name; the session lives in "login_data".
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = App.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /** The application caches each SharedPreferences file, so a wrapper is cheap. */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once, so a following get sees the new value; it
        // writes to disk in the background and reports no failure.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives "" here, -1 from getInt and false from getBoolean, so callers cannot
        // tell a stored default from an absent key.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void clear() {
        // Removes every key in this file only; other named files are left as they are.
        sp.edit().clear().apply();
    }
}
