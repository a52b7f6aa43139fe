/*
 * Image URL with its position and selection state. All fields have setters, so a list can toggle
 * selection or move items in place.
 */
package com.bratetra.jewelry.dao;

public class PhotoImageBean {
    private String iamgeUrl;
    private int position;
    private boolean isSelected;
    /**
     * False unless the four-argument constructor sets it, or setDetail changes it later.
     */
    private boolean isDetail=false;

    public PhotoImageBean(String iamgeUrl, int position, boolean isSelected) {
        this.iamgeUrl = iamgeUrl;
        this.position = position;
        this.isSelected = isSelected;
    }

    /**
     * Same as the three-argument form but also sets the detail flag.
     */
    public PhotoImageBean(String iamgeUrl, int position, boolean isSelected,boolean isDetail) {
        this.iamgeUrl = iamgeUrl;
        this.position = position;
        this.isSelected = isSelected;
        this.isDetail = isDetail;
    }

    public String getIamgeUrl() {
        return iamgeUrl;
    }

    public void setIamgeUrl(String iamgeUrl) {
        this.iamgeUrl = iamgeUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    /**
     * Leaves isDetail out, so two objects that differ only in that flag log the same text.
     */
    @Override
    public String toString() {
        return "PhotoImageBean{" +
                "iamgeUrl='" + iamgeUrl + '\'' +
                ", position=" + position +
                ", isSelected=" + isSelected +
                '}';
    }
}
