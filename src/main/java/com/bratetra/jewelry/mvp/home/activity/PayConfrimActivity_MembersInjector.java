/*
 * Dagger members injector for PayConfrimActivity: it fetches a PayConfirmPresenter from the given
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.PayConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayConfrimActivity_MembersInjector implements MembersInjector<PayConfrimActivity> {
  /**
   * Held for the injector's life; each injectMembers call asks it for a presenter.
   */
  private final Provider<PayConfirmPresenter> mPresenterProvider;

  public PayConfrimActivity_MembersInjector(Provider<PayConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayConfrimActivity> create(Provider<PayConfirmPresenter> mPresenterProvider) {
    return new PayConfrimActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayConfrimActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on how the provider was
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
