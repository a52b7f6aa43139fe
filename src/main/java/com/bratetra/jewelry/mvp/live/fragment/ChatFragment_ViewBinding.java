/*
 * Binds the title text, the chat layout and the close button from the inflated view into a
 * ChatFragment, sending close-button clicks to onViewClicked through a debouncing listener. unbind
 * clears these references and the listener, and a second call throws IllegalStateException.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View closeView;

  public ChatFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.tv_chat_title = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tv_chat_title'", TextView.class);
    target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", ChatLayout.class);
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_chat_title = null;
    target.chat_layout = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
