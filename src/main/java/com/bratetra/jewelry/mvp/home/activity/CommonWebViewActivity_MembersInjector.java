/*
 * Fills the presenter field of a CommonWebViewActivity. injectMembers asks the held Provider for
 * an AgreementPresenter and hands it to BaseActivity_MembersInjector.injectMPresenter. The
 * provider is fixed once, through the constructor or create.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<AgreementPresenter> mPresenterProvider;

  public CommonWebViewActivity_MembersInjector(Provider<AgreementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(
      Provider<AgreementPresenter> mPresenterProvider) {
    return new CommonWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
