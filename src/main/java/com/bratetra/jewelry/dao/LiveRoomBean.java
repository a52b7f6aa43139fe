/*
 * Gson target for one page of live rooms: a status, then data holding the page totals and the room
 * rows. Each row carries the room's ids, state, texts, images, stream addresses and two per-user
 * flags. On ad rows the app fills the three ad fields through the setters, not through Gson.
 * PlayUrlBean is nested in LiveRoomBean itself, not in ListBean, but it is the type of each row's
 * play_url.
 */
package com.bratetra.jewelry.dao;

import java.util.List;

/**
 * One page of live rooms. status of a room: 1 live, 2 ended, 3 announced, 4 replay. A row with no
 * user_id is an ad the app inserts itself (adimage, adtype, redirectUrl).
 */
public class LiveRoomBean {

    /**
     * Status of the whole reply, separate from each row's own status field.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PageBean {

            private int totalPages;
            private int totalRecores;

            public int getTotalPages() {
                return totalPages;
            }

            public int getTotalRecores() {
                return totalRecores;
            }
        }

        public static class ListBean {

            private String user_id;
            private int live_room_id;
            private String live_room;
            /**
             * Room state as an int; a missing key reads as 0, which matches none of the class's
             * listed states.
             */
            private int status;
            private String title;
            private String intro;
            private String region;
            private int views_number;
            private String head_pic;
            private String cover_img;
            private String banner_img;
            private String media_url;
            /**
             * Null when the JSON omits it and on rows the app builds itself, so check it before
             * calling getRTMP().
             */
            private PlayUrlBean play_url;
            private int is_nospeaking;
            private int is_pullblack;
            /**
             * The three ad fields are the only ones with setters, because the app writes them when
             * it builds an ad row; on server rows without these keys they stay null or 0.
             */
            private String adimage;
            private int adtype;
            private String redirectUrl;

            public String getUser_id() {
                return user_id;
            }

            public int getLive_room_id() {
                return live_room_id;
            }

            public String getLive_room() {
                return live_room;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getRegion() {
                return region;
            }

            public int getViews_number() {
                return views_number;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getBanner_img() {
                return banner_img;
            }

            public String getMedia_url() {
                return media_url;
            }

            public PlayUrlBean getPlay_url() {
                return play_url;
            }

            public int getIs_nospeaking() {
                return is_nospeaking;
            }

            public int getIs_pullblack() {
                return is_pullblack;
            }

            public String getAdimage() {
                return adimage;
            }

            public void setAdimage(String adimage) {
                this.adimage = adimage;
            }

            public int getAdtype() {
                return adtype;
            }

            public void setAdtype(int adtype) {
                this.adtype = adtype;
            }

            public String getRedirectUrl() {
                return redirectUrl;
            }

            public void setRedirectUrl(String redirectUrl) {
                this.redirectUrl = redirectUrl;
            }
        }
    }

    /**
     * The play addresses of a live stream; the players use the RTMP one.
     */
    public static class PlayUrlBean {

        /**
         * Upper-case so it matches the JSON key RTMP; under any other name Gson would leave it
         * null.
         */
        private String RTMP;

        public String getRTMP() {
            return RTMP;
        }
    }
}
