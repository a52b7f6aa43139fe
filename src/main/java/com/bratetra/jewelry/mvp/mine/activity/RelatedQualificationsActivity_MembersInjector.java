/*
 * Supplies a RelatedQualificationsActivity with its presenter: each injectMembers call asks the
 * held provider for a presenter and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.RelatedQualificationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedQualificationsActivity_MembersInjector implements MembersInjector<RelatedQualificationsActivity> {
  private final Provider<RelatedQualificationsPresenter> mPresenterProvider;

  public RelatedQualificationsActivity_MembersInjector(Provider<RelatedQualificationsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RelatedQualificationsActivity> create(Provider<RelatedQualificationsPresenter> mPresenterProvider) {
    return new RelatedQualificationsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RelatedQualificationsActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
