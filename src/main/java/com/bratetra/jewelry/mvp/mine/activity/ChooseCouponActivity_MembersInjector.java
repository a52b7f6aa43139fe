/*
 * Sets the presenter field of a ChooseCouponActivity. The provider given at construction or
 * through create is kept, and each injectMembers call gets a ChooseCouponPresenter from it and
 * passes that, with the activity, to the base activity's shared injection helper.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.ChooseCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCouponActivity_MembersInjector implements MembersInjector<ChooseCouponActivity> {
  private final Provider<ChooseCouponPresenter> mPresenterProvider;

  public ChooseCouponActivity_MembersInjector(Provider<ChooseCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCouponActivity> create(
      Provider<ChooseCouponPresenter> mPresenterProvider) {
    return new ChooseCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
