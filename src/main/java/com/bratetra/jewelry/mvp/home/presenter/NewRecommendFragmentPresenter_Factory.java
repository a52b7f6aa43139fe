/*
 * Supplies NewRecommendFragmentPresenter to Dagger: create() returns the single static INSTANCE of
 * this factory, while get(), provideInstance() and newNewRecommendFragmentPresenter() each
 * construct a fresh presenter with no arguments, so two lookups never share one presenter.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class NewRecommendFragmentPresenter_Factory implements Factory<NewRecommendFragmentPresenter> {
  private static final NewRecommendFragmentPresenter_Factory INSTANCE = new NewRecommendFragmentPresenter_Factory();

  @Override
  public NewRecommendFragmentPresenter get() {
    return provideInstance();
  }

  public static NewRecommendFragmentPresenter provideInstance() {
    return new NewRecommendFragmentPresenter();
  }

  public static NewRecommendFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewRecommendFragmentPresenter newNewRecommendFragmentPresenter() {
    return new NewRecommendFragmentPresenter();
  }
}
