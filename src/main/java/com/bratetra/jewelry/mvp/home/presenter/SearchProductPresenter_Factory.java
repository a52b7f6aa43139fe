/*
 * Provides SearchProductPresenter objects for injection; get, provideInstance and
 * newSearchProductPresenter each construct a fresh presenter, so paging and delete state are never
 * shared, and create returns the single factory held in INSTANCE.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class SearchProductPresenter_Factory implements Factory<SearchProductPresenter> {

    private static final SearchProductPresenter_Factory INSTANCE = new SearchProductPresenter_Factory();

    @Override
    public SearchProductPresenter get() {
        return provideInstance();
    }

    public static SearchProductPresenter provideInstance() {
        return new SearchProductPresenter();
    }

    public static SearchProductPresenter_Factory create() {

        return INSTANCE;
    }

    public static SearchProductPresenter newSearchProductPresenter() {

        return new SearchProductPresenter();
    }
}
