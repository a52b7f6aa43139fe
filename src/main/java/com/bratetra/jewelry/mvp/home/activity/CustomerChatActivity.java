/*
 * Runs a one-to-one chat screen with a single user. It is built on the chat UI kit's ChatLayout
 * and can carry a product or order card. open puts the peer, product and mode into the Intent
 * extras, and initEventAndData reads them back and configures the layout. Depending on type and
 * goodId, it either pins a product card with a send button or sends an order message right away.
 * Product messages also come from FootprintItemEvent through EventBus, which is registered in
 * initEventAndData and unregistered in onDestroy. Taps on any product message open a product or an
 * order page.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.SimpleActivity;
import com.bratetra.jewelry.event.FootprintItemEvent;
import com.bratetra.jewelry.mvp.home.draw.CustomMessageProductDraw;
import com.bratetra.jewelry.mvp.mine.activity.FootprintActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.utils.LogUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerChatActivity extends SimpleActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_customer_chat;
    }

    /**
     * Full entry point. type 1 pins the product card. goodId -1 makes the screen send goodNum as
     * an order message as soon as it opens. An empty price shows the sold label.
     */
    public static void open(Context context, int goodId, String goodNum, String name, String userId, int type, String iconUrl, String productName, String price) {
        Intent intent = new Intent(context, CustomerChatActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("userId", userId);
        intent.putExtra("goodId", goodId);
        intent.putExtra("goodNum", goodNum);
        intent.putExtra("type", type);
        intent.putExtra("iconUrl", iconUrl);
        intent.putExtra("productName", productName);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }
    /**
     * Peer-only entry point. The missing type and goodId extras read back as 0, so no card is
     * pinned and nothing is sent on open.
     */
    public static void open(Context context, String userId, String name) {
        Intent intent = new Intent(context, CustomerChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @BindView(R.id.chat_layout)
    ChatLayout chat_layout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Identifies the C2C conversation, with the peer's userId as its id. It is handed to
     * chat_layout before initDefault.
     */
    private ChatInfo chatInfo;
    private String name;
    private String userId;
    private String iconUrl;
    private String productName;
    private String price;
    private int type;
    private String goodNum;
    private int goodId;
    /**
     * Reads the extras, sets up the conversation, and then customizes the notice bar, the message
     * list and the input bar. The automatic order message goes last, after the layout is fully
     * initialized.
     */
    @Override
    protected void initEventAndData() {
        // Registration must happen before any FootprintItemEvent can arrive. It is balanced by
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        name = getIntent().getStringExtra("name");
        userId = getIntent().getStringExtra("userId");
        iconUrl = getIntent().getStringExtra("iconUrl");
        productName = getIntent().getStringExtra("productName");
        price = getIntent().getStringExtra("price");
        // getIntExtra falls back to 0 when the extra is absent, which is the case for the
        // two-argument open.
        type = getIntent().getIntExtra("type",0);
        goodId = getIntent().getIntExtra("goodId",0);
        goodNum = getIntent().getStringExtra("goodNum");
        // 会话界面
        chatInfo = new ChatInfo();
        chatInfo.setChatName(name);
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(userId);
        tv_title.setText("正在与 " + name + " 聊天");
        // setChatInfo comes before initDefault so that the layout initializes against this
        // conversation.
        chat_layout.setChatInfo(chatInfo);
        chat_layout.initDefault();

        // 修改标题栏
        chat_layout.getTitleBar().setVisibility(View.GONE);
        chat_layout.setBackgroundColor(getResources().getColor(R.color.color_f6));
        // Only type 1 shows the product card. Every other value, including the default 0, hides
        // the notice bar entirely.
        if(type == 1){
            NoticeLayout noticeLayout = chat_layout.getNoticeLayout();
            View view = LayoutInflater.from(this).inflate(R.layout.notice_chat_url_layout, noticeLayout, false);
            chat_layout.getNoticeLayout().alwaysShow(true);
            ImageView tv_product_icon = (ImageView) view.findViewById(R.id.tv_product_icon);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            View tv_send_url = view.findViewById(R.id.tv_send_url);
            // Each tap sends a new product message built from the extras captured at open time, so
            // repeated taps send duplicates.
            tv_send_url.setOnClickListener(v->{
                //构造一条自定义消息
               MessageInfo info = MessageInfoUtil.buildCustomMessage(new CustomMessageProductDraw.CustomProductMessage(goodId, goodNum,iconUrl,productName,price).toJsonString());
                //发送给对方
                chat_layout.sendMessage(info,false);
            });
            tv_title.setText(productName);
            // An empty or null price marks a sold item. This is the same convention the footprint
            // handler uses when inventory_num is 0.
            if(TextUtils.isEmpty(price)){
                tv_goods_price.setText("已售出");
            }else{
                tv_goods_price.setText("￥"+price);
            }
            // With no icon URL, the ImageView keeps its layout default. A failed load shows
            // ic_tran_photo.
            if(!TextUtils.isEmpty(iconUrl)){
                Glide.with(this).load(iconUrl).apply(new RequestOptions().error(R.mipmap.ic_tran_photo)).into(tv_product_icon);
            }
            noticeLayout.setBackgroundColor(getResources().getColor(R.color.color_6f5));
            // Clears the notice bar's own children so that the product card is its only content.
            noticeLayout.removeAllViews();
            noticeLayout.addView(view);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 20 is not scaled for screen density.
            layoutParams.setMargins(20, 20, 20, 20);
            view.setLayoutParams(layoutParams);
        }else{
            chat_layout.getNoticeLayout().alwaysShow(false);
            chat_layout.getNoticeLayout().setVisibility(View.GONE);
        }
        // 自定义消息渲染
        MessageLayout messageLayout = chat_layout.getMessageLayout();
        messageLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_f6));
        messageLayout.setAvatar(R.drawable.default_user_icon);
        messageLayout.setAvatarRadius(50);
        messageLayout.setAvatarSize(new int[]{48, 48});
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.message_bg));
        messageLayout.setRightChatContentFontColor(getResources().getColor(R.color.white_ff));
        messageLayout.setLeftChatContentFontColor(getResources().getColor(R.color.color_919));

        // For a message with good_id above 0, a tap opens the product page. For 0 or -1, it opens
        // the order page using good_sn. For example, the order message sent on open with goodId -1
        // and goodNum "A1" opens OrderDetailActivity for "A1".
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageProductDraw(this).setOnItemClickedListener(item -> {
            if(item.good_id >0){
                ProductDetailActivity.open(this,item.good_id);
            }else{
                OrderDetailActivity.open(this,item.good_sn);
            }
        }));


        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
        InputLayout inputLayout = chat_layout.getInputLayout();
        // Removes the file-send entry from the input panel. The footprint action added below takes
        // its place among the extra actions.
        inputLayout.disableSendFileAction(true);
        InputMoreActionUnit action = new InputMoreActionUnit();
        action.setIconResId(R.mipmap.ic_more_foot);
        action.setTitleId(R.string.chat_footprint);
        action.setOnClickListener((v)->{
            FootprintActivity.open(this,1);
        });
        inputLayout.addAction(action);
        // goodId -1 means that goodNum is an order number. It is sent once, automatically, each
        // time the screen is created, so recreating the activity sends it again.
        if(-1 == goodId){
            MessageInfo info = MessageInfoUtil.buildCustomMessage(new CustomMessageProductDraw.CustomProductMessage(-1, goodNum,iconUrl,productName,price).toJsonString());
            chat_layout.sendMessage(info,false);
            LogUtils.e("orderData","send orderData:"+goodNum);
        }
    }

    /**
     * Runs on the main thread because it sends through chat_layout. An item with inventory_num 0
     * is sent with an empty price so the receiver treats it as sold.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FootprintItemEvent(FootprintItemEvent event){
        //构造一条自定义消息
        CustomMessageProductDraw.CustomProductMessage message = new CustomMessageProductDraw.CustomProductMessage(event.data.goods_id, event.data.goods_sn,event.data.cover_img,event.data.title_name,event.data.inventory_num == 0 ? "" : event.data.goods_price);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(message.toJsonString());
        //发送给对方
        chat_layout.sendMessage(info,false);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Leaves the chat session and stops receiving events before the activity is torn down, so a
     * late FootprintItemEvent cannot reach a destroyed layout.
     */
    @Override
    protected void onDestroy() {
        chat_layout.exitChat();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
