/*
 * Contract for the product detail screen, keyed by goods id throughout. The presenter loads the
 * product and similar goods, creates orders, and starts a bargain with ticket, pay type and SKU.
 * It also checks look-goods eligibility, adds the product to look goods and collects it. The view
 * receives each result through a matching method, with dumpToLookManager taking the
 * add-to-look-goods result.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AddGoodResultBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.CongenerRecommendBean;
import com.bratetra.jewelry.mvp.model.GoodsBarginBean;
import com.bratetra.jewelry.mvp.model.GoodsDetailBean;
import com.bratetra.jewelry.mvp.model.IsComplianGoodBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;

import java.util.List;

public interface ProductDetailContract {

    interface Presenter extends IBasePresenter<View> {

        void getGoodsData(int goodsId);

        void doCreateOrder(int goodsId);

        void getSameGoodsData(int goodsId);

        void beginBargin(int goodsId, int orderTicket, int payType, int skuId);

        void getIscanLook(int goodsId);
        void addLookGood(int goodsId);
        void collectGoods(int goodsId);
    }

    interface View extends IBaseView {
        void initGoodsData(GoodsDetailBean.DataBean bean);

        /**
         * User info arrives through its own callback, separate from the product data.
         */
        void initUserInfo(UserInfoBean.DataBean bean);

        void initCongenerRecommend(List<CongenerRecommendBean.DataBean> bean);

        void orderSuccess(BarginCreateOrderBean.DataBean bean);

        void initBarginResult(GoodsBarginBean barginBean);

        void initIsComplianGood(IsComplianGoodBean isComplianGoodBean);
        void dumpToLookManager(AddGoodResultBean addGoodResultBean);
    }
}
