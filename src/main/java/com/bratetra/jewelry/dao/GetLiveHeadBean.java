package com.bratetra.jewelry.dao;

/**
 * The image shown on the appraisal list when no room is live.
 */
public class GetLiveHeadBean {

    private int status;
    private String image;

    public int getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }
}
