package com.bratetra.jewelry.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Home screen's socket service. HomeActivity.bindService (never called) is its only starter, and
 * the sources name no socket address or message, so it holds no connection.
 */
public class JWebSocketClientService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
