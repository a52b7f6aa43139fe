/*
 * Binds NoticeDetailFragment's three text views by id and wires the back button to the fragment's
 * onViewClicked. Clicks go through a debouncing listener, so a second tap within the same frame is
 * ignored instead of posting another close event. unbind clears the fields, detaches the listener
 * and drops the button reference, and calling it twice throws.
 */
package com.bratetra.jewelry.mvp.message.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratetra.jewelry.R;

public class NoticeDetailFragment_ViewBinding<T extends NoticeDetailFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View ivBackView;

    public NoticeDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNoticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
        target.mNoticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time, "field 'mNoticeTime'", TextView.class);
        target.mNoticeContent = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'mNoticeContent'", TextView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNoticeTitle = null;
        target.mNoticeTime = null;
        target.mNoticeContent = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
