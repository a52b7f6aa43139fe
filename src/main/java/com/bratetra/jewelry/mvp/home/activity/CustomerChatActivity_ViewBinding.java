/*
 * Ties a CustomerChatActivity to its layout. The constructor assigns the chat layout and the title
 * text from source, and it routes taps on the back button to the activity's onViewClicked. unbind
 * clears the fields and the listener, and it works only once.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class CustomerChatActivity_ViewBinding<T extends CustomerChatActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener it set on the back button.
   */
  private View view2131296938;

  public CustomerChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so a layout without chat_layout or tv_title fails here rather
    // than with a null later in initEventAndData.
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", ChatLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chat_layout = null;
    target.tv_title = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;

    this.target = null;
  }
}
