/*
 * Connects NewMessageHomeFragment's view fields to the inflated layout for ButterKnife. The
 * constructor looks up each field by id in the source view and casts it to the field's type. If a
 * required view is missing, it fails with an error naming that field. unbind sets every field back
 * to null so the fragment no longer holds its views.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class NewMessageHomeFragment_ViewBinding<T extends NewMessageHomeFragment> implements Unbinder {
    protected T target;

    public NewMessageHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_message_two_spot = Utils.findRequiredViewAsType(source, R.id.tv_message_two_spot, "field 'tv_message_two_spot'", TextView.class);
        target.system_spot = Utils.findRequiredViewAsType(source, R.id.system_spot, "field 'system_spot'", TextView.class);
        target.conversation_layout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversation_layout'", ConversationLayout.class);
        target.cb_empty = Utils.findRequiredView(source, R.id.cb_empty, "field 'cb_empty'");
        target.trans_ll = Utils.findRequiredViewAsType(source, R.id.trans_ll, "field 'trans_ll'", LinearLayout.class);
        target.system_ll = Utils.findRequiredViewAsType(source, R.id.system_ll, "field 'system_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_message_two_spot = null;
        target.system_spot = null;
        target.conversation_layout = null;
        target.cb_empty = null;
        target.trans_ll = null;
        target.system_ll = null;

        this.target = null;
    }
}
