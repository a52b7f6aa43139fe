/*
 * Upload reply: data gives a domain string and a list of file paths; the sample path is relative,
 * and domain is kept separately from it.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 上传图片地址
 */
public class UpdateImgBean {


    /**
     * status : 2
     * msg :
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * files : ["upload/image/5df8f7c2d844e.jpg"]
         */

        public String domain;
        public List<String> files;
    }
}
