/*
 * Holds one task row filled in a single constructor call; title, hint, btnText, img, state,
 * dialogHint and shareUrl have only getters, while key and live_room also have setters. Its fields
 * line up with TodayTaskBean.DataBean.ListBean's title, hint_text, btn_text, status, key,
 * share_url and live_room.
 */
package com.bratetra.jewelry.mvp.model;

public class TaskItemBean {

    private String title;
    private String hint;
    private String btnText;
    /**
     * img is an int, not a path or URL.
     */
    private int img;
    private int state;


    /**
     * The constructor does not take key, so it stays 0 until setKey is called.
     */
    private int key;



    private String dialogHint;
    private String shareUrl;
    private String live_room;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public TaskItemBean(String title, String hint, String btnText, int img, int state, String dialogHint, String shareUrl, String live_room) {
        this.title = title;
        this.hint = hint;
        this.btnText = btnText;
        this.img = img;
        this.state = state;
        this.dialogHint = dialogHint;
        this.shareUrl = shareUrl;
        this.live_room = live_room;
    }

    public String getLive_room() {
        return live_room;
    }

    public void setLive_room(String live_room) {
        this.live_room = live_room;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getImg() {
        return img;
    }

    public int getState() {
        return state;
    }

    public String getDialogHint() {
        return dialogHint;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
