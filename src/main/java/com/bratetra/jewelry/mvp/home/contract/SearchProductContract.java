/*
 * Contract for product search with page-based paging and search history. deleteHistory takes no
 * arguments, so setDeleteLogId must be called first to record which log id and list position to
 * remove; deleteHistorySuccess reports that id and position to the view.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.SearchBean;
import com.bratetra.jewelry.mvp.model.SearchLogBean;

import java.util.List;

public interface SearchProductContract {

    interface Presenter extends IBasePresenter<View> {

        void getSearchGoodsList(String keyword);
        void getHistoryLogData();
        void deleteHistory();
        void setDeleteLogId(int logId, int deleteLogPosition);

        int getPage();
        boolean setPage(int page);
    }

    interface View extends IBaseView {
        void initSearchGoodsList(SearchBean.DataBean goodsList);
        void initHistoryLog(List<SearchLogBean.DataBean> historyList);
        void deleteHistorySuccess(int mDeleteLogId, int mDeleteLogPosition);
    }
}
