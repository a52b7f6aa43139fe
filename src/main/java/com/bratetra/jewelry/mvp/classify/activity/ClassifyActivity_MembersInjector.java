package com.bratetra.jewelry.mvp.classify.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.classify.presenter.ClassifyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyActivity_MembersInjector implements MembersInjector<ClassifyActivity> {
  /**
   * A new presenter is taken from the provider on every injectMembers call.
   */
  private final Provider<ClassifyFragmentPresenter> mPresenterProvider;

  public ClassifyActivity_MembersInjector(Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyActivity> create(Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    return new ClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyActivity instance) {
    // The presenter is set through the base-class injector because the field lives in
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
