/*
 * Supplies a PointsListFragment with its presenter. It stores a presenter provider, given to the
 * constructor or to create, and injectMembers passes that provider's presenter to the
 * base-fragment injector, which sets the presenter field the fragment inherits.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.PointsListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsListFragment_MembersInjector implements MembersInjector<PointsListFragment> {
  private final Provider<PointsListFragmentPresenter> mPresenterProvider;

  public PointsListFragment_MembersInjector(
      Provider<PointsListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointsListFragment> create(
      Provider<PointsListFragmentPresenter> mPresenterProvider) {
    return new PointsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointsListFragment instance) {
    // Each call takes a new get() from the provider, so reinjecting may replace the presenter
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
