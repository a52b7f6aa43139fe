/*
 * Runs a live room's chat list, welcome banner and toast queue on a view obtained from
 * RxPresenter, and makes the room's network calls through Http, reporting results back to that
 * view. init must run before any message method, because it creates the adapter that
 * toSendGroupMessage and addMessageDatas refresh. Sent and incoming IM messages are decoded from
 * JSON into IMMessageBean entries and appended to timMessages, which the adapter displays. A
 * single Handler drives two timed sequences: a welcome line every 1500 ms taken from welTexts, and
 * toasts taken from the head of payToasts, advanced through nextToast and sendAnimationMessage.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.presenter;

import android.os.Handler;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.SendMessageBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.bratetra.jewelry.mvp.mlvbliveroom.constract.MlvbLiveRoomContract;
import com.bratetra.jewelry.mvp.model.HotWordBean;
import com.bratetra.jewelry.mvp.model.InteracthintBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.StringOpreateUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MlvbLiveRoomPresenter extends RxPresenter<MlvbLiveRoomContract.View>
        implements MlvbLiveRoomContract.Presenter {

    /**
     * Room passed with each tapped user to getAuctionOrder; it stays null until setRoomId is
     * called.
     */
    private String roomId;
    //热词
    private List<String> words = new ArrayList<>();

    private ImMessageAdapter imMessageAdapter;
    /**
     * Backing list for the chat; the adapter is given this same list on each refresh, so it only
     * grows, starting with the notice added in init.
     */
    private List<IMMessageBean> timMessages;

    /**
     * Welcome lines built by setGroupInfo and consumed in order by the WEL_WHAT handler, which
     * clears the list after the last line.
     */
    private List<String> welTexts;
    /**
     * FIFO of toast texts; the head stays in place while shown and is removed only when
     * PAY_TOAST_WHAT runs.
     */
    private List<String> payToasts;
    /**
     * Index of the next welcome line; reset to 0 when a welcome run ends.
     */
    private int welTextsCount = 0;

    /**
     * Handler message codes: welcome step, hide-and-drop the current toast, show the current
     * toast.
     */
    private final int WEL_WHAT = 1200;
    private final int PAY_TOAST_WHAT = 1201;
    private final int START_TOAST_WHAT = 1202;

    @Inject
    public MlvbLiveRoomPresenter() {
        timMessages = new ArrayList<>();
        welTexts = new ArrayList<>();
        payToasts = new ArrayList<>();
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = mView.getMessageRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Anchors content to the bottom, so a short list sits at the bottom as chat lists do.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        imMessageAdapter = new ImMessageAdapter();
        imMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row looks up an auction order for that entry's sender in this room.
                IMMessageBean item = (IMMessageBean) adapter.getItem(position);
                getRoomProduct(item.getUserId(),item.getSendName());
            }
        });
        recyclerView.setAdapter(imMessageAdapter);

        // A fixed rules notice is always the first entry of timMessages.
        timMessages.add(new IMMessageBean(0, 0, "", "欢迎进入直播间：请文明发言,禁止在直播间发布广告，联系方式等违规内容",
                false, "a1", System.currentTimeMillis(), "success"));
        imMessageAdapter.setNewData(timMessages);
    }

    /**
     * Loads the room's auction item for the tapped user; on status 200 the view gets the title,
     * icon, user id and name to build an order, otherwise the server message is shown. The
     * progress dialog is dismissed on completion or on error.
     */
    private void getRoomProduct(String userId,String sendName){
        Log.e("==","userId:" + userId);
        addSubscribe(Http.getLiveInstance(mContext).getAuctionOrder(roomId,userId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mView.toCreateOrderView(bean.getData().getTitle_name(),bean.getData()
                                        .getIcon_img(),userId,sendName);
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    mView.dimissProgressDialog();
                }, () -> mView.dimissProgressDialog()));
    }

    /**
     * Sends a purchase link by creating an auction order for the given user and item; success is
     * shown as a toast, a non-200 status as the server message.
     */
    public void createAuctionOrder(String liveId, String titleName,String imgPath,String userId) {
        addSubscribe(Http.getLiveInstance(mContext).createAuctionOrder(liveId, userId, titleName,imgPath)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        Log.e("=====", "result:" + bean.getData());
                        ToastUitl.showLong("发送购买链接成功");
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> ToastUitl.showLong(((ResponseThrowable) throwable).message), () -> mView.dimissProgressDialog()));
    }

    private void initViewPager() {
        if (mView == null) {
            handler.removeMessages(PAY_TOAST_WHAT);
        }
    }

    @Override
    public void closeStudio(String userId) {
        // Ends the broadcast for userId; on status 200 the view gets the final like count, view
        // count and duration. Failures are only logged and show nothing to the user.
        addSubscribe(Http.getLiveInstance(mContext).dropLive(userId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (200 == bean.status) {
                        mView.dropLiveSuccess(bean.data.like_number, bean.data.views_number,bean.data.time_duration);
                    }
                }, throwable -> LogUtils.e(((ResponseThrowable) throwable).message), () -> {
                }));
    }

    @Override
    public void toSendGroupMessage(String groudId, String text) {
        // Empty text or an empty group id returns without sending and without any callback.
        if (TextUtils.isEmpty(text))
            return;
        if (TextUtils.isEmpty(groudId))
            return;
        TxRoomImpl.getInstance().sendGroudTextMessage(text, groudId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The echoed sent message is decoded like incoming ones, but each element becomes
                // a plain chat entry of type 0, with no type routing.
                TIMMessage message = (TIMMessage) data;

                //TIMMessage转化成IMMessageBean
                for (int i = 0; i < (int) message.getElementCount(); i++) {
                    String messageData = "";
                    TIMElem elem = message.getElement(i);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem textElem = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + textElem.getText());
                        messageData = textElem.getText();
                    } else if (elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem textElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(textElem.getData()));
                        messageData = new String(textElem.getData());
                    }
                    // Elements that are neither text nor custom leave messageData empty and are
                    // skipped.
                    if (!TextUtils.isEmpty(messageData)) {
                        Gson gson = new Gson();
                        SendMessageBean sendMessageBean = gson.fromJson(messageData, SendMessageBean.class);
                        timMessages.add(new IMMessageBean(0, sendMessageBean.getLevel(), sendMessageBean.getName(), sendMessageBean.getContent(),
                                message.isSelf(), message.getMsgId(), message.timestamp(), "success"));
                    }
                }
                imMessageAdapter.setNewData(timMessages);
                // Scrolls to the list size, one past the last index, to reach the newest entry.
                mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
                LogUtils.e("send success");
            }

            @Override
            public void onError(int code, String desc, String data) {
                LogUtils.e("send error code:" + code + ",errorMessage:" + desc);
                ToastUitl.showLong(desc);
            }
        });
    }

    @Override
    public void getRoomHotWord() {
        // Fetches hot words into words; an empty or missing list keeps the previous words, and a
        // non-200 status shows the server message.
        addSubscribe(Http.getLiveInstance(mContext).getRoomHotWord()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            words.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                HotWordBean.DataBean dataBean = bean.getData().get(i);
                                words.add(dataBean.getWord());
                            }
                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> ToastUitl.showLong(((ResponseThrowable) throwable).message), () -> mView.dimissProgressDialog()));
    }

    @Override
    public List<String> getHotWords() {
        // Returns the field itself, so the caller sees later refills made by getRoomHotWord.
        return words;
    }

    @Override
    public void addMessageDatas(List<TIMMessage> datas, String senderId) {
        // Keeps only messages whose conversation peer equals senderId. Each text or custom element
        // that parses as a JSON object is read as a SendMessageBean and routed by type: 1 queues a
        // toast, 2 closes the live room, 10 to 12 are dropped, and every other type joins the chat
        // with the sender's user id. A null or empty datas does nothing, not even a refresh.
        if (datas != null && datas.size() > 0) {
            for (int j = 0; j < datas.size(); j++) {
                TIMMessage timMessage = datas.get(j);
                String peer = timMessage.getConversation().getPeer();
                Log.e("peer", "peer:" + peer);
                if (TextUtils.isEmpty(peer) || !peer.equals(senderId)) {
                    continue;
                }

                //TIMMessage消息转换成IMMessageBean消息
                for (int i = 0; i < (int) timMessage.getElementCount(); i++) {
                    String messageData = "";
                    TIMElem elem = timMessage.getElement(i);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem textElem = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + textElem.getText());
                        messageData = textElem.getText();
                    } else if (elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem textElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(textElem.getData()));
                        messageData = new String(textElem.getData());
                    }

                    if (!TextUtils.isEmpty(messageData) && validate(messageData)) {
                        Gson gson = new Gson();
                        SendMessageBean sendMessageBean = gson.fromJson(messageData, SendMessageBean.class);
                        if (1 == sendMessageBean.getType()) {
                            payToasts.add(sendMessageBean.getName() + " " + sendMessageBean.getContent());
                        } else if (2 == sendMessageBean.getType()) {
                            mView.closeLive(sendMessageBean.getName() + ":管理员已冻结你的直播间");
                        } else if (10 != sendMessageBean.getType() && 11 != sendMessageBean.getType() && 12 != sendMessageBean.getType()) {
                            Log.e("====", "result:" + timMessage.getSender());
                            timMessages.add(new IMMessageBean(sendMessageBean.getType(), sendMessageBean.getLevel(), sendMessageBean.getName(),
                                    sendMessageBean.getContent(), timMessage.isSelf(), timMessage.getMsgId(), timMessage.timestamp(), "success",
                                    StringOpreateUtil.getUserId(timMessage.getSender())));
                        }
                    }
                }
            }
            // Starts the toast cycle only when nothing is animating; otherwise new texts wait in
            // payToasts behind the current one.
            if (payToasts.size() > 0 && !mView.isStartAnimation()) {
                nextToast();
            }
            imMessageAdapter.setNewData(timMessages);
            mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        }
    }

    @Override
    public void onRefreshMessage() {
        // Scrolls to the end of the chat without changing its data.
        mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        Log.e("TAGS", "onRefreshMessage move end");
    }

    @Override
    public void setGroupUserInfo(String groupId) {
        // Passes a null callback, so the outcome is not observed here.
        TxRoomImpl.getInstance().setGroupUserConfig(groupId, null);
    }

    @Override
    public void setGroupInfo(List<GroupBean> datas) {
        // Each member yields one welcome line; a null or empty list leaves the banner as it is.
        // Sending WEL_WHAT without delay shows the first line at once.
        if (datas != null && datas.size() > 0) {
            welTexts.clear();
            welTexts = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                GroupBean groupBean = datas.get(i);
                welTexts.add("欢迎" + groupBean.getUserName() + "进入直播间");
            }
            Log.e("group", "welTexts:" + welTexts);
            mView.getWelcomeView().setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(WEL_WHAT);
        }
    }

    @Override
    public void toInteractHint(String userId) {
        // Loads interaction hints for userId, queues each as title plus content, and requests the
        // first toast at once rather than after the 500 ms delay nextToast uses.
        addSubscribe(Http.getLiveInstance(mContext).toInteractHint(userId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        List<InteracthintBean.DataBean> datas = bean.getData();
                        if (datas != null && datas.size() > 0) {
                            for (int i = 0; i < datas.size(); i++) {
                                InteracthintBean.DataBean dataBean = datas.get(i);
                                payToasts.add(dataBean.getTitle_name() + " " + dataBean.getMsg_content());
                            }
                            handler.sendEmptyMessage(START_TOAST_WHAT);
                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> ToastUitl.showLong(((ResponseThrowable) throwable).message), () -> mView.dimissProgressDialog()));
    }

    @Override
    public void sendAnimationMessage() {
        // Schedules the hide of the current toast 2 seconds ahead; the head of payToasts is
        // removed only when that message runs.
        handler.sendEmptyMessageDelayed(PAY_TOAST_WHAT, 2 * 1000);
    }

    @Override
    public void close() {
        handler.removeMessages(PAY_TOAST_WHAT);
        // A null token removes every pending callback and message, which stops both sequences; the
        // queues themselves are kept.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void nextToast() {
        // Shows the next queued toast after 500 ms; with an empty queue the handler instead
        // cancels the pending toast messages.
        handler.sendEmptyMessageDelayed(START_TOAST_WHAT, 500);
    }

    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * creates the presenter.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WEL_WHAT == msg.what) {
                if (welTextsCount <= welTexts.size() + 1) {
                    handler.sendEmptyMessageDelayed(WEL_WHAT, 1500);
                }
                TextView welcomeView = mView.getWelcomeView();
                if (welTexts.size() > welTextsCount) {
                    welcomeView.setText(welTexts.get(welTextsCount));
                    welTextsCount++;
                } else {
                    handler.removeMessages(WEL_WHAT);
                    welTextsCount = 0;
                    welTexts.clear();
                }
            } else if (START_TOAST_WHAT == msg.what) {
                if (mView == null) {
                    return;
                }
                if (payToasts.size() > 0) {
                    // Reads without removing, so the same text stays at index 0 until
                    // PAY_TOAST_WHAT drops it.
                    String payText = payToasts.get(0);
                    mView.goToastAnimation(payText);
                } else {
                    // With nothing queued, cancels pending show and hide messages so the cycle
                    // stops.
                    handler.removeMessages(START_TOAST_WHAT);
                    handler.removeMessages(PAY_TOAST_WHAT);
                }
            } else if (PAY_TOAST_WHAT == msg.what) {
                if (mView == null) {
                    return;
                }
                // Hides the shown toast and drops it from the queue; moving on to the next one
                // waits for a later nextToast call.
                mView.outToastAnimation();
                payToasts.remove(0);
            }
        }
    };

    /**
     * Accepts only text that parses to a JSON object; a parse exception, a null result, or an
     * array such as [1,2] gives false. addMessageDatas uses it to skip such elements before Gson
     * mapping.
     */
    public boolean validate(String json) {
        JsonElement jsonElement;
        try {
            jsonElement = new JsonParser().parse(json);
        } catch (Exception e) {
            return false;
        }
        if (jsonElement == null) {
            return false;
        }
        if (!jsonElement.isJsonObject()) {
            return false;
        }

        return true;
    }

    @Override
    public void toUsersig() {
        // Fetches the user signature and, on status 200, hands it to the view to log in to IM.
        addSubscribe(Http.getLiveInstance(mContext).toUsersig()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mView.toLoginIm(bean.getData());
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> ToastUitl.showLong(((ResponseThrowable) throwable).message), () -> mView.dimissProgressDialog()));
    }
}
