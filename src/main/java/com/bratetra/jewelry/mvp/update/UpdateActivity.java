/*
 * Shows a screen announcing a newer version, with the version from DownloadKey and its change log
 * rendered as HTML. It is started for a result with REQUESTCODE. Closing it changes nothing, while
 * the update button first writes a flag into DownloadKey and then closes.
 */
package com.bratetra.jewelry.mvp.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import cn.hugeterry.updatefun.config.DownloadKey;

import com.bratetra.jewelry.R;

public class UpdateActivity extends AppCompatActivity {

    /**
     * Request code handed to startActivityForResult, so the caller gets it back in its result
     * callback when this screen closes.
     */
    public static final int REQUESTCODE = 0x123;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        activity.startActivityForResult(intent, REQUESTCODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        findViewById(R.id.btn_update_now).setOnClickListener(v -> {
            getNewIntent();
        });

        findViewById(R.id.iv_finish).setOnClickListener(v -> finish());

        TextView version_tip_tv = (TextView) findViewById(R.id.version_tip_tv);
        version_tip_tv.setText("发现新版本 " + DownloadKey.version);

        TextView version_content_tv = (TextView) findViewById(R.id.version_content_tv);
        version_content_tv.setText(Html.fromHtml(DownloadKey.changeLog));
    }

    private void getNewIntent() {
        DownloadKey.TOShowDownloadView = 2;
        finish();
    }

}
