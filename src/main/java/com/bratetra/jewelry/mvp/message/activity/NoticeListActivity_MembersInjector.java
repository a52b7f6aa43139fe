/*
 * Supplies the presenter to NoticeListActivity: create() stores a provider, and injectMembers()
 * passes the provider's product to the shared BaseActivity injection step.
 */
package com.bratetra.jewelry.mvp.message.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.NoticeListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListFragmentPresenter> mPresenterProvider;

  public NoticeListActivity_MembersInjector(
      Provider<NoticeListFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListFragmentPresenter> mPresenterProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // Pulls a presenter from the provider on every call, so whether instances are shared depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
