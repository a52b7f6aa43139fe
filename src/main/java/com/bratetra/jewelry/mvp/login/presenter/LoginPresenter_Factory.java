/*
 * Supplies LoginPresenter instances for dependency injection; create() returns one shared factory
 * INSTANCE, while get(), provideInstance() and newLoginPresenter() each build a new presenter.
 */
package com.bratetra.jewelry.mvp.login.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

    @Override
    public LoginPresenter get() {
        return provideInstance();
    }

    public static LoginPresenter provideInstance() {
        return new LoginPresenter();
    }

    public static LoginPresenter_Factory create() {
        return INSTANCE;
    }

    public static LoginPresenter newLoginPresenter() {
        return new LoginPresenter();
    }
}
