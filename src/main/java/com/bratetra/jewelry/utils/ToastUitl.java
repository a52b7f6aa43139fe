/*
 * Shows centered toasts from the application context. One shared Toast is reused, so each new
 * message replaces the previous text and duration instead of queueing behind it. showTaskToast is
 * separate and inflates a custom layout into a fresh Toast on each call.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;

/**
 * toast统一管理
 */

public class ToastUitl {
    /**
     * Created on first use and only updated afterwards; every show method except showTaskToast
     * goes through it.
     */
    private static Toast toast;
    private static Toast toast2;

    private static Toast initToast(CharSequence message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(App.getInstance(), message, duration);
        } else {
            toast.setText(message);
            toast.setDuration(duration);
        }
        // Gravity is set again on every call, so the shared toast stays centered.
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * 短时间显示Toast
     *
     * @param message
     */
    public static void showShort(CharSequence message) {
        initToast(message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param message
     */
    public static void showShort(int message) {
        // message is a string resource id; an unknown id makes getText throw
        // Resources.NotFoundException.
        initToast(App.getInstance().getResources().getText(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message
     */
    public static void showLong(CharSequence message) {
        initToast(message, Toast.LENGTH_LONG).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param message
     */
    public static void showLong(int message) {
        initToast(App.getInstance().getResources().getText(message), Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param message
     * @param duration
     */
    public static void show(CharSequence message, int duration) {
        initToast(message, duration).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param message
     * @param duration
     */
    public static void show(Context mContext, int message, int duration) {
        // mContext is used only to resolve the string; the Toast itself still comes from the
        // application instance.
        initToast(mContext.getResources().getText(message), duration).show();
    }

    public static void showTaskToast(String content){
        // A new Toast with a custom view, so it is separate from the shared toast and its text.
        Toast toast = new Toast(App.getInstance());
        View toastRoot = LayoutInflater.from(App.getInstance()).inflate(R.layout.toast_task_layout, null);
        TextView tv = (TextView) toastRoot.findViewById(R.id.tv_content);
        tv.setText(content); //设置显示内容
        toast.setView(toastRoot);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


}
