/*
 * Immutable title and content pair plus a divider flag. Nothing can change after construction
 * because there are no setters.
 */
package com.bratetra.jewelry.dao;

public class AboutUsItemBean {
    private String tilte;
    private String content;
    /**
     * Defaults to true. Only the three-argument constructor can set it to false.
     */
    private boolean isShowLine = true;

    public AboutUsItemBean(String tilte, String content) {
        this.tilte = tilte;
        this.content = content;
    }

    public AboutUsItemBean(String tilte, String content, boolean isShowLine) {
        this.tilte = tilte;
        this.content = content;
        this.isShowLine = isShowLine;
    }

    public String getTilte() {
        return tilte;
    }

    public String getContent() {
        return content;
    }

    public boolean isShowLine() {
        return isShowLine;
    }
}
