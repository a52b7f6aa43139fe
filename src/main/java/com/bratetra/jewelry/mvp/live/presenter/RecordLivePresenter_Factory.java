/*
 * Dagger Factory for RecordLivePresenter. get, provideInstance and newRecordLivePresenter each
 * construct a new presenter with no dependencies, and create returns the single static factory
 * instance.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class RecordLivePresenter_Factory implements Factory<RecordLivePresenter> {
  private static final RecordLivePresenter_Factory INSTANCE = new RecordLivePresenter_Factory();

  @Override
  public RecordLivePresenter get() {
    return provideInstance();
  }

  public static RecordLivePresenter provideInstance() {
    return new RecordLivePresenter();
  }

  public static RecordLivePresenter_Factory create() {
    return INSTANCE;
  }

  public static RecordLivePresenter newRecordLivePresenter() {
    return new RecordLivePresenter();
  }
}
