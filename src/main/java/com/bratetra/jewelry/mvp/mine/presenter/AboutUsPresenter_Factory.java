/*
 * Builds AboutUsPresenter instances. The presenter has no dependencies, so create returns one
 * shared factory, and each get builds a new presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private static final AboutUsPresenter_Factory INSTANCE = new AboutUsPresenter_Factory();

  @Override
  public AboutUsPresenter get() {
    return provideInstance();
  }

  public static AboutUsPresenter provideInstance() {
    return new AboutUsPresenter();
  }

  public static AboutUsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutUsPresenter newAboutUsPresenter() {
    return new AboutUsPresenter();
  }
}
