/*
 * Gives a FollowActivity its presenter. Each injectMembers call takes a presenter from the stored
 * Provider and sets it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  private final Provider<FollowPresenter> mPresenterProvider;

  public FollowActivity_MembersInjector(Provider<FollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowActivity> create(Provider<FollowPresenter> mPresenterProvider) {
    return new FollowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {
    // A new get() runs on every injection, so the provider's scope decides whether presenter
    // instances are reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
