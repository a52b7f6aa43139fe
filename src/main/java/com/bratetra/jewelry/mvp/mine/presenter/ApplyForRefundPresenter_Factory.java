/*
 * Dagger factory for ApplyForRefundPresenter. create() returns one shared factory instance. get(),
 * provideInstance() and newApplyForRefundPresenter() each build a fresh presenter through the
 * no-argument constructor, so no constructor dependencies are supplied.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyForRefundPresenter_Factory implements Factory<ApplyForRefundPresenter> {
  private static final ApplyForRefundPresenter_Factory INSTANCE = new ApplyForRefundPresenter_Factory();

  @Override
  public ApplyForRefundPresenter get() {
    return provideInstance();
  }

  public static ApplyForRefundPresenter provideInstance() {
    return new ApplyForRefundPresenter();
  }

  public static ApplyForRefundPresenter_Factory create() {
    return INSTANCE;
  }

  public static ApplyForRefundPresenter newApplyForRefundPresenter() {
    return new ApplyForRefundPresenter();
  }
}
