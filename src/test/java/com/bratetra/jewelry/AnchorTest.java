package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLiveRoomActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomResultActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Live rooms as an anchor (J35-J39). */
public class AnchorTest extends AppTest {

    /** Opens the "me" tab of the home screen and waits until the live button shows the given text. */
    private HomeActivity mineTab(String buttonText) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbtn_mine).performClick();
        await(() -> home.findViewById(R.id.btn_start_live) != null
                && buttonText.equals(((Button) home.findViewById(R.id.btn_start_live)).getText().toString()));
        return home;
    }

    /** An approved merchant taps start-live on the "me" tab; returns the intent that opens the room. */
    private Intent startLive() {
        signIn("1001");
        server.find("merchants", "user_id", "1001").addProperty("examine_status", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = mineTab("开始直播");
        home.findViewById(R.id.btn_start_live).performClick();
        Intent[] room = new Intent[1];
        await(() -> (room[0] = shadowOf(home).getNextStartedActivity()) != null
                && AppraisalLiveRoomActivity.class.getName().equals(room[0].getComponent().getClassName()));
        return room[0];
    }

    private AppraisalLiveRoomActivity openRoom() {
        AppraisalLiveRoomActivity room = Robolectric.buildActivity(AppraisalLiveRoomActivity.class, startLive()).setup().get();
        idle(300);
        return room;
    }

    @Test
    public void j35_startLiveOpensTheAppraisalRoom() {
        Intent room = startLive();
        assertEquals("rtmp://push.example/live/room1001", room.getStringExtra("rtmp"));
        assertEquals("301", room.getStringExtra("roomId"));
        assertEquals(5, room.getIntExtra("merch_live_type", 0));
        assertEquals(1, server.find("anchor_rooms", "user_id", "1001").get("is_live").getAsInt());
    }

    @Test
    public void j35_roomPushesChatsAndEndsIntoTheResult() {
        AppraisalLiveRoomActivity room = openRoom();
        assertEquals("ID:100301", text(room, R.id.tv_room_id));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tx_cloud_video).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.jianding_ll).getVisibility());
        // a viewer speaks in the room's IM group
        TIMManager.receiveCustom("tcapp_2001", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":0,\"name\":\"小翠\",\"content\":\"多少钱\",\"level\":1}");
        RecyclerView messages = room.findViewById(R.id.rv_message_list);
        await(() -> messages.getAdapter().getItemCount() == 2);

        room.findViewById(R.id.iv_live_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Intent[] result = new Intent[1];
        await(() -> (result[0] = shadowOf(room).getNextStartedActivity()) != null);
        assertEquals(RoomResultActivity.class.getName(), result[0].getComponent().getClassName());
        RoomResultActivity shown = Robolectric.buildActivity(RoomResultActivity.class, result[0]).setup().get();
        assertEquals("128", text(shown, R.id.tv_look_num));
        assertEquals("36", text(shown, R.id.tv_like_num));
        assertTrue(room.isFinishing());
        assertEquals(0, server.find("anchor_rooms", "user_id", "1001").get("is_live").getAsInt());
    }

    @Test
    public void j35_forbiddenSpeakMutesAndBlocksRoomMembers() {
        AppraisalLiveRoomActivity room = openRoom();
        room.findViewById(R.id.btn_speak).performClick();
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals("room1001", intent.getStringExtra(ForbiddenSpeakActivity.LIVE_ROOM_KEY));
        ForbiddenSpeakActivity members = Robolectric.buildActivity(ForbiddenSpeakActivity.class, intent).setup().get();
        RecyclerView list = members.findViewById(R.id.rv_userlist);
        await(() -> list.getAdapter().getItemCount() == 4);
        View first = row(list, 1), second = row(list, 2);
        assertEquals("小翠", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("取消禁言", ((TextView) second.findViewById(R.id.tv_forbidden)).getText().toString());

        first.findViewById(R.id.tv_block).performClick();
        await(() -> "取消拉黑".equals(((TextView) row(list, 1).findViewById(R.id.tv_block)).getText().toString()));
        assertEquals(1, member("2001").get("is_pullblack").getAsInt());
        // muting asks for the days first; a muted member is set free at once
        row(list, 1).findViewById(R.id.tv_forbidden).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        ((RadioGroup) days.findViewById(R.id.rg_select)).check(3);
        days.findViewById(R.id.tv_sure).performClick();
        await(() -> member("2001").get("is_notalk").getAsInt() == 1);
        assertEquals(3, member("2001").get("days").getAsInt());
        row(list, 2).findViewById(R.id.tv_forbidden).performClick();
        await(() -> "禁言".equals(((TextView) row(list, 2).findViewById(R.id.tv_forbidden)).getText().toString()));
        assertEquals(0, member("2002").get("is_notalk").getAsInt());
    }

    private JsonObject member(String userId) {
        return server.find("room_members", "user_id", userId);
    }

    /** The laid-out row view at an adapter position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
