/*
 * Supplies AgreementPresenter instances for dependency injection; the factory itself is one shared
 * INSTANCE returned by create(), while get(), provideInstance() and newAgreementPresenter() each
 * build a fresh presenter.
 */
package com.bratetra.jewelry.mvp.login.presenter;

import dagger.internal.Factory;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
    private static final AgreementPresenter_Factory INSTANCE = new AgreementPresenter_Factory();

    @Override
    public AgreementPresenter get() {
        return provideInstance();
    }

    public static AgreementPresenter provideInstance() {
        return new AgreementPresenter();
    }

    public static AgreementPresenter_Factory create() {
        return INSTANCE;
    }

    public static AgreementPresenter newAgreementPresenter() {
        return new AgreementPresenter();
    }
}
