/*
 * Builds RecommendPresenter objects for Dagger through its Factory interface. create() returns one
 * shared, stateless INSTANCE, while get(), provideInstance() and newRecommendPresenter() each make
 * a new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {

  private static final RecommendPresenter_Factory INSTANCE = new RecommendPresenter_Factory();

  @Override
  public RecommendPresenter get() {
    return provideInstance();
  }

  public static RecommendPresenter provideInstance() {
    return new RecommendPresenter();
  }

  public static RecommendPresenter_Factory create() {
    return INSTANCE;
  }

  public static RecommendPresenter newRecommendPresenter() {
    return new RecommendPresenter();
  }
}
