/*
 * Dagger members injector for CreateFindActivity. It keeps the presenter provider given to create
 * or to the constructor. On injectMembers it asks that provider for a presenter and stores it in
 * the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.find.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.find.presenter.CreateFindActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFindActivity_MembersInjector
    implements MembersInjector<CreateFindActivity> {
  private final Provider<CreateFindActivityPresenter> mPresenterProvider;

  public CreateFindActivity_MembersInjector(
      Provider<CreateFindActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateFindActivity> create(
      Provider<CreateFindActivityPresenter> mPresenterProvider) {
    return new CreateFindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateFindActivity instance) {
    // Each call to injectMembers takes a presenter from mPresenterProvider.get and assigns it to
    // the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
