/*
 * Opens with a type in its extras and injects its presenter. It then asks the presenter once for
 * the guide, and shows the returned picture and text. The back icon closes the screen.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.live.contract.LiveStrategyContract;
import com.bratetra.jewelry.mvp.live.presenter.LiveStrategyPresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 直播攻略: the guide's picture and text, loaded once on open.
 */
public class LiveStrategyActivity extends BaseActivity<LiveStrategyPresenter> implements LiveStrategyContract.View {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * type is kept under "type" for the guide's variants; both players pass 0.
     */
    public static void open(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        IntentUtil.startActivity(context, LiveStrategyActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_strategy;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // One request each time the screen is set up; the reply comes back through
        // getLiveStrategySuccess.
        mPresenter.getLiveStrategy();
    }

    /**
     * Wired through the generated binding's debounced click listener on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void getLiveStrategySuccess(String imgUrl, String content) {
        // The picture goes through ImageManager.loadIntoUseFitWidths; the content is set as plain
        // text, so any markup in it shows literally.
        ImageManager.loadIntoUseFitWidths(mContext, imgUrl, iv_image);
        tv_content.setText(content);
    }
}
