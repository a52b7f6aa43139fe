/*
 * Binds ConfirmOrderContract to the RxPresenter base, adding only an injectable no-argument
 * constructor and no requests.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.mine.contract.ConfirmOrderContract;

import javax.inject.Inject;

public class ConfirmOrderPresenter extends RxPresenter<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter{

    @Inject
    public ConfirmOrderPresenter() {
    }
}
