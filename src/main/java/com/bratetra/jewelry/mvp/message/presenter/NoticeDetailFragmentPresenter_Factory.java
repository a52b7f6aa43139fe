/*
 * Provides NoticeDetailFragmentPresenter for injection. create returns the one static factory, and
 * get, provideInstance and the new-method each construct a separate presenter, so no instance is
 * shared between injections.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import dagger.internal.Factory;

public final class NoticeDetailFragmentPresenter_Factory implements Factory<NoticeDetailFragmentPresenter> {
  private static final NoticeDetailFragmentPresenter_Factory INSTANCE = new NoticeDetailFragmentPresenter_Factory();

  @Override
  public NoticeDetailFragmentPresenter get() {
    return provideInstance();
  }

  public static NoticeDetailFragmentPresenter provideInstance() {
    return new NoticeDetailFragmentPresenter();
  }

  public static NoticeDetailFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NoticeDetailFragmentPresenter newNoticeDetailFragmentPresenter() {
    return new NoticeDetailFragmentPresenter();
  }
}
