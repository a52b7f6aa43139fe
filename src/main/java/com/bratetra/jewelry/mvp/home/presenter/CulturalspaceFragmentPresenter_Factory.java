/*
 * Dagger factory for CulturalspaceFragmentPresenter. get() and provideInstance() build a new
 * presenter on every call. create() always returns one shared factory object, and
 * newCulturalspaceFragmentPresenter() builds a presenter directly.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import dagger.internal.Factory;

public final class CulturalspaceFragmentPresenter_Factory implements Factory<CulturalspaceFragmentPresenter> {
    /**
     * The factory keeps no state, so one eager instance is shared by every caller of create().
     */
    private static final CulturalspaceFragmentPresenter_Factory INSTANCE = new CulturalspaceFragmentPresenter_Factory();

    @Override
    public CulturalspaceFragmentPresenter get() {
        // A new presenter is built on each call. Instances are not cached or scoped here.
        return provideInstance();
    }

    public static CulturalspaceFragmentPresenter provideInstance() {
        return new CulturalspaceFragmentPresenter();
    }

    public static CulturalspaceFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static CulturalspaceFragmentPresenter newCulturalspaceFragmentPresenter() {
        return new CulturalspaceFragmentPresenter();
    }
}
