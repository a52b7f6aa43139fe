// Stand-in for the Tencent IM SDK (imsdk): the signed-in user's own profile.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile edits stay in a local map; the real SDK uploads them.
 */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, Object> profile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack cb) {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.post(() -> cb.onError(6014, "未登录"));
            return;
        }
        synchronized (profile) {
            profile.putAll(values);
        }
        TIMManager.post(cb::onSuccess);
    }
}
