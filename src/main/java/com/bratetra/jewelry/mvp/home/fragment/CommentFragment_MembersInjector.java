/*
 * Dagger members injector that sets the presenter on a CommentFragment by delegating to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * The provider is stored rather than its value, so each injectMembers call asks it again.
   * Whether that yields a new presenter depends on the provider's scope.
   */
  private final Provider<CommentFragmentPresenter> mPresenterProvider;

  public CommentFragment_MembersInjector(Provider<CommentFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentFragmentPresenter> mPresenterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Only the base-class presenter field is set here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
