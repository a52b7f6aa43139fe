/*
 * Presenter for the message-home contract that adds nothing to RxPresenter; its injectable
 * no-argument constructor lets the injector build it.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.message.contract.MessageHomeFragmentContract;

import javax.inject.Inject;

public class MessageHomeFragmentPresenter  extends RxPresenter<MessageHomeFragmentContract.View> implements MessageHomeFragmentContract.Presenter{

    @Inject
    public MessageHomeFragmentPresenter() {}
}
