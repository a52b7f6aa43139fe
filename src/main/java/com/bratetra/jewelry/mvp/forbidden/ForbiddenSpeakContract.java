/*
 * Pairs the view callbacks the mute screen receives with the presenter requests it can make, so
 * the activity and presenter depend only on these interfaces.
 */
package com.bratetra.jewelry.mvp.forbidden;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ForbiddenBean;

import java.util.List;

public interface ForbiddenSpeakContract {

    interface View extends IBaseView {
        void allForbiddenReturn();
        /**
         * position is the adapter row to redraw and status the new flag value returned by the
         * server.
         */
        void singleForbiddenReturn(int position,int status);
        void cancleSingleForbiddenReturn(int position);
        void blockUserReturn(int position,int status);
        void getUserListReturn(List<ForbiddenBean.DataBean> list);
    }

    interface Presenter extends IBasePresenter<View> {
        void allForbidden();
        void singleForbidden(String live_room, long user_id, int type,int unblock,int position);
        void cancleSingleForbidden(int position);
        void blockUser(String live_room, long user_id,int position);
        void getUserList();
    }

}
