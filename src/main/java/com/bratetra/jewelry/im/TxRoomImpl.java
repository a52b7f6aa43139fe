/*
 * Wraps the Tencent IM SDK behind one lazily created shared instance: logging in and out, joining
 * and leaving groups, sending custom-byte or text messages to a user or a group, and updating the
 * user's own profile, with results reported through OnIMMessageCallBack. The instance registers
 * itself once as the SDK message listener and forwards new messages to whichever
 * OnNewMessageCallBack was set last. setGroupInfoUpdateListener stores a group id and starts a
 * main-handler loop that fetches the member list about every 1.5 seconds, diffs it against
 * groupIdMap, asks the SDK for details of members it has not seen before, and posts each one back
 * as a GroupBean. Each member list fetched also updates groupUserIds, whose size goes to the count
 * listeners registered per caller class name.
 */
package com.bratetra.jewelry.im;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every caller shares the instance from getInstance; the public constructor makes a separate
 * instance, but the static fields below are still shared.
 */
public class TxRoomImpl implements TIMMessageListener {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static TxRoomImpl txRoom;
    /**
     * Nickname read from the login_data preferences; getInstance reloads it on every call while it
     * is still empty. setGroupUserConfig uses it as the group name card.
     */
    private static String userName;
    private static int userLevel;
    /**
     * Static, so the SDK message listener is added at most once, however many times
     * addMessageListener runs.
     */
    private static boolean isAddListener;

    /**
     * Handler message code that runs one member-list poll; it is also the key under which values
     * stores the watched group id.
     */
    private final int GROUP_INFO_WHAT = 10001;
    /**
     * Handler message code that hands one member's GroupBean to the group info callback.
     */
    private final int GROUP_USER_INFO_WHAT = 10002;


    /**
     * Holds the watched group id under GROUP_INFO_WHAT. When the entry is missing, the next poll
     * returns without rescheduling, which ends the loop.
     */
    private Map<Integer, String> values = new HashMap<>();
    /**
     * User ids from the latest member list; its size is the count sent to OnRoomUserCountListener.
     */
    private List<String> groupUserIds = new ArrayList<>();
    private List<GroupBean> groupIds = new ArrayList<>();

    private OnNewMessageCallBack onNewMessageCallBack;
    private OnGroupInfoMessageCallBack onGroupInfoMessageCallBack;
    private String userId = "";
    /**
     * Count listeners keyed by the hashCode of the registering object's class name; objects keeps
     * those class names in the order they were registered.
     */
    private SparseArray<OnRoomUserCountListener> onRoomUserCountListeners = new SparseArray<>();
    private List<String> objects = new ArrayList<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this instance, so
     * getInstance must first run on a thread that has one, normally the main thread. All the
     * polling and callbacks below then run on that thread.
     */
    private Handler _handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GROUP_INFO_WHAT:
                    //初始化信息
                    toGetGroupInfoList();
                    break;
                case GROUP_USER_INFO_WHAT:
                    //用户信息
                    if (onGroupInfoMessageCallBack != null) {
                        // A GroupBean comes from toGetGroupUserInfo. A message with no object
                        // falls back to wantoShowGroupInfoBean, which is cleared after it is
                        // delivered so it is shown only once.
                        if (msg.obj instanceof GroupBean) {
                            onGroupInfoMessageCallBack.onGroupInfoMessage((GroupBean) msg.obj);
                        } else if (wantoShowGroupInfoBean != null) {
                            onGroupInfoMessageCallBack.onGroupInfoMessage(wantoShowGroupInfoBean);
                            wantoShowGroupInfoBean = null;
                        }
                        // Each delivery schedules an empty GROUP_USER_INFO_WHAT message 1.5 s
                        // later. That message can only deliver wantoShowGroupInfoBean, and it
                        // keeps repeating while a callback is set.
                        _handler.sendEmptyMessageDelayed(GROUP_USER_INFO_WHAT, 1500);
                    }
                    break;
            }
        }
    };

    public TxRoomImpl() {

    }

    /**
     * Creates the instance if needed and reloads the cached nickname from preferences while it is
     * empty. This is the entry point other code uses.
     */
    public static TxRoomImpl getInstance() {
        if (txRoom == null) {
            txRoom = new TxRoomImpl();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = SPUtils.getInstance("login_data").getString("nick_name", "");
            userLevel = SPUtils.getInstance("login_data").getInt("level",1);
        }
        return txRoom;
    }


    /**
     * 登录IM
     */
    public void login(String userId,String userSig,OnIMMessageCallBack onIMMessageCallBack) {
        // Kept for setGroupUserConfig, which edits this user's member info. It stays an empty
        // string until login is called.
        this.userId = userId;
        // Tries the SDK's autoLogin first; only if that fails does it fall back to TUIKit.login
        // with userSig. The success payload is the string "success" for autoLogin and the TUIKit
        // data otherwise. TUIKit errors arrive as (code, message, module).
        TIMManager.getInstance().autoLogin(userId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                TUIKit.login(userId, userSig, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(errCode,errMsg,module);
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onSuccess("success");
                }
            }
        });
    }

    /**
     * 退出IM
     */
    public void loginOut(OnIMMessageCallBack onIMMessageCallBack){
        // Reports through the callback with "0" as the id argument, because there is no group or
        // user to name.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onError(i,s,"0");
                }
            }

            @Override
            public void onSuccess() {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onSuccess("success");
                }
            }
        });
    }

    /**
     * 加入群
     */
    public void joinGroup(final String groupId, String reason, OnIMMessageCallBack onIMMessageCallBack) {
        // A successful join is not reported right away: onSuccess first runs setGroupUserConfig,
        // and the caller hears the result of that step.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, reason, new TIMCallBack() {
            //接口返回了错误码code和错误描述desc，可用于定位请求失败原因
            //错误码code含义请参见错误码表
            @Override
            public void onError(int code, String desc) {
                //错误
                Log.e("=======", "i" + code + "," + "s" + desc);
                // Error code 10013 is passed to the caller as a success carrying the group id. In
                // that case setGroupUserConfig is not called.
                if (code == 10013) {
                    if (onIMMessageCallBack != null) {
                        onIMMessageCallBack.onSuccess(groupId);
                    }
                } else {
                    //重试5次
                    if (count <= 5) {
                        // Passing this reuses the same callback, so count persists across
                        // attempts. count starts at 1 and a retry happens while count <= 5, which
                        // gives five retries and six attempts in all before onError reaches the
                        // caller.
                        count++;
                        TIMGroupManager.getInstance().applyJoinGroup(groupId, reason, this);
                    } else {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(code, desc, groupId);
                        }
                    }
                }
            }

            // Retry counter for this one join request, held on the anonymous callback itself.
            private int count = 1;

            // Runs once the join succeeds; the caller's callback is handed on to
            // setGroupUserConfig.
            @Override
            public void onSuccess() {
                //加群成功
                //自定义参数
                setGroupUserConfig(groupId, onIMMessageCallBack);
            }
        });
    }

    /**
     * 保存自定义参数
     */
    public void setGroupUserConfig(String ids, OnIMMessageCallBack onIMMessageCallBack) {
        Log.e("IMGROUP", "ids:" + ids);
        String groupId = ids;
        // Edits the current user's (userId) member entry in the given group.
        TIMGroupManager.ModifyMemberInfoParam test = new TIMGroupManager.ModifyMemberInfoParam(groupId, userId);
        test.setNameCard(userName);//设置群名片
        // Level is read fresh from preferences, default 1, and stored as the bytes of its decimal
        // string: level 3 is stored as "3". toGetGroupUserInfo parses it back with
        // Integer.valueOf.
        String level = SPUtils.getInstance("login_data").getInt("level",1) + "";
        Log.e("level", "level:" + level);
        test.getCustomInfo().put("level", level.getBytes());//存入用户等级
        // Both outcomes report groupId as the id, so the caller of joinGroup sees the same id
        // whether the join or this step failed.
        TIMGroupManager.getInstance().modifyMemberInfo(test, new TIMCallBack() {
            public void onError(int code, String desc) {
                LogUtils.e("IMGROUP", "set group user info error:" + code + ",error:" + desc);
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onError(code, desc, groupId);
                }
            }

            public void onSuccess() {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onSuccess(groupId);
                }
                LogUtils.e("IMGROUP", "set group user info success");
            }
        });
    }

    /**
     * 退出群
     */
    public void quitGroup(String groupId, OnIMMessageCallBack onIMMessageCallBack) {
        // Leaves the group. The local conversation and the member polling are left untouched; see
        // toDeleteRoomConversation and removeGroupInfoUpdateListener.
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onError(code, desc, groupId);
                }
            }

            @Override
            public void onSuccess() {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onSuccess(groupId);
                }
            }
        });
    }

    /**
     * 添加消息通知
     */
    public void addMessageListener(OnNewMessageCallBack onNewMessageCallBack) {
        // The SDK registration happens only once. Later calls just replace the callback, so there
        // is only ever one receiver.
        if (!isAddListener) {
            isAddListener = true;
            TIMManager.getInstance().addMessageListener(this);
        }
        this.onNewMessageCallBack = onNewMessageCallBack;
    }

    /**
     * 移除消息通知
     */
    public void removeMessageListener() {
        // The SDK listener stays registered. New messages are dropped in onNewMessages while no
        // callback is set.
        onNewMessageCallBack = null;
    }

    /**
     * 更新用户昵称、头像
     *
     */
    public void changeUserConfig(String avatarUrl, String nickName, OnIMMessageCallBack onIMMessageCallBack) {
        // SDK profile tag keys for the avatar image and the nickname.
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Image", avatarUrl);
        profileMap.put("Tag_Profile_IM_Nick", nickName);

        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onError(code, desc, "0");
                }
            }

            @Override
            public void onSuccess() {
                if (onIMMessageCallBack != null) {
                    onIMMessageCallBack.onSuccess("UserConfigSuccess");
                }
            }
        });

    }


    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (onNewMessageCallBack != null) {
            onNewMessageCallBack.onMessage(msgs);
        }
        // Returning false does not stop the SDK from passing these messages on to other listeners.
        return false;
    }


    //新消息回调
    public interface OnNewMessageCallBack {
        /**
         * Receives every new message batch the SDK delivers, of any conversation type.
         */
        public void onMessage(List<TIMMessage> msgs);
    }

    //操作结果回调
    public interface OnIMMessageCallBack {
        /**
         * data depends on the operation: a status string, a group id, TUIKit login data, or the
         * sent TIMMessage.
         */
        public void onSuccess(Object data);

        /**
         * id is the target group or user id, "0" when there is none, or the module name when
         * TUIKit login fails.
         */
        public void onError(int code, String desc, String id);
    }

    /**
     * 发送C2C消息
     *
     * @param userId
     * @param bytes
     * @param onIMMessageCallBack
     */
    public void sendC2CMessage(final String userId, byte[] bytes, OnIMMessageCallBack onIMMessageCallBack) {
        // Input is checked synchronously before any SDK call. An empty user id or empty data
        // throws NullPointerException, and the callback is never invoked.
        if (!TextUtils.isEmpty(userId)) {
            if (bytes != null && bytes.length > 0) {
                TIMMessage timMessage = new TIMMessage();
                // The bytes go into a custom element, so the receiver must decode the payload
                // itself.
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(bytes);
                timMessage.addElement(elem);

                // Gets the one-to-one conversation with userId; the SDK reports the send result
                // asynchronously.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);

                conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(i, s, userId);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onSuccess(timMessage);
                        }
                    }
                });
            } else {
                throw new NullPointerException("send data is null");
            }
        } else {
            throw new NullPointerException("toUserId is null");
        }
    }

    /**
     * 发送群消息
     *
     * @param groupId
     * @param bytes
     * @param onIMMessageCallBack
     */
    public void sendGroudMessage(String groupId, byte[] bytes, OnIMMessageCallBack onIMMessageCallBack) {
        // Same checks and payload as sendC2CMessage, but sent to the group conversation. Failures
        // report groupId as the id.
        if (!TextUtils.isEmpty(groupId)) {
            if (bytes != null && bytes.length > 0) {
                TIMMessage timMessage = new TIMMessage();
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(bytes);
                timMessage.addElement(elem);

                final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);

                conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(i, s, groupId);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onSuccess(timMessage);
                        }
                    }
                });
            } else {
                throw new NullPointerException("send data is null");
            }
        } else {
            throw new NullPointerException("groupId is null");
        }
    }


    /**
     * 发送文本C2C消息
     *
     * @param userId              对方的帐号
     * @param text                发送文本
     * @param onIMMessageCallBack
     * @throws NullPointerException
     */
    public void sendC2CTextMessage(final String userId, String text, OnIMMessageCallBack onIMMessageCallBack) {
        // Empty user id or empty text throws NullPointerException before anything is sent.
        if (!TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(text)) {
                TIMMessage message = new TIMMessage();
                // Plain text element; unlike the byte senders, the payload needs no custom
                // decoding.
                TIMTextElem elem = new TIMTextElem();
                elem.setText(text);
                message.addElement(elem);
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);

                conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(i, s, userId);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onSuccess(timMessage);
                        }
                    }
                });

            } else {
                throw new NullPointerException("text is null");
            }
        } else {
            throw new NullPointerException("toUserId is null");
        }
    }

    /**
     * 发送文本群消息
     *
     * @param groupId             群组ID
     * @param text                发送文本
     * @param onIMMessageCallBack
     * @throws NullPointerException
     */
    public void sendGroudTextMessage(String groupId, String text, OnIMMessageCallBack onIMMessageCallBack) {
        // Same as sendC2CTextMessage but for a group conversation; errors report groupId.
        if (!TextUtils.isEmpty(groupId)) {
            if (!TextUtils.isEmpty(text)) {
                TIMMessage message = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText(text);
                message.addElement(elem);
                message.setCustomStr("");
                final TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);

                conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onError(i, s, groupId);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        if (onIMMessageCallBack != null) {
                            onIMMessageCallBack.onSuccess(timMessage);
                        }
                    }
                });
            } else {
                throw new NullPointerException("text is null");
            }
        } else {
            throw new NullPointerException("groupId is null");
        }
    }


    /**
     * 获取群成员信息
     */
    private void toGetGroupInfoList() {
        // Returning here without rescheduling is what ends the polling loop once the group id has
        // been removed.
        if (values == null || values.size() == 0) {
            return;
        }
        final String groupId = values.get(GROUP_INFO_WHAT);
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // Fetches the full member list. Every path below reschedules GROUP_INFO_WHAT 1.5 s later,
        // either directly or through toGetGroupUserInfo, so the poll repeats.
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(final int code, final String msg) {
                if (onGroupInfoMessageCallBack != null) {
                    onGroupInfoMessageCallBack.onError(code, msg);
                }
                // On error the listener is told and the poll is tried again after 1.5 s.
                _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    //检测新加入的用户
                    List<String> newArray = new ArrayList<>();
                    Map<String, String> newMap = new HashMap<>();
                    for (int i = 0; i < timGroupMemberInfos.size(); i++) {
                        // A member counts as new when groupIdMap has no entry for their user id.
                        String tag = timGroupMemberInfos.get(i).getUser();
                        if (groupIdMap.get(tag) == null) {
                            newArray.add(tag);
                            groupIdMap.put(groupIdMap.get(tag), groupIdMap.get(tag));
                        }
                        newMap.put(groupIdMap.get(tag), groupIdMap.get(tag));
                    }
                    //核对是否存在存在旧的
                    if (groupIdMap != null && groupIdMap.size() > 0) {
                        Map<String, String> oMap = new HashMap<>();
                        oMap.putAll(groupIdMap);
                        for (Map.Entry<String, String> entry : oMap.entrySet()) {
                            if (newMap.get(entry.getKey()) == null) {
                                groupIdMap.remove(entry.getKey());
                            }
                        }
                    }

                    // bool is true when no known members remain. Example: on the first poll
                    // groupIdMap starts empty, members A and B are both new, and no detail request
                    // is made. saveKeepIds then records A and B, so a later poll that also finds C
                    // asks for details of C alone.
                    boolean bool = false;
                    if (groupIdMap == null || groupIdMap.size() == 0) {
                        bool = true;
                    }
                    if (newArray.size() > 0) {
                        if (!bool) {
                            toGetGroupUserInfo(groupId, newArray);
                        } else {
                            _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
                        }
                    } else {
                        // No new members: any pending fallback bean is cleared and the next poll
                        // is scheduled.
                        wantoShowGroupInfoBean = null;
                        _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
                    }

                    // Runs after every non-empty fetch, so groupIdMap and groupUserIds always
                    // reflect the latest list.
                    saveKeepIds(timGroupMemberInfos);
                } else {
                    // A null or empty list is treated as no change, and polling simply continues.
                    wantoShowGroupInfoBean = null;
                    _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
                }
            }
        });

    }

    /**
     * 保存群用户数目
     *
     * @param timGroupMemberInfos
     */
    private void saveKeepIds(List<TIMGroupMemberInfo> timGroupMemberInfos) {
        // Rebuilt from scratch on each fetch. groupIdMap gets each user id as both key and value,
        // so departed users are removed only by the diff in toGetGroupInfoList.
        groupUserIds.clear();
        for (int i = 0; i < timGroupMemberInfos.size(); i++) {
            groupUserIds.add(timGroupMemberInfos.get(i).getUser());
            groupIdMap.put(timGroupMemberInfos.get(i).getUser(), timGroupMemberInfos.get(i).getUser());
        }

        // The count is pushed only when at least one listener is registered.
        if (onRoomUserCountListeners != null && onRoomUserCountListeners.size() > 0) {
            sendGroupUserCount();
        }
    }

    /**
     * 获取对话列表
     * @return
     */
    public List<TIMConversation> getConversationList(){
        // Returns the SDK's conversation list as it is.
        return TIMManager.getInstance().getConversationList();
    }

    /**
     * 获取群用户信息
     *
     * @param groupId
     * @param newArray
     */
    private void toGetGroupUserInfo(String groupId, List<String> newArray) {
        // Requests details only for the ids in newArray, not the whole group.
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, newArray, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(final int code, final String msg) {
                if (onGroupInfoMessageCallBack != null) {
                    onGroupInfoMessageCallBack.onError(code, msg);
                }
                _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
            }

            @Override
            public void onSuccess(final List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // Without a callback no beans are posted and this path does not reschedule the
                // poll, so the loop stops here.
                if (onGroupInfoMessageCallBack != null) {
                    try {
                        for (int i = 0; i < timGroupMemberInfos.size(); i++) {
                            String name = timGroupMemberInfos.get(i).getNameCard();
                            String userId = timGroupMemberInfos.get(i).getUser();
                            GroupBean bean = new GroupBean(userId, name);
                            //获取自定义参数信息
                            if (timGroupMemberInfos.get(i).getCustomInfo() != null) {
                                if (timGroupMemberInfos.get(i).getCustomInfo().get("level") != null) {
                                    // Parses the decimal string written by setGroupUserConfig. A
                                    // non-numeric value throws, and the catch below skips the
                                    // remaining members of this batch, but the poll is still
                                    // rescheduled.
                                    int level =Integer.valueOf(new String(timGroupMemberInfos.get(i).getCustomInfo().get("level")));
                                    Log.e("level","level:"+level);
                                    bean.setLevel(level);
                                }
                            }
                            // Each member is posted as a separate handler message, so the callback
                            // receives the beans one at a time on the handler's thread.
                            _handler.obtainMessage(GROUP_USER_INFO_WHAT, bean).sendToTarget();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    _handler.sendEmptyMessageDelayed(GROUP_INFO_WHAT, 1500);
                }
            }
        });
    }

    /**
     * Fallback bean that the user-info branch delivers once and then clears; every poll that finds
     * no new members resets it to null.
     */
    private GroupBean wantoShowGroupInfoBean = null;

    /**
     * 获取群用户信息
     */
    public interface OnGroupInfoMessageCallBack {
        public void onGroupInfoMessage(GroupBean bean);

        public void onError(int code, String msg);
    }

    /**
     * Known member ids of the watched group, with the user id as both key and value; it is empty
     * until the first fetch has been saved.
     */
    private Map<String, String> groupIdMap = new HashMap<>();

    /**
     * 发送群用户数量
     */
    private void sendGroupUserCount() {
        if (onRoomUserCountListeners == null || onRoomUserCountListeners.size() <= 0) {
            return;
        }
        // Looks each registered class name up by its hashCode and sends the current member count.
        for (int i = 0; i < objects.size(); i++) {
            OnRoomUserCountListener listener = onRoomUserCountListeners.get(objects.get(i).hashCode());
            if (listener != null) {
                listener.onGroupUserCountMessage(groupUserIds.size());
            } else {
                onRoomUserCountListeners.remove(i);
            }
        }
    }

    /**
     * Only one listener per class: a second registration from any instance of the same class
     * replaces the first. Re-adding moves the class name to the end of objects.
     */
    public void setOnRoomUserCountListener(Object o, OnRoomUserCountListener onRoomUserCountListener) {
        if (objects.contains(o.getClass().getName())) {
            objects.remove(o.getClass().getName());
            onRoomUserCountListeners.remove(o.getClass().getName().hashCode());
        }
        objects.add(o.getClass().getName());
        onRoomUserCountListeners.put(o.getClass().getName().hashCode(), onRoomUserCountListener);
    }

    /**
     * 移除对象
     *
     * @param o
     */
    public void removeOnRoomUserCountListener(Object o) {
        if (onRoomUserCountListeners != null) {
            // The key is derived from the class name, so any instance of that class removes the
            // shared slot.
            int key = o.getClass().getName().hashCode();
            onRoomUserCountListeners.remove(key);
        }
        if (objects != null && objects.contains(o.getClass().getName())) {
            objects.remove(o.getClass().getName());
        }
    }

    /**
     * 群用户信息变更
     */
    public interface OnRoomUserCountListener {
        public void onGroupUserCountMessage(int count);
    }


    /**
     * 删除会话
     * @param groupId
     */
    public void toDeleteRoomConversation(String groupId){
        // Deletes the group conversation through the SDK; group membership is not changed.
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group,groupId);
    }

    /**
     * 消息监听
     *
     * @param groupId
     * @param onGroupInfoMessageCallBack
     */
    public void setGroupInfoUpdateListener(String groupId, OnGroupInfoMessageCallBack onGroupInfoMessageCallBack) {
        // Switching to another group just overwrites the stored id. The immediate message runs the
        // first poll on the handler's next pass, and later polls reschedule themselves.
        values.put(GROUP_INFO_WHAT, groupId);
        this.onGroupInfoMessageCallBack = onGroupInfoMessageCallBack;
        _handler.sendEmptyMessage(GROUP_INFO_WHAT);
    }

    /**
     * 移除监听
     */
    public void removeGroupInfoUpdateListener() {
        // The member count is reset even if no group callback was ever set.
        groupUserIds.clear();
        if (onGroupInfoMessageCallBack != null) {
            // Dropping queued messages and the group id stops the loop. A fetch already in flight
            // may still reschedule, but toGetGroupInfoList then finds no id and returns.
            _handler.removeMessages(GROUP_INFO_WHAT);
            _handler.removeMessages(GROUP_USER_INFO_WHAT);
            values.remove(Integer.valueOf(GROUP_INFO_WHAT));
            onGroupInfoMessageCallBack = null;
        }
    }


}
