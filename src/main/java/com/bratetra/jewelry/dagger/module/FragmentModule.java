/*
 * Dagger module that supplies the host activity of the fragment given to its constructor, as the
 * Activity binding for the fragment component.
 */
package com.bratetra.jewelry.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bratetra.jewelry.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // The activity is read when the binding is requested, not at construction, so the fragment
        // must be attached by then. Before onAttach, getActivity returns null; BaseFragment
        // injects in onViewCreated, which comes after attach.
        return fragment.getActivity();
    }
}
