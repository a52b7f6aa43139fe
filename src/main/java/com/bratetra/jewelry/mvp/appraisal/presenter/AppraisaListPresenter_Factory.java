/*
 * Supplies AppraisaListPresenter instances through Dagger's Factory interface: create() returns
 * one shared factory, and each get() or static call builds a new presenter with its no-argument
 * constructor.
 */
package com.bratetra.jewelry.mvp.appraisal.presenter;

import dagger.internal.Factory;

public final class AppraisaListPresenter_Factory implements Factory<AppraisaListPresenter> {
    private static final AppraisaListPresenter_Factory INSTANCE = new AppraisaListPresenter_Factory();

    @Override
    public AppraisaListPresenter get() {
        return provideInstance();
    }

    public static AppraisaListPresenter provideInstance() {
        return new AppraisaListPresenter();
    }

    public static AppraisaListPresenter_Factory create() {
        return INSTANCE;
    }

    public static AppraisaListPresenter newAppraisaListPresenter() {
        return new AppraisaListPresenter();
    }
}
