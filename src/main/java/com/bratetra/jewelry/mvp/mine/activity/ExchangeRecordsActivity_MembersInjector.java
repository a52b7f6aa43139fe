/*
 * Gives an ExchangeRecordsActivity its presenter. The injector keeps the Provider it was built
 * with. Each injectMembers call takes one presenter from that Provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.ExchangeRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordsActivity_MembersInjector implements MembersInjector<ExchangeRecordsActivity> {
  private final Provider<ExchangeRecordsPresenter> mPresenterProvider;

  public ExchangeRecordsActivity_MembersInjector(Provider<ExchangeRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeRecordsActivity> create(Provider<ExchangeRecordsPresenter> mPresenterProvider) {
    return new ExchangeRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordsActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
