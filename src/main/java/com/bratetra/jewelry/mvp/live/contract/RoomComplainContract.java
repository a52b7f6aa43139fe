/*
 * Pairs a complaint View, which hands out its RecyclerView and its typed text, with a Presenter
 * that loads complaint classes and saves a complaint. toComplainSave takes only the room id, not
 * the text.
 */
package com.bratetra.jewelry.mvp.live.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface RoomComplainContract {

    interface View extends IBaseView {

        RecyclerView getRecyclerView();

        void toComplainSaveSuccess();

        String getEditText();
    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        //获取投诉分类
        void getComplainClass();

        //投诉提交
        void toComplainSave(String liveRoomId);
    }
}
