/*
 * Sets a SearchLiveActivity's presenter: each injectMembers call takes a SearchLivePresenter from
 * the stored Provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.live.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.live.presenter.SearchLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLiveActivity_MembersInjector implements MembersInjector<SearchLiveActivity> {
  private final Provider<SearchLivePresenter> mPresenterProvider;

  public SearchLiveActivity_MembersInjector(Provider<SearchLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its
   * MembersInjector interface.
   */
  public static MembersInjector<SearchLiveActivity> create(Provider<SearchLivePresenter> mPresenterProvider) {
    return new SearchLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
