/*
 * Hosts a one-to-one chat with a single user on top of the Tencent IM UI kit's ChatLayout. The two
 * getInstance factories put the title, peer user id, room details and optionally an order into the
 * arguments, and initEventAndData reads them back, builds the ChatInfo and styles the message
 * list. If an order with a non-empty amount was passed, it is sent as a custom product message as
 * soon as the chat is set up. Taps on custom messages open product detail or order detail, and the
 * close button posts a CloseChatEvent on the default EventBus. initEventAndData dereferences
 * chat_layout and tv_chat_title, so both must be bound by the time it runs.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.SimpleFragment;
import com.bratetra.jewelry.event.CloseChatEvent;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.home.draw.CustomMessageProductDraw;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends SimpleFragment {
    /**
     * Filled by the view binding and set to null by its unbind, which is why exitChat and
     * onDestroyView check it for null.
     */
    ChatLayout chat_layout;
    TextView tv_chat_title;

    private String title;
    private String userId;
    private int roomId;
    private String roomName;
    private String zhuboName;
    private String msgRoomName;

    /**
     * Stays null when the first factory was used, because that factory stores no "order" key and
     * getSerializable then returns null.
     */
    private AuctionOrderSubmitBean.DataBean orderData;

    /**
     * The keys written here must match those read in initEventAndData; with no order stored, no
     * order message is sent automatically.
     */
    public static ChatFragment getInstance(String title, String userId,int roomId,String roomName,String zhuboName,String msgRoomName) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("userId", userId);
        bundle.putInt("roomId",roomId);
        bundle.putString("roomName",roomName);
        bundle.putString("zhuboName",zhuboName);
        bundle.putString("msgRoomName",msgRoomName);
        chatFragment.setArguments(bundle);
        return  chatFragment;
    }

    /**
     * Same as the other factory, but also stores the order under "order"; putSerializable requires
     * DataBean to be Serializable.
     */
    public static ChatFragment getInstance(String title, String userId, AuctionOrderSubmitBean.DataBean orderData,int roomId,String roomName,String zhuboName,String msgRoomName) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("userId", userId);
        bundle.putSerializable("order", orderData);
        bundle.putInt("roomId",roomId);
        bundle.putString("roomName",roomName);
        bundle.putString("zhuboName",zhuboName);
        bundle.putString("msgRoomName",msgRoomName);
        chatFragment.setArguments(bundle);
        return  chatFragment;
    }

    /**
     * Rebuilt on each initEventAndData call from the title and userId arguments.
     */
    private ChatInfo chatInfo;

    /**
     * 发送订单消息
     * @param orderData
     */
    private void sendOrderMessage(AuctionOrderSubmitBean.DataBean orderData) {
        // Packs the order's icon, a label prefixed with its order number and its amount into a
        // custom product message, converts it to JSON and sends it through chat_layout.
        Log.e(TAG,"orderData:"+orderData);
        //构造订单（自定义）消息
        CustomMessageProductDraw.CustomProductMessage customMessage = new CustomMessageProductDraw.CustomProductMessage(
                -1
                , orderData.getOrder_sn()
                , orderData.getIcon_img()
                , "订单号: "+ orderData.getOrder_sn()
                , orderData.getAmount_money()
        );
        // The custom payload travels as the JSON text produced by toJsonString.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(customMessage.toJsonString());
        //发送
        chat_layout.sendMessage(info, false);
        LogUtils.e("orderData","send orderData:"+orderData.getOrder_sn());
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroyView; EventBus rejects registering a class with
        // no @Subscribe method, and defaultEvent at the end provides one.
        EventBus.getDefault().register(this);
        // Requires the fragment to come from a getInstance factory, otherwise getArguments()
        // returns null and this line throws.
        title = (String) getArguments().getString("title");
        userId = (String)getArguments().getString("userId");
        roomId = getArguments().getInt("roomId");
        roomName = getArguments().getString("roomName");
        zhuboName = getArguments().getString("zhuboName");
        msgRoomName = getArguments().getString("msgRoomName");
        orderData = (AuctionOrderSubmitBean.DataBean) getArguments().getSerializable("order");
        tv_chat_title.setText("正在与 "+title+" 聊天");
        chatInfo = new ChatInfo();
        chatInfo.setChatName(title);
        // C2C makes this a one-to-one conversation whose id is the peer's userId.
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userId);
        chat_layout.setChatInfo(chatInfo);

        chat_layout.initDefault();
        chat_layout.getNoticeLayout().alwaysShow(false);
        // The kit's own title bar is hidden; tv_chat_title shows the heading instead.
        chat_layout.getTitleBar().setVisibility(View.GONE);

        final MessageLayout messageLayout = chat_layout.getMessageLayout();
        messageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_6f5));
        messageLayout.setAvatar(R.mipmap.ic_head);
        messageLayout.setAvatarRadius(50);
        messageLayout.setAvatarSize(new int[]{48, 48});
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.message_rev_bg));
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.message_bg));
        messageLayout.setRightChatContentFontColor(getResources().getColor(R.color.white_ff));
        messageLayout.setLeftChatContentFontColor(getResources().getColor(R.color.color_919));

        // 自定义消息展示
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageProductDraw(getContext())
                .setOnItemClickedListener(customProductMessage -> {
                    // A positive good_id opens the product detail for that id; zero or a negative
                    // id falls through to the order detail, looked up by good_sn.
                    if (customProductMessage.good_id > 0) {
                        //拍品
                        ProductDetailActivity.open(getActivity(), customProductMessage.good_id);
                    } else {
                        //订单
                        OrderDetailActivity.open(getActivity(), customProductMessage.good_sn);
                    }
                })
        );

        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            // Avatar taps do nothing.
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });

        // Removes the file-sending action from the input bar.
        chat_layout.getInputLayout().disableSendFileAction(true);

        // TextUtils.isEmpty treats null and "" alike, so an order whose amount is missing or blank
        // is not sent.
        if( orderData != null && !TextUtils.isEmpty(orderData.getAmount_money())){
            sendOrderMessage(orderData);//进来聊天界面的时候就自动发送订单信息
        }

    }

    /**
     * Null-guarded because the views may already have been unbound.
     */
    public void exitChat() {
        if (chat_layout != null) {
            chat_layout.exitChat();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return true;
    }

    /**
     * Only the close button is wired to this method by the binding; posting CloseChatEvent leaves
     * the actual closing to whoever subscribes.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            EventBus.getDefault().post(new CloseChatEvent());

        }
    }

    @Override
    public void onDestroyView() {
        // The chat is exited before unregistering and before the base class tears the view down.
        if (chat_layout != null) {
            chat_layout.exitChat();
        }
        LogUtils.e("exitChat");
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Subscribes to Object, so every event posted on the default bus reaches this method on the
     * main thread and is ignored; it also gives the class the subscriber method that register
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(Object object) {
    }
}
