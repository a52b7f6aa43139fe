/*
 * Dagger Factory for RelatedQualificationsPresenter. create() returns the single stateless
 * INSTANCE. get(), provideInstance() and newRelatedQualificationsPresenter() each create a fresh
 * presenter, so paging state is never shared between presenters made this way.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class RelatedQualificationsPresenter_Factory implements Factory<RelatedQualificationsPresenter> {

  private static final RelatedQualificationsPresenter_Factory INSTANCE = new RelatedQualificationsPresenter_Factory();

  @Override
  public RelatedQualificationsPresenter get() {
    return provideInstance();
  }

  public static RelatedQualificationsPresenter provideInstance() {
    return new RelatedQualificationsPresenter();
  }

  public static RelatedQualificationsPresenter_Factory create() {
    return INSTANCE;
  }

  public static RelatedQualificationsPresenter newRelatedQualificationsPresenter() {
    return new RelatedQualificationsPresenter();
  }
}
