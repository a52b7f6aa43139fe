/*
 * Sets the presenter field of a BusinessActivity from a stored provider of BusinessPresenter. The
 * provider is passed in at construction or through create, and each injectMembers call asks it for
 * a presenter and hands that, with the activity, to the base activity's shared injection helper.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.BusinessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessActivity_MembersInjector implements MembersInjector<BusinessActivity> {
  private final Provider<BusinessPresenter> mPresenterProvider;

  public BusinessActivity_MembersInjector(Provider<BusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessActivity> create(
      Provider<BusinessPresenter> mPresenterProvider) {
    return new BusinessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
