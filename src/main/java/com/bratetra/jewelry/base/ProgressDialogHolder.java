package com.bratetra.jewelry.base;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog a base screen shows while a request runs: made on first use, one per screen.
 */
class ProgressDialogHolder {

    private ProgressDialog mProgressDialog;

    void show(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    void dismiss() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
