/*
 * Supplies PayWebViewActivity's presenter. create wraps a Provider of AgreementPresenter. Each
 * injectMembers call takes one instance from that Provider and passes it to the base activity's
 * injector, which assigns it as the activity's presenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.login.presenter.AgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWebViewActivity_MembersInjector implements MembersInjector<PayWebViewActivity> {
  private final Provider<AgreementPresenter> mPresenterProvider;

  public PayWebViewActivity_MembersInjector(Provider<AgreementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayWebViewActivity> create(
      Provider<AgreementPresenter> mPresenterProvider) {
    return new PayWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
