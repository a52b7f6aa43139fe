/*
 * Carries public title, content and bar_code strings plus an int bargain_id, all set by the one
 * constructor.
 */
package com.bratetra.jewelry.event;

public class HaveBarginJoinMsg {
    public String title ;
    public String content;
    public String bar_code;
    public int bargain_id;

    public HaveBarginJoinMsg(String title, String content , String bar_code,int bargain_id) {
        this.title = title;
        this.content = content;
        this.bar_code=bar_code;
        this.bargain_id=bargain_id;
    }
}
