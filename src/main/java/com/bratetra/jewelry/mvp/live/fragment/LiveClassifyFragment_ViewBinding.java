package com.bratetra.jewelry.mvp.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the room list, the refresh layout and the progress bar in the inflated view and stores
 * them in the fragment's fields, from which the fragment hands them to its presenter. unbind sets
 * these fields back to null, and calling it a second time throws IllegalStateException.
 */
public class LiveClassifyFragment_ViewBinding<T extends LiveClassifyFragment> implements Unbinder {
    protected T target;

    public LiveClassifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.rv_rooms = Utils.findRequiredViewAsType(source, R.id.rv_rooms, "field 'rv_rooms'", RecyclerView.class);
        target.srf_Layout = Utils.findRequiredViewAsType(source, R.id.srf_Layout, "field 'srf_Layout'", SmartRefreshLayout.class);
        target.volume_progressbar = Utils.findRequiredViewAsType(source, R.id.volume_progressbar, "field 'volume_progressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_rooms = null;
        target.srf_Layout = null;
        target.volume_progressbar = null;

        this.target = null;
    }
}
