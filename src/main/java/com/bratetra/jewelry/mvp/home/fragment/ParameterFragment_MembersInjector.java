/*
 * Supplies the presenter to a ParameterFragment: injectMembers asks the provider for a presenter
 * on each call and passes it to the base-fragment injector, which sets the fragment's mPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ParameterFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParameterFragment_MembersInjector implements MembersInjector<ParameterFragment> {
  private final Provider<ParameterFragmentPresenter> mPresenterProvider;

  public ParameterFragment_MembersInjector(Provider<ParameterFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParameterFragment> create(
      Provider<ParameterFragmentPresenter> mPresenterProvider) {
    return new ParameterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParameterFragment instance) {
    // Only the inherited presenter is set, because this fragment has no injected fields of its
    // own.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
