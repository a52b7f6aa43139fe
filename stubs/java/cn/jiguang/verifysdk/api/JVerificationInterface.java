// Stand-in for JVerification (sign-in service): one-tap login is unavailable here (no carrier), so the app falls back to SMS.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** Always fails (7001, not the success code 7000). */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(7001, "pre-login failed: no carrier network"));
    }

    /** Always fails (6001, not the success code 6000). */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6001, "fetch loginToken failed: no carrier network", ""));
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }
}
