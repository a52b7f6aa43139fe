/*
 * Declares the points screen. The view exposes its sign button, its hint and total TextViews and
 * three RecyclerViews to the presenter. It also takes callbacks for the sign dialog, today's sign
 * state, page navigation and live sharing.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.EverydaySignBean;
import com.bratetra.jewelry.mvp.model.SignInBean;
import com.bratetra.jewelry.mvp.model.TaskItemBean;

import java.util.List;

public interface MyPointsContract {

    interface View extends IBaseView {

        Button getSignHintView();

        TextView getTaskHintView();

        TextView getTotalPorintsView();

        RecyclerView getRvTaskRecyclerView();

        RecyclerView getRvDotRecyclerView();

        RecyclerView getRvGoodsRecyclerView();

        void showSignDialog(List<SignInBean.DataBean> dataList);

        void initToDayIsSign(EverydaySignBean.DataBean data);

        /**
         * The content type, url and name arrive together in one call.
         */
        void goToHomePage(int contentType, String url, String name);

        /**
         * Takes a whole TaskItemBean rather than a DataBean, unlike the other payload callbacks
         * here.
         */
        void initShareLive(TaskItemBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void init();

        /**
         * Takes the int id of a single task.
         */
        void todayTasksGetIntegral(int task_id);

        void getTodayTaskData();

    }
}
