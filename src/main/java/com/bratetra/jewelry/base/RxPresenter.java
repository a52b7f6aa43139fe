/*
 * Presenter base that keeps the attached view, a Context derived from it, and the Rx subscriptions
 * started for it. Subscriptions go into a CompositeDisposable that addSubscribe creates lazily.
 * detachView clears the view and disposes all of them, so later results are dropped instead of
 * reaching a dead screen.
 */
package com.bratetra.jewelry.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the view and its context, and disposes every request when the view goes.
 */
public class RxPresenter<T extends IBaseView> implements IBasePresenter<T> {

    protected T mView;
    protected Context mContext;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * A disposed CompositeDisposable disposes anything added afterwards. That is why unSubscribe
     * nulls the field and the next addSubscribe makes a new one.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
        if (view instanceof Fragment) {
            // For a fragment the context is its activity, which is null if the fragment is not
            // attached. A view that is neither a Fragment nor a Context leaves mContext unchanged.
            mContext = ((Fragment) view).getActivity();
        } else if (view instanceof Context) {
            mContext = (Context) view;
        }
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
