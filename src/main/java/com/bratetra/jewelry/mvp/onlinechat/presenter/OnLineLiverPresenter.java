/*
 * Runs a live room screen. It owns the chat list shown in the view's RecyclerView, sends group IM
 * messages and parses incoming ones, makes auction and order requests over HTTP, and paces a
 * welcome banner and a toast queue with a Handler. Every HTTP call has the same shape:
 * rxSchedulers and exceptionTransformer are composed, the view's progress dialog opens on
 * subscribe and closes on error or completion, and the subscription is registered through
 * addSubscribe. init must run before any message method, because it creates imMessageAdapter,
 * which addMessageDatas and toSendGroupMessage both refresh. Image uploads chain into
 * createAuction or createAuctionOrder, using the first file the server returns.
 */
package com.bratetra.jewelry.mvp.onlinechat.presenter;

import android.os.Handler;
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
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.AuctionHistrotyBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.CreteAuctionOrderBean;
import com.bratetra.jewelry.mvp.model.DropLiveBean;
import com.bratetra.jewelry.mvp.model.HotWordBean;
import com.bratetra.jewelry.mvp.model.InteracthintBean;
import com.bratetra.jewelry.mvp.model.UpdateImgBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.onlinechat.constract.OnLineLiverContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 在线播放的presenter
 */
public class OnLineLiverPresenter extends RxPresenter<OnLineLiverContract.View> implements OnLineLiverContract.Presenter {


    /**
     * Hot words filled by getRoomHotWord. getHotWords returns this same list object, so a caller
     * holding it sees later clears and refills.
     */
    private List<String> words = new ArrayList<>();
    /**
     * Backing data of the chat adapter. Every refresh passes this same list to setNewData, so rows
     * only accumulate; nothing in this class removes them.
     */
    private List<IMMessageBean> timMessages = new ArrayList<>();
    /**
     * Welcome lines that the WEL_WHAT handler branch shows one at a time. They are cleared when a
     * rotation ends.
     */
    private List<String> welTexts = new ArrayList<>();
    /**
     * FIFO queue of toast texts. Index 0 is the entry being shown: START_TOAST_WHAT displays it
     * and PAY_TOAST_WHAT removes it, so an entry stays at the head until a PAY_TOAST_WHAT message
     * is handled.
     */
    private List<String> payToasts = new ArrayList<>();
    private ImMessageAdapter imMessageAdapter;
    /**
     * Index of the next welcome line to show. It is reset to 0 only when a rotation finishes.
     */
    private int welTextsCount = 0;
    /**
     * Room used by getRoomProduct. If setRoomId has not been called, that request is sent with
     * null.
     */
    private String roomId;

    /**
     * Handler message codes. Each has its own value, so removeMessages can cancel one kind without
     * touching the others.
     */
    private final int WEL_WHAT = 1200;
    private final int PAY_TOAST_WHAT = 1201;
    private final int START_TOAST_WHAT = 1202;

    @Inject
    public OnLineLiverPresenter() {
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void init() {
        // Stacking from the end anchors the list to the bottom, so the newest messages stay
        // visible as rows are added.
        RecyclerView mRecyclerView = mView.getMessageRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        imMessageAdapter = new ImMessageAdapter();
        imMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMMessageBean item = (IMMessageBean) adapter.getItem(position);

                // Tapping a chat row checks whether an order can be started for that row's sender,
                // using the sender's id and display name.
                getRoomProduct(item.getUserId(),item.getSendName());

            }
        });

        mRecyclerView.setAdapter(imMessageAdapter);

        // A fixed system notice is seeded first, so the list is never empty when the room opens.
        // Later messages are appended after it in the same list.
        IMMessageBean imMessageBean = new IMMessageBean(0, 0, "", "欢迎进入直播间：请文明发言,禁止在直播间发布广告，联系方式等违规内容", false, "a1", System.currentTimeMillis(), "success");
        timMessages.add(imMessageBean);

        imMessageAdapter.setNewData(timMessages);
    }

    /**
     * 是否能发起交易
     * @param userId
     * @param sendName
     */
    private void getRoomProduct(String userId,String sendName) {
        // Asks the server whether an auction order can be created for userId in the room held in
        // roomId. On status 200 the view opens the order form with the returned title and icon
        // plus the sender's id and name; any other status only shows the server message.
        Log.e("==","userId:"+userId);
        addSubscribe(Http.getLiveInstance(mContext).getAuctionOrder(roomId,userId).compose(RxUtil.<CreteAuctionOrderBean>rxSchedulers()).compose(RxUtil.<CreteAuctionOrderBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<CreteAuctionOrderBean>() {
                    @Override
                    public void accept(CreteAuctionOrderBean bean) throws Exception {
                        if (bean.getStatus() == 200) {
                                mView.toCreateOrderView(bean.getData().getTitle_name(),bean.getData().getIcon_img(),userId,sendName);

                        } else {
                            ToastUitl.showLong(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        // A Throwable arriving here that is not a ResponseThrowable makes this
                        // cast throw ClassCastException inside the error handler. The other
                        // handlers in this class use the same cast.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }


    /**
     * Submits an order for the chosen user, with head_img being an uploaded image URL;
     * doUploadFilesAndCreateOrder calls it after its upload. The outcome is reported only by a
     * toast and nothing is sent to the group.
     */
    public void createAuctionOrder(String product_id, String amount_money, String order_title, String user_id, String head_img) {
        addSubscribe(Http.getLiveInstance(mContext).createAuctionOrderpp(product_id, user_id, amount_money, order_title, head_img).compose(RxUtil.<AuctionOrderSubmitBean>rxSchedulers()).compose(RxUtil.<AuctionOrderSubmitBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<AuctionOrderSubmitBean>() {
                    @Override
                    public void accept(AuctionOrderSubmitBean bean) throws Exception {
                        if (bean.getStatus() == 200) {
                            Log.e("=====", "result:" + bean.getData());

                            ToastUitl.showLong("发送购买链接成功");
                        } else {
                            ToastUitl.showLong(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }


    /**
     * 流拍下一位
     *
     * @param roomId
     * @param productId
     */
    @Override
    public void createAuctionOrderP( String roomId, String productId) {
        // Asks the server to settle the auction for productId. The roomId parameter, not the
        // field, names the group that receives the result broadcast.
        addSubscribe(Http.getLiveInstance(mContext).createAuctionOrderP(productId).compose(RxUtil.<AuctionOrderBean>rxSchedulers()).compose(RxUtil.<AuctionOrderBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<AuctionOrderBean>() {
                    @Override
                    public void accept(AuctionOrderBean bean) throws Exception {
                        // Status 200 broadcasts the winner and then shows it locally. Status 400
                        // broadcasts the unsold notice. Any other status is ignored, with only
                        // the dialog dismissed on completion.
                        if (bean.getStatus() == 200) {
                            // user_id is joined with an empty string to turn it into a String, and
                            // the same value is passed to both the broadcast and the view.
                            String sendMsg = new SendMessageBean(0, bean.getData().user_id + "", 1, 0, 3, bean.getData().nickname, bean.getData().head_pic, bean.getData().amount_money).toJsonString();
                            sendGroupMessage(sendMsg,roomId);
                            mView.showAuctionSuccess(bean.getData().user_id + "", bean.getData().nickname, bean.getData().head_pic, bean.getData().amount_money);
                        } else if (bean.getStatus() == 400) {
                            String sendMsg = new SendMessageBean(0, "", 1, 0, 4).toJsonString();
                            sendGroupMessage(sendMsg,roomId);
                            mView.showLiuPai();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }

    /**
     * 设置拍卖价格
     */
    public void createAuction(String groupId, String productId, String initialPrice, String auction_growth_price, String auction_time_second,String image,String auctionTitle) {
        // Creates an auction on the server. On status 200 the host's view shows the returned
        // auction first, then a creation notice is sent to groupId so viewers learn of it; any
        // other status only shows a toast.
        addSubscribe(Http.getLiveInstance(mContext).createAuction(productId, initialPrice, auction_growth_price, auction_time_second,image,auctionTitle).compose(RxUtil.<AuctionBean>rxSchedulers()).compose(RxUtil.<AuctionBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<AuctionBean>() {
                    @Override
                    public void accept(AuctionBean bean) throws Exception {
                        if (bean.getStatus() == 200) {

                            mView.showAuction(bean.getData());
                            //发送拍卖消息
                            SendMessageBean sendMessageBean = new SendMessageBean(0, "主播创建了竞拍", 1, 0, 1);
                            sendGroupMessage(sendMessageBean.toJsonString(), groupId);

                        } else {
                            ToastUitl.showLong(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }


    @Override
    public void doUploadFilesAndCreateOrder(String filePath, String product_id, String amount_money, String order_title, String user_id) {

        // Wraps the single file in one multipart part under the field name "file[0]", keeping the
        // file's own name.
        List<MultipartBody.Part> pathList = new ArrayList<>();
        File file = new File(filePath);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody photo = RequestBody.create(mediaType, file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file[0]", file.getName(), photo);
        pathList.add(formData);

        // With no network only a toast is shown and no request is made.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).uploadImages(pathList).compose(RxUtil.<UpdateImgBean>rxSchedulers()).compose(RxUtil.<UpdateImgBean>exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mView.showProgressDialog("加载中...");

                        }
                    }).subscribe(new Consumer<UpdateImgBean>() {
                        @Override
                        public void accept(UpdateImgBean bean) throws Exception {
                            if (bean.status == 200) {
                                // The order step runs only when the status is 200 and at least one
                                // file name came back. A 200 with no files ends here, after the
                                // dialog is dismissed.
                                if (bean.data != null && bean.data.files != null && bean.data.files.size() > 0) {

                                    // The first returned file name becomes head_img of the new
                                    // order.
                                    createAuctionOrder(product_id, amount_money, order_title, user_id, bean.data.files.get(0));

                                }
                            } else {
                                ToastUitl.showLong(bean.msg);
                                // Status 100 from the upload shows its message and then exits the
                                // whole app. An error carrying code 100 in the error handler below
                                // does the same.
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }

                            }
                            // The dialog is dismissed after every response, including a 200 with
                            // no files.
                            mView.dimissProgressDialog();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {

                            mView.dimissProgressDialog();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Follows the same upload flow as doUploadFilesAndCreateOrder, but the first returned file
     * name is fed into createAuction, which then notifies groupId.
     */
    @Override
    public void doUploadFiles(String filePath, String groupId, String productId, String initialPrice, String auction_growth_price, String auction_time_second, String image) {

        List<MultipartBody.Part> pathList = new ArrayList<>();
        File file = new File(filePath);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody photo = RequestBody.create(mediaType, file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file[0]", file.getName(), photo);
        pathList.add(formData);

        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).uploadImages(pathList).compose(RxUtil.<UpdateImgBean>rxSchedulers()).compose(RxUtil.<UpdateImgBean>exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mView.showProgressDialog("加载中...");

                        }
                    }).subscribe(new Consumer<UpdateImgBean>() {
                        @Override
                        public void accept(UpdateImgBean bean) throws Exception {
                            if (bean.status == 200) {
                                if (bean.data != null && bean.data.files != null && bean.data.files.size() > 0) {

                                    createAuction(groupId, productId, initialPrice, auction_growth_price, auction_time_second, bean.data.files.get(0),image);

                                }
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }

                            }
                            mView.dimissProgressDialog();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {

                            mView.dimissProgressDialog();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 发送腾讯消息
     *
     * @param content
     */
    public void sendGroupMessage(String content, final String roomId) {
        // Sends a JSON string to group roomId without waiting for a result. Success only logs, and
        // nothing is added to timMessages. Failures show a toast, with a separate text for code
        // 10017.
        Log.e("content", "content:" + content);
        TxRoomImpl.getInstance().sendGroudTextMessage(roomId, content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("发送成功", "发送成功");
            }

            @Override
            public void onError(int code, String errorMessage, String errorDesc) {
                //10017：没有发言权限
                if (10017 == code) {
                    ToastUitl.showLong("你没有发言权限");
                } else {
                    ToastUitl.showLong("发送失败：" + errorMessage);
                }
            }
        });

    }

    /**
     * 关播
     *
     * @param liveroom_id
     */
    @Override
    public void closeStudio(String liveroom_id) {

        // Ends the broadcast. No progress dialog is shown, errors are only logged, and a non-200
        // status is ignored. On status 200 the view gets the like count, view count and duration.
        addSubscribe(Http.getLiveInstance(mContext).dropLive(liveroom_id).compose(RxUtil.<DropLiveBean>rxSchedulers()).compose(RxUtil.<DropLiveBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<DropLiveBean>() {
                    @Override
                    public void accept(DropLiveBean bean) throws Exception {
                        if (bean.status == 200) {


                            mView.dropLiveSuccess(bean.data.like_number, bean.data.views_number, bean.data.time_duration);
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));

    }

    /**
     * 用户发消息消息
     *
     * @param message
     * @param roomId
     */
    @Override
    public void toSendGroupMessage(String message, String roomId) {

        // Returns without any IM call when the room or the message is empty. On success the
        // confirmed TIMMessage is parsed element by element into chat rows, so the user's own line
        // appears only after the send succeeds.
        if (TextUtils.isEmpty(roomId))
            return;
        if (TextUtils.isEmpty(message))
            return;

        TxRoomImpl.getInstance().sendGroudTextMessage(roomId, message, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                TIMMessage msg = (TIMMessage) o;
                for (int i = 0; i < msg.getElementCount(); ++i) {
                    TIMElem elem = msg.getElement(i);

                    String text = "";
                    if (elem.getType() == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem textElem = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + textElem.getText());
                        text = textElem.getText();

                    } else if (elem.getType() == TIMElemType.Custom) {
                        //处理自定义消息
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(customElem.getData()));
                        text = new String(customElem.getData());

                    }

                    if (!TextUtils.isEmpty(text)) {
                        // Each non-empty Text or Custom element is parsed directly as
                        // SendMessageBean JSON, so message must be a serialized SendMessageBean.
                        SendMessageBean bean = new Gson().fromJson(text, SendMessageBean.class);
                        // Rows built here always get type 0 and "success". They carry only level,
                        // name and content from the bean, with no auction fields.
                        timMessages.add(new IMMessageBean(0,bean.getLevel(), bean.getName(), bean.getContent(), msg.isSelf(), msg.getMsgId(), msg.timestamp(), "success"));

                    }


                }
                // The adapter is refreshed once after all elements are handled, then the list
                // scrolls to the end.
                imMessageAdapter.setNewData(timMessages);
                mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());

                LogUtils.e("send success");

            }

            @Override
            public void onError(int code, String errorMessage, String errorDesc) {
                LogUtils.e("send error code:" + code + ",errorMessage:" + errorMessage);

                ToastUitl.showLong(errorMessage);
            }
        });


    }


    /**
     * On status 200 with a non-empty list, words is cleared and refilled in server order. An empty
     * or missing list keeps the previous words, and any other status only shows a toast.
     */
    @Override
    public void getRoomHotWord() {

        addSubscribe(Http.getLiveInstance(mContext).getRoomHotWord().compose(RxUtil.<HotWordBean>rxSchedulers()).compose(RxUtil.<HotWordBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<HotWordBean>() {
                    @Override
                    public void accept(HotWordBean bean) throws Exception {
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

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));


    }

    /**
     * 获取竞拍历史
     */
    @Override
    public void getAutionHistroy(String roomId) {
        // A status 200 response leaves the presenter and the view unchanged. Only a non-200 status
        // or an error produces a visible toast.
        addSubscribe(Http.getLiveInstance(mContext).getAuctionHis(roomId).compose(RxUtil.<AuctionHistrotyBean>rxSchedulers()).compose(RxUtil.<AuctionHistrotyBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<AuctionHistrotyBean>() {
                    @Override
                    public void accept(AuctionHistrotyBean bean) throws Exception {
                        if (bean.getStatus() == 200) {
                            if (bean.getData() != null && bean.getData().size() > 0) {

                            }
                        } else {
                            ToastUitl.showLong(bean.getMsg());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));

    }

    /**
     * Returns the live words list, not a copy.
     */
    @Override
    public List<String> getHotWords() {
        return words;
    }

    /**
     * 添加发送信息到集合
     *
     * @param messages
     */
    @Override
    public void addMessageDatas(List<TIMMessage> messages, String roomId) {
        // Null or empty input changes nothing and does not refresh the adapter. A message is
        // skipped unless its conversation peer equals roomId. Each Text or Custom element must be
        // a JSON object (see validate) that Gson can map to SendMessageBean. A parse failure is
        // printed and that element dropped; other element types give empty text and are skipped.
        if (messages != null && messages.size() > 0) {
            for (int z = 0; z < messages.size(); z++) {
                TIMMessage msg = messages.get(z);
                String peer = msg.getConversation().getPeer();
                Log.e("peer","peer:"+peer);

                if (TextUtils.isEmpty(peer) || !peer.equals(roomId)) {
                    continue;
                }
                for (int i = 0; i < msg.getElementCount(); ++i) {
                    TIMElem elem = msg.getElement(i);

                    String text = "";
                    if (elem.getType() == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem textElem = (TIMTextElem) elem;
                        LogUtils.e("IM", "text:" + textElem.getText());
                        text = textElem.getText();

                    } else if (elem.getType() == TIMElemType.Custom) {
                        //处理自定义消息
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        LogUtils.e("IM", "text:" + new String(customElem.getData()));
                        text = new String(customElem.getData());

                    }

                    if (!TextUtils.isEmpty(text)) {
                        if (validate(text)) {
                            SendMessageBean bean = null;
                            try {
                                bean = new Gson().fromJson(text, SendMessageBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (bean != null) {

                                // Case 1 has no break, so it runs the case 0 code. Type 2 closes
                                // the live room with a freeze notice prefixed by the sender name.
                                // Type 3 shows an entry banner from the content with level -1, and
                                // type 13 shows one from the name with the bean's level. Any other
                                // type does nothing.
                                switch (bean.getType()) {
                                    case 1:

                                    case 0:
                                        // Every type 0 or 1 message queues a toast "name content"
                                        // whatever its auction notice. For example, name "A" with
                                        // content "bid" queues "A bid".
                                        payToasts.add(bean.getName() + " " + bean.getContent());
                                        // Auction notices 1, 3 and 4 add no row. Notice 2 adds a
                                        // bid row with price, avatar, index and user id and also
                                        // passes it to the view's auction panel. Any other notice
                                        // value adds a plain chat row carrying the good and
                                        // assistant flags.
                                        if (bean.getAuctionNotice() == 1) {
                                            //暂不做处理
                                        } else if (bean.getAuctionNotice() == 2) {
                                            //用户正常出价
                                            IMMessageBean imMessageBean = new IMMessageBean(bean.getType(), bean.getLevel(), bean.getName(), bean.getContent(), msg.isSelf(), msg.getMsgId(), msg.timestamp(), "success", bean.getIsGood(), bean.getAuctionNotice(), bean.getCurrentPrice(), bean.getAvatar(), bean.getAuctionIndex());
                                            imMessageBean.setUserId(bean.getUser_id());
                                            timMessages.add(imMessageBean);
                                            mView.updateAuction(imMessageBean);
                                        } else if (bean.getAuctionNotice() == 3) {
                                            //拍卖成功

                                        } else if (bean.getAuctionNotice() == 4) {
                                            //流拍
                                        } else {
                                            timMessages.add(new IMMessageBean(bean.getType(), bean.getLevel(), bean.getName(), bean.getContent(), msg.isSelf(), msg.getMsgId(), msg.timestamp(), "success", bean.getIsGood(), bean.getAssistant()));
                                        }
                                        break;
                                    case 2:
                                        mView.closeLive(bean.getName() + ":管理员已冻结你的直播间");

                                        break;
                                    case 3:
                                        if (!TextUtils.isEmpty(bean.getContent())) {

                                            mView.showNewUserEnter("" + bean.getContent(), -1);
                                        }

                                        break;
                                    case 13: {

                                        if (!TextUtils.isEmpty(bean.getName())) {

                                            mView.showNewUserEnter("" + bean.getName(), bean.getLevel());
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                    }

                }

            }

            // The toast pump is started only when the view reports no running animation. Otherwise
            // the new entries wait behind the one being shown.
            if (payToasts.size() > 0 && !mView.isStartAnimation()) {
                nextToast();
            }

            // The adapter is refreshed once per batch, after all messages are processed, and the
            // list then scrolls to the end.
            imMessageAdapter.setNewData(timMessages);
            mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());

        }
    }

    @Override
    public void onRefreshMessage() {
        // Only scrolls to the end. The adapter data is not refreshed here.
        mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        Log.e("TAGS", "onRefreshMessage move end");
    }

    /**
     * 设置腾讯
     *
     * @param sender
     */
    @Override
    public void setGroupUserInfo(String sender) {
        // Passes the sender to the IM group user settings with a null callback, so the result is
        // not observed here.
        TxRoomImpl.getInstance().setGroupUserConfig(sender, null);
    }

    /**
     * 设置欢迎语
     *
     * @param groups
     */
    @Override
    public void setGroupInfo(List<GroupBean> groups) {
        // A null or empty list leaves everything unchanged. Otherwise welTexts is rebuilt with one
        // "欢迎…进入直播间" line per member, the banner is made visible, and the rotation starts at once
        // with a WEL_WHAT message. welTextsCount is not reset here.
        if (groups != null && groups.size() > 0) {
            welTexts.clear();
            welTexts = new ArrayList<>();
            for (int i = 0; i < groups.size(); i++) {
                GroupBean bean = groups.get(i);
                welTexts.add("欢迎" + bean.getUserName() + "进入直播间");

            }
            Log.e("group", "welTexts:" + welTexts);
            mView.getWelcomeView().setVisibility(View.VISIBLE);
            _handler.sendEmptyMessage(WEL_WHAT);
        }
    }


    @Override
    public void toInteractHint(String roomId) {

        // On status 200, each hint is queued as "title content" in payToasts, and the pump starts
        // only if no animation is running. An empty or missing list does nothing; any other status
        // shows a toast.
        addSubscribe(Http.getLiveInstance(mContext).toInteractHint(roomId).compose(RxUtil.<InteracthintBean>rxSchedulers()).compose(RxUtil.<InteracthintBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<InteracthintBean>() {
                    @Override
                    public void accept(InteracthintBean bean) throws Exception {
                        if (bean.getStatus() == 200) {
                            List<InteracthintBean.DataBean> data = bean.getData();
                            if (data != null && data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    InteracthintBean.DataBean dataBean = data.get(i);

                                    payToasts.add(dataBean.getTitle_name()+" "+dataBean.getMsg_content());

                                }
                                if (!mView.isStartAnimation()) {
                                    nextToast();
                                }
                            }
                        } else {
                            ToastUitl.showLong(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }

    @Override
    public void sendAnimationMessage() {
        // Schedules removal of the toast being shown 2000 ms from now. Each call leads to one
        // outToastAnimation and one removal from the head of payToasts.
        _handler.sendEmptyMessageDelayed(PAY_TOAST_WHAT, 2000);
    }

    @Override
    public void close() {

        // Removes every pending message of every code, which stops both the banner rotation and
        // the toast pump. payToasts, welTexts and welTextsCount keep their contents, so a later
        // nextToast shows the same head again.
        _handler.removeMessages(PAY_TOAST_WHAT);
        _handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void nextToast() {
        // Shows the head of payToasts 500 ms later without removing it. Several calls before it
        // fires post several START_TOAST_WHAT messages, and each one shows the same head.
        _handler.sendEmptyMessageDelayed(START_TOAST_WHAT, 500);
    }

    /**
     * Handler() with no Looper argument binds to the Looper of the thread that creates the
     * presenter. All three message kinds therefore run one after another on that thread.
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WEL_WHAT == msg.what) {

                // The tick reschedules itself every 1500 ms. Example with two lines: the ticks at
                // counts 0 and 1 show both lines. At count 2 the check 2 <= 3 still reschedules,
                // but 2 > 2 fails, so the else branch ends the rotation and resets it.
                if (welTextsCount <= welTexts.size() + 1) {

                    _handler.sendEmptyMessageDelayed(WEL_WHAT, 1500);
                }

                TextView welcomeView = mView.getWelcomeView();
                if (welTexts.size() > welTextsCount) {
                    welcomeView.setText(welTexts.get(welTextsCount));
                    welTextsCount++;

                } else {
                    // Cancelling here stops the rotation because of the tick posted just above.
                    _handler.removeMessages(WEL_WHAT);
                    welTextsCount = 0;
                    welTexts.clear();
                }

            } else if (START_TOAST_WHAT == msg.what) {
                // A null view means the screen has detached, so the tick is ignored.
                if (mView == null)
                    return;

                // Shows the head without removing it. An empty queue cancels any pending show and
                // removal messages, so the pump stays idle until nextToast is called again.
                if (payToasts.size() > 0) {
                    String toastStr = payToasts.get(0);

                    mView.goToastAnimation(toastStr);

                } else {
                    _handler.removeMessages(START_TOAST_WHAT);
                    _handler.removeMessages(PAY_TOAST_WHAT);
                }

            } else if (PAY_TOAST_WHAT == msg.what) {
                if (mView == null)
                    return;
                // Hides the current toast and drops the head of the queue. The next entry appears
                // only after another nextToast call.
                mView.outToastAnimation();
				payToasts.remove(0);
            }

        }
    };


    /**
     * Accepts only text that parses to a JSON object. Arrays, bare values and text the parser
     * rejects return false, and any parser exception is caught. For example, "{}" returns true and
     * "[1]" returns false.
     */
    public boolean validate(String text) {
        try {
            JsonParser parser = new JsonParser();  //创建JSON解析器
            JsonElement element = parser.parse(text);  //创建JsonElement
            if (element == null)
                return false;
            if (element.isJsonObject()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 腾讯登录请求
     */
    @Override
    public void toUsersig() {

        // Requests the IM signature data and hands it to the view's toLoginIm to sign in to IM.
        // Any non-200 status only shows the server message.
        addSubscribe(Http.getLiveInstance(mContext).toUsersig().compose(RxUtil.<UserSigBean>rxSchedulers()).compose(RxUtil.<UserSigBean>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.showProgressDialog("加载中...");
                    }
                }).subscribe(new Consumer<UserSigBean>() {
                    @Override
                    public void accept(UserSigBean bean) throws Exception {
                        if (bean.getStatus() == 200) {

                            mView.toLoginIm(bean.getData());

                        } else {
                            ToastUitl.showLong(bean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        mView.dimissProgressDialog();
                    }
                }));
    }
}
