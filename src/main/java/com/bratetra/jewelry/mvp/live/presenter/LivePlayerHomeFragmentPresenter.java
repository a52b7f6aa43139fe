/*
 * Presenter for the live-room viewer screen. It sets up the chat list with a faded top edge and
 * the unpaid-orders list, calls the live-room HTTP endpoints through Http, and passes each result
 * to the view contract. It also joins the room's Tencent IM group, turning history, incoming and
 * sent group messages into chat rows or view events through setOneImMessage. Several methods share
 * the fields data (room info from getLiveInfo, which supplies the IM group id), userInfo (from
 * getUserInfo, compared against ids in control messages), isJoinGroup, and timMessages, the list
 * bound to the chat adapter. A Handler drives three repeating jobs (like animation, welcome
 * banner, interaction hints) until clearData. init must run before chat messages arrive, and
 * sending needs a successful getLiveInfo and toJoinGroup first.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import android.content.Intent;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kaisengao.likeview.like.KsgLikeView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.AddressOptionsItemBean;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.SendMessageBean;
import com.bratetra.jewelry.event.FollowSuccessEvent;
import com.bratetra.jewelry.event.GetTempUrlSuccessEvent;
import com.bratetra.jewelry.event.LianXianDisconnectEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.bratetra.jewelry.mvp.live.adapter.RoomOrderAdatper;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerHomeFragmentContract;
import com.bratetra.jewelry.mvp.model.AreaLibBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.HotWordBean;
import com.bratetra.jewelry.mvp.model.InteracthintBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.RoomOrdersBean;
import com.bratetra.jewelry.mvp.model.SelectPhotoBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.OptionsPickerViewUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import it.gmariotti.recyclerview.itemanimator.SlideInOutLeftItemAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * mView, mContext and addSubscribe come from RxPresenter; every HTTP call here goes through
 * addSubscribe, and the callbacks talk to the view only through the
 * LivePlayerHomeFragmentContract.View methods.
 */
public class LivePlayerHomeFragmentPresenter extends RxPresenter<LivePlayerHomeFragmentContract.View> implements LivePlayerHomeFragmentContract.Presenter {

    /**
     * Created in init; the history callback in getHistoryMessage calls setNewData on it without a
     * null check, so init has to run before the IM group is joined.
     */
    private ImMessageAdapter imMessageAdapter;

    @Inject
    public LivePlayerHomeFragmentPresenter() {
    }

    /**
     * Filled by getRoomHotWord and handed out by reference from getHotWord, so a caller holding
     * the list sees later refreshes.
     */
    private List<String> words = new ArrayList<>();
    /**
     * Interaction hints from toInteractHint; the INTERACTHINTWHAT handler case posts one of them
     * into the chat each minute, picked by interactHintCount.
     */
    private List<InteracthintBean.DataBean> contents = new ArrayList<>();

    /**
     * Three parallel lists for the address picker: index p in addressTitleItems is a province,
     * options1Items.get(p) holds its cities, and options2Items.get(p).get(c) holds the areas of
     * city c.
     */
    private List<AddressOptionsItemBean> addressTitleItems = new ArrayList<>();
    private ArrayList<ArrayList<AddressOptionsItemBean>> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressOptionsItemBean>>> options2Items = new ArrayList<>();
    /**
     * Set by createAuctionOrder and getOrderInfo; stays null until one of them succeeds, in which
     * case getOrderNumber returns null.
     */
    private AuctionOrderSubmitBean.DataBean orderInfo;
    /**
     * Link opened when the notice marquee is tapped; set by liveNotice, and an empty value makes
     * the tap do nothing.
     */
    private String noticeUrl;
    /**
     * After liveNotice this holds exactly one "title:content" string, which setNoticeMessage
     * shows.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Backing list of the chat adapter; history, live messages, hints and the greeting are all
     * appended here, then setNewDatas rebinds the adapter to it.
     */
    private List<IMMessageBean> timMessages = new ArrayList<>();

    /**
     * Room info from getLiveInfo; its IM group id is what the send methods target, and toFollow
     * updates its follow status in place.
     */
    private LiveInfoBean.DataBean data;

    /**
     * Current user from getUserInfo; the IM control message cases compare its user_id with ids
     * carried in the message, and getUserInfoLevel reads its level.
     */
    private UserInfoBean.DataBean userInfo;

    /**
     * Paint and gradient are built once in doTopGradualEffect and reused by every onDrawOver call
     * of the decoration; layerId carries the saved layer from onDraw to onDrawOver within a frame.
     */
    private LinearGradient linearGradient;
    private Paint mPaint;
    //记录图层id
    private int layerId;

    /**
     * Queue of users to greet; addGroupUserToast appends and the WELWHAT handler case shows and
     * removes the head entry once per second.
     */
    private List<GroupBean> groupInfos = new ArrayList<>();
    /**
     * what-codes of the three Handler loops; clearData and onRefreshMessage remove them by these
     * values, so they have to stay distinct.
     */
    private final int WELWHAT = 1000;
    private final int INTERACTHINTWHAT = 1015;
    private final int STARTANIMATIONWHAT = 1016;
    /**
     * Set by the joinGroup callbacks; the follow, praise and text send methods return early while
     * it is false, and interaction hints are not posted.
     */
    private boolean isJoinGroup = false;
    /**
     * Index of the next hint in contents; wraps back to 0 after the last one.
     */
    private int interactHintCount = 0;

    /**
     * Adapter of the unpaid-orders list; nonPaymentOrder replaces its data and its item click
     * opens order details.
     */
    private RoomOrderAdatper roomOrderAdatper;

    /**
     * Fades the top of the chat list: each frame onDraw saves an offscreen layer before the rows
     * are drawn, and onDrawOver paints a gradient mask over the top with DST_IN and composites the
     * layer back.
     */
    public void doTopGradualEffect() {
        mPaint = new Paint();
        // DST_IN keeps the already drawn pixels and multiplies their alpha by the alpha of what is
        // painted on top, so painting the gradient acts as an alpha mask.
        final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        //渐变色的范围  0-100
        mPaint.setXfermode(xfermode);
        // Colors run from 0 (fully transparent) at y=0 to opaque black at y=100; CLAMP keeps it
        // black below 100. A row at y=50 ends up at about half alpha.
        linearGradient = new LinearGradient(0, 0, 0, 100, new int[]{0,
                Color.BLACK}, null, Shader.TileMode.CLAMP);

        mView.getMessageRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // RecyclerView calls onDrawOver after the child views, so the items are already
                // inside the layer saved in onDraw when the mask is applied.
                super.onDrawOver(c, parent, state);
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                // The mask rect is 200 px tall, but from y=100 to 200 the gradient is opaque and
                // leaves rows unchanged; nothing below y=200 is touched, so only the top 100 px
                // fade.
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                // Clears the mode after drawing; this is why the line above sets it again on every
                // frame.
                mPaint.setXfermode(null);
                //清除图层
                c.restoreToCount(layerId);

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // onDraw runs before the children are drawn, so the saved layer collects the rows;
                // without it DST_IN would also cut into whatever was drawn beneath the list.
                super.onDraw(c, parent, state);
                //创建新图层 用来渐变
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null, Canvas.ALL_SAVE_FLAG);

            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // No extra spacing is added around items; the decoration only draws.
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * Cached by init for initAnim; the other methods fetch the list from mView each time.
     */
    private RecyclerView messageRecyclerView = null;
    private final int SEQUENCE = 1001;

    @Override
    public void init() {
        // Needs an attached view, since everything here comes from mView; must run before IM
        // messages arrive because it creates imMessageAdapter.
        messageRecyclerView = mView.getMessageRecyclerView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // New chat rows slide in from the left through this animator.
        messageRecyclerView.setItemAnimator(new SlideInOutLeftItemAnimator(messageRecyclerView));
        // Fills the list from the bottom, so a few messages sit at the lower edge like a chat
        // feed.
        layoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(layoutManager);
        imMessageAdapter = new ImMessageAdapter();
        messageRecyclerView.setAdapter(imMessageAdapter);

        //设置消息从下到上渐变效果
        doTopGradualEffect();


        RecyclerView ordersRecyclerView = mView.getOrdersRecyclerView();
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        roomOrderAdatper = new RoomOrderAdatper();
        ordersRecyclerView.setAdapter(roomOrderAdatper);

        // Tapping an unpaid order loads its details by order_sn through getOrderInfo, which then
        // opens the submit-order view.
        roomOrderAdatper.setOnItemClickListener((adapter, view, position) -> {
            RoomOrdersBean.DataBean orderInfo = (RoomOrdersBean.DataBean) adapter.getItem(position);
            getOrderInfo(orderInfo.order_sn);
        });
        // Registers the like images before the animation loop below starts using them.
        initLiveView();

        // First like animation after 2500 ms; the STARTANIMATIONWHAT case then repeats every 1500
        // ms until clearData drops the handler's messages.
        _handler.sendEmptyMessageDelayed(STARTANIMATIONWHAT, 2500);
    }

    /**
     * Builds a layout animation for the chat rows with ORDER_NORMAL, so children animate in list
     * order.
     */
    private void initAnim() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_my_adpter);
        LayoutAnimationController lac = new LayoutAnimationController(animation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // 0.3 is a fraction of the animation's duration: each child starts 30% of a duration after
        // the previous one.
        lac.setDelay(0.3f);
        messageRecyclerView.setLayoutAnimation(lac);
    }

    /**
     * Shows the first notice string on the marquee, makes it open noticeUrl on tap, and slides the
     * float layout away.
     */
    private void setNoticeMessage() {
        if(datas != null && datas.size() > 0){
            mView.getMarquueeTextView().setText(datas.get(0));
        }

        mView.getMarquueeTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before liveNotice has supplied a URL, or with an empty one, is ignored.
                if (TextUtils.isEmpty(noticeUrl)) {
                    return;
                }
                // An ACTION_VIEW intent with the notice URI lets the system choose an app, usually
                // a browser, to open the link.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(noticeUrl);
                intent.setData(content_url);
                mContext.startActivity(intent);
            }
        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_to_left);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The float layout is hidden only when the animation ends, so it stays visible
                // while it moves.
                mView.getFloatLayout().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mView.getFloatLayout().startAnimation(animation);
    }

    @Override
    public List<String> getHotWord() {
        return words;
    }

    /**
     * Adds six images to the like view; each addFavor call in toStartGreatAnim floats one of them.
     */
    private void initLiveView() {
        KsgLikeView ksgLikeView = mView.getKsgLikeView();
        ksgLikeView.addLikeImage(R.mipmap.gift1);
        ksgLikeView.addLikeImage(R.mipmap.gift2);
        ksgLikeView.addLikeImage(R.mipmap.gift3);
        ksgLikeView.addLikeImage(R.mipmap.gift4);
        ksgLikeView.addLikeImage(R.mipmap.gift5);
        ksgLikeView.addLikeImage(R.mipmap.gift6);
    }

    private void toStartGreatAnim() {
        KsgLikeView ksgLikeView = mView.getKsgLikeView();
        ksgLikeView.addFavor();
    }

    @Override
    public void getRoomHotWord() {
        addSubscribe(Http.getLiveInstance(mContext)
                .getRoomHotWord()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        if (null != bean.getData() && bean.getData().size() > 0) {
                            // Cleared only once a non-empty list has arrived, so an empty reply
                            // does not wipe the current words.
                            words.clear();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                HotWordBean.DataBean dataBean = bean.getData().get(i);
                                words.add(dataBean.getWord());
                            }
                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    // The cast expects RxUtil.exceptionTransformer to deliver errors as
                    // ResponseThrowable; every error handler in this class relies on it.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void todayTasksGetIntegral(String type, int roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .todayTasksGetIntegral(type, roomId, "1.1")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200 && bean.data != null) {
                        boolean completed = TaskUtils.getInstance().putTaskData(bean.data.type, bean.data.residue_degree);
                        mView.toastTaskMessage(completed, bean.data.text_title + "\n" + bean.data.text_num + "\n" + bean.data.text_txt);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void liveNotice(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .liveNotice(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        noticeUrl = bean.data.notice_url;
                        datas.clear();
                        datas.add(bean.data.title + ":" + bean.data.content);
                        // Runs only on status 200, so the marquee and slide animation start only
                        // once a notice exists.
                        setNoticeMessage();
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getPingJia(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getPingjia(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.initPingjiaTagList(bean.data);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getLivePoster() {
        addSubscribe(Http.getLiveInstance(mContext)
                .getLivePoster(0)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200 && bean.data != null) {
                        // Example: entries with pos 2 then pos 1 fill the red poster from entry 0
                        // and the normal poster from entry 1; a third entry would be ignored.
                        if (bean.data.size() > 0) {
                            if (bean.data.get(0).pos == 1) {
                                mView.setPosterView(bean.data.get(0));
                            } else if (bean.data.get(0).pos == 2) {
                                mView.setRedPosterView(bean.data.get(0));
                            }
                        }
                        if (bean.data.size() > 1) {
                            if (bean.data.get(1).pos == 1) {
                                mView.setPosterView(bean.data.get(1));
                            } else if (bean.data.get(1).pos == 2) {
                                mView.setRedPosterView(bean.data.get(1));
                            }
                        }
                    }

                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getPayOptions() {
        addSubscribe(Http.getLiveInstance(mContext)
                .getPayOptions()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {

                        mView.getPayOptions(bean.getData());
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getLiveInfo(String roomId) {
        Log.e("====", "roomId:" + roomId);
        addSubscribe(Http.getLiveInstance(mContext)
                .getLiveInfo(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        // data is overwritten even when the reply carries null, which makes the
                        // send methods return early until a later successful load.
                        data = bean.getData();
                        if (null != data) {
                            mView.initRoomInfo(data);
                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                }, () -> {
                }));
    }

    @Override
    public void toFollow(String roomId, int level) {
        Log.e("", "");
        addSubscribe(Http.getLiveInstance(mContext)
                .toAttention(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    // The server message is shown for every reply, whether the status is 200 or
                    // not.
                    ToastUitl.showLong(bean.getMsg());
                    if (bean.getStatus() == 200) {
                        int status = 0;
                        if (bean.getMsg().contains("取消")) {
                            status = 0;
                        } else {
                            status = 1;
                            // Only on follow: other screens are told through EventBus, a push tag
                            // is added and a group message is sent.
                            EventBus.getDefault().post(new FollowSuccessEvent());
                            Set<String> set = new HashSet<>();
                            // Room id 88 becomes the tag "mstxtc_Attention_Live_Room_88";
                            // isJoinPushTag adds the same tag, so the names have to match.
                            set.add("mstxtc_Attention_Live_Room_" + roomId);
                            JPushInterface.addTags(mContext, 1001, set);
                            // The follow notice is serialized with toJsonString so that validate
                            // and setOneImMessage on receiving clients can parse it.
                            String sendMessage = new SendMessageBean(0, "关注了直播间", level, 1).toJsonString();
                            // Returns silently if the group has not been joined or data has no
                            // group id.
                            sendGroupFollowMessage(sendMessage);
                        }
                        if (null != data) {
                            // Keeps the cached room info in line with the toggle, so later
                            // getLiveData callers see the new follow status.
                            data.setLive_room_attention_status(status);
                        }
                        mView.setFollowViewShow(1 == status);
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void toLikeHandle(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .toLikeHandle(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mView.setGreatStatus(!(bean.getMsg().contains("取消")));
                        mView.doPaiseSuccess();
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public LiveInfoBean.DataBean getLiveData() {
        return data;
    }

    @Override
    public String getOrderNumber() {

        if (null != orderInfo) {
            return orderInfo.getOrder_sn();
        }
        return null;
    }

    @Override
    public void getAddressData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getAddressList(1, 20)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initDialogAddressData(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            // Status 100 makes the app exit through App.exitApp; the same check
                            // appears in the other user-data requests.
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    }, () -> {
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getAreaData() {
        // Clearing happens before the network check, so an offline call leaves the picker with no
        // data at all.
        addressTitleItems.clear();
        options1Items.clear();
        options2Items.clear();

        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getAreaLib()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // Example: one province with two cities, where the first city has
                            // three areas, gives addressTitleItems of size 1, options1Items [[c1,
                            // c2]] and options2Items [[[a1, a2, a3], [areas of c2]]].
                            for (int i = 0; i < bean.data.size(); i++) {//遍历省份
                                ArrayList<AddressOptionsItemBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<AddressOptionsItemBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                                AreaLibBean.DataBean provinceItem = bean.data.get(i);//获取省份数据
                                //添加省份数据
                                addressTitleItems.add(new AddressOptionsItemBean(provinceItem.id, provinceItem.areaname));

                                for (int c = 0; c < provinceItem.children.size(); c++) {//遍历该省份的所有城市
                                    AreaLibBean.DataBean.ChildrenBeanX cityItem = provinceItem.children.get(c);
                                    cityList.add(new AddressOptionsItemBean(cityItem.id, cityItem.areaname));
                                    List<AreaLibBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans = provinceItem.children.get(c).children;
                                    ArrayList<AddressOptionsItemBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                                    for (int i2 = 0; i2 < childrenBeans.size(); i2++) {//该城市对应地区所有数据
                                        // Areas use shortname, while provinces and cities use
                                        // areaname.
                                        city_AreaList.add(new AddressOptionsItemBean(childrenBeans.get(i2).id, childrenBeans.get(i2).shortname));
                                    }
                                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                                }

                                // Both per-province lists are appended in the same loop pass, so
                                // their indexes stay aligned with addressTitleItems.
                                options2Items.add(province_AreaList);
                                options1Items.add(cityList);
                            }
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void showAddressPicker() {
        //条件选择器
        OptionsPickerView building = OptionsPickerViewUtils.getInstance()
                .setAddressOptionsPickerView(mContext, (options1, option2, options3, v1) -> {
                    // The selected indexes are used directly on the parallel lists, so the lists
                    // must not change between setPicker and the confirm.
                    String tx1 = addressTitleItems.get(options1).getPickerViewText();
                    String tx1Id = String.valueOf(addressTitleItems.get(options1).getId());
                    String tx2 = options1Items.get(options1).get(option2).getPickerViewText();
                    String tx2Id = String.valueOf(options1Items.get(options1).get(option2).getId());
                    String tx3 = options2Items.get(options1).get(option2).get(options3).getPickerViewText();
                    String tx3Id = String.valueOf(options2Items.get(options1).get(option2).get(options3).getId());
                    // The view can be detached while the picker is still open, in which case the
                    // result is dropped.
                    if (null == mView) {
                        return;
                    }
                    mView.toSetAddressText(tx1 + tx2 + tx3, tx1Id, tx2Id, tx3Id);
                });
        //三级选择器
        building.setPicker(addressTitleItems, options1Items, options2Items);
        building.show();
    }

    @Override
    public void toInteractHint(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .toInteractHint(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        List<InteracthintBean.DataBean> dataBeans = bean.getData();
                        // An empty reply keeps the previous hints; the loop still starts and does
                        // nothing while contents is empty.
                        if (null != dataBeans && dataBeans.size() > 0) {
                            contents.clear();
                            for (int i = 0; i < dataBeans.size(); i++) {
                                InteracthintBean.DataBean dataBean = dataBeans.get(i);
                                contents.add(dataBean);
                            }
                        }
                        _handler.sendEmptyMessage(INTERACTHINTWHAT);
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }

                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void toJoinGroup(String roomImGroupId) {
        LogUtils.e("toJoinImGroup groupId:" + roomImGroupId);
        TxRoomImpl.getInstance().joinGroup(roomImGroupId, "", new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                isJoinGroup = true;
                if (null != mView) {
                    mView.showJoin();
                    // History loads only when the view is still attached at callback time.
                    getHistoryMessage(roomImGroupId);
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                LogUtils.e("toJoinImGroup code:" + i + ",errorMessage:" + s);
                isJoinGroup = false;
            }
        });
    }

    /**
     * Pulls recent group history into the chat, then appends a fixed house-rules greeting as the
     * last row.
     */
    private void getHistoryMessage(String imGroupId) {
        Log.e("====", "groupId:" + imGroupId);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, imGroupId);
        long unreadNum = conversation.getUnreadMessageNum();
        int result = (int) unreadNum;
        // At least 50 messages are requested: 12 unread gives 50, 120 unread gives 120.
        if (result <= 50) {
            result = 50;
        }
        conversation.getMessage(result, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("===", "get message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> result) {
                if (null != result) {
                    Log.e("=====获取到直播间历史消息", "result: " + result.size());
                    // Copied before reversing, so the SDK's list is left as it is; the reversed
                    // copy is what the chat gets, in that order.
                    List<TIMMessage> list = new ArrayList<>(result);
                    Collections.reverse(list);
                    // isNew false replays history without the live side effects of
                    // setOneImMessage: auction updates, entry banners and connection events are
                    // skipped, and only chat rows are added.
                    addImMessages(list, imGroupId, false);
                }
                LogUtils.e("toJoinImGroup:" + data);
                // Added after history, so the greeting appears below the replayed messages; id -1
                // and sender "a1" separate it from real IM rows.
                timMessages.add(new IMMessageBean(-1, 0, "",
                        "请文明发言，预祝您淘到心仪好货，点击右下角分享可邀请朋友一同鉴赏！", false, "a1", System.currentTimeMillis(), "success"));
                imMessageAdapter.setNewData(timMessages);

            }
        });
    }

    /**
     * Appends every JSON-object element of messages from groupId as a plain chat row, whatever its
     * type; it does not refresh the adapter, so a caller has to call setNewDatas afterwards.
     */
    public void addMessageDatas(List<TIMMessage> timMessages, String groupId) {
        if (null != timMessages && timMessages.size() > 0) {
            for (int i = 0; i < timMessages.size(); i++) {
                TIMMessage timMessage = timMessages.get(i);
                // Messages from another conversation, or with no peer id, are skipped.
                String msgGroupId = timMessage.getConversation().getPeer();
                if (TextUtils.isEmpty(msgGroupId)) {
                    continue;
                }
                if (!msgGroupId.equals(groupId)) {
                    continue;
                }
                for (int g = 0; g < timMessage.getElementCount(); g++) {
                    String text = "";
                    TIMElem timElem = timMessage.getElement(g);

                    if (timElem.getType() == TIMElemType.Text) {
                        //处理文本消息
                        TIMTextElem textElem = (TIMTextElem) timElem;
                        LogUtils.e("IM", "text:" + textElem.getText());
                        text = textElem.getText();
                    } else if (timElem.getType() == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) timElem;
                        LogUtils.e("IM", "text:" + new String(customElem.getData()));
                        text = new String(customElem.getData());
                    }
                    // Text and custom elements both carry the JSON payload; other element types
                    // leave text empty and are skipped.
                    if (!TextUtils.isEmpty(text) && validate(text)) {
                        SendMessageBean imBean = null;
                        Gson gson = new Gson();
                        imBean = gson.fromJson(text, SendMessageBean.class);
                        IMMessageBean messageBean = new IMMessageBean(imBean.getType(), imBean.getLevel(), imBean.getName(), imBean.getContent(), timMessage.isSelf(), timMessage.getMsgId(), timMessage.timestamp(), "success");
                        this.timMessages.add(messageBean);
                    }
                }
            }
        }
    }

    @Override
    public void addImMessages(List<TIMMessage> timMessages, String groupId, boolean isNew) {
        if (null == timMessages || timMessages.size() <= 0) {
            onRefreshMessage();
            return;
        }
        for (int i = 0; i < timMessages.size(); i++) {
            TIMMessage timMessage = timMessages.get(i);
            setOneImMessage(timMessage, groupId, isNew);
        }
        setNewDatas();
    }

    /**
     * Parses one IM message and either appends a chat row or triggers a view action, depending on
     * its JSON type; flag is true for live messages and false when history is replayed.
     */
    private void setOneImMessage(TIMMessage timMessage, String groupId, boolean flag) {
        Log.e("======", "timMessage:" + timMessage.toString());
        String msgGroupId = timMessage.getConversation().getPeer();
        // Messages from another group, or a missing group id on either side, are ignored before
        // any element is read.
        if (TextUtils.isEmpty(msgGroupId) || TextUtils.isEmpty(groupId)) {
            return;
        }
        if (TextUtils.isEmpty(msgGroupId)) {
            return;
        }
        if (!msgGroupId.equals(groupId)) {
            return;
        }
        // One message can hold several elements, and each is handled separately, so a message can
        // yield more than one row.
        for (int g = 0; g < timMessage.getElementCount(); g++) {
            String text = "";
            TIMElem timElem = timMessage.getElement(g);

            if (timElem.getType() == TIMElemType.Text) {
                //处理文本消息
                TIMTextElem textElem = (TIMTextElem) timElem;
                text = textElem.getText();
            } else if (timElem.getType() == TIMElemType.Custom) {
                TIMCustomElem customElem = (TIMCustomElem) timElem;
                // Custom element bytes are decoded with the platform default charset.
                text = new String(customElem.getData());
            }
            if (!TextUtils.isEmpty(text) && validate(text)) {
                LogUtils.e("json:" + text);
                SendMessageBean imBean = null;

                // A payload that passes validate can still fail to map to SendMessageBean; it is
                // then skipped, since imBean stays null.
                try {
                    Gson gson = new Gson();
                    imBean = gson.fromJson(text, SendMessageBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != imBean) {
                    switch (imBean.getType()) {
                        // Types 0 and 1 fall through to the same auctionNotice switch: a plain
                        // message with auctionNotice 0 reaches default and becomes an ordinary
                        // chat row.
                        case 0://文本
                        case 1://拍卖
                            switch (imBean.getAuctionNotice()) {
                                case 1://开始拍卖
                                    // Start, end and no-sale notices only call the view for live
                                    // messages; when replayed from history they leave no row at
                                    // all.
                                    if (flag) {
                                        mView.getAuctionInfo();
                                    }
                                    break;
                                case 2://出价消息
                                    IMMessageBean imMessageBean = new IMMessageBean(imBean.getType(), imBean.getLevel(), imBean.getName()
                                            , imBean.getContent(), timMessage.isSelf(), timMessage.getMsgId()
                                            , timMessage.timestamp(), "success", imBean.getIsGood(), imBean.getAuctionNotice(), imBean.getCurrentPrice(), imBean.getAvatar(),imBean.getAuctionIndex());
                                    // A bid is added to the chat both live and in history, but
                                    // only live bids update the auction panel.
                                    timMessages.add(imMessageBean);
                                    if (flag) {
                                        mView.updateAuction(imMessageBean);
                                    }
                                    break;
                                case 3://结束拍卖
                                    if (flag) {
                                        mView.hideAuction(imBean.getContent(),imBean.getName(),imBean.getAvatar(),imBean.getCurrentPrice());
                                    }
                                    break;
                                case 4://流拍
                                    if (flag) {
                                        mView.showLiuPai();
                                    }
                                    break;
                                default:
                                    timMessages.add(new IMMessageBean(imBean.getType(), imBean.getLevel(), imBean.getName()
                                            , imBean.getContent(), timMessage.isSelf(), timMessage.getMsgId()
                                            , timMessage.timestamp(), "success", imBean.getIsGood(), imBean.getAssistant()));
                                    break;
                            }
                            break;
                        case 2://直播间关闭通知
                            // Not gated by flag, so a close notice found while replaying history
                            // also closes the room view.
                            mView.closeRoomLive("直播间关闭，主播已下播");
                            break;
                        case 3:
                            // Type 3 shows its content as an entry banner with level -1 and no
                            // avatar, and only for live messages.
                            if (flag && !TextUtils.isEmpty(imBean.getContent())) {
                                mView.showNewUserEnter("" + imBean.getContent(), -1, "");
                            }
                            break;
                        case 6://广播
                            // Broadcasts become chat rows in both live and history mode.
                            timMessages.add(new IMMessageBean(imBean.getType(), imBean.getLevel(), imBean.getName()
                                    , imBean.getContent(), timMessage.isSelf(), timMessage.getMsgId()
                                    , timMessage.timestamp(), "success", imBean.getIsGood(), imBean.getAssistant()));
                            break;
                        case 7://控麦通知
                            // Connection-control events are handled only live; events 1, 7 and 8
                            // act only when accept_id matches the current user, while events 3, 4,
                            // 5 and 8 refresh the queue rank.
                            if (flag) {
                                switch (imBean.getEvent()) {
                                    case 1://主播邀请
                                        // The numeric accept_id is compared as text: 42 becomes
                                        // "42" and is then matched against user_id.
                                        if (userInfo.user_id.equals("" + imBean.getAccept_id())) {
                                            mView.showExperLineUser();
                                        }
                                        break;
                                    case 3://观众取消申请
                                        mView.getApplyRank();
                                        break;
                                    case 4://主播拒绝
                                        mView.getApplyRank();
                                        break;
                                    case 5://主播同意
                                        mView.getApplyRank();
                                        break;
                                    case 7://上麦后挂断
                                        if (userInfo.user_id.equals("" + imBean.getAccept_id())) {
                                            mView.showReportIcon(imBean.getApply_id());
                                        }
                                        break;
                                    case 8://上麦后断开
                                        if (userInfo.user_id.equals("" + imBean.getAccept_id())) {
                                            mView.controlJianDingbt(0);
                                            // Sends LianXianDisconnectEvent on EventBus so that
                                            // other screens can react to the dropped connection.
                                            EventBus.getDefault().post(new LianXianDisconnectEvent());
                                        }
                                        mView.getApplyRank();
                                        break;
                                }
                            }

                            break;
                        //禁言or解除禁言
                        case 11:
                            // Types 11 and 12 switch the speaking ban on and off, but only when
                            // the message content equals the current user's id; without userInfo
                            // loaded they are ignored.
                            String clientId = null != userInfo ? userInfo.user_id : null;
                            if(null != clientId && clientId.equals(imBean.getContent())){
                                mView.forbiddenSpeakStateChange(1);
                                ToastUitl.showShort("你已被该主播禁言");
                            }
                            break;
                        case 12:
                            String clientId2 = null != userInfo ? userInfo.user_id : null;
                            if(null != clientId2 && clientId2.equals(imBean.getContent())){
                                mView.forbiddenSpeakStateChange(0);
                                ToastUitl.showShort("你已被该主播解除禁言");
                            }
                            break;
                        //拉黑
                        case 10:
                            String clientId222 = null != userInfo ? userInfo.user_id : null;
                            // Type 10 warns only the user whose id is the message content, and is
                            // not gated by flag either.
                            if (null != clientId222 && clientId222.equals(imBean.getContent())) {
                                mView.pullblackTip("您不能进入该直播间");
                            }
                            break;
                        case 13: //进入直播间
                            // Entry banners need a live message and a non-empty name; the avatar
                            // path is rewritten before it is shown.
                            if (flag && !TextUtils.isEmpty(imBean.getName())) {
                                String url = imBean.getHead_pic();
                                if (!TextUtils.isEmpty(url)) {
                                    // Paths containing "/upload/" are relative, so a fixed static
                                    // host is prepended to them.
                                    if(url.contains("/upload/")){
                                        url = "http://static.example" + url;
                                    }else if(!url.startsWith("")){
                                        url = "https://" + url;
                                    }

                                }
                                Log.e("头像","avatar:" + url);
                                mView.showNewUserEnter("" + imBean.getName(), imBean.getLevel(), url);
                            }
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void getAutionHistroy(String auctionId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getAuctionHis(auctionId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        if (null != bean.getData() && bean.getData().size() > 0) {

                        }
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void addAuctionPrice(String auctionId, String amount) {
        addSubscribe(Http.getLiveInstance(mContext)
                .addAuctionPrice(amount, "1.1")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    mView.dimissProgressDialog();
                    if (bean.getStatus() == 200) {
                        bean.getData();
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    /**
     * Sends text to an explicitly given group without checking isJoinGroup or data; on success the
     * sent message goes through setOneImMessage as a live one, so it shows in the local chat.
     */
    public void sendGroupMessage(String content, String roomImGroupId){
        TxRoomImpl.getInstance().sendGroudTextMessage(roomImGroupId, content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                setOneImMessage((TIMMessage) o, roomImGroupId, true);
                onRefreshMessage();
                setNewDatas();
                Log.e("发送成功","发送成功");
            }

            @Override
            public void onError(int i, String s, String s1) {
                // Error 10017 gets a fixed toast saying the user may not speak; other codes show
                // the SDK description.
                if(10017 == i){
                    ToastUitl.showLong("你没有发言权限");
                }else{
                    ToastUitl.showLong("发送失败：" + s);
                }
            }
        });
    }

    @Override
    public void addGroupUserToast(List<GroupBean> groupInfos) {
        this.groupInfos.addAll(groupInfos);
        if (null != groupInfos && groupInfos.size() > 0) {
            // Example: three queued users are greeted at about 10 ms, 1010 ms and 2010 ms, and the
            // banner hides on the tick after that.
            _handler.sendEmptyMessageDelayed(WELWHAT, 10);
        }
    }

    /**
     * Sends the follow notice to the room group; it returns without sending unless the group was
     * joined and data has a group id.
     */
    public void sendGroupFollowMessage(String content) {
        if (!isJoinGroup) {
            return;
        }
        if (null == data) {
            return;
        }
        if (TextUtils.isEmpty(data.getIm_group_id())) {
            return;
        }
        TxRoomImpl.getInstance().sendGroudTextMessage(data.getIm_group_id(), content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The sent message is parsed like an incoming one so the follow notice shows
                // locally; data is read again at callback time.
                setOneImMessage((TIMMessage) o, data.getIm_group_id(), true);
                onRefreshMessage();
                setNewDatas();
            }

            @Override
            public void onError(int i, String s, String s1) {
                if(10017 == i){
                    ToastUitl.showLong("你没有发言权限");
                }else{
                    ToastUitl.showLong("发送失败：" + s);
                }
            }
        });
    }

    /**
     * Same flow as sendGroupFollowMessage, used for praise notices.
     */
    public void sendGroupPaiseMessage(String content) {
        if (!isJoinGroup) {
            return;
        }
        if (null == data) {
            return;
        }
        if (TextUtils.isEmpty(data.getIm_group_id())) {
            return;
        }
        TxRoomImpl.getInstance().sendGroudTextMessage(data.getIm_group_id(), content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                setOneImMessage((TIMMessage) o, data.getIm_group_id(), true);
                onRefreshMessage();
                setNewDatas();
            }

            @Override
            public void onError(int i, String s, String s1) {
                if(10017 == i){
                    ToastUitl.showLong("你没有发言权限");
                }else{
                    ToastUitl.showLong("发送失败：" + s);
                }
            }
        });
    }

    @Override
    public void sendGroupTextMessage(String content) {
        if(mView.isForbiddenSpeak()){
            ToastUitl.showLong("你没有发言权限");
            return;
        }
        if (!isJoinGroup) {
            return;
        }
        if (null == data) {
            return;
        }
        if (TextUtils.isEmpty(data.getIm_group_id())) {
            return;
        }
        TxRoomImpl.getInstance().sendGroudTextMessage(data.getIm_group_id(), content, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                setOneImMessage((TIMMessage) o, data.getIm_group_id(), true);
                onRefreshMessage();
                setNewDatas();
                // Only a successful user message reports task 1 to the view.
                mView.toDoTask(1);

            }

            @Override
            public void onError(int i, String s, String s1) {
                if(10017 == i){
                    ToastUitl.showLong("你没有发言权限");
                }else if (80001 == i){
                    ToastUitl.showLong("发送失败: 您发送的信息包含敏感词");
                }else{
                    ToastUitl.showLong("发送失败：" + s);
                }
            }
        });
    }

    /**
     * Rebinds the adapter to timMessages and scrolls; before init creates the adapter it does
     * nothing.
     */
    private void setNewDatas() {
        if (null != imMessageAdapter) {
            imMessageAdapter.setNewData(timMessages);
            onRefreshMessage();
        }
    }

    @Override
    public void onRefreshMessage() {
        if(null != mView){
            // The target is timMessages.size(), one past the last index: with 12 rows it scrolls
            // toward position 12.
            mView.getMessageRecyclerView().smoothScrollToPosition(timMessages.size());
        }else{
            // The null check is needed because clearData sets _handler to null.
            if(null != _handler){
                _handler.removeMessages(INTERACTHINTWHAT);
                _handler.removeMessages(WELWHAT);
            }
        }

    }

    @Override
    public void getAuctionOrder(String auctionId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getAuctionOrder(auctionId, "")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mView.toCreateOrderView(bean.getData().getTitle_name(), bean.getData().getIcon_img());
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public int getUserInfoLevel() {
        if (null != userInfo) {
            if (null != userInfo.level_info) {
                return userInfo.level_info.now_level;
            }
        }
        return 0;
    }

    @Override
    public void createAuctionOrder(String auctionId, String addressId, String roomCode) {
        addSubscribe(Http.getLiveInstance(mContext)
                .createAuctionOrder(auctionId, addressId, roomCode)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        orderInfo = bean.getData();
                        mView.toShowOrderView();
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void getOrderInfo(String orderNumber) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getOrderInfo(orderNumber)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        orderInfo = bean.getData();
                        mView.toSumbitOrder(orderInfo);
                    } else {
                        ToastUitl.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    /**
     * Confirms several orders in one request; orderIds is sent as a single string, and success
     * shows a short toast.
     */
    public void doBitchConfirm(String orderIds, String code, String roomId){
        addSubscribe(Http.getLiveInstance(mContext)
                .batchConfrim(orderIds, code, roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    mView.dimissProgressDialog();
                    if (bean.getStatus() == 200) {
                        ToastUitl.showShort("提交成功");
                    } else {
                        ToastUitl.showLong(bean.getmsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void addNewAddress(String name, String phone, String detailAddress, String proviceId, String cityId, String areaId, int isDefault) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .addAddress(name, phone, proviceId, cityId, areaId, detailAddress, isDefault)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 200) {
                            // A reply that arrives after the view is gone skips the reload.
                            if (null == mView) {
                                return;
                            }
                            mView.dimissProgressDialog();
                            getAddressData();

                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            userInfo = bean.data;
                            mView.initUserInfo(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void nonPaymentOrder(String liveRoomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .nonPaymentOrder(liveRoomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        if (null != bean.data) {
                            roomOrderAdatper.setNewData(bean.data);
                        }
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void cancelOrder(String orderNumber) {
        addSubscribe(Http.getInstance(mContext)
                .orderCancel(orderNumber)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.paySuccess();
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void clearData() {
        if(null != _handler){
            _handler.removeMessages(WELWHAT);
            _handler.removeMessages(INTERACTHINTWHAT);
            _handler.removeMessages(STARTANIMATIONWHAT);
            // With null this removes every pending message and runnable, not only the three codes
            // above.
            _handler.removeCallbacksAndMessages(null);
            _handler = null;
        }

    }

    /**
     * Created when the presenter is constructed, so it uses the Looper of the constructing thread;
     * each case reschedules itself to form a loop.
     */
    private Handler _handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case WELWHAT:
                    if(null == mView){
                        // A detached view ends the welcome loop instead of rescheduling it.
                        _handler.removeMessages(WELWHAT);
                        return;
                    }
                    TextView welTextView = mView.getWelTextView();
                    // The next tick is scheduled before the queue is checked; when the queue turns
                    // out empty the else branch removes it again.
                    _handler.sendEmptyMessageDelayed(WELWHAT, 1000L);
                    LogUtils.e("WELWHAT", "group size:" + groupInfos.size());
                    if (groupInfos.size() > 0) {
                        if (welTextView.getVisibility() != View.VISIBLE) {
                            welTextView.setVisibility(View.VISIBLE);
                        }
                        GroupBean groupBean = groupInfos.get(0);
                        LogUtils.e("WELWHAT", "group message:" + groupBean.toString());
                        welTextView.setText("欢迎" + groupBean.getUserName() + "进入直播间");
                        // Removing the head after showing it makes the list act as a FIFO queue,
                        // one name per second.
                        groupInfos.remove(0);
                    } else {
                        LogUtils.e("WELWHAT", "group hint size:" + groupInfos.size());
                        if (welTextView.getVisibility() == View.VISIBLE) {
                            welTextView.setVisibility(View.INVISIBLE);
                        }
                        _handler.removeMessages(WELWHAT);
                    }
                    break;
                case INTERACTHINTWHAT:
                    // Rescheduled first, so the hint loop continues every 60 s even on ticks that
                    // post nothing.
                    _handler.sendEmptyMessageDelayed(INTERACTHINTWHAT, 60 * 1000L);
                    if (null != contents && contents.size() > 0) {
                        // Before joining the group, ticks post nothing and interactHintCount stays
                        // where it is.
                        if (isJoinGroup) {
                            InteracthintBean.DataBean dataBean = contents.get(interactHintCount);
                            timMessages.add(new IMMessageBean(1, 0, dataBean.getTitle_name(), dataBean.getMsg_content(), false, System.currentTimeMillis() + "", System.currentTimeMillis(), "success"));
                            // With 3 hints the index goes 0, 1, 2, 0, so the fourth tick shows the
                            // first hint again.
                            if (interactHintCount + 1 == contents.size()) {
                                interactHintCount = 0;
                            } else {
                                interactHintCount++;
                            }
                            setNewDatas();
                        }
                    }
                    break;
                case STARTANIMATIONWHAT:
                    toStartGreatAnim();
                    // The like animation keeps repeating until clearData removes its message.
                    _handler.sendEmptyMessageDelayed(STARTANIMATIONWHAT, 1500L);
                    break;
            }
        }
    };

    /**
     * Accepts only text that parses to a JSON object; a bare word or a JSON array is rejected by
     * the parse exception or by the isJsonObject check.
     */
    public boolean validate(String msg) {
        JsonElement jsonElement;
        try {
            jsonElement = new JsonParser().parse(msg);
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
    public AuctionOrderSubmitBean.DataBean getOrderInfo(){
        return orderInfo;
    }


    @Override
    public void getAuctionsByRoomId(String mRoomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getAuctionInfo(mRoomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if(bean.getStatus() == 200 && bean.getData() != null){
                        mView.showAuction(bean.getData());
                    }
                }, throwable -> {
                }, () -> {
                }));
    }

    @Override
    public void getCustomer(String mRoomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getLiveRoomCustomerService(mRoomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if(bean.getStatus() == 200 && null != bean.getData()){
                        mView.showCustomer(bean.getData());
                    }
                }, throwable -> {
                }, () -> {
                }));
    }

    @Override
    public void getMerchantResult() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getMechantResult()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initMerchantResult(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void isJoinPushTag(String roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .isJoinPushTag(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        if (null == bean.getData()) {
                            return;
                        }
                        if (bean.getData().tag == 0) {
                                Set<String> set = new HashSet<>();
                                set.add("mstxtc_Attention_Live_Room_" + roomId);
                                JPushInterface.addTags(mContext, 1001, set);
                        }
                    }

                }, throwable -> {
                }, () -> {
                }));
    }

    @Override
    public void getRedPoster() {
    }

    @Override
    public void applyConnection(int roomId, String flv) {
        addSubscribe(Http.getLiveInstance(mContext)
                .applyConnection(roomId, flv)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        getApplyRank(roomId);
                    }
                    mView.closeApplyConnect(bean.getmsg());
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void getApplyRank(int roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getApplyRank(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.controlJianDingbtText(bean.data.rank);

                    }
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void doUploadFiles(String mImage, String applyType) {
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        File file = new File(mImage);

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("file[0]", file.getName(), fileBody));
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .uploadImages(parts)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (null != bean.data && null != bean.data.files && bean.data.files.size() > 0) {
                                // applyType is parsed as an integer and passed as
                                // applyConnection's roomId, so it must hold a decimal number.
                                applyConnection(Integer.valueOf(applyType), bean.data.files.get(0));
                            }
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void userConfirmConnection(String acceptId, int type, int rlat_id, int roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .userConfirmConnection(Integer.valueOf(acceptId), type, rlat_id, roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        if(type == 1){
                            mView.controlJianDingbt(2);
                        }
                    }
                    ToastUitl.showShort(bean.msg);
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void reportDetails(int roomId) {
        addSubscribe(Http.getLiveInstance(mContext)
                .reportDetails(roomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if(bean.status == 200){
                        mView.initReportInfo(bean.data);
                    }
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void timeOutDisconApply() {
        String user_id = SPUtils.getInstance("login_data").getString("user_id");
        addSubscribe(Http.getLiveInstance(mContext)
                .timeOutDisconApply(Integer.valueOf(user_id))
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    int status = bean.status;
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void getUserTempPlayUrl(int type, int liveRoomId, int point) {
        addSubscribe(Http.getLiveInstance(mContext)
                .getUserTempPlayUrl(liveRoomId, point)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        EventBus.getDefault().post(new GetTempUrlSuccessEvent(bean.data.push_url, type));
                    } else {
                        ToastUitl.showShort("" + bean.msg);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getFirstLeaveAd() {
        addSubscribe(Http.getLiveInstance(mContext)
                .getLivePopup()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        if (null != bean.data && bean.data.size() > 0){
                            mView.showLivePop(bean.data.get(0));
                        }else{
                            mView.showLivePop(null);
                        }
                    } else {
                        ToastUitl.showShort("" + bean.msg);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getCommentList(int type, int page, int pageSize, String pingjiaRoomId) {
        String user_id = SPUtils.getInstance("login_data").getString("user_id");
        addSubscribe(Http.getLiveInstance(mContext)
                .getCommentList(user_id, type, page, pageSize, pingjiaRoomId)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.initPingjiaPageList(bean);
                    } else {
                        ToastUitl.showShort("" + bean.msg);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    /**
     * Posts a comment with up to three picture paths (null for unused slots); the raw reply goes
     * to the view whatever its status.
     */
    public void doComment(String auctionId, String content, int pointGoods, int pointService, int pointLogistics, int isAnonymous, String picture1, String picture2, String picture3, String tags) {
        addSubscribe(Http.getLiveInstance(mContext)
                .doLiveComment(auctionId, content, pointGoods, pointService, pointLogistics, isAnonymous, picture1, picture2, picture3, tags)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(comment -> {
                    mView.doCommentResult(comment);
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void doCommentPaise(int commentReplyId, int contentType, int type, int mTabType) {
        addSubscribe(Http.getLiveInstance(mContext)
                .doCommentLike(commentReplyId, contentType, type, mTabType)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.getStatus() == 200) {
                        mView.doCommentPaiseResult(bean);
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void doUploadPjFilesAndDoComment(List<SelectPhotoBean> selectPhotoBeans, String liveRoomId, String content, int pointGoods, int pointService, int pointLogistics, int isAnonymous, String tags) {
        List<MultipartBody.Part> parts = new ArrayList<MultipartBody.Part>();
        for (int i = 0; i < selectPhotoBeans.size(); i++) {
            // Only entries with type 1 are uploaded; others are skipped.
            if (selectPhotoBeans.get(i).type == 1) {
                File file = new File(selectPhotoBeans.get(i).filePath);
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Part names keep the original list index, so photo types [0, 1, 1] produce fields
                // file[1] and file[2].
                parts.add(MultipartBody.Part.createFormData("file[" + i + "]", file.getName(), fileBody));
            }
        }

        if (parts.size() > 0) {
            if (Utils.isNetworkAvailable()) {
                addSubscribe(Http.getInstance(mContext)
                        .uploadImages(parts)
                        .compose(RxUtil.rxSchedulers())
                        .compose(RxUtil.exceptionTransformer())
                        .doOnSubscribe(disposable -> {
                            mView.showProgressDialog("加载中...");
                        })
                        .subscribe(bean -> {
                            if (bean.status == 200) {
                                if (null != bean.data && bean.data.files.size() > 0) {
                                    // The first three returned paths fill picture1 to picture3 in
                                    // order, and missing ones become null; a fourth path is not
                                    // used.
                                    if (bean.data.files.size() > 2) {
                                        doComment(liveRoomId, content, pointGoods, pointService, pointLogistics, isAnonymous, bean.data.files.get(0), bean.data.files.get(1), bean.data.files.get(2), tags);
                                    } else if (bean.data.files.size() > 1) {
                                        doComment(liveRoomId, content, pointGoods, pointService, pointLogistics, isAnonymous, bean.data.files.get(0), bean.data.files.get(1), null, tags);
                                    } else if (bean.data.files.size() > 0) {
                                        doComment(liveRoomId, content, pointGoods, pointService, pointLogistics, isAnonymous, bean.data.files.get(0), null, null, tags);
                                    }
                                }
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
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
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
            } else {
                ToastUitl.showLong(R.string.network_error);
            }
        } else {
            doComment(liveRoomId, content, pointGoods, pointService, pointLogistics, isAnonymous, null, null, null, tags);
        }
    }
}
