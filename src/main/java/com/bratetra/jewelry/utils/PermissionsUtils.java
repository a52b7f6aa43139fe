/*
 * Checks a set of runtime permissions and asks the system only for those not yet granted. The
 * single shared instance holds the caller's callback until the result comes back. Every request
 * uses code 100, so the activity must pass its own onRequestPermissionsResult arguments to
 * onRequestPermissionsResult here, which ignores any other code.
 */
package com.bratetra.jewelry.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of permissions and reports once: passPermissons when all are granted,
 * forbitPermissons otherwise. The activity forwards its onRequestPermissionsResult here.
 */
public class PermissionsUtils {

    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils permissionsUtils;
    private IPermissionsResult mPermissionsResult;

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            // Only the missing permissions are asked for; for example, with camera granted and
            // microphone not, the dialog asks for the microphone alone.
            ActivityCompat.requestPermissions(context, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) {
            return;
        }
        // An empty result array, as a cancelled dialog gives, starts false and so counts as
        // denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        IPermissionsResult result = mPermissionsResult;
        // The field is cleared before the callback runs, so a repeated result is ignored, and a
        // new check started from inside the callback keeps its own listener.
        mPermissionsResult = null;
        if (granted) {
            result.passPermissons();
        } else {
            result.forbitPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
