/*
 * Builds a bottom dialog in code, with cancel and confirm buttons above a day wheel and optional
 * hour and minute wheels. The day wheel covers every calendar day from the begin time to the end
 * time. The range is parsed once in the constructor. The dialog and its pickers are built on the
 * first show and reused, while each show reapplies the option setters and selects the given time,
 * clamped to the range. Confirm reads the wheels back into a timestamp, clamps it again and passes
 * it to the callback. onDestroy drops the dialog so the next show rebuilds it.
 */
package com.bratetra.jewelry.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bratetra.jewelry.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A bottom dialog to pick a day (and, with precise time, an hour and minute) between a begin and
 * an end time given as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd". The picked time, kept inside that
 * range, goes to Callback.onTimeSelected in milliseconds.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * Used only to turn the difference between two midnights into a day count.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;
    private Dialog dialog;
    private NumberPicker dayPicker, hourPicker, minutePicker;

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        this.context = context;
        this.callback = callback;
        // Unparseable text gives -1, which show treats as having no valid range.
        this.beginTime = DateFormatUtils.str2Long(beginDateStr);
        this.endTime = DateFormatUtils.str2Long(endDateStr);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * Opens the picker on the given time (same text forms as the range).
     */
    public void show(String dateStr) {
        // Nothing is shown when the begin text failed to parse or the range runs backwards. An end
        // that failed to parse is -1, so the second test catches it.
        if (beginTime < 0 || endTime < beginTime) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // Hidden wheels still get values below, but selectedTime ignores them unless precise time
        // is on.
        hourPicker.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        for (NumberPicker picker : new NumberPicker[]{dayPicker, hourPicker, minutePicker}) {
            picker.setWrapSelectorWheel(scrollLoop);
        }
        // An unparseable dateStr gives -1, which the clamp turns into beginTime.
        long time = Math.max(beginTime, Math.min(endTime, DateFormatUtils.str2Long(dateStr)));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The day wheel holds an offset from the begin day, not a date. A time three calendar days
        // after the begin day gives 3.
        dayPicker.setValue(daysBetween(beginTime, time));
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
        // 0 removes any window animation.
        dialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
        dialog.show();
    }

    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(context, R.style.MyOtherDialogStyle);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> d.dismiss());
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            d.dismiss();
            if (callback != null) {
                callback.onTimeSelected(selectedTime());
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        LinearLayout pickers = new LinearLayout(context);
        // Counts both ends, so a range from one day to the next gives two entries, with values 0
        // and 1.
        int days = daysBetween(beginTime, endTime) + 1;
        String[] labels = new String[days];
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        for (int i = 0; i < days; i++) {
            labels[i] = format.format(dayAfterBegin(i).getTime());
        }
        dayPicker = picker(pickers, 0, days - 1, 2);
        // One label for each value from 0 to days - 1, shown in place of the numbers.
        dayPicker.setDisplayedValues(labels);
        hourPicker = picker(pickers, 0, 23, 1);
        minutePicker = picker(pickers, 0, 59, 1);
        root.addView(pickers);

        d.setContentView(root);
        Window window = d.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return d;
    }

    private NumberPicker picker(LinearLayout parent, int min, int max, float weight) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    private long selectedTime() {
        // Starts from midnight of the picked day. Without precise time the result is that
        // midnight, raised to beginTime on the first day.
        Calendar calendar = dayAfterBegin(dayPicker.getValue());
        if (canShowPreciseTime) {
            calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            calendar.set(Calendar.MINUTE, minutePicker.getValue());
        }
        // The clamp matters at the edges. Picking 23:59 on the last day, when the range ends
        // earlier that day, returns endTime.
        return Math.max(beginTime, Math.min(endTime, calendar.getTimeInMillis()));
    }

    /**
     * Midnight of the day that lies the given number of days after the begin day.
     */
    private Calendar dayAfterBegin(int days) {
        // Adding to DAY_OF_MONTH lets Calendar roll over month and year ends.
        Calendar calendar = midnight(beginTime);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    private static int daysBetween(long from, long to) {
        // Rounding instead of truncating absorbs days an hour shorter or longer, such as at
        // daylight-saving changes. For example, 23 hours between two midnights still counts as one
        // day.
        return (int) Math.round((midnight(to).getTimeInMillis() - midnight(from).getTimeInMillis()) / (double) DAY_MS);
    }

    private static Calendar midnight(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
