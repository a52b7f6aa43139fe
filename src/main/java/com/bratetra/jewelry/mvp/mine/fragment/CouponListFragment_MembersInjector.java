/*
 * Supplies CouponListFragment with its presenter. On each injectMembers call, the provider given
 * to create or to the constructor is asked for a presenter, and the result is stored through the
 * base fragment's injector.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.CouponListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListFragmentPresenter> mPresenterProvider;

  public CouponListFragment_MembersInjector(
      Provider<CouponListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListFragmentPresenter> mPresenterProvider) {
    return new CouponListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // Only the base class's mPresenter field is filled here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
