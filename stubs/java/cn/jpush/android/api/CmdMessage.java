// Stand-in for JPush: the result of an SDK command (none run here).
package cn.jpush.android.api;

public class CmdMessage {
}
