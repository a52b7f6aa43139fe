/*
 * Supplies CodePresenter instances for dependency injection; create() returns one shared factory
 * INSTANCE, while get(), provideInstance() and newCodePresenter() each build a new presenter.
 */
package com.bratetra.jewelry.mvp.login.presenter;

import dagger.internal.Factory;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
    private static final CodePresenter_Factory INSTANCE = new CodePresenter_Factory();

    @Override
    public CodePresenter get() {
        return provideInstance();
    }

    public static CodePresenter provideInstance() {
        return new CodePresenter();
    }

    public static CodePresenter_Factory create() {
        return INSTANCE;
    }

    public static CodePresenter newCodePresenter() {
        return new CodePresenter();
    }
}
