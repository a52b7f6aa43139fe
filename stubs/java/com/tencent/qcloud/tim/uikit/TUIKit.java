// Stand-in for Tencent TUIKit: login through the in-process IM stand-in and IMEventListener fan-out.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    static {
        // Like the real kit, one SDK listener hands every arriving message to the IMEventListeners.
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (IMEventListener l : listeners) {
                l.onNewMessages(msgs);
            }
            return false;
        });
    }

    /** Signs userId in; the stand-in accepts any non-empty sig. */
    public static void login(String userId, String userSig, IUIKitCallBack cb) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            main.post(() -> cb.onError("ImSDK", 70003, "签名无效"));
            return;
        }
        TIMManager.getInstance().setLoginUser(userId);
        main.post(() -> cb.onSuccess(null));
    }

    public static void addIMEventListener(IMEventListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public static void removeIMEventListener(IMEventListener l) {
        listeners.remove(l);
    }

    /** The application context (the one the framework's ActivityThread holds). */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
