/*
 * Runs a live auction room screen. It sets up the chat list, sends and receives group IM messages,
 * and calls HTTP services for auctions, hot words, expert connection requests and closing the
 * stream. Each network call is an RxJava chain with scheduler and exception transformers,
 * registered through addSubscribe; most show a progress dialog on subscribe and dismiss it on
 * error or completion. Incoming IM payloads are parsed from JSON into SendMessageBean and, by
 * type, go into the shared timMessages list, into view callbacks, or into the payToasts queue. A
 * Handler drives two timed loops, one for welcome lines and one for that toast queue. init must
 * run first because it creates the adapter the other methods refresh.
 */
package com.bratetra.jewelry.mvp.live.presenter;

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
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.SendMessageBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.bratetra.jewelry.mvp.live.contract.LiveRoomContract;
import com.bratetra.jewelry.mvp.model.HotWordBean;
import com.bratetra.jewelry.mvp.model.InteracthintBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LiveRoomPresenter extends RxPresenter<LiveRoomContract.View> implements LiveRoomContract.Presenter {
    /**
     * Hot words from getRoomHotWord. getHotWords hands out this same list, so a later refresh
     * changes what callers already hold.
     */
    private List<String> words = new ArrayList<>();
    /**
     * Room id used only by getRoomProduct; every other method takes its room or group id as a
     * parameter, so setRoomId must be called before a chat row can be tapped.
     */
    private String roomId;
    private ImMessageAdapter imMessageAdapter;
    /**
     * Backing list of the chat adapter. It is only appended to here, and setNewData is called
     * again after each batch so the list redraws.
     */
    private List<IMMessageBean> timMessages = new ArrayList<>();
    /**
     * Welcome lines built by setGroupInfo and shown one at a time by the WEL_WHAT loop, with
     * welTextsCount as the read index.
     */
    private List<String> welTexts = new ArrayList<>();
    /**
     * FIFO of banner texts. START_TOAST_WHAT shows the head without removing it, and
     * PAY_TOAST_WHAT removes it after the view's animation.
     */
    private List<String> payToasts = new ArrayList<>();
    private int welTextsCount = 0;
    /**
     * Message codes for the handler; each loop is stopped by removing messages of its own code.
     */
    private final int WEL_WHAT = 1200;
    private final int PAY_TOAST_WHAT = 1201;
    private final int START_TOAST_WHAT = 1202;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter. The view calls inside need that to be the main thread.
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WEL_WHAT == msg.what) {
                // Rescheduling happens before the bounds check, so the removeMessages in the else
                // branch is what ends the loop.
                if (welTextsCount <= welTexts.size() + 1) {
                    _handler.sendEmptyMessageDelayed(WEL_WHAT, 1500);
                }
                TextView welcomeView = mView.getWelcomeView();
                if (welTexts.size() > welTextsCount) {
                    welcomeView.setText(welTexts.get(welTextsCount));
                    welTextsCount++;
                } else {
                    // Resetting the count and clearing the list leaves the loop ready for the next
                    // setGroupInfo batch.
                    _handler.removeMessages(WEL_WHAT);
                    welTextsCount = 0;
                    welTexts.clear();
                }
            } else if (START_TOAST_WHAT == msg.what) {
                // mView is null once the view has detached; a pending message then does nothing.
                if (mView == null) return;
                if (payToasts.size() > 0) {
                    String s = payToasts.get(0);
                    mView.goToastAnimation(s);
                } else {
                    // An empty queue stops both toast codes, so the cycle restarts only when
                    // nextToast or toInteractHint posts again.
                    _handler.removeMessages(START_TOAST_WHAT);
                    _handler.removeMessages(PAY_TOAST_WHAT);
                }
            } else if (PAY_TOAST_WHAT == msg.what) {
                if (mView == null) return;
                mView.outToastAnimation();
                payToasts.remove(0);
            }
        }
    };

    /**
     * Constructor injection. The view and context are attached later by the RxPresenter base
     * class, so no method may run before that.
     */
    @Inject
    public LiveRoomPresenter() {
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Stacking from the end keeps the newest messages at the bottom of the list. The adapter
     * receives timMessages itself, and the list is seeded with one room notice entry.
     */
    @Override
    public void init() {
        RecyclerView messageRecyclerView = mView.getMessageRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(manager);
        imMessageAdapter = new ImMessageAdapter();
        // Tapping any chat row looks up the auction order for that row's sender in the current
        // roomId.
        imMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMMessageBean imMessageBean = (IMMessageBean) adapter.getItem(position);
                Log.e("===", "imMessageBean:" + imMessageBean.toString());
                getRoomProduct(imMessageBean.getUserId(),imMessageBean.getSendName());
            }
        });
        messageRecyclerView.setAdapter(imMessageAdapter);
        // System notice entry with type 0, level 0 and an empty sender name, so it has no user id
        // for the click handler.
        IMMessageBean welcom = new IMMessageBean(0, 0, "", "欢迎进入直播间：请文明发言,禁止在直播间发布广告，联系方式等违规内容", false, "a1", System.currentTimeMillis(), "success");
        timMessages.add(welcom);
        imMessageAdapter.setNewData(timMessages);
    }

    /**
     * Fetches the auction order for roomId and the tapped user. On status 200 it opens the
     * create-order view with the order's title and icon plus the user's id and name; any other
     * status shows the server message.
     */
    private void getRoomProduct(String userId,String sendName){
        Log.e("==", "userId:"+userId );
        addSubscribe(Http.getLiveInstance(mContext).getAuctionOrder(roomId,userId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                        mView.toCreateOrderView(bean.getData().getTitle_name(),bean.getData().getIcon_img(),userId,sendName);
                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    // The cast expects exceptionTransformer to deliver every error as a
                    // ResponseThrowable carrying a message and a code.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Posts an order for a user and only confirms it with a toast on status 200. Unlike the
     * auction methods, it broadcasts nothing to the group.
     */
    public void createAuctionOrder(String auction_goods_id, String user_id, String nickname, String head_pic,String amount_money) {
        addSubscribe(Http.getLiveInstance(mContext).createAuctionOrderpp(auction_goods_id,head_pic,
                user_id,nickname, amount_money)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                            Log.e("=====", "result:"+bean.getData() );
                            ToastUitl.showLong("发送购买链接成功");
                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    @Override
    public void createAuctionOrderP(String serverGroupId,String auction_goods_id) {
        addSubscribe(Http.getLiveInstance(mContext).createAuctionOrderP(auction_goods_id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                        // The two broadcasts differ in the fifth constructor argument, 3 for a
                        // sale and 4 for the status 400 case. The winner's numeric user_id is
                        // turned into text by concatenating it with "".
                        SendMessageBean messageBean = new SendMessageBean(0,""+bean.getData().user_id,1,0,3,
                                bean.getData().nickname,bean.getData().head_pic,bean.getData().amount_money);
                        String msg = messageBean.toJsonString();
                        sendGroupMessage(msg,serverGroupId);
                        mView.showAuctionSuccess(""+bean.getData().user_id, bean.getData().nickname,bean.getData().head_pic,bean.getData().amount_money);
                    }else if(bean.getStatus()==400){
                        SendMessageBean messageBean = new SendMessageBean(0,"",1,0,4);
                        String msg = messageBean.toJsonString();
                        sendGroupMessage(msg,serverGroupId);
                        mView.showLiuPai();
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * roomId is used only as the IM group for the broadcast and is not sent to the server. The
     * view shows the new auction before the group is told.
     */
    public void createAuction(String roomId, String createVideo,
                              String createAnchor, String auctionTitle,
                              String auctionPrice, String auctionImg,String time) {
        addSubscribe(Http.getLiveInstance(mContext).createAuction(createVideo,
                createAnchor,auctionTitle,auctionPrice,auctionImg,time)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                            mView.showAuction(bean.getData());
                            // The broadcast uses fifth argument 1, unlike the 3 and 4 used when an
                            // auction is settled.
                            SendMessageBean messageBean = new SendMessageBean(0,"主播创建了竞拍",1,0,1);
                            String msg = messageBean.toJsonString();
                            sendGroupMessage(msg,roomId);
                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Uploads one image as the multipart field file[0], then creates the order with the first file
     * value the server returns. A status 100 response or an error code 100 exits the app.
     */
    @Override
    public void doUploadFilesAndCreateOrder(String filePath, String auction_goods_id, String user_id, String nickname, String head_pic) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(filePath);
        // RequestBody.create with a File only refers to the file; OkHttp reads it when the request
        // is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("file[0]", file.getName(), requestBody));

        // Without a network it only shows a toast and returns before any subscription, so no
        // dialog appears.
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).uploadImages(parts)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(response -> {
                    if (response.status == 200) {
                        // A 200 response with no files ends quietly: the dialog is dismissed and
                        // no order is created.
                        if (response.data != null && response.data.files != null && response.data.files.size() > 0) {
                            createAuctionOrder(auction_goods_id,user_id,nickname,head_pic,response.data.files.get(0));
                        }
                    } else {
                        ToastUitl.showLong(response.msg);
                        if (response.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                    // Dismissed here as well as on completion; the chained createAuctionOrder
                    // opens its own dialog.
                    mView.dimissProgressDialog();

                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Same upload flow as doUploadFilesAndCreateOrder, except the first returned file becomes the
     * auction image for createAuction, which uses serverGroupId as the group to notify.
     */
    @Override
    public void doUploadFiles(String filePath, String serverGroupId, String createVideo,
                              String createAnchor, String auctionTitle, String auctionPrice,String time) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("file[0]", file.getName(), requestBody));

        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).uploadImages(parts)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(response -> {
                    if (response.status == 200) {
                        if (response.data != null && response.data.files != null
                                && response.data.files.size() > 0) {
                            createAuction(serverGroupId,createVideo,createAnchor,
                                    auctionTitle,auctionPrice,response.data.files.get(0),time);
                        }
                    } else {
                        ToastUitl.showLong(response.msg);
                        if (response.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                    mView.dimissProgressDialog();

                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Sends a JSON payload to the group without adding it to timMessages. Error code 10017 gets
     * its own no-permission toast, and every other failure shows the SDK's description.
     */
    public void sendGroupMessage(String msg, String groupId) {
        Log.e("content", "content:"+msg );
        TxRoomImpl.getInstance().sendGroudTextMessage(groupId, msg, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e("发送成功", "发送成功");
            }

            @Override
            public void onError(int code, String desc, String msg) {
                if (10017 == code) {
                    ToastUitl.showLong("你没有发言权限");
                } else {
                    ToastUitl.showLong("发送失败：" + desc);
                }
            }
        });
    }

    /**
     * Shows no progress dialog. On status 200 it passes like count, view count and duration to the
     * view; errors are only logged.
     */
    @Override
    public void closeStudio(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .dropLive(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                 })
                .subscribe(result -> {
                    if (200 == result.status) {
                        mView.dropLiveSuccess(result.data.like_number, result.data.views_number, result.data.time_duration);
                    }

                }, throwable -> {
                    LogUtils.e(((ResponseThrowable) throwable).message);
         }, () -> {
        }));
    }

    /**
     * Sends chat text and, on success, echoes the sent message into the local list. An empty room
     * id or empty content returns silently.
     */
    @Override
    public void toSendGroupMessage(String content, String roomId) {
        if (TextUtils.isEmpty(roomId)) return;
        if (TextUtils.isEmpty(content)) return;
        TxRoomImpl.getInstance().sendGroudTextMessage(roomId, content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                TIMMessage msg = (TIMMessage) data;
                // json is reset for each element, so only text and custom elements produce list
                // entries; any other element type gives an empty string and is skipped.
                String json = "";
                for (int i = 0, len = msg.getElementCount(); i < len; i++) {
                    TIMElem elem = msg.getElement(i);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem e = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + e.getText());
                        json = e.getText();
                    } else if (elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(customElem.getData()));
                        json = new String(customElem.getData());
                    } else {
                        json = "";
                    }
                    if (!TextUtils.isEmpty(json)) {
                        // The sent text is expected to be a SendMessageBean JSON document; the
                        // sender's id is taken from the SDK message rather than the payload.
                        SendMessageBean messageBean = new Gson().fromJson(json, SendMessageBean.class);
                        IMMessageBean imMessageBean = new IMMessageBean(0, messageBean.getLevel()
                                , messageBean.getName(), messageBean.getContent(), msg.isSelf()
                                , msg.getMsgId(), msg.timestamp(), "success");
                        imMessageBean.setUserId(msg.getSender());
                        timMessages.add(imMessageBean);
                    }
                }
                imMessageAdapter.setNewData(timMessages);
                // Scrolling to size(), one past the last index, brings the list to its end.
                mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
                LogUtils.e("send success");
            }

            @Override
            public void onError(int code, String desc, String msg) {
                LogUtils.e("send error code:" + code + ",errorMessage:" + desc);
                ToastUitl.showLong(desc);
            }
        });
    }

    /**
     * Refreshes hot words on status 200. The old list is cleared only when the response has at
     * least one word, so an empty or null response keeps the previous words.
     */
    @Override
    public void getRoomHotWord() {
        addSubscribe(Http.getLiveInstance(mContext).getRoomHotWord()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                        if (bean.getData()!=null && bean.getData().size()>0){
                            words.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                HotWordBean.DataBean db = bean.getData().get(i);
                                words.add(db.getWord());
                            }
                        }
                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    @Override
    public void getAutionHistroy(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext).getAuctionHis(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                        if (bean.getData()!=null){
                            bean.getData().size();
                        }
                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    @Override
    public List<String> getHotWords() {
        return words;
    }

    /**
     * Turns a batch of received IM messages into screen updates. Only messages whose conversation
     * peer equals the given id are kept, and each text or custom element that parses as a JSON
     * object is handled by its type field; unlisted types are ignored.
     */
    @Override
    public void addMessageDatas(List<TIMMessage> msgs, String userId) {
        if (msgs != null && msgs.size() > 0) {
            for (int i = 0; i < msgs.size(); i++) {
                TIMMessage msg = msgs.get(i);
                String peer = msg.getConversation().getPeer();
                Log.e("peer","peer:"+peer);
                // Messages from other conversations, or with no peer, are skipped before any
                // parsing.
                if (TextUtils.isEmpty(peer) || !peer.equals(userId)) continue;
                String json = "";
                for (int j = 0, len = msg.getElementCount(); j < len; j++) {
                    TIMElem elem = msg.getElement(j);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem e = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + e.getText());
                        json = e.getText();
                    } else if (elem.getType() == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(customElem.getData()));
                        json = new String(customElem.getData());
                    } else {
                        json = "";
                    }

                    // validate runs before Gson so that non-object text, such as a plain chat
                    // string, never reaches fromJson.
                    if (!TextUtils.isEmpty(json) && validate(json)) {
                        String senderId = msg.getSender();
                        // Takes the last underscore-separated segment of the sender id; for
                        // example "room_42" gives "42", and an id without "_" is used whole.
                        String[] split = senderId.split("_");
                        String senderUserid = "";
                        if (split!=null &&split.length>0){
                            senderUserid = split[split.length-1];
                            Log.e("==", "senderUserid:"+senderUserid );
                        }
                        SendMessageBean messageBean = null;
                        // A payload that is valid JSON but does not map to SendMessageBean is
                        // logged and skipped.
                        try {
                            messageBean = new Gson().fromJson(json, SendMessageBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == messageBean) continue;
                        switch (messageBean.getType()) {
                            // Type 2 closes the live view and shows the name from the payload
                            // before the freeze notice.
                            case 2:
                                mView.closeLive(messageBean.getName() + ":管理员已冻结你的直播间");
                                break;
                            // Type 3 shows an entry banner from the content with level -1; type 13
                            // below uses the name and the sender's level instead.
                            case 3:
                                if (!TextUtils.isEmpty(messageBean.getContent())){
                                    mView.showNewUserEnter(""+messageBean.getContent(), -1);
                                }
                                break;
                            // Type 6 adds a chat row that also carries the good flag and the
                            // assistant field, and uses the full SDK sender id.
                            case 6:
                                IMMessageBean imMessageBean = new IMMessageBean(messageBean.getType(),
                                        messageBean.getLevel(), messageBean.getName(), messageBean.getContent(), msg.isSelf()
                                        , msg.getMsgId(), msg.timestamp(), "success", messageBean.getIsGood(), messageBean.getAssistant());
                                imMessageBean.setUserId(msg.getSender());
                                timMessages.add(imMessageBean);
                                break;
                            case 13:
                                if (!TextUtils.isEmpty(messageBean.getName())){
                                    mView.showNewUserEnter(""+messageBean.getName(), messageBean.getLevel());
                                }
                                break;

                            // Types 0 and 1 always queue a banner of name plus content. The
                            // auction notice then picks the chat handling: 2 adds a bid row with
                            // price, avatar and index and updates the auction panel; 1, 3 and 4
                            // add no row; any other value adds a plain chat row.
                            case 0:
                            case 1:
                                payToasts.add(messageBean.getName() + " " + messageBean.getContent());
                                switch (messageBean.getAuctionNotice()) {
                                    case 2:
                                        IMMessageBean imMessageBean3 = new IMMessageBean(messageBean.getType(),
                                                messageBean.getLevel(), messageBean.getName(), messageBean.getContent(), msg.isSelf()
                                                , msg.getMsgId(), msg.timestamp(), "success", messageBean.getIsGood(), messageBean.getAuctionNotice(),
                                                messageBean.getCurrentPrice(),messageBean.getAvatar(),messageBean.getAuctionIndex());
                                        // The bid row takes its user id from the payload, while
                                        // the plain row below uses the segment split from the
                                        // sender id.
                                        imMessageBean3.setUserId(messageBean.getUser_id());
                                        timMessages.add(imMessageBean3);
                                        mView.updateAuction(imMessageBean3);
                                        break;
                                    case 1:
                                    case 3:
                                    case 4:
                                        break;
                                    default:
                                        IMMessageBean imMessageBean4 = new IMMessageBean(messageBean.getType(),
                                                messageBean.getLevel(), messageBean.getName(), messageBean.getContent(), msg.isSelf()
                                                , msg.getMsgId(), msg.timestamp(), "success", messageBean.getIsGood(), messageBean.getAssistant());
                                        imMessageBean4.setUserId(senderUserid);
                                        timMessages.add(imMessageBean4);
                                        break;
                                }
                                break;
                            // Type 7 carries connection events. They are handled only when the
                            // payload's accept_id, turned into text, equals the logged-in user id
                            // stored in the login_data preferences.
                            case 7:
                                String userId2 = SPUtils.getInstance("login_data").getString("user_id");
                                if (!userId2.equals(""+messageBean.getAccept_id())) break;
                                // Event 0 shows the appraisal user list and event 2 confirms the
                                // connection. Events 3, 4 and 5 each clear the inviting state,
                                // show a short toast and hide the invite; any other event is
                                // ignored.
                                switch (messageBean.getEvent()){
                                    case 0:
                                        mView.showJianDingUser();
                                        break;
                                    case 2:
                                        mView.chanegInviteIng(false);
                                        mView.hideLiverInvite();
                                        mView.userConfirmConnect();
                                        break;
                                    case 3:
                                        mView.chanegInviteIng(false);
                                        ToastUitl.showShort("用户取消连线");
                                        mView.hideLiverInvite();
                                        break;
                                    case 4:
                                        mView.chanegInviteIng(false);
                                        ToastUitl.showShort("用户连线超时");
                                        mView.hideLiverInvite();
                                        break;
                                    case 5:
                                        mView.chanegInviteIng(false);
                                        ToastUitl.showShort("连线失败，服务异常");
                                        mView.hideLiverInvite();
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
            // Starts the banner loop only if something is queued and no banner animation is
            // running, so a running cycle is not started a second time.
            if (payToasts.size() > 0 && !mView.isStartAnimation()) {
                nextToast();
            }
            // A single adapter refresh and scroll covers the whole batch.
            imMessageAdapter.setNewData(timMessages);
            mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        }
    }

    @Override
    public void onRefreshMessage() {
        mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        Log.e("TAGS","onRefreshMessage move end");
    }

    @Override
    public void setGroupUserInfo(String serverGroupId) {
        // Passes a null callback, so the result of the group user configuration is not reported
        // back.
        TxRoomImpl.getInstance().setGroupUserConfig(serverGroupId,null);
    }

    /**
     * Builds a welcome line for each group member, replaces welTexts with the new list, shows the
     * welcome view and starts the loop with an immediate message. A null or empty list returns
     * before anything changes.
     */
    @Override
    public void setGroupInfo(List<GroupBean> groups) {
        if (groups == null || groups.size() < 1) return;
            welTexts.clear();
            welTexts = new ArrayList<>();
            for (int i = 0; i < groups.size(); i++) {
                GroupBean group = groups.get(i);
                welTexts.add("欢迎"+group.getUserName()+"进入直播间");
            }
            Log.e("group","welTexts:"+welTexts);
            mView.getWelcomeView().setVisibility(View.VISIBLE);
            _handler.sendEmptyMessage(WEL_WHAT);
    }

    /**
     * Queues each hint as title plus content and starts the banner loop at once, without the 500
     * ms delay of nextToast. An empty result queues nothing and starts nothing.
     */
    @Override
    public void toInteractHint(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext).toInteractHint(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(bean -> {
                    if (bean.getStatus()==200){
                        List<InteracthintBean.DataBean> data = bean.getData();
                        if (data!=null && data.size()>0){
                            for (int i = 0; i < data.size(); i++) {
                                InteracthintBean.DataBean dataBean = data.get(i);
                                payToasts.add(dataBean.getTitle_name() + " " + dataBean.getMsg_content());
                            }
                            _handler.sendEmptyMessage(START_TOAST_WHAT);
                        }

                    }else{
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Called by the view once a banner has shown; 2 s later PAY_TOAST_WHAT animates it out and
     * removes it from the queue.
     */
    @Override
    public void sendAnimationMessage() {
        _handler.sendEmptyMessageDelayed(PAY_TOAST_WHAT, 2000);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message of all codes, which stops both
     * loops; it should run when the view goes away.
     */
    @Override
    public void close() {
        _handler.removeMessages(PAY_TOAST_WHAT);
        _handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts the next banner 500 ms later. If the queue is empty by then, the START_TOAST_WHAT
     * branch cancels the loop.
     */
    @Override
    public void nextToast() {
        _handler.sendEmptyMessageDelayed(START_TOAST_WHAT, 500);
    }

    /**
     * Returns true only for a JSON object. For example "{\"type\":6}" passes, while "[1]", "hello"
     * and malformed text give false, and the parser's exception is turned into false.
     */
    public boolean validate(String str) {
        try {
            JsonParser parse = new JsonParser();
            JsonElement jsonElement = parse.parse(str);
            if (null == jsonElement) return false;
            return jsonElement.isJsonObject();

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Paging state for the connection list. page is 1-based, and totalPages is updated from each
     * getUserJianDing response.
     */
    private int page = 1;
    private int totalPages = 1;


    @Override
    public int getPageIndex() {
        return page;
    }

    /**
     * Accepts any page up to totalPages and reports whether it was stored. For example, with
     * totalPages 3, setPageIndex(4) returns false and page keeps its value; there is no lower
     * bound check.
     */
    @Override
    public boolean setPageIndex(int page) {
        if (totalPages >= page) {
            this.page = page;
            return true;
        }
        return false;
    }

    /**
     * Loads the current page of connection applications, 20 per page, with no progress dialog. It
     * stores totalPages so that setPageIndex can bound the next request; status 100 or error code
     * 100 exits the app.
     */
    @Override
    public void getUserJianDing() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getLiveInstance(mContext)
                .applyConnectionList(page,20)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                 })
                .subscribe(response -> {
                    if (response.status == 200) {
                        // A detached view drops the response without updating totalPages.
                        if (mView == null) return;
                        totalPages = response.data.page.totalPages;
                        mView.initAppraisaUserList(response.data);


                    } else {
                        ToastUitl.showLong(response.msg);
                        if (response.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }


                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
        }, () -> {
        }));
    }

    /**
     * Confirms an expert connection. On status 200 it stores the apply id returned by the server,
     * closes the list entry for the original applyId and shows the invite panel; the server
     * message is shown for every response.
     */
    @Override
    public void expertsConfirmConnection(int applyId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .expertsConfirmConnection(applyId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(response -> {
                    mView.dimissProgressDialog();
                    if (response.status == 200) {
                            mView.changeApplyId(response.data.apply_id);
                            mView.closeUserList(applyId);
                            mView.showLiverInvite();
                    }
                    ToastUitl.showLong(response.msg);
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));

    }

    /**
     * Ends a connection and opens the report input whatever the response status is.
     */
    @Override
    public void disconConnection(int applyId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .disconConnection(applyId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(response -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(response.getmsg());
                    mView.showReportInput();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Submits the report and hides the report input whatever the response status is.
     */
    @Override
    public void reportEdit(int apply_id, String content,int type) {
        addSubscribe(Http.getLiveInstance(mContext)
                .reportEdit(apply_id,content,type)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {mView.showProgressDialog("加载中...");})
                .subscribe(response -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(response.getmsg());
                    mView.hideReportInput();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {mView.dimissProgressDialog();}));
    }

    /**
     * Requests a temporary play URL for the connected user, with the second argument fixed at 1.
     * On status 200 the remote view starts playing that URL; otherwise the server message is
     * shown.
     */
    @Override
    public void getUserTempPlayUrl(int connectUserId) {
        addSubscribe(Http.getLiveInstance(mContext).getUserTempPlayUrl(connectUserId,1)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status==200){
                        mView.startRemoteViewAnchor(bean.data.play_url);
                    }else{
                        ToastUitl.showShort(""+bean.msg);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    /**
     * Starts a server-side recording task. Results and errors are discarded; addSubscribe still
     * registers the call with the base class.
     */
    @Override
    public void createRecordTask(String auction_room) {
        addSubscribe(Http.getLiveInstance(mContext)
                .createRecordTask(auction_room)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                }, throwable -> {
                }, () -> {
                }));
    }

}
