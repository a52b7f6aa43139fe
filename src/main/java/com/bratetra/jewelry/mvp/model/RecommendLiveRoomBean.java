/*
 * Live-room recommendation response whose rooms sit one level down: data is an AdInfoBean and its
 * list holds the DataBean rooms, so readers go through data.list.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 首页直播间推荐
 */
public class RecommendLiveRoomBean {


    /**
     * status : 2
     * msg :
     */

    public int status;
    public String msg;
    public AdInfoBean data;

    public static class AdInfoBean {
        public List<DataBean> list;
    }

    /**
     * Declared beside AdInfoBean, not inside it; live_room_id is an int while live_room is a
     * separate String.
     */
    public static class DataBean {
        /**
         * live_room_id : 1
         * gif_img : upload/image/5df8f7c2d844e.jpg
         */

        public int live_room_id;
        public String live_room;
        public String title_name;
        public String gif_img;
    }
}
