/*
 * Supplies CollectionPresenter instances for injection: create() returns the shared INSTANCE,
 * whose get() makes a new presenter per call, while the static methods construct one directly.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {

  private static final CollectionPresenter_Factory INSTANCE = new CollectionPresenter_Factory();

  @Override
  public CollectionPresenter get() {
    return provideInstance();
  }

  public static CollectionPresenter provideInstance() {
    return new CollectionPresenter();
  }

  public static CollectionPresenter_Factory create() {
    return INSTANCE;
  }

  public static CollectionPresenter newCollectionPresenter() {
    return new CollectionPresenter();
  }
}
