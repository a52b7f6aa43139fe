/*
 * Provides NoticeListFragmentPresenter for injection. create returns one static factory, and each
 * get, provideInstance or new-method call builds a fresh presenter, so the page state of one
 * presenter is never shared.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import dagger.internal.Factory;

public final class NoticeListFragmentPresenter_Factory implements Factory<NoticeListFragmentPresenter> {
  private static final NoticeListFragmentPresenter_Factory INSTANCE = new NoticeListFragmentPresenter_Factory();

  @Override
  public NoticeListFragmentPresenter get() {
    return provideInstance();
  }

  public static NoticeListFragmentPresenter provideInstance() {
    return new NoticeListFragmentPresenter();
  }

  public static NoticeListFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NoticeListFragmentPresenter newNoticeListFragmentPresenter() {
    return new NoticeListFragmentPresenter();
  }
}
