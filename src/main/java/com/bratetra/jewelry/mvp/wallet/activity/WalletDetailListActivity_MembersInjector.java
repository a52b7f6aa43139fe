package com.bratetra.jewelry.mvp.wallet.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.wallet.presenter.WalletDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the wallet detail screen. Each injectMembers call takes a presenter
 * from the provider and stores it in the activity through the base activity's injector. Whether
 * that is a new presenter each time depends on how the provider was bound.
 */
public final class WalletDetailListActivity_MembersInjector implements MembersInjector<WalletDetailListActivity> {
  private final Provider<WalletDetailListPresenter> mPresenterProvider;

  public WalletDetailListActivity_MembersInjector(Provider<WalletDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletDetailListActivity> create(Provider<WalletDetailListPresenter> mPresenterProvider) {
    return new WalletDetailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletDetailListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
