/*
 * Declares no requests or state of its own, so all its behaviour comes from RxPresenter; the
 * @Inject constructor makes it injectable.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.home.contract.TaocuiHappyFragmentContract;

import javax.inject.Inject;

public class TaoCuiHappyFragmentPresenter extends RxPresenter<TaocuiHappyFragmentContract.View> implements TaocuiHappyFragmentContract.Presenter {

    @Inject
    public TaoCuiHappyFragmentPresenter() {
    }

}
