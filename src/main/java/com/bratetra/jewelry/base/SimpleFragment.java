/*
 * Fragment base without a presenter. It inflates getLayoutId, binds views in onViewCreated,
 * optionally applies the transparent status bar, then calls initEventAndData; onDestroyView
 * releases the binding. Because binding follows the view, a recreated view is bound and
 * initialised again. It does not implement IBaseView, so it offers no progress dialog.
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

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base for screens without a presenter. Subclasses register on EventBus themselves.
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This assumes an Activity host; the cast fails for any other context.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        if (isControllImssionBar()) {
            initImmersionBar();
        }
        initEventAndData();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onDestroyView() {
        // The null check and reset let the views be rebound cleanly when onViewCreated runs for a
        // new view.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    protected boolean isControllImssionBar() {
        return true;
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
