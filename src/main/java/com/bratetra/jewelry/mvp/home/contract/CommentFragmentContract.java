/*
 * Couples a goods-comment presenter with its view. getCommentData loads comments for one goods id
 * into initGoodsComment, and the presenter also holds a page index and a maximum page that the
 * screen sets and reads.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;

public interface CommentFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getCommentData(int goodsId);
        void setMaxSize(int maxPage);
        int getPageIndex();
        boolean setPageIndex(int pagerIndex);
    }

    interface View extends IBaseView {
        void initGoodsComment(GoodsCommentBean.DataBean dataBean);
    }
}
