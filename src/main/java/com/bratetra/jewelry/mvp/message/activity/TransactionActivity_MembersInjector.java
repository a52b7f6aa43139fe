/*
 * Gives a TransactionActivity its presenter: each injectMembers call asks the stored Provider for
 * a presenter and assigns it through BaseActivity_MembersInjector. create is a static factory that
 * does the same thing as the constructor.
 */
package com.bratetra.jewelry.mvp.message.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.message.presenter.TransactionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TransactionFragmentPresenter> mPresenterProvider;

  public TransactionActivity_MembersInjector(Provider<TransactionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TransactionFragmentPresenter> mPresenterProvider) {
    return new TransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // get() is called on every injection; whether it returns a new or a shared presenter depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
