/*
 * Binds the cultural contract's view to an RxPresenter and declares nothing beyond an injectable
 * no-argument constructor.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.home.contract.CulturalFragmentContract;

import javax.inject.Inject;

public class CulturalspaceFragmentPresenter extends RxPresenter<CulturalFragmentContract.View> implements CulturalFragmentContract.Presenter {

    @Inject
    public CulturalspaceFragmentPresenter() {
    }
}
