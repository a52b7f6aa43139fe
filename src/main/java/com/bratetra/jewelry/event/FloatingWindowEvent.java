/*
 * Bundles rtmpUrl, roomId and roomName as public strings, all assigned in one constructor call.
 */
package com.bratetra.jewelry.event;

public class FloatingWindowEvent {
    public String rtmpUrl;
    public  String roomId;
    public String roomName;
    public FloatingWindowEvent(String rtmpUrl ,String roomId,String roomName) {
        this.rtmpUrl = rtmpUrl;
        this.roomId = roomId;
        this.roomName = roomName;
    }
}
