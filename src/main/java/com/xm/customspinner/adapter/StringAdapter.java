/*
 * Binds each string to the platform's simple_list_item_1 row. The text size is set in scaled
 * pixels on every bind, so each row uses the size given at construction.
 */
package com.xm.customspinner.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One text row per string, at the given text size (sp).
 */
public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int textSize;

    public StringAdapter(int textSize) {
        super(android.R.layout.simple_list_item_1);
        this.textSize = textSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(android.R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(item);
    }
}
