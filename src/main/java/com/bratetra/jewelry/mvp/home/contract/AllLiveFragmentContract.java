/*
 * Pairs a live-room list presenter with its view; getRecommendRooms is the request and
 * initRecommendRooms receives its ad-info payload.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.RecommendLiveRoomBean;

public interface AllLiveFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getRecommendRooms();
    }

    interface View extends IBaseView {
        void initRecommendRooms(RecommendLiveRoomBean.AdInfoBean data);
    }
}
