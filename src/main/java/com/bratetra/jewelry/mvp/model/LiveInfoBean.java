/*
 * Holds the answer for one live room: the response status and msg, and a DataBean of room, stream,
 * anchor, IM and customer-service fields. Every field is private and read through a getter; one
 * field alone can also be changed.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * A live room as the players show it (live/getLiveInfo): the stream urls, the anchor, the IM group
 * and the viewer's own state in the room (follow, mute, block, like).
 */
public class LiveInfoBean {

    /**
     * The answer's own status, separate from the status field inside DataBean.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int live_room_id;
        private String live_room;
        private String name;
        private String title;
        private String intro;
        private String mark_id;
        private int merch_live_type;
        /**
         * The room's own status, kept apart from live_status and from the outer answer's status.
         */
        private int status;
        private int live_status;
        private String media_url;
        /**
         * Three RTMP play URLs, the plain one and two variants named by a suffix, each with its
         * own getter.
         */
        private String rtmp_play_url;
        private String rtmp_play_url_550;
        private String rtmp_play_url_900;
        /**
         * The field name itself begins with get, so its getter is spelled getGetUsh_code_rate.
         */
        private int getUsh_code_rate;
        private int views_number;
        private int focus_number;
        private int attention_count;
        private String region;
        private String head_pic;
        private String anchor_nickname;
        private String anchor_intro;
        private String anchor_activity;
        private String anchor_head_pic;
        /**
         * The only field with a setter, so the viewer's follow state can be changed on the held
         * object without fetching the room again.
         */
        private int live_room_attention_status;
        private String im_group_id;
        /**
         * Called is_nospeaking here, while ForbiddenBean's member rows name the mute flag
         * is_notalk.
         */
        private int is_nospeaking;
        private int is_pullblack;
        private int is_like_status;
        private int is_appraisal;
        /**
         * A String, while live_room_id is an int.
         */
        private String live_room_user_id;
        private String share_url;
        /**
         * The same customer-service account and nickname that LiveRoomCustomerBean carries under
         * the same keys, but without its avatar.
         */
        private String kefu_im_account;
        private String kefu_im_nickname;
        private String bg_img;
        private String cover_img;

        public int getLive_room_id() {
            return live_room_id;
        }

        public String getLive_room() {
            return live_room;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getMark_id() {
            return mark_id;
        }

        public int getMerch_live_type() {
            return merch_live_type;
        }

        public int getStatus() {
            return status;
        }

        public int getLive_status() {
            return live_status;
        }

        public String getMedia_url() {
            return media_url;
        }

        public String getRtmp_play_url() {
            return rtmp_play_url;
        }

        public String getRtmp_play_url_550() {
            return rtmp_play_url_550;
        }

        public String getRtmp_play_url_900() {
            return rtmp_play_url_900;
        }

        public int getGetUsh_code_rate() {
            return getUsh_code_rate;
        }

        public int getViews_number() {
            return views_number;
        }

        public int getFocus_number() {
            return focus_number;
        }

        public int getAttention_count() {
            return attention_count;
        }

        public String getRegion() {
            return region;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getAnchor_nickname() {
            return anchor_nickname;
        }

        public String getAnchor_intro() {
            return anchor_intro;
        }

        public String getAnchor_activity() {
            return anchor_activity;
        }

        public String getAnchor_head_pic() {
            return anchor_head_pic;
        }

        public int getLive_room_attention_status() {
            return live_room_attention_status;
        }

        public void setLive_room_attention_status(int live_room_attention_status) {
            this.live_room_attention_status = live_room_attention_status;
        }

        public String getIm_group_id() {
            return im_group_id;
        }

        public int getIs_nospeaking() {
            return is_nospeaking;
        }

        public int getIs_pullblack() {
            return is_pullblack;
        }

        public int getIs_like_status() {
            return is_like_status;
        }

        public int getIs_appraisal() {
            return is_appraisal;
        }

        public String getLive_room_user_id() {
            return live_room_user_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getKefu_im_account() {
            return kefu_im_account;
        }

        public String getKefu_im_nickname() {
            return kefu_im_nickname;
        }

        public String getBg_img() {
            return bg_img;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
