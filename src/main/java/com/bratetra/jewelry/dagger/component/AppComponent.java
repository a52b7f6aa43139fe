package com.bratetra.jewelry.dagger.component;

/**
 * The application-level component that the activity and fragment components depend on. App holds
 * the one instance; no binding is taken from it.
 */
public interface AppComponent {
}
