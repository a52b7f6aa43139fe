/*
 * Holds one lazily created instance that builds option pickers with the pickerview library; each
 * call returns a new picker and passes the user's selection to the caller's listener.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Builds the address pickers; the caller sets the option lists and shows them.
 */
public class OptionsPickerViewUtils {

    private static OptionsPickerViewUtils instance;

    public static OptionsPickerViewUtils getInstance() {
        if (instance == null) {
            instance = new OptionsPickerViewUtils();
        }
        return instance;
    }

    /** Province / city / district. */
    public OptionsPickerView setAddressOptionsPickerView(Context context, OnSelectListener listener) {
        // The method reference adapts the library's select callback to OnSelectListener, passing
        // on the three selected indices and the view.
        return new OptionsPickerBuilder(context, listener::onOptionsSelected).build();
    }

    /** Province / city, for the profile. */
    public OptionsPickerView setCustomAddressOptionsPickerView(Context context, OnSelectListener listener) {
        // Built the same way as the three-level picker; what it shows is decided by the option
        // lists the caller sets.
        return new OptionsPickerBuilder(context, listener::onOptionsSelected).build();
    }

    public interface OnSelectListener {
        void onOptionsSelected(int options1, int options2, int options3, View v);
    }
}
