/*
 * Contract for the main home screen. The presenter covers start-up requests (welcome ad, user
 * info, ads, a transfer check, coupons by token and type) and IM session calls (logout, user
 * signature). The view receives user info and unread message counts, and shows re-login or welcome
 * coupon dialogs.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.HomeCouponListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;

public interface HomeContract {
    interface Presenter extends IBasePresenter<View> {

        void getWelcomeAd();
        void getUserInfo();
        void toImLoginOut();
        void toUsersig();
        void getAd();
        void getIsTransFer();
        void getCoupon(String token,int type);
    }

    interface View extends IBaseView {

        void initUserInfo(UserInfoBean.DataBean userInfo);
        void setMessageListener();
        void getMessageNum(int msgCount);
        void showReLoginDialog();
        void showWelcomeDialog(HomeCouponListBean.DataBean dataBean);
    }
}
