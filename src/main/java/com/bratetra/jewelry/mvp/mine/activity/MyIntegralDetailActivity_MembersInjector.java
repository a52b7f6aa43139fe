/*
 * Dagger member injector for MyIntegralDetailActivity. It sets mPresenter through
 * BaseActivity_MembersInjector.injectMPresenter using an instance from its MyPointsDetailPresenter
 * provider. initInject triggers it through the activity component.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIntegralDetailActivity_MembersInjector
    implements MembersInjector<MyIntegralDetailActivity> {
  private final Provider<MyPointsDetailPresenter> mPresenterProvider;

  public MyIntegralDetailActivity_MembersInjector(
      Provider<MyPointsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyIntegralDetailActivity> create(
      Provider<MyPointsDetailPresenter> mPresenterProvider) {
    return new MyIntegralDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralDetailActivity instance) {
    // Calls get() on the provider for each injection, so the instance received depends only on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
