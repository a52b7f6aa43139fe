/*
 * Supplies AppraisalListActivity with its presenter. Each injectMembers call takes a new value
 * from the provider and assigns it as the activity's mPresenter through the base activity's
 * injector.
 */
package com.bratetra.jewelry.mvp.appraisal.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.appraisal.presenter.AppraisaListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppraisalListActivity_MembersInjector implements MembersInjector<AppraisalListActivity> {
  private final Provider<AppraisaListPresenter> mPresenterProvider;

  public AppraisalListActivity_MembersInjector(Provider<AppraisaListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppraisalListActivity> create(
      Provider<AppraisaListPresenter> mPresenterProvider) {
    return new AppraisalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppraisalListActivity instance) {
    // Fetches the presenter from the provider on each call, so the provider's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
