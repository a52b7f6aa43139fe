/*
 * Dagger factory for MemberCenterPresenter, which takes no dependencies: create() returns one
 * shared INSTANCE, while get(), provideInstance() and newMemberCenterPresenter() each build a new
 * presenter on every call.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import dagger.internal.Factory;

public final class MemberCenterPresenter_Factory implements Factory<MemberCenterPresenter> {
  private static final MemberCenterPresenter_Factory INSTANCE = new MemberCenterPresenter_Factory();

  @Override
  public MemberCenterPresenter get() {
    return provideInstance();
  }

  public static MemberCenterPresenter provideInstance() {
    return new MemberCenterPresenter();
  }

  public static MemberCenterPresenter_Factory create() {
    return INSTANCE;
  }

  public static MemberCenterPresenter newMemberCenterPresenter() {
    return new MemberCenterPresenter();
  }
}
