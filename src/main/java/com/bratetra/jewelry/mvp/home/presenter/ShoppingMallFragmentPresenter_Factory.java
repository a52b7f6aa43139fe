/*
 * Hands out ShoppingMallFragmentPresenter objects for injection. get and the static
 * provideInstance and newShoppingMallFragmentPresenter all call the no-argument constructor,
 * producing a new presenter each time; create returns the one factory object stored in INSTANCE,
 * which carries no state.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class ShoppingMallFragmentPresenter_Factory implements Factory<ShoppingMallFragmentPresenter> {

    private static final ShoppingMallFragmentPresenter_Factory INSTANCE = new ShoppingMallFragmentPresenter_Factory();

    @Override
    public ShoppingMallFragmentPresenter get() {
        return provideInstance();
    }

    public static ShoppingMallFragmentPresenter provideInstance() {
        return new ShoppingMallFragmentPresenter();
    }

    public static ShoppingMallFragmentPresenter_Factory create() {

        return INSTANCE;
    }

    public static ShoppingMallFragmentPresenter newShoppingMallFragmentPresenter() {

        return new ShoppingMallFragmentPresenter();
    }
}
