/*
 * Gives an ApplyForRefundActivity its presenter: each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.mine.presenter.ApplyForRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForRefundActivity_MembersInjector implements MembersInjector<ApplyForRefundActivity> {
    private final Provider<ApplyForRefundPresenter> mPresenterProvider;

    public ApplyForRefundActivity_MembersInjector(Provider<ApplyForRefundPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ApplyForRefundActivity> create(
            Provider<ApplyForRefundPresenter> mPresenterProvider) {
        return new ApplyForRefundActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyForRefundActivity instance) {
        // The presenter is fetched from the provider on every call, so whether instances are
        // shared depends on how that provider is bound; it is set through
        // BaseActivity_MembersInjector because mPresenter is inherited from BaseActivity.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
