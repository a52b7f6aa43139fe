/*
 * Shows one notice's time, title and content. The static open() puts these three values into the
 * Intent extras, and initEventAndData() shows them at once through initNotice(). A sticky
 * NoticeClickedEvent carrying the notice id makes the presenter load the detail, and
 * initNoticeDetail() then rewrites the same three views with that result. The Richtext helper is
 * created before any text is set and released in onDestroy.
 */
package com.bratetra.jewelry.mvp.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.mvp.message.contract.NoticeDetailFragmentContract;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;
import com.bratetra.jewelry.mvp.model.NoticeDetailBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.Richtext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailFragmentPresenter> implements NoticeDetailFragmentContract.View {
    TextView mNoticeTitle;

    TextView mNoticeTime;
    TextView mNoticeContent;

    private Richtext instance;
    private String title;
    private String content;
    private String time;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must come before initNotice(), because both initNotice() and initNoticeDetail() render
        // the title and content through this instance.
        instance = Richtext.getInstance(this.getApplicationContext(),NoticeDetailActivity.this);
        // An extra that the caller did not put is read back as null, and that null is then passed
        // on to the views.
        time = this.getIntent().getStringExtra("time");
        title = this.getIntent().getStringExtra("title");
        content = this.getIntent().getStringExtra("content");
        initNotice();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_notice_detail_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Guards the case where the activity is destroyed before initEventAndData() created the
        // helper.
        if(instance != null) {
            instance.destory();
        }
        super.onDestroy();
    }

    /**
     * Sticky so that an id posted just before this activity subscribed is still delivered when it
     * registers. The event is removed after use so it is not delivered again to a later
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void noticeClickedEvent(NoticeClickedEvent event){
        mPresenter.getNoticeDetailData(event.getId());
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void initNoticeDetail(NoticeDetailBean.DataBean data) {
        LogUtils.e("data:"+data.content+",title:"+data.title);
        // 设置时间
        mNoticeTime.setText(data.time);
        // 设置标题与内容
        instance.setRichText(data.title,mNoticeTitle);
        instance.setRichText(data.content,mNoticeContent);
    }

    /**
     * Packs the three strings as the "time", "title" and "content" extras that initEventAndData()
     * reads back.
     */
    public static void open(Context context, String time, String title, String content)
    {
        Intent intent = new Intent(context,NoticeDetailActivity.class);
        intent.putExtra("time",time);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    public void initNotice() {
        // 设置时间
        mNoticeTime.setText(time);
        // 设置标题与内容
        instance.setRichText(title,mNoticeTitle);
        instance.setRichText(content,mNoticeContent);

    }
}
