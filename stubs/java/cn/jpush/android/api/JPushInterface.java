// Stand-in for JPush: no push server; tag and alias calls are no-ops. deliverCustomMessage is a test hook.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {
    /** The action of the broadcast that carries a custom message to the app's JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    /**
     * Test hook: the push server sends a custom message. It goes out as a broadcast to this app;
     * the manifest's JPushMessageReceiver (intent filter ACTION_RECEIVE_MESSAGE) hands it to onMessage.
     */
    public static void deliverCustomMessage(Context context, String message) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()).putExtra(EXTRA_MESSAGE, message));
    }
}
