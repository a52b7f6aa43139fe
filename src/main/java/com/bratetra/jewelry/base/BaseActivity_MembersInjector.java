/*
 * Dagger members injector that writes a provided presenter into BaseActivity.mPresenter.
 * injectMembers pulls one presenter from the provider on each call. The static injectMPresenter
 * takes a ready value, so callers that already hold a presenter bypass the provider entirely.
 */
package com.bratetra.jewelry.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a BaseActivity with its presenter. The activity injectors and DaggerActivityComponent
 * call injectMPresenter directly.
 */
public final class BaseActivity_MembersInjector<T extends IBasePresenter>
        implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IBasePresenter> MembersInjector<BaseActivity<T>> create(
          Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends IBasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
    // A plain field write, possible because mPresenter is protected and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
