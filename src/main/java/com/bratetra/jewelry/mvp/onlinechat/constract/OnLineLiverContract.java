/*
 * Declares the contract between a live-room chat screen and its presenter. The View takes updates
 * on entering users, auctions, toast animations and closing. The presenter handles IM messages,
 * group info, hot words, uploads and auction orders. The View also hands out its message
 * RecyclerView and welcome TextView for the presenter to work on directly.
 */
package com.bratetra.jewelry.mvp.onlinechat.constract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface OnLineLiverContract {
    interface View extends IBaseView {

        void showNewUserEnter(String nickName, int level);

        RecyclerView getMessageRecyclerView();

        void toLoginIm(UserSigBean.DataBean bean);

        void dropLiveSuccess(int liveNumber, int reduceNumber, int all);

        void closeLive(String reason);

        void toCreateOrderView(String productId,String productName, String img, String price);

        void showAuction(AuctionBean.DataBean bean);

        void goToastAnimation(String string);

        void outToastAnimation();

        void updateAuction(IMMessageBean bean);

        /**
         * Reports whether an animation has started, a check a caller can make before
         * goToastAnimation or outToastAnimation.
         */
        boolean isStartAnimation();

        void showLiuPai();

        TextView getWelcomeView();

        void showAuctionSuccess(String name, String producImg, String price, String productId);
    }

    interface Presenter extends IBasePresenter<OnLineLiverContract.View> {

        void toUsersig();

        void closeStudio(String roomId);

        /**
         * Passes raw TIMMessage objects from the Tencent IM SDK with their room id; no View method
         * takes that SDK type, and updateAuction takes IMMessageBean instead.
         */
        void addMessageDatas(List<TIMMessage> datas, String roomId);

        void init();

        void setGroupUserInfo(String groupId);

        void setGroupInfo(List<GroupBean> groups);

        void toSendGroupMessage(String groupId, String roomMessony);

        void toInteractHint(String tip);

        void doUploadFiles(String productName, String productDesc,
                           String brand, String images, String price, String stock, String categoryId);

        /**
         * Unlike doUploadFiles, this variant takes an address and no price, stock or categoryId.
         */
        void doUploadFilesAndCreateOrder(String productName, String productDesc, String brand,
                                         String images, String address);

        void nextToast();

        List<String> getHotWords();

        void onRefreshMessage();

        void close();

        void sendAnimationMessage();

        void getRoomHotWord();

        void getAutionHistroy(String productId);

        void createAuctionOrderP(String auctionId, String productId);
    }
}
