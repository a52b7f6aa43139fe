/*
 * Injects QuestionItemsActivity's presenter. Each injectMembers call takes a QuestionItemPresenter
 * from the held provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create only wraps the constructor, and whether
 * the presenter is new or shared depends on how the provider is bound.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.QuestionItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionItemsActivity_MembersInjector
        implements MembersInjector<QuestionItemsActivity> {
  private final Provider<QuestionItemPresenter> mPresenterProvider;

  public QuestionItemsActivity_MembersInjector(Provider<QuestionItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionItemsActivity> create(
      Provider<QuestionItemPresenter> mPresenterProvider) {
    return new QuestionItemsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionItemsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
