/*
 * Shows the IM kit's conversation list with group conversations removed, and opens a chat screen
 * when a row is tapped. onCreateView inflates the layout, registers the fragment on the event bus
 * and runs initView, which loads the list and sets isInit. onDestroyView unregisters and clears
 * the flag, so the visibility hook prunes groups only while a view exists. The forward and
 * backward helpers push and pop fragments on this fragment's manager back stack.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends Fragment {

    private ConversationLayout conversation_layout;
    /**
     * True only between initView and onDestroyView; it guards setUserVisibleHint, which can be
     * called before the view is built.
     */
    private boolean isInit = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_conversation_list_layout, container, false);
        // EventBus rejects register(this) on a class with no @Subscribe method, which is why
        // defaultEvent exists; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        initView(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果fragment可见且view已经初始化过
        if (isVisibleToUser && conversation_layout != null && isInit) {
            // Runs each time the tab becomes visible and removes any group conversations the
            // adapter now holds.
            for (int i = 0; i < conversation_layout.getConversationList().getAdapter().getItemCount(); i++) {
                ConversationInfo infos = conversation_layout.getConversationList().getAdapter().getItem(i);
                LogUtils.e("IM info", "infos:" + infos.getIconUrl());
                if (infos.isGroup()) {
                    conversation_layout.deleteConversation(i, infos);
                }
            }
        }
    }

    private void initView(View v) {
        conversation_layout = (ConversationLayout) v.findViewById(R.id.conversation_layout);
        conversation_layout.getTitleBar().setVisibility(View.GONE);
        // Loads the conversation data into the list; the group filter below depends on this,
        // because the adapter has no items before it.
        conversation_layout.initDefault();
        isInit = true;
        for (int i = 0; i < conversation_layout.getConversationList().getAdapter().getItemCount(); i++) {
            ConversationInfo infos = conversation_layout.getConversationList().getAdapter().getItem(i);
            LogUtils.e("IM info", "infos:" + infos.getIconUrl());
            if (infos.isGroup()) {
                conversation_layout.deleteConversation(i, infos);
                // Steps back one index because a deletion shifts the next item into slot i. With
                // [group A, group B, chat C], A and then B are both removed at index 0, and C
                // stays.
                i--;
            }
        }

        // Opens the chat screen with the tapped row's title and id; the other arguments are passed
        // as zero or empty.
        conversation_layout.getConversationList().setOnItemClickListener((view, position, infos) -> {
            CustomerChatActivity.open(getActivity(), 0, "", infos.getTitle(), infos.getId(), 0, "", "", "");
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters and clears isInit before the view goes away, so later visibility changes
        // leave the detached layout alone.
        EventBus.getDefault().unregister(this);
        isInit = false;
        super.onDestroyView();
    }

    /**
     * Supplies the subscriber method EventBus needs to accept the registration; the body ignores
     * every event it receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void defaultEvent(Object event) {
    }

    /**
     * 入栈，放入当前fragment所在容器
     */
    public void forward(Fragment fragment, boolean ishide) {
        // getId() is the id of the container this fragment sits in, so the new fragment goes into
        // the same slot.
        forward(getId(), fragment, null, ishide);
    }

    /**
     * 入栈：ishide为true时隐藏当前页面并add，否则replace
     */
    public void forward(int containerId, Fragment fragment, String name, boolean ishide) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Hide plus add keeps this fragment and its view underneath, while replace removes it. In
        // both cases the back stack entry lets backward bring it back.
        if (ishide) {
            transaction.hide(this);
            transaction.add(containerId, fragment);
        } else {
            transaction.replace(containerId, fragment);
        }
        transaction.addToBackStack(name);
        // Lets the commit go through even after the activity has saved its state; in that case the
        // change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 出栈操作
     */
    public void backward() {
        // Pops the latest entry that forward pushed, undoing its hide and add or its replace.
        getFragmentManager().popBackStack();
    }
}
