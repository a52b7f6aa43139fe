/*
 * Holds a status, a message and one titled block of content, as public fields with no logic.
 */
package com.bratetra.jewelry.mvp.model;

public class AgreementBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String title;
        public String content;
    }
}
