/*
 * Presenter for PayConfirmContract that adds nothing to RxPresenter and is built by Dagger through
 * its injectable no-argument constructor.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.home.contract.PayConfirmContract;

import javax.inject.Inject;

public class PayConfirmPresenter extends RxPresenter<PayConfirmContract.View> implements PayConfirmContract.Presenter {
    @Inject
    public PayConfirmPresenter() {

    }
}
