/*
 * Find-goods detail response. The data field is a ResultBean holding the request info, which adds
 * the requester's nickname, avatar and a count. It also holds a category list of ClassBean
 * entries, each with an id, name and icon.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//求看
public class LookFindInfoBean {

    public int status;
    public String msg;
    public ResultBean data;

    /**
     * ResultBean is a non-static inner class, so each instance is tied to an enclosing
     * LookFindInfoBean instance.
     */
    public class ResultBean {

        public DataBean info;
        public List<ClassBean> category;       //分类列表
    }

    public static class DataBean {

        public int goods_find_id;
        public int user_id;
        public String user_desc;
        public int start_price;
        public int end_price;
        public String category_ids;
        public String create_time;
        public String nickname;
        public String head_pic;
        public int count;

    }

    public static class ClassBean {

        public int goods_class_id;     //分类id
        public String class_name;       //分类名称
        public String icon;
    }
}
