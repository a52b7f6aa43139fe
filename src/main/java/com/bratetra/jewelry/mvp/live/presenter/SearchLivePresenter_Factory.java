/*
 * Supplies SearchLivePresenter instances: get, provideInstance and newSearchLivePresenter each
 * build a new presenter with its no-argument constructor, and create returns the one shared
 * factory.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import dagger.internal.Factory;

public final class SearchLivePresenter_Factory implements Factory<SearchLivePresenter> {
  /**
   * The factory holds no state, so this one instance serves every caller of create.
   */
  private static final SearchLivePresenter_Factory INSTANCE = new SearchLivePresenter_Factory();

  @Override
  public SearchLivePresenter get() {
    return provideInstance();
  }

  public static SearchLivePresenter provideInstance() {
    return new SearchLivePresenter();
  }

  public static SearchLivePresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchLivePresenter newSearchLivePresenter() {
    return new SearchLivePresenter();
  }
}
