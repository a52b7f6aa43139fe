/*
 * Dagger members injector for YinlinInfoActivity. It holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and hands it to the base activity injector, which
 * sets mPresenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.YinlianInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YinlinInfoActivity_MembersInjector
    implements MembersInjector<YinlinInfoActivity> {
  private final Provider<YinlianInfoPresenter> mPresenterProvider;

  public YinlinInfoActivity_MembersInjector(Provider<YinlianInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YinlinInfoActivity> create(
      Provider<YinlianInfoPresenter> mPresenterProvider) {
    return new YinlinInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YinlinInfoActivity instance) {
    // Calls get() once per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
