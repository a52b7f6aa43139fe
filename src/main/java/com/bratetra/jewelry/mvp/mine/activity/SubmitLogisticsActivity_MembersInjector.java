/*
 * Injects a SubmitLogisticsActivity's presenter: injectMembers draws one presenter from the
 * provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.SubmitLogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitLogisticsActivity_MembersInjector implements MembersInjector<SubmitLogisticsActivity> {
  private final Provider<SubmitLogisticsPresenter> mPresenterProvider;

  public SubmitLogisticsActivity_MembersInjector(Provider<SubmitLogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitLogisticsActivity> create(Provider<SubmitLogisticsPresenter> mPresenterProvider) {
    return new SubmitLogisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitLogisticsActivity instance) {
    // Each call asks the provider again, so reusing one presenter across calls depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
