// Stand-in for the Tencent IM SDK (imsdk): the in-process IM "server" (login, conversations, history, delivery).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One process-wide store. Callbacks are posted to the main looper, as the real SDK calls back on
 * the main thread. Messages from other users come in through {@link #receive}, which tests call.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private static final AtomicLong ids = new AtomicLong();

    private String loginUser = "";
    private final Set<String> knownUsers = new HashSet<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return instance;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Signs in as a user who has signed in before in this process; a new user needs TUIKit.login with a sig. */
    public void autoLogin(String identifier, TIMCallBack cb) {
        if (identifier == null || !knownUsers.contains(identifier)) {
            post(() -> cb.onError(6026, "自动登录失败，没有保存的登录：" + identifier));
            return;
        }
        loginUser = identifier;
        post(cb::onSuccess);
    }

    /** Called by the TUIKit stand-in's login once the sig is accepted. */
    public void setLoginUser(String identifier) {
        loginUser = identifier == null ? "" : identifier;
        if (!loginUser.isEmpty()) {
            knownUsers.add(loginUser);
        }
    }

    public void logout(TIMCallBack cb) {
        loginUser = "";
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    public void addMessageListener(TIMMessageListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeMessageListener(TIMMessageListener l) {
        listeners.remove(l);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(key, c);
        }
        return c;
    }

    /** Conversations with at least one message, most recent first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation c : conversations.values()) {
            if (!c.history.isEmpty()) {
                list.add(c);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.lastTime(), a.lastTime()));
        return list;
    }

    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return conversations.remove(type + "/" + peer) != null;
    }

    synchronized void store(TIMConversation c, TIMMessage msg, String sender, boolean self) {
        msg.stamp(c, sender, self, "msg-" + ids.incrementAndGet(), System.currentTimeMillis() / 1000);
        conversations.put(c.getType() + "/" + c.getPeer(), c);
        c.history.add(msg);
        if (!self) {
            c.unread++;
        }
    }

    /**
     * Test hook: a message from another user arrives in the conversation (type, peer). It is
     * stored and delivered on the main looper to every message listener (and so to TUIKit's
     * IMEventListeners). For a C2C message the peer is the sender.
     */
    public static TIMMessage receive(String sender, TIMConversationType type, String peer, TIMElem... elems) {
        TIMMessage msg = new TIMMessage();
        for (TIMElem e : elems) {
            msg.addElement(e);
        }
        instance.store(instance.getConversation(type, peer), msg, sender, false);
        List<TIMMessage> batch = Collections.singletonList(msg);
        post(() -> {
            for (TIMMessageListener l : instance.listeners) {
                if (l.onNewMessages(batch)) {
                    break;
                }
            }
        });
        return msg;
    }

    /** Test hook: a text message from another user. */
    public static TIMMessage receiveText(String sender, TIMConversationType type, String peer, String text) {
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        return receive(sender, type, peer, e);
    }

    /** Test hook: a custom (UTF-8 JSON) message from another user. */
    public static TIMMessage receiveCustom(String sender, TIMConversationType type, String peer, String data) {
        TIMCustomElem e = new TIMCustomElem();
        e.setData(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return receive(sender, type, peer, e);
    }

    /** Test hook: empties the store (login, conversations, groups); registered listeners stay. */
    public static void reset() {
        synchronized (instance) {
            instance.loginUser = "";
            instance.knownUsers.clear();
            instance.conversations.clear();
        }
        TIMGroupManager.getInstance().clear();
    }
}
