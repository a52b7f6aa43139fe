/*
 * Injects RecommendActivity's presenter. Each injectMembers call takes a RecommendPresenter from
 * the held provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create only wraps the constructor, and whether
 * that presenter is new or shared depends on how the provider is bound.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendActivity_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
