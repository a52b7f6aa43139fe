/*
 * Shows RefundReasonBean titles in the platform's single-choice row layout and keeps the selection
 * in each bean's selected flag, not in the list view. A tap rewrites every bean's flag so that
 * only the tapped row is true, then redraws all rows. It then passes the tapped bean to the
 * callback, if one is set. convert reads the flag back into each row's check mark.
 */
package com.bratetra.jewelry.adapter;

import android.widget.CheckedTextView;

import com.bratetra.jewelry.dao.RefundReasonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Single-choice list of refund reasons (or logistics companies); a tap selects one row and hands
 * it to the callback.
 */
public class DialogRefundReasonItemAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {

    private OnItemClickedCallBack onItemClickedCallBack;

    public DialogRefundReasonItemAdapter() {
        super(android.R.layout.simple_list_item_single_choice);
        // One loop sets every flag, so at most one bean stays selected even if another was
        // preselected. For example, tapping position 2 in a list of 4 sets the flags to false,
        // false, true, false.
        setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelceted(i == position);
            }
            // All rows are redrawn because the row that was checked before can be anywhere in the
            // list.
            notifyDataSetChanged();
            // The callback is optional; with none set, a tap only moves the check mark.
            if (onItemClickedCallBack != null) {
                onItemClickedCallBack.onItemClicked(getData().get(position));
            }
        });
    }

    public void setOnItemClickedCallBack(OnItemClickedCallBack onItemClickedCallBack) {
        this.onItemClickedCallBack = onItemClickedCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {
        // text1 is the CheckedTextView id inside simple_list_item_single_choice, so a different
        // layout passed to super would need a different id here.
        CheckedTextView textView = helper.getView(android.R.id.text1);
        textView.setText(item.getTitle());
        textView.setChecked(item.isSelceted());
    }

    public interface OnItemClickedCallBack {
        void onItemClicked(RefundReasonBean item);
    }
}
