/*
 * Dagger member injector for MyIntegralActivity. It takes a MyPointsPresenter from its provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter, which is how mPresenter is
 * set when initInject calls inject.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegralActivity_MembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<MyPointsPresenter> mPresenterProvider;

  public MyIntegralActivity_MembersInjector(Provider<MyPointsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegralActivity> create(
      Provider<MyPointsPresenter> mPresenterProvider) {
    return new MyIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    // Calls get() on the provider each time, so each injection receives whatever instance the
    // provider supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
