package com.bratetra.jewelry.base;

/**
 * Base of every contract's Presenter. The base activity and fragment attach their view after
 * injection and detach it when they are destroyed.
 */
public interface IBasePresenter<T extends IBaseView> {

    void attachView(T view);

    void detachView();
}
