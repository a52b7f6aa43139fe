package com.bratetra.jewelry.widget.passwordinputdialog.impl;

/**
 * Called once the six-digit pay password is complete, with the amount shown and the password.
 */
public interface DialogCompleteListener {
    void dialogCompleteListener(String money, String password);
}
