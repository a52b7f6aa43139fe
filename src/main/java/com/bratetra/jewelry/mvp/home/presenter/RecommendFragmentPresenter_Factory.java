/*
 * Dagger Factory for RecommendFragmentPresenter. create() always returns the same factory object,
 * and get(), provideInstance() and newRecommendFragmentPresenter() each construct a fresh
 * presenter with no arguments.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class RecommendFragmentPresenter_Factory
    implements Factory<RecommendFragmentPresenter> {
  private static final RecommendFragmentPresenter_Factory INSTANCE =
      new RecommendFragmentPresenter_Factory();

  @Override
  public RecommendFragmentPresenter get() {
    return provideInstance();
  }

  public static RecommendFragmentPresenter provideInstance() {
    return new RecommendFragmentPresenter();
  }

  public static RecommendFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static RecommendFragmentPresenter newRecommendFragmentPresenter() {
    return new RecommendFragmentPresenter();
  }
}
