/*
 * Declares a question list contract: the presenter has two fetches that take no arguments, and the
 * view has only one callback, which takes a list of FAQBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.FAQBean;

import java.util.List;

public interface QuestionItemContract {
    interface View extends IBaseView {

        void initQuestionList(List<FAQBean.DataBean> data);

    }
    interface Presenter extends IBasePresenter<View> {
        void getQuestionData();

        void getRuleExpData();
    }
}
