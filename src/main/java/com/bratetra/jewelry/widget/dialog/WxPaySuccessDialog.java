package com.bratetra.jewelry.widget.dialog;

import android.content.Context;

/**
 * The pay-success note shown after a WeChat payment in a live room.
 */
public class WxPaySuccessDialog extends OrderPaySuccessDialog {

    public WxPaySuccessDialog(Context context) {
        super(context, "支付成功");
    }
}
