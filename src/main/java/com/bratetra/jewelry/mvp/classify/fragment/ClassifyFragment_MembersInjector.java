package com.bratetra.jewelry.mvp.classify.fragment;

import com.bratetra.jewelry.base.BaseFragment_MembersInjector;
import com.bratetra.jewelry.mvp.classify.presenter.ClassifyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's mPresenter from the provider.
 */
public final class ClassifyFragment_MembersInjector
    implements MembersInjector<ClassifyFragment> {
  private final Provider<ClassifyFragmentPresenter> mPresenterProvider;

  public ClassifyFragment_MembersInjector(Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ClassifyFragmentPresenter> mPresenterProvider) {
    return new ClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // Each injection takes whatever the provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
