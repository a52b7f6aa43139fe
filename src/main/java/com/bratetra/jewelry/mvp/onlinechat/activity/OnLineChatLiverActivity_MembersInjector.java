/*
 * Gives an OnLineChatLiverActivity its presenter: the stored Provider is asked for an
 * OnLineLiverPresenter on each injectMembers call, and the result is written through the base
 * activity's injector.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLiverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineChatLiverActivity_MembersInjector
    implements MembersInjector<OnLineChatLiverActivity> {
  private final Provider<OnLineLiverPresenter> mPresenterProvider;

  public OnLineChatLiverActivity_MembersInjector(
      Provider<OnLineLiverPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineChatLiverActivity> create(
      Provider<OnLineLiverPresenter> mPresenterProvider) {
    return new OnLineChatLiverActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineChatLiverActivity instance) {
    // Because get() runs per call, whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
