/*
 * Dagger members injector for BarginListActivity: it holds a provider of BarginListPresenter, and
 * on each injectMembers call it gets a presenter from that provider and stores it in the
 * activity's mPresenter through the base activity's injector.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarginListActivity_MembersInjector
    implements MembersInjector<BarginListActivity> {
  private final Provider<BarginListPresenter> mPresenterProvider;

  public BarginListActivity_MembersInjector(Provider<BarginListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BarginListActivity> create(
      Provider<BarginListPresenter> mPresenterProvider) {
    return new BarginListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BarginListActivity instance) {
    // The provider is asked again on every call, so whether the same presenter instance is reused
    // depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
