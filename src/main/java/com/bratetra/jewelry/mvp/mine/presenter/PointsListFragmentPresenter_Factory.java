/*
 * Hands out PointsListFragmentPresenter objects through Dagger's Factory interface. A single
 * stateless INSTANCE comes from create(), and get(), provideInstance() and
 * newPointsListFragmentPresenter() each return a new presenter built with the empty constructor.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class PointsListFragmentPresenter_Factory implements Factory<PointsListFragmentPresenter> {

  private static final PointsListFragmentPresenter_Factory INSTANCE = new PointsListFragmentPresenter_Factory();

  @Override
  public PointsListFragmentPresenter get() {
    return provideInstance();
  }

  public static PointsListFragmentPresenter provideInstance() {
    return new PointsListFragmentPresenter();
  }

  public static PointsListFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PointsListFragmentPresenter newPointsListFragmentPresenter() {
    return new PointsListFragmentPresenter();
  }
}
