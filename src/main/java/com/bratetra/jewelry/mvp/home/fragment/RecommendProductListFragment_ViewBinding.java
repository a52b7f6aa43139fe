/*
 * Binds the recommend-list fragment's views. The constructor looks up five required views in the
 * given root and stores each one, cast to its type, in the matching field of the target. unbind
 * clears those fields again. Construction must happen after the layout is inflated, and unbind
 * works only once per instance.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.ResizableImageView4;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendProductListFragment_ViewBinding<T extends RecommendProductListFragment>
        implements Unbinder {

    protected T target;

    public RecommendProductListFragment_ViewBinding(T t, View source) {

        this.target = t;

        // Each lookup throws if the id is missing from source or the view has another type; the
        // quoted text names the field in that message.
        t.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'",
                RecyclerView.class);
        t.rfl_layout = Utils.findRequiredViewAsType(source, R.id.rfl_layout, "field 'rfl_layout'",
                SmartRefreshLayout.class);
        t.loading_progressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar,
                "field 'loading_progressbar'", ProgressBar.class);
        t.ad5_riv = Utils.findRequiredViewAsType(source, R.id.ad5_riv, "field 'ad5_riv'",
                ResizableImageView4.class);
        t.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'",
                Banner.class);
    }

    @Override
    public void unbind() {

        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.rv_list = null;
        t.rfl_layout = null;
        t.loading_progressbar = null;
        t.ad5_riv = null;
        t.banner = null;
        this.target = null;
    }
}
