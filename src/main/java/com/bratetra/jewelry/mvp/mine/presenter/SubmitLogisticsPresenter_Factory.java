/*
 * Dagger factory for SubmitLogisticsPresenter. create() returns the single static INSTANCE to
 * serve as the Factory, and get() delegates to provideInstance(). provideInstance() and
 * newSubmitLogisticsPresenter() each call the no-argument constructor, so every request yields a
 * new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

/**
 * Creates a new instance of {@link SubmitLogisticsPresenter}.
 */
public final class SubmitLogisticsPresenter_Factory implements Factory<SubmitLogisticsPresenter> {

  private static final SubmitLogisticsPresenter_Factory  INSTANCE = new  SubmitLogisticsPresenter_Factory();

  @Override
  public SubmitLogisticsPresenter get() {
    return provideInstance();
  }

  public static SubmitLogisticsPresenter provideInstance() {
    return new SubmitLogisticsPresenter();
  }

  public static SubmitLogisticsPresenter_Factory create() {
    return INSTANCE;
  }

  public static SubmitLogisticsPresenter newSubmitLogisticsPresenter() {
    return new SubmitLogisticsPresenter();
  }

}
