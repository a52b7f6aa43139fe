/*
 * Fragment counterpart of BaseActivity. The layout is inflated in onCreateView; everything else
 * waits for onViewCreated, which binds views, injects and attaches the presenter, optionally
 * registers on EventBus and sets the status bar before initEventAndData. Setup and teardown follow
 * the view, not the fragment, so onDestroyView unbinds, detaches and unregisters. A fragment whose
 * view is recreated runs the whole sequence again. mContext is the host activity captured at
 * attach time.
 */
package com.bratetra.jewelry.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.dagger.component.DaggerFragmentComponent;
import com.bratetra.jewelry.dagger.component.FragmentComponent;
import com.bratetra.jewelry.dagger.module.FragmentModule;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment base: inflates getLayoutId, binds the views, injects and attaches the presenter,
 * then hands over to initEventAndData.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView {

    @Inject
    protected T mPresenter;
    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnBinder;
    private final ProgressDialogHolder mProgressDialog = new ProgressDialogHolder();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other context throws ClassCastException
        // here.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // initInject is called for every new view, so a recreated view gets a fresh injection and
        // attach.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The isRegistered check avoids registering twice, for example when a subclass has already
        // registered itself; EventBus throws on a duplicate register.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // A screen that posts events but subscribes to none has nothing to register.
            }
        }
        if (isControllImssionBar()) {
            initImmersionBar();
        }
        initEventAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onDestroyView() {
        dimissProgressDialog();
        // Checking isRegistered instead of isUseEventBus also removes a subscription that a
        // subclass made on its own.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showProgressDialog(String msg) {
        // This uses the host activity from onAttach; ProgressDialogHolder shows nothing if that is
        // null or finishing.
        mProgressDialog.show(mContext, msg);
    }

    @Override
    public void dimissProgressDialog() {
        mProgressDialog.dismiss();
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * When this returns false, initImmersionBar is not called for this fragment.
     */
    protected boolean isControllImssionBar() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
