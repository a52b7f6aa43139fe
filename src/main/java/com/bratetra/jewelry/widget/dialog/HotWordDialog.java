package com.bratetra.jewelry.widget.dialog;

import android.content.Context;

import java.util.List;

/**
 * The chat input of a live room with its quick phrases (PassWordVeriDialog holds the view). It
 * closes when the soft keyboard is hidden.
 */
public class HotWordDialog extends PassWordVeriDialog {

    public HotWordDialog(Context context, List<String> hotWords) {
        super(context, hotWords);
    }

    @Override
    public HotWordDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        super.setOnItemClickedListener(onItemClickedListener);
        return this;
    }

    @Override
    public HotWordDialog showDialog() {
        super.showDialog();
        return this;
    }

    public void keyBoardIsShow(boolean isShow) {
        if (!isShow && isShowing()) {
            dismiss();
        }
    }
}
