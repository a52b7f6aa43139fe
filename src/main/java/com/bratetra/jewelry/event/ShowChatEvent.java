/*
 * Holds customerImId, userName and live_room_id as public fields, assigned in that order by the
 * constructor.
 */
package com.bratetra.jewelry.event;

public class ShowChatEvent {
    public String customerImId, userName;
    public int live_room_id;

    public ShowChatEvent(String customerImId, String userName, int live_room_id) {
        this.customerImId = customerImId;
        this.userName = userName;
        this.live_room_id = live_room_id;
    }
}
