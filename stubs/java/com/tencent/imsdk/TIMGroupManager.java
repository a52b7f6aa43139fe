// Stand-in for the Tencent IM SDK (imsdk): groups and their members in the in-process IM store.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A group exists once referenced. Tests add members through the static hook. */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    private final Map<String, Map<String, TIMGroupMemberInfo>> groups = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    private synchronized Map<String, TIMGroupMemberInfo> members(String groupId) {
        Map<String, TIMGroupMemberInfo> m = groups.get(groupId);
        if (m == null) {
            m = new LinkedHashMap<>();
            groups.put(groupId, m);
        }
        return m;
    }

    synchronized void clear() {
        groups.clear();
    }

    /** Returns an error code for a call on the group by the logged-in user, or 0. */
    private int check(String groupId) {
        // Only login is checked and groupId is ignored; the real SDK also fails for unknown groups
        // and non-members.
        return TIMManager.getInstance().getLoginUser().isEmpty() ? 6014 : 0;
    }

    private static void fail(TIMCallBack cb, int code) {
        TIMManager.post(() -> cb.onError(code, code == 6014 ? "未登录" : "不是群成员"));
    }

    /**
     * Joins at once, with no application for an owner or admin to approve, as the real SDK may
     * require.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        int code = check(groupId);
        if (code != 0) {
            fail(cb, code);
            return;
        }
        String user = TIMManager.getInstance().getLoginUser();
        synchronized (this) {
            if (members(groupId).containsKey(user)) {
                TIMManager.post(() -> cb.onError(10013, "已是群成员"));
                return;
            }
            members(groupId).put(user, new TIMGroupMemberInfo(user));
        }
        TIMManager.post(cb::onSuccess);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        int code = check(groupId);
        synchronized (this) {
            if (code == 0 && members(groupId).remove(TIMManager.getInstance().getLoginUser()) == null) {
                code = 10007;
            }
        }
        if (code != 0) {
            fail(cb, code);
            return;
        }
        TIMManager.post(cb::onSuccess);
    }

    /**
     * Any signed-in user may edit any member's name card and custom info here, without the admin
     * or self rights the real SDK checks.
     */
    public void modifyMemberInfo(ModifyMemberInfoParam p, TIMCallBack cb) {
        int code = check(p.groupId);
        synchronized (this) {
            TIMGroupMemberInfo info = code == 0 ? members(p.groupId).get(p.identifier) : null;
            if (code == 0 && info == null) {
                code = 10007;
            }
            if (info != null) {
                if (p.nameCard != null) {
                    info.setNameCard(p.nameCard);
                }
                info.getCustomInfo().putAll(p.customInfo);
            }
        }
        if (code != 0) {
            fail(cb, code);
            return;
        }
        TIMManager.post(cb::onSuccess);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        getGroupMembersInfo(groupId, null, cb);
    }

    /** The members with the given ids (all members when ids is null), with name card and custom info. */
    public void getGroupMembersInfo(String groupId, List<String> ids, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        int code = check(groupId);
        if (code != 0) {
            TIMManager.post(() -> cb.onError(code, "未登录"));
            return;
        }
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        synchronized (this) {
            for (TIMGroupMemberInfo m : members(groupId).values()) {
                if (ids == null || ids.contains(m.getUser())) {
                    out.add(m.copy());
                }
            }
        }
        TIMManager.post(() -> cb.onSuccess(out));
    }

    /** Test hook: another user joins the group; the returned info's custom map may be filled (e.g. "level"). */
    public static TIMGroupMemberInfo addMember(String groupId, String userId, String nameCard) {
        TIMGroupMemberInfo info = new TIMGroupMemberInfo(userId);
        info.setNameCard(nameCard);
        synchronized (instance) {
            instance.members(groupId).put(userId, info);
        }
        return info;
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        String nameCard;
        final Map<String, byte[]> customInfo = new HashMap<>();

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public ModifyMemberInfoParam setNameCard(String nameCard) {
            this.nameCard = nameCard;
            return this;
        }

        public Map<String, byte[]> getCustomInfo() {
            return customInfo;
        }
    }
}
