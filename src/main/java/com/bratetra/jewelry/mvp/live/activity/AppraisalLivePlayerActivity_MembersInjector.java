/*
 * Supplies an AppraisalLivePlayerActivity with its LivePlayerPresenter through Dagger's
 * MembersInjector contract. The constructor or create stores a Provider, and each injectMembers
 * call takes a presenter from it and passes the assignment to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraisalLivePlayerActivity_MembersInjector
    implements MembersInjector<AppraisalLivePlayerActivity> {
  private final Provider<LivePlayerPresenter> mPresenterProvider;

  public AppraisalLivePlayerActivity_MembersInjector(
      Provider<LivePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppraisalLivePlayerActivity> create(
      Provider<LivePlayerPresenter> mPresenterProvider) {
    return new AppraisalLivePlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraisalLivePlayerActivity instance) {
    // get runs again on every injection, so whether activities share one presenter depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
