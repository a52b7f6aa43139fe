/*
 * Supplies an AppraisalLiveRoomActivity with its LiveRoomPresenter. The stored Provider is asked
 * for a presenter on each injectMembers call, and the shared
 * BaseActivity_MembersInjector.injectMPresenter performs the assignment, as in the player
 * activity's injector.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraisalLiveRoomActivity_MembersInjector
    implements MembersInjector<AppraisalLiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  public AppraisalLiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but it returns the MembersInjector interface type.
   */
  public static MembersInjector<AppraisalLiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider) {
    return new AppraisalLiveRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraisalLiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
