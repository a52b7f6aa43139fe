/*
 * Holds pushUrl and liveRommUserId; the only constructor overwrites both field initializers, so
 * those initial values never show through.
 */
package com.bratetra.jewelry.event;

public class GetTempUrlSuccessEvent {
    public String pushUrl = "";
    public int liveRommUserId = 0;

    public GetTempUrlSuccessEvent(String pushUrl, int liveRommUserId) {

        this.pushUrl = pushUrl;
        this.liveRommUserId = liveRommUserId;
    }
}
