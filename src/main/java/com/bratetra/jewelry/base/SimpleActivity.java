/*
 * Activity base for screens without presenter or injection. It sets the layout, binds views with
 * ButterKnife, makes the status bar transparent with dark text, then calls initEventAndData.
 * onDestroy dismisses any progress dialog and unbinds the views. Unlike BaseActivity, it has no
 * EventBus or pre-layout hooks.
 */
package com.bratetra.jewelry.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base for screens without a presenter.
 */
public abstract class SimpleActivity extends AppCompatActivity implements IBaseView {

    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    private Unbinder mUnBinder;
    private final ProgressDialogHolder mProgressDialog = new ProgressDialogHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // The status bar style is fixed here; there is no overridable hook for it short of
        // overriding onCreate.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        dimissProgressDialog();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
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

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
