/*
 * Shows a single notice's title, time and body. The notice id arrives as a sticky
 * NoticeClickedEvent, which may be posted before this fragment registers and is then delivered on
 * registration. The handler asks the presenter for the detail, then removes the sticky event so a
 * later registration does not reload the same notice. The presenter answers through
 * initNoticeDetail, which renders the title and content as rich text, and the back button posts
 * ShutNoticeDetailEvent for whoever hosts this fragment.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.event.ShutNoticeDetailEvent;
import com.bratetra.jewelry.mvp.message.contract.NoticeDetailFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;
import com.bratetra.jewelry.mvp.model.NoticeDetailBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.Richtext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailFragment extends BaseFragment<NoticeDetailFragmentPresenter> implements NoticeDetailFragmentContract.View {


    TextView mNoticeTitle;
    TextView mNoticeTime;
    TextView mNoticeContent;

    private Richtext instance;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The rich text helper is created per view setup and released in onDestroyView.
        instance = Richtext.getInstance(getContext(),this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_detail_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            EventBus.getDefault().post(new ShutNoticeDetailEvent());
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that is destroyed before initEventAndData has created the
        // helper.
        if (instance != null){
            instance.destory();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void noticeClickedEvent(NoticeClickedEvent event) {
        // mPresenter is used without a null check, so this relies on injection having run before
        // EventBus registration delivers the sticky event.
        mPresenter.getNoticeDetailData(event.getId());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void initNoticeDetail(NoticeDetailBean.DataBean data) {
        // Both setRichText calls use the helper from initEventAndData, so this callback must not
        // arrive before that method has run.
        LogUtils.e("data:" + data.content + ",title:" + data.title);
        mNoticeTime.setText(data.time);
        instance.setRichText(data.title,mNoticeTitle);
        instance.setRichText(data.content,mNoticeContent);
    }
}
