/*
 * Gives a SearchTeJiaProductActivity its SearchProductPresenter: the activity's component calls
 * injectMembers, which takes one presenter from the wrapped Provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, the same path SearchProductActivity uses.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.SearchProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTeJiaProductActivity_MembersInjector implements MembersInjector<SearchTeJiaProductActivity> {
    private final Provider<SearchProductPresenter> mPresenterProvider;

    public SearchTeJiaProductActivity_MembersInjector(Provider<SearchProductPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchTeJiaProductActivity> create(
            Provider<SearchProductPresenter> mPresenterProvider) {
        return new SearchTeJiaProductActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchTeJiaProductActivity instance) {
        // One get() per injection; what it returns depends on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
