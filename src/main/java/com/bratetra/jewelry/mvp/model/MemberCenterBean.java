/*
 * Member-centre response. The data field holds the user's identity, level name, growth value and
 * hint text, plus a LevelInfoBean with the current level, next level and progress values.
 */
package com.bratetra.jewelry.mvp.model;

public class MemberCenterBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int user_id;
        public String level_name;
        public String growth_value;
        public String upgrade_hint;
        public String nickname;
        public String head_pic;
        public LevelInfoBean level_info;

        public static class LevelInfoBean {

            public int now_level;
            public int next_level;
            /**
             * now_progress is a double while total_progress is an int, so compute ratios in
             * floating point; for example, 30.5 of 100 gives 0.305.
             */
            public double now_progress;
            public int total_progress;
        }
    }
}
