/*
 * Task points detail: one DataBean with the day, a count kept as text, residue_degree as an int,
 * and a limit text and title for display.
 */
package com.bratetra.jewelry.mvp.model;

public class TaskIntegralBean {


    /**
     * status : 2
     * msg : 操作成功
     * data : {"day":"2020-02-20","text_num":"4","residue_degree":974,"text_txt":"每日限制最高完成5次/周限制最高完成5次/月限制最高完成5次/上限最高完成100次","text_title":"任务金额1-全部完成获得10积分","type":0}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * day : 2020-02-20
         * text_num : 4
         * residue_degree : 974
         * text_txt : 每日限制最高完成5次/周限制最高完成5次/月限制最高完成5次/上限最高完成100次
         * text_title : 任务金额1-全部完成获得10积分
         * type : 0
         */

        public String day;
        /**
         * text_num is a String such as "4" while residue_degree is an int such as 974;
         * Integer.parseInt on text_num throws NumberFormatException on an empty value.
         */
        public String text_num;
        public int residue_degree;
        public String text_txt;
        public String text_title;
        public int type;
    }
}
