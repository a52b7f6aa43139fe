/*
 * Template onCreate for presenter-backed screens, running subclass hooks in a fixed order:
 * setPreLayout, layout, ButterKnife binding, status bar, injection, presenter attach, optional
 * EventBus registration, then initEventAndData. initInject is expected to fill mPresenter, usually
 * through getActivityComponent. If it leaves mPresenter null, the attach and detach steps are
 * skipped. onDestroy undoes these steps roughly in reverse and also closes any progress dialog.
 */
package com.bratetra.jewelry.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.dagger.component.ActivityComponent;
import com.bratetra.jewelry.dagger.component.DaggerActivityComponent;
import com.bratetra.jewelry.dagger.module.ActivityModule;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP activity base: binds the views, injects and attaches the presenter, then hands over to
 * initEventAndData.
 */
public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    @Inject
    protected T mPresenter;
    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnBinder;
    /**
     * One holder per screen, so the dialog is always created against this activity and dismissed
     * in onDestroy.
     */
    private final ProgressDialogHolder mProgressDialog = new ProgressDialogHolder();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView because some window features must be requested before
        // content is set.
        setPreLayout();
        setContentView(getLayout());
        // Binding has to follow setContentView; before it, the views ButterKnife looks up do not
        // exist.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        initImmersionBar();
        // Injection must precede attachView; otherwise mPresenter is still null and the attach is
        // skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // isUseEventBus is read again in onDestroy to decide whether to unregister, so it should
        // return the same value both times.
        if (isUseEventBus()) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // a screen that asks for the bus but has no @Subscribe method stays unregistered
            }
        }
        initEventAndData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(statusBarDarkFontIsDarkFont(), statusAlpha())
                .init();
    }

    protected ActivityComponent getActivityComponent() {
        // A new component is built on each call. It depends on the app-wide AppComponent and binds
        // this activity through ActivityModule.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, so no dialog outlives its screen.
        dimissProgressDialog();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // For RxPresenter subclasses, detaching drops the view reference and disposes pending
            // subscriptions, so no result reaches a destroyed screen.
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        viewDestory();
        super.onDestroy();
    }

    @Override
    public void showProgressDialog(String msg) {
        mProgressDialog.show(this, msg);
    }

    @Override
    public void dimissProgressDialog() {
        mProgressDialog.dismiss();
    }

    /** Runs before setContentView, e.g. to set window flags. */
    protected void setPreLayout() {
    }

    /** Runs at the end of onDestroy, before super. */
    protected void viewDestory() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected boolean statusBarDarkFontIsDarkFont() {
        return true;
    }

    /**
     * This value is the second argument to statusBarDarkFont in initImmersionBar; the default is
     * 0.2.
     */
    protected float statusAlpha() {
        return 0.2f;
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
