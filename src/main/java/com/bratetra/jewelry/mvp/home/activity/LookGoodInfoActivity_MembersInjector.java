/*
 * Fills the presenter field of LookGoodInfoActivity. The constructor, or create, keeps a Provider,
 * and each injectMembers call takes one presenter from it and hands it to the base activity's
 * injector to store.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookGoodInfoActivity_MembersInjector implements MembersInjector<LookGoodInfoActivity> {
  private final Provider<LookGoodInfoPresenter> mPresenterProvider;

  public LookGoodInfoActivity_MembersInjector(Provider<LookGoodInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookGoodInfoActivity> create(
      Provider<LookGoodInfoPresenter> mPresenterProvider) {
    return new LookGoodInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookGoodInfoActivity instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
