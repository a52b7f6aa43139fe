/*
 * Dagger factory for TransactionFragmentPresenter. One shared factory instance is returned by
 * create, and every get or static helper constructs a new presenter.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import dagger.internal.Factory;

public final class TransactionFragmentPresenter_Factory implements Factory<TransactionFragmentPresenter> {
  /**
   * The factory holds no state, so one instance serves every caller of create.
   */
  private static final TransactionFragmentPresenter_Factory INSTANCE = new TransactionFragmentPresenter_Factory();

  @Override
  public TransactionFragmentPresenter get() {
    return provideInstance();
  }

  public static TransactionFragmentPresenter provideInstance() {
    return new TransactionFragmentPresenter();
  }

  public static TransactionFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static TransactionFragmentPresenter newTransactionFragmentPresenter() {
    return new TransactionFragmentPresenter();
  }
}
