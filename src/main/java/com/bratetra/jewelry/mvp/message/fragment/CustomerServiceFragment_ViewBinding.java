/*
 * Binds CustomerServiceFragment's two view fields by id in the constructor and clears them again
 * in unbind.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class CustomerServiceFragment_ViewBinding<T extends CustomerServiceFragment> implements Unbinder {
  protected T target;

  public CustomerServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing from the
    // inflated layout, so renaming an id breaks binding here.
    target.conversation_layout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversation_layout'", ConversationLayout.class);
    target.cb_empty = Utils.findRequiredView(source, R.id.cb_empty, "field 'cb_empty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.conversation_layout = null;
    target.cb_empty = null;

    this.target = null;
  }
}
