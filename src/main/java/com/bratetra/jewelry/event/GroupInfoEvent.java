/*
 * Public holder for a group's id and name, an IM user id, live_room_id, zhuboName and title.
 */
package com.bratetra.jewelry.event;

public class GroupInfoEvent {
    public String groupId, name;
    public int live_room_id;
    public String zhuboName, title, imUserId;

    /**
     * Arguments come in the order groupId, name, imUserId, live_room_id, zhuboName, title, which
     * differs from the order the fields are declared in.
     */
    public GroupInfoEvent(String groupId, String name, String imUserId, int live_room_id, String zhuboName, String title) {
        this.groupId = groupId;
        this.name = name;
        this.imUserId = imUserId;
        this.live_room_id = live_room_id;
        this.zhuboName = zhuboName;
        this.title = title;
    }
}
