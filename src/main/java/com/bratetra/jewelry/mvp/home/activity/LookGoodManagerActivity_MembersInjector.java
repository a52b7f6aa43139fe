/*
 * Supplies a LookGoodManagerActivity with its presenter: injectMembers asks the provider for a
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.LookGoodManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookGoodManagerActivity_MembersInjector implements MembersInjector<LookGoodManagerActivity> {
  private final Provider<LookGoodManagerPresenter> mPresenterProvider;

  public LookGoodManagerActivity_MembersInjector(
      Provider<LookGoodManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LookGoodManagerActivity> create(
      Provider<LookGoodManagerPresenter> mPresenterProvider) {
    return new LookGoodManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookGoodManagerActivity instance) {
    // The presenter field is set through the base-class injector, so the activity has no injection
    // code of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
