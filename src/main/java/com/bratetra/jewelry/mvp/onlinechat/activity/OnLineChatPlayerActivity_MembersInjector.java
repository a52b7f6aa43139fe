/*
 * Gives an OnLineChatPlayerActivity its presenter: each injectMembers call asks the stored
 * Provider for an OnLineLivePlayerPresenter and writes it through the base activity's injector, as
 * OnLineChatLiverActivity_MembersInjector does.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLivePlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineChatPlayerActivity_MembersInjector
    implements MembersInjector<OnLineChatPlayerActivity> {
  private final Provider<OnLineLivePlayerPresenter> mPresenterProvider;

  public OnLineChatPlayerActivity_MembersInjector(
      Provider<OnLineLivePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor, but it returns the interface type, so callers need not name
   * this class.
   */
  public static MembersInjector<OnLineChatPlayerActivity> create(
      Provider<OnLineLivePlayerPresenter> mPresenterProvider) {
    return new OnLineChatPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineChatPlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
