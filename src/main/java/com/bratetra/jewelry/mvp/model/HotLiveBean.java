/*
 * Response listing live rooms. The data field is a list of DataBean entries, each with a room id,
 * title, stream name, live status, view count, intro and notice text, host avatar, cover image,
 * RTMP URL and region.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//热门直播列表
public class HotLiveBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int live_room_id;
        public String title_name;
        public String StreamName;
        public String live_room;
        public int live_status;
        public int views_number;
        public String intro;
        public String live_notice;
        public String head_pic;
        /**
         * This is a per-room status, distinct from the outer response status.
         */
        public int status;
        public int is_like_status;
        public String cover_img;
        public String rtmp_url;
        public String region;
    }
}
