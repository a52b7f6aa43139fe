/*
 * Dagger members injector for NewProductDetailActivity. It fetches a ProductDetailPresenter from
 * its provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter. create() builds the injector from a provider. injectMembers() must run
 * before the activity uses mPresenter.
 */
package com.bratetra.jewelry.mvp.home.activity;

import com.bratetra.jewelry.base.BaseActivity_MembersInjector;
import com.bratetra.jewelry.mvp.home.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductDetailActivity_MembersInjector implements MembersInjector<NewProductDetailActivity> {
    private final Provider<ProductDetailPresenter> mPresenterProvider;

    public NewProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewProductDetailActivity> create(
            Provider<ProductDetailPresenter> mPresenterProvider) {
        return new NewProductDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewProductDetailActivity instance) {
        // A presenter is requested from the provider on every injection; reuse across calls
        // depends only on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
