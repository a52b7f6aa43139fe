/*
 * Pairs a live search View with a Presenter. The View receives result pages, history entries and
 * delete confirmations. The Presenter loads history, searches by text, deletes history and gets or
 * sets a page number.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.SearchLiveBean;
import com.bratetra.jewelry.mvp.model.SearchLogBean;

import java.util.List;

public interface SearchLiveContract {

    interface View extends IBaseView {
        void initSearchGoodsList(SearchLiveBean.DataBean listDataBean);

        void initHistoryLog(List<SearchLogBean.DataBean> logList);

        void deleteHistorySuccess(int logId,int deleteType);
    }

    interface Presenter extends IBasePresenter<View> {

        void getHistoryLogData();

        void getSearchLivesList(String searchContent);

        /**
         * deleteHistory takes no arguments, so the log id and delete type are passed in here
         * instead.
         */
        void setDeleteLogId(int logId,int deleteType);

        void deleteHistory();

        int getPage();

        /**
         * Returns a boolean rather than void, like setPageIndex in LiveRoomContract.
         */
        boolean setPage(int page);
    }
}
