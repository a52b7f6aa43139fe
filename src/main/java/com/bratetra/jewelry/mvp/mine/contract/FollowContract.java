/*
 * Declares a paged follow list: the presenter loads data, tracks the page through getPage and
 * setPage, and removes entries by an int id.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.MyAttentionbean;

public interface FollowContract {
    interface View extends IBaseView {
        void initFollowList(MyAttentionbean.DataBean data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getFollowListData();

        int getPage();

        void setPage(int page);

        /**
         * Keyed by user_id rather than by a separate follow record id.
         */
        void removeFollw(int user_id);
    }
}
