/*
 * Starts a screen from a class, from a class plus extras, or from a ready Intent; the first two
 * build an Intent and hand it to the third, which decides the task flag.
 */
package com.bratetra.jewelry.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(context, intent);
    }

    /**
     * Outside an activity (e.g. from the application) the screen opens in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // The platform refuses to start an activity from a non-activity context unless this
            // flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
