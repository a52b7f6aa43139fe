/*
 * Presenter for ParameterFragmentContract that adds no behaviour to RxPresenter; it declares only
 * its empty injectable constructor.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.home.contract.ParameterFragmentContract;

import javax.inject.Inject;

public class ParameterFragmentPresenter extends RxPresenter<ParameterFragmentContract.View> implements ParameterFragmentContract.Presenter {
    @Inject
    public ParameterFragmentPresenter() {
    }
}
