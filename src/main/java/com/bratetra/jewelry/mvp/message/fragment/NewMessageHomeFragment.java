/*
 * Shows the message home screen: two entry rows that open the transaction list and the notice
 * list, each with a numeric badge, above a chat conversation list. The presenter is injected in
 * initInject. initEventAndData then builds the badges, wires the row clicks and fills the
 * conversation list. Badge counts arrive as UserInfoBean objects on the EventBus main thread, and
 * the conversation list is rebuilt each time the fragment becomes visible to the user. Group
 * conversations and the one with id admin are dropped, and an empty list gets a single default
 * one-to-one entry.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeListActivity;
import com.bratetra.jewelry.mvp.message.activity.TransactionActivity;
import com.bratetra.jewelry.mvp.message.contract.MessageHomeFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.MessageHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class NewMessageHomeFragment extends BaseFragment<MessageHomeFragmentPresenter> implements MessageHomeFragmentContract.View {


    /**
     * View fields filled by NewMessageHomeFragment_ViewBinding from the layout. They are null
     * before binding and after unbind, which is why the visibility and event handlers check some
     * of them.
     */
    TextView tv_message_two_spot;
    TextView system_spot;
    View cb_empty;
    LinearLayout trans_ll;
    LinearLayout system_ll;
    ConversationLayout conversation_layout;

    /**
     * Badge views for the transaction and system rows. They are created once in initEventAndData
     * and bound again to their target text views on every count update.
     */
    QBadgeView transtionCount;
    QBadgeView systemCount;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // Badges are centred, and their text size is 14 with the flag marking the value as sp.
        transtionCount = new QBadgeView(getActivity());
        transtionCount.setBadgeGravity(Gravity.CENTER);
        transtionCount.setBadgeTextSize(14, true);

        systemCount = new QBadgeView(getActivity());
        systemCount.setBadgeGravity(Gravity.CENTER);
        systemCount.setBadgeTextSize(14, true);

        // The empty view is hidden here, and nothing in this class shows it again.
        cb_empty.setVisibility(View.GONE);
        trans_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionActivity.open(mContext);
            }
        });
        system_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeListActivity.open(mContext);
            }
        });
        // First fill of the conversation list; setUserVisibleHint repeats this whenever the page
        // becomes visible.
        initList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_home_new_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Visibility can change before the views are bound, for example when a pager calls
            // this before onCreateView, so the rebuild is skipped while the layout field is still
            // null.
            if (conversation_layout != null) {
                initList();
            }
            // The immersion bar is refreshed only once the presenter has been injected, so it does
            // not run before the fragment has been set up.
            if (mPresenter != null) {

                initImmersionBar();
            }
        }
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageChangeEvent(MessageChangeEvent event) {

    }

    /**
     * Receives the user's unread counts: transNotice drives the transaction badge and notice
     * drives the system badge. Any count of 0 or below is sent as 0, which hides the badge. For
     * example, transNotice 3 shows 3, and transNotice -1 shows nothing instead of being passed
     * through to the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean message) {
        Log.e(TAG, "===================");
        if (message != null){
            // The bound text views may already be null if this event arrives after unbind.
            if (tv_message_two_spot != null) {
                if (message.data.transNotice > 0) {
                    transtionCount.bindTarget(tv_message_two_spot).setBadgeNumber(message.data.transNotice);
                } else {
                    transtionCount.bindTarget(tv_message_two_spot).setBadgeNumber(0);
                }
            }

            if (system_spot != null) {
                if (message.data.notice > 0) {
                    systemCount.bindTarget(system_spot).setBadgeNumber(message.data.notice);
                } else {
                    systemCount.bindTarget(system_spot).setBadgeNumber(0);
                }
            }
        }
    }

    /**
     * Resets the conversation layout to its default data and removes group chats and the
     * conversation with id admin. If nothing is left, it inserts a default entry. It then routes
     * item clicks to CustomerChatActivity using the clicked item's title and id.
     */
    private void initList() {
        //隐藏会话列表自带的标题栏
        conversation_layout.getTitleBar().setVisibility(View.GONE);
        conversation_layout.initDefault();

        //对原始数据进行处理
        for (int i = 0; i < conversation_layout.getConversationList().getAdapter().getItemCount(); i++) {
            ConversationInfo conversationInfo = conversation_layout.getConversationList().getAdapter().getItem(i);
            if (conversationInfo.isGroup() || conversationInfo.getId().equals("admin")) {//移除群聊和admin会话
                conversation_layout.deleteConversation(i, conversationInfo);
            }
        }

        // When filtering leaves zero conversations, one non-group entry with a fixed title and id
        // is placed at position 0, so the screen always has a chat to open.
        if (conversation_layout.getConversationList() == null || conversation_layout.getConversationList().getAdapter().getItemCount() == 0) {
            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.setGroup(false);
            conversationInfo.setTitle("直播间平台客服");
            conversationInfo.setId("mstxtc_kf_13");
            conversation_layout.addConversationInfo(0, conversationInfo);
        }

        // Clicks open the chat screen with only the conversation title and id filled in; the
        // remaining arguments are passed as 0 or empty strings.
        conversation_layout.getConversationList().setOnItemClickListener((view, position, conversationInfo) ->
                CustomerChatActivity.open(getActivity(), 0, "", conversationInfo.getTitle(), conversationInfo.getId(), 0, "", "",""));
    }
}
