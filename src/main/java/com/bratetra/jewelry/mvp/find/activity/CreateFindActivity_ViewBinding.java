/*
 * Binds the views of CreateFindActivity's layout into the activity's fields and wires click
 * handling, then undoes both. The constructor looks up each required view by id in the source
 * view, casts it to the field's type and assigns it to the target. For three views it installs a
 * debouncing listener that forwards clicks to target.onViewClicked. Those three views are kept in
 * private fields so unbind can detach their listeners, and unbind may run only once per binding
 * because a second call throws.
 */
package com.bratetra.jewelry.mvp.find.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.widget.NoScrollGridView;

public class CreateFindActivity_ViewBinding<T extends CreateFindActivity> implements Unbinder
{
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove the listener set on this view; the same holds for the two
     * fields below.
     */
    private View view2131296636;

    private View view2131296369;

    private View view2131296698;

    public CreateFindActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // from the layout or the view has another type, so a layout change that drops any of these
        // ids fails here, at construction.
        target.right_recycler_view = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'right_recycler_view'", RecyclerView.class);
        target.step_one_ll = Utils.findRequiredViewAsType(source, R.id.step_one_ll, "field 'step_one_ll'", LinearLayout.class);
        target.step_two_ll = Utils.findRequiredViewAsType(source, R.id.step_two_ll, "field 'step_two_ll'", LinearLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.select_style_ngv = Utils.findRequiredViewAsType(source, R.id.select_style_ngv, "field 'select_style_ngv'", NoScrollGridView.class);
        target.price_ngv = Utils.findRequiredViewAsType(source, R.id.price_ngv, "field 'price_ngv'", NoScrollGridView.class);
        target.wish_desc_et = Utils.findRequiredViewAsType(source, R.id.wish_desc_et, "field 'wish_desc_et'", EditText.class);
        target.info_ll = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'info_ll'", LinearLayout.class);
        target.create_ll = Utils.findRequiredViewAsType(source, R.id.create_ll, "field 'create_ll'", LinearLayout.class);
        // confirm_select_tv is both a field and a click source, so the view is fetched once as a
        // plain View for the listener and then cast for the field.
        view2131296636 = Utils.findRequiredView(source, R.id.confirm_select_tv, "field 'confirm_select_tv' and method 'onViewClicked'");
        target.confirm_select_tv = Utils.castView(view2131296636, R.id.confirm_select_tv, "field 'confirm_select_tv'", TextView.class);
        // The debouncing listener drops clicks that arrive too soon after an accepted one, so a
        // rapid double tap reaches onViewClicked once. All three clickable views share
        // onViewClicked, which tells them apart by the view passed in.
        view2131296636.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.select_kuanshi_tv = Utils.findRequiredViewAsType(source, R.id.select_kuanshi_tv, "field 'select_kuanshi_tv'", TextView.class);
        target.my_avatar_iv = Utils.findRequiredViewAsType(source, R.id.my_avatar_iv, "field 'my_avatar_iv'", ImageView.class);
        target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
        target.select_number_count_tv = Utils.findRequiredViewAsType(source, R.id.select_number_count_tv, "field 'select_number_count_tv'", TextView.class);
        target.info_select_style_ngv = Utils.findRequiredViewAsType(source, R.id.info_select_style_ngv, "field 'info_select_style_ngv'", NoScrollGridView.class);
        target.select_price_desc_tv = Utils.findRequiredViewAsType(source, R.id.select_price_desc_tv, "field 'select_price_desc_tv'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.update_look_tv = Utils.findRequiredViewAsType(source, R.id.update_look_tv, "field 'update_look_tv'", TextView.class);
        target.look_other_tip_tv = Utils.findRequiredViewAsType(source, R.id.look_other_tip_tv, "field 'look_other_tip_tv'", TextView.class);
        target.info_desc_tv = Utils.findRequiredViewAsType(source, R.id.info_desc_tv, "field 'info_desc_tv'", TextView.class);
        // back_iv and customer_iv are bound only for clicks; the activity has no field for either.
        view2131296369 = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view2131296369.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296698 = Utils.findRequiredView(source, R.id.customer_iv, "method 'onViewClicked'");
        view2131296698.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the null check and the clearing below work on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.right_recycler_view = null;
        target.step_one_ll = null;
        target.step_two_ll = null;
        target.title_tv = null;
        target.select_style_ngv = null;
        target.price_ngv = null;
        target.wish_desc_et = null;
        target.info_ll = null;
        target.create_ll = null;
        target.confirm_select_tv = null;
        target.select_kuanshi_tv = null;
        target.my_avatar_iv = null;
        target.nickname_tv = null;
        target.select_number_count_tv = null;
        target.info_select_style_ngv = null;
        target.select_price_desc_tv = null;
        target.rv_list = null;
        target.update_look_tv = null;
        target.look_other_tip_tv = null;
        target.info_desc_tv = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that point back to the activity.
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296698.setOnClickListener(null);
        view2131296698 = null;

        // Clearing target marks this binding as spent, so a later unbind throws.
        this.target = null;
    }
}
