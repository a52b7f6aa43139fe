/*
 * Response for one find-goods request. The data field holds the request id, user id, description,
 * price range bounds, a category ids string and the creation time.
 */
package com.bratetra.jewelry.mvp.model;

public class LookFindBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int goods_find_id;
        public int user_id;
        public String user_desc;
        /**
         * The price bounds are ints, so fractional prices cannot be held.
         */
        public int start_price;
        public int end_price;
        /**
         * The category ids arrive as one String rather than a list.
         */
        public String category_ids;
        public String create_time;
    }
}
