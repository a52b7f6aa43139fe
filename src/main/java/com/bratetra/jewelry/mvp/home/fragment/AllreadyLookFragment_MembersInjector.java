/*
 * Dagger members injector that sets the presenter on an AllreadyLookFragment by delegating to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.AllreadyLookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllreadyLookFragment_MembersInjector implements MembersInjector<AllreadyLookFragment> {
  /**
   * The provider is stored rather than its value, so each injectMembers call asks it again.
   * Whether that yields a new presenter depends on the provider's scope.
   */
  private final Provider<AllreadyLookPresenter> mPresenterProvider;

  public AllreadyLookFragment_MembersInjector(Provider<AllreadyLookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllreadyLookFragment> create(
      Provider<AllreadyLookPresenter> mPresenterProvider) {
    return new AllreadyLookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllreadyLookFragment instance) {
    // Only the base-class presenter field is set here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
