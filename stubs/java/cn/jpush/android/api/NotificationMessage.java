// Stand-in for JPush: a notification push message (no notifications arrive here).
package cn.jpush.android.api;

public class NotificationMessage {
}
