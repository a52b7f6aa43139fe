/*
 * Pairs a player View with a Presenter. The View receives room info, a boolean follow result and a
 * block message. The Presenter loads room info by room id and follows by user id.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;

public interface LivePlayerCleanFragmentContract {

    interface View extends IBaseView {

        void getLiveInfoSuccess(LiveInfoBean.DataBean dataBean);

        void toFollowSuccess(boolean isFollow);

        void blockUser(String message);
    }

    interface Presenter extends IBasePresenter<View> {

        void getLiveInfo(String roomId);

        void toFollow(String userID);
    }
}
