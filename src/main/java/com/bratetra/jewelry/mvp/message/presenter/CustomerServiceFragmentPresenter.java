/*
 * Presenter for the customer-service contract that adds nothing to RxPresenter; its injectable
 * no-argument constructor lets the injector create it.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.message.contract.CustomerServiceFragmentContract;

import javax.inject.Inject;

public class CustomerServiceFragmentPresenter extends RxPresenter<CustomerServiceFragmentContract.View> implements CustomerServiceFragmentContract.Presenter  {

    @Inject
    public CustomerServiceFragmentPresenter() {}
}
