/*
 * Gives JoinBarginActivity its presenter for Dagger. create wraps a provider, and each
 * injectMembers call takes a BarginJoinPresenter from that provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. This must happen before initEventAndData calls
 * mPresenter, or that call has no presenter to use.
 */
package com.bratetra.jewelry.mvp.bargin.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.bargin.presenter.BarginJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinBarginActivity_MembersInjector implements MembersInjector<JoinBarginActivity> {
  private final Provider<BarginJoinPresenter> mPresenterProvider;

  public JoinBarginActivity_MembersInjector(Provider<BarginJoinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JoinBarginActivity> create(
      Provider<BarginJoinPresenter> mPresenterProvider) {
    return new JoinBarginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JoinBarginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
