/*
 * Declares a profile page contract covering wallet info, ads, merchant status, user info, a
 * sign-in dialog and starting a live stream. The presenter splits these into separate void calls,
 * plus toUsersig and an int-returning getUserLevel. The view side has init callbacks for the
 * payloads, and toStartLive and startLiveSuccess for the live flow.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.SignInBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;

import java.util.List;

public interface MineFragmentContract {

    interface View extends IBaseView {

        void initInfo(WalletInfoResultBean.DataBean data);

        void showSignDialog(List<SignInBean.DataBean> dataList);

        void toStartLive();

        /**
         * Receives the pushUrl, hls and url strings, a user id, a sig string, an int room id and
         * an int type in one call.
         */
        void startLiveSuccess(String pushUrl,String hls, String url, String userId, String sig, int roomId, int type);

        void initMerchantResult(MerchantResultBean.DataBean data);

        void initAd(AdBean.AdInfoBean data);

        void initUserInfo(UserInfoBean.DataBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void getInfo();

        void getAdData();
        void getSignData();

        void startLive();

        void toUsersig();

        void getMerchantResult();

        void getUserInfo();

        /**
         * The only presenter method here that returns a value; all the others are void.
         */
        int getUserLevel();

    }
}
