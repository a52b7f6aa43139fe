/*
 * Dagger factory for ClassifyFragmentPresenter. create hands out one shared factory instance,
 * while get, provideInstance and newClassifyFragmentPresenter each build a new presenter through
 * its no-argument constructor, because the presenter takes no dependencies.
 */
package com.bratetra.jewelry.mvp.classify.presenter;

import dagger.internal.Factory;

public final class ClassifyFragmentPresenter_Factory
    implements Factory<ClassifyFragmentPresenter> {
  private static final ClassifyFragmentPresenter_Factory INSTANCE =
      new ClassifyFragmentPresenter_Factory();

  @Override
  public ClassifyFragmentPresenter get() {
    return provideInstance();
  }

  public static ClassifyFragmentPresenter provideInstance() {
    return new ClassifyFragmentPresenter();
  }

  public static ClassifyFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyFragmentPresenter newClassifyFragmentPresenter() {
    return new ClassifyFragmentPresenter();
  }
}
