package com.bratetra.jewelry.mvp.home.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.widget.dialog.ReLoginDialog;

/**
 * Shows ReLoginDialog on its own, so HomePresenter can ask for a new login from any state of the
 * home screen. "重新登录" ends the session the way a status-100 reply does; "取消" only closes.
 */
public class ReLoginDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReLoginDialog dialog = new ReLoginDialog(this).setTitle("登录已失效，请重新登录")
                .setOnItemClickedListener("取消", "重新登录", new ReLoginDialog.OnItemClickedListener() {
                    @Override
                    public void onLeftItemClicked() {
                    }

                    @Override
                    public void onRightItemClicked() {
                        App.getInstance().exitApp();
                    }
                });
        // Any way of closing the dialog also closes this screen.
        dialog.setOnDismissListener(d -> finish());
        dialog.showDialog();
    }
}
