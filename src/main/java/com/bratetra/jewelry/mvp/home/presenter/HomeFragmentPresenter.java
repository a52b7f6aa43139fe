/*
 * Presenter for the home fragment. It adds no behaviour beyond RxPresenter and exists so that
 * Dagger can inject it.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.home.contract.HomeFragmentContract;

import javax.inject.Inject;

public class HomeFragmentPresenter extends RxPresenter<HomeFragmentContract.View> implements HomeFragmentContract.Presenter{
    @Inject
    public HomeFragmentPresenter() {

    }
}
