/*
 * Dagger members injector for the live-room activity: each injectMembers call takes one presenter
 * from the held provider and passes it to the base-activity injector, which sets the activity's
 * presenter field.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MlvbLiveRoomActivity_MembersInjector implements MembersInjector<MlvbLiveRoomActivity> {
  private final Provider<MlvbLiveRoomPresenter> mPresenterProvider;

  public MlvbLiveRoomActivity_MembersInjector(Provider<MlvbLiveRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MlvbLiveRoomActivity> create(Provider<MlvbLiveRoomPresenter> mPresenterProvider) {
    return new MlvbLiveRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MlvbLiveRoomActivity instance) {
    // The provider is asked again on every call, so injecting twice hands over whatever a second
    // get() returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
