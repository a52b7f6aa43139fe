/*
 * Supplies a TurntableActivity with its presenter: each injectMembers call takes a value from the
 * provider and hands it, together with the activity, to the base activity's injection helper,
 * which stores it on the instance.
 */
package com.bratetra.jewelry.mvp.turntable.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.turntable.presenter.TurntablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurntableActivity_MembersInjector implements MembersInjector<TurntableActivity> {
  private final Provider<TurntablePresenter> mPresenterProvider;

  public TurntableActivity_MembersInjector(Provider<TurntablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurntableActivity> create(
      Provider<TurntablePresenter> mPresenterProvider) {
    return new TurntableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurntableActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one
    // presenter is decided by the provider passed to the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
