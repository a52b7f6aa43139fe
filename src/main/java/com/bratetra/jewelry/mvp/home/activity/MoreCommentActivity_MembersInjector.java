/*
 * Dagger members injector for MoreCommentActivity. It takes a CommentFragmentPresenter from its
 * provider and stores it in the activity through BaseActivity_MembersInjector.injectMPresenter.
 * create() is the factory the component uses. injectMembers() runs when the activity calls
 * inject(this).
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.CommentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCommentActivity_MembersInjector implements MembersInjector<MoreCommentActivity> {
    private final Provider<CommentFragmentPresenter> mPresenterProvider;

    public MoreCommentActivity_MembersInjector(Provider<CommentFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoreCommentActivity> create(
            Provider<CommentFragmentPresenter> mPresenterProvider) {
        return new MoreCommentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MoreCommentActivity instance) {
        // get() is called on each injection; whether it returns a new presenter or a shared one
        // depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
