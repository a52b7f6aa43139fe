/*
 * Pairs an int type with a file path; the one-argument constructor leaves filePath null, so
 * readers must check it before use.
 */
package com.bratetra.jewelry.mvp.model;

public class SelectPhotoBean {
    public int type;
    public String filePath;

    public SelectPhotoBean(int type, String filePath) {
        this.type = type;
        this.filePath = filePath;
    }

    public SelectPhotoBean(int type) {
        this.type = type;
    }
}
