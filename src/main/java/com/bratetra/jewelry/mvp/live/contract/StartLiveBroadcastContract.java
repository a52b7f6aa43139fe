/*
 * Pairs a View that is told the room id, title and host name of a started broadcast with a
 * Presenter that starts one from a title and an image URL.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface StartLiveBroadcastContract {

    interface View extends IBaseView {

        void startLiveSuccess(String liveRoomId,String title,String hostName);

    }

    interface Presenter extends IBasePresenter<View> {

        void startLive(String title, String imgUrl);
    }
}
