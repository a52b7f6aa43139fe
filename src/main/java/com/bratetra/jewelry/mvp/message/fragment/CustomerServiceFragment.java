/*
 * Implements the customer service tab: it shows the IM conversation list without group
 * conversations and opens a chat when a row is tapped. The base fragment uses getLayoutId for the
 * layout and initInject for the presenter. initEventAndData then builds the list, and
 * setUserVisibleHint rebuilds it each time the tab is shown once the views are bound.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.view.View;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.message.contract.CustomerServiceFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.CustomerServiceFragmentPresenter;
import com.bratetra.jewelry.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class CustomerServiceFragment extends BaseFragment<CustomerServiceFragmentPresenter> implements CustomerServiceFragmentContract.View {

    @BindView(R.id.conversation_layout)
    ConversationLayout conversation_layout;
    @BindView(R.id.cb_empty)
    View cb_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_service_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果fragment可见且view已经初始化过
        if (isVisibleToUser && conversation_layout != null) {
            initList();
        }
    }

    @Override
    protected void initEventAndData() {

        // Hides the empty-state view; nothing in this class shows it again.
        cb_empty.setVisibility(View.GONE);
        initList();
    }

    private void initList() {
        LogUtils.e("CustomerServiceFragment", "initView");
        conversation_layout.getTitleBar().setVisibility(View.GONE);
        // Every call reloads the list and filters it again, so each time the tab becomes visible
        // the group removal and the click listener are applied anew.
        conversation_layout.initDefault();
        for (int i = 0; i < conversation_layout.getConversationList().getAdapter().getItemCount(); i++) {
            ConversationInfo infos = conversation_layout.getConversationList().getAdapter().getItem(i);
            LogUtils.e("IM info", "infos:" + infos.getIconUrl());
            if (infos.isGroup()) {
                conversation_layout.deleteConversation(i, infos);
                // Undoes the loop's increment so that the item shifted into slot i by the deletion
                // is checked and not skipped.
                i--;
            }
        }
        conversation_layout.getConversationList().setOnItemClickListener((view, position, infos) -> {
            CustomerChatActivity.open(getActivity(), 0, "", infos.getTitle(), infos.getId(), 0, "", "", "");
        });
    }
}
