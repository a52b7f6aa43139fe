/*
 * Dagger members injector that writes a provided presenter into BaseFragment.mPresenter.
 * injectMembers pulls one presenter from the provider on each call. The static injectMPresenter
 * takes a ready value and never touches the provider.
 */
package com.bratetra.jewelry.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a BaseFragment with its presenter. The fragment injectors and DaggerFragmentComponent
 * call injectMPresenter directly.
 */
public final class BaseFragment_MembersInjector<T extends IBasePresenter>
        implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IBasePresenter> MembersInjector<BaseFragment<T>> create(
          Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write, possible because mPresenter is protected and this class is in the same
   * package.
   */
  public static <T extends IBasePresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
