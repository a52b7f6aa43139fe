/*
 * Screen with a fixed layout and an injected presenter. initEventAndData loads nothing, and
 * onViewClicked closes the screen when the back icon is tapped.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.contract.PayConfirmContract;
import com.bratetra.jewelry.mvp.home.presenter.PayConfirmPresenter;

/**
 * Pay-confirm screen. Its presenter and contract add nothing, so it only offers the back button.
 */
public class PayConfrimActivity extends BaseActivity<PayConfirmPresenter> implements PayConfirmContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_confirm;
    }

    @Override
    protected void initInject() {
        // Lets Dagger's activity component inject this screen's dependencies.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }

    /**
     * Accepts any view, but only iv_back has an effect.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }
}
