/*
 * Holds the live rooms found by a keyword search: status, msg and a DataBean with the list and a
 * page holding totalPages. Each ListBean extends HotLiveBean.DataBean and adds five private fields
 * of its own. It also adds getters over both those fields and the inherited ones, reading the
 * inherited ones directly from the parent. Every field outside ListBean is public and has no
 * getter.
 */
package com.bratetra.jewelry.mvp.model;

import com.bratetra.jewelry.dao.LiveRoomBean;

import java.util.List;

/**
 * Live rooms found by a keyword. A row has the fields of a hot-live row plus the room's title and
 * what the player needs (play_url, media_url, the viewer's mute and block flags).
 */
public class SearchLiveBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        public PageBean page;

        public static class PageBean {
            /**
             * The total page count as sent; nothing here compares it with a page index.
             */
            public int totalPages;
        }

        public static class ListBean extends HotLiveBean.DataBean {

            private String title;
            private String media_url;
            /**
             * Uses the play-URL type that LiveRoomBean defines, so a search row and a stored room
             * hold their URLs in the same shape.
             */
            private LiveRoomBean.PlayUrlBean play_url;
            /**
             * The viewer's mute and block flags, under the same names LiveInfoBean uses.
             */
            private int is_nospeaking;
            private int is_pullblack;

            public String getTitle() {
                return title;
            }

            /**
             * head_pic, cover_img, status, intro, views_number, live_notice, live_room_id,
             * live_room and region all come from HotLiveBean.DataBean, so they must stay visible
             * to this subclass.
             */
            public String getHead_pic() {
                return head_pic;
            }

            public String getCover_img() {
                return cover_img;
            }

            /**
             * Returns the room's status from the row, not the status field of the outer answer.
             */
            public int getStatus() {
                return status;
            }

            public String getIntro() {
                return intro;
            }

            public int getViews_number() {
                return views_number;
            }

            public String getLive_notice() {
                return live_notice;
            }

            public int getLive_room_id() {
                return live_room_id;
            }

            public String getLive_room() {
                return live_room;
            }

            public String getRegion() {
                return region;
            }

            public String getMedia_url() {
                return media_url;
            }

            public LiveRoomBean.PlayUrlBean getPlay_url() {
                return play_url;
            }

            public int getIs_nospeaking() {
                return is_nospeaking;
            }

            public int getIs_pullblack() {
                return is_pullblack;
            }
        }
    }
}
