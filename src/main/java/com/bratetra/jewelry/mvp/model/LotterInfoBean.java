/*
 * Lottery info response. The data field carries the remaining draw count, the share count, a rule
 * block with title, content and type, and a list of prize entries. Unlike most beans in this
 * package, this class declares no status or msg field.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class LotterInfoBean {

    public DataBean data;

    public static class DataBean {

        public int lotter_count;
        public int share_count;
        public LotterRule lotter_rule;
        public List<ListData> list;
    }

    public static class LotterRule {

        public String title;
        public String content;
        public int faq_text_id;
        public int type;
    }

    public static class ListData {

        public int lotter_id;
        public String prize_name;
        public int point;
        public String prize_img;
        public int total;
        public int out_num;
        public String remark;
        public int type;
        public int click;
        /**
         * Each prize carries its own int probability, and this class does no normalising across
         * the list.
         */
        public int probability;
        public int status;
        public String prize_price;
    }

}
