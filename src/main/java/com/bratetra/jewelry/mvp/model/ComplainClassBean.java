/*
 * Holds the server's list of a room's complaint categories under status, each an id with its
 * class_name.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * Complaint categories of a live room.
 */
public class ComplainClassBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Neither field has a setter, so each entry stays exactly as the server sent it.
         */
        private int complain_class_id;
        private String class_name;

        public int getComplain_class_id() {
            return complain_class_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
