/*
 * Gives a CommentActivity its presenter through Dagger's MembersInjector interface. Each
 * injectMembers call takes one CommentPresenter from the stored provider and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public CommentActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and returns the injector typed as the
   * interface.
   */
  public static MembersInjector<CommentActivity> create(
      Provider<CommentPresenter> mPresenterProvider) {
    return new CommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // Calls get() once per injection, so whether presenters are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
