/*
 * Supplies the presenter to NoticeDetailActivity: the provider given to create() is stored, and
 * injectMembers() hands its product to the shared BaseActivity injection step.
 */
package com.bratetra.jewelry.mvp.message.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.NoticeDetailFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  private final Provider<NoticeDetailFragmentPresenter> mPresenterProvider;

  public NoticeDetailActivity_MembersInjector(
      Provider<NoticeDetailFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<NoticeDetailFragmentPresenter> mPresenterProvider) {
    return new NoticeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    // Asks the provider for a presenter on every call, so whether instances are shared depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
