/*
 * Pairs the turntable screen's two sides. The Presenter issues requests for turntable info, the
 * winners list, the share reward, a draw and the user profile. The View receives the results
 * through its init and update callbacks. IBasePresenter is typed on View, so a presenter can only
 * be bound to this view.
 */
package com.bratetra.jewelry.mvp.turntable.contract;

import android.app.Activity;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LotterInfoBean;
import com.bratetra.jewelry.mvp.model.LotterJoinBean;
import com.bratetra.jewelry.mvp.model.TurntableUserListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;

import java.util.List;

public interface TurntableContract {

    interface View extends IBaseView {
        void initTurnTables(LotterInfoBean info);

        void initUserInfo(UserInfoBean.DataBean info);

        void initWindRecod(List<TurntableUserListBean.DataBean.ListBean> list);

        /**
         * TurntablePresenter calls this before initWindRecod, so the page count is set before the
         * page's list arrives.
         */
        void initTotalsPage(int totalsPage);

        void initJoinSuccess(LotterJoinBean info);

        /**
         * Receives the count carried by a successful share response.
         */
        void updateLotterCount(int lotter_count);

        Activity getFragmentActivity();
    }

    interface Presenter extends IBasePresenter<View> {

        void getTurntableInfo();

        void getTurntableSuccessList(int page);

        void doShareSuccess();

        void joinTurntable();

        void getUserInfo();

    }
}
