/*
 * Hides or shows the soft keyboard through InputMethodManager. Hiding works for an activity's
 * focused view, a list of views, or a single view; showInput focuses an EditText, opens the
 * keyboard after a short delay and moves the cursor to the end.
 */
package com.bratetra.jewelry.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bratetra.jewelry.app.App;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 键盘弹出收起工具类
 */

public class SoftKeyboardUtil {
    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity){
        // With no focused view there is no window token to hide from, so the call does nothing.
        if (activity.getCurrentFocus()!= null){
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context context,List<View> views){
        int size;
        // A null list returns early; an empty list loops zero times and hides nothing.
        if (views == null){
            return;
        }
        size = views.size();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int i = 0; i < size; i++) {
            inputMethodManager.hideSoftInputFromWindow(views.get(i).getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void showInput(Context context, final EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested first, and the keyboard is asked for 200 ms later on a Timer thread,
        // so the request comes after the view has been given focus.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
                // The TimerTask runs off the main thread, so moving the cursor to the end of the
                // text is posted to the view's UI thread.
                editText.post(() -> editText.setSelection(editText.getText().length()));
            }
        }, 200);

    }
}
