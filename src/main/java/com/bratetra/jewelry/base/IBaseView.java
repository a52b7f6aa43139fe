package com.bratetra.jewelry.base;

/**
 * Base of every contract's View: the loading dialog the presenters show around requests.
 */
public interface IBaseView {

    void showProgressDialog(String msg);

    void dimissProgressDialog();
}
