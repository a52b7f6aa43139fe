package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLiveRoomActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomResultActivity;
import com.bratetra.jewelry.widget.dialog.RoomLiverOrderDalog;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/** Live rooms as an anchor (J35-J39). */
public class AnchorTest extends AppTest {

    /** Opens the "me" tab of the home screen and waits until the live button shows the given text. */
    private HomeActivity mineTab(String buttonText) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rbtn_mine);
        await(() -> home.findViewById(R.id.btn_start_live) != null
                && buttonText.equals(((Button) home.findViewById(R.id.btn_start_live)).getText().toString()));
        return home;
    }

    /** An approved merchant taps start-live on the "me" tab; returns the intent that opens the room. */
    private Intent startLive(int liveType) {
        signIn("1001");
        server.find("merchants", "user_id", "1001").addProperty("examine_status", 1);
        server.find("anchor_rooms", "user_id", "1001").addProperty("merch_live_type", liveType);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = mineTab("开始直播");
        click(home, R.id.btn_start_live);
        Intent[] room = new Intent[1];
        await(() -> (room[0] = shadowOf(home).getNextStartedActivity()) != null
                && AppraisalLiveRoomActivity.class.getName().equals(room[0].getComponent().getClassName()));
        return room[0];
    }

    /** The room opened as start-live opens it; type 5 is an appraisal room, 1 a seller's room. */
    private AppraisalLiveRoomActivity openRoom(int liveType) {
        AppraisalLiveRoomActivity room = Robolectric.buildActivity(AppraisalLiveRoomActivity.class, startLive(liveType)).setup().get();
        idle(300);
        return room;
    }

    @Test
    public void j35_startLiveOpensTheAppraisalRoom() {
        Intent room = startLive(5);
        assertEquals("rtmp://push.example/live/room1001", room.getStringExtra("rtmp"));
        assertEquals("301", room.getStringExtra("roomId"));
        assertEquals(5, room.getIntExtra("merch_live_type", 0));
        assertEquals(1, server.find("anchor_rooms", "user_id", "1001").get("is_live").getAsInt());
    }

    @Test
    public void j35_roomPushesChatsAndEndsIntoTheResult() {
        AppraisalLiveRoomActivity room = openRoom(5);
        assertEquals("ID:100301", text(room, R.id.tv_room_id));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tx_cloud_video).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.jianding_ll).getVisibility());
        // a viewer speaks in the room's IM group
        TIMManager.receiveCustom("tcapp_2001", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":0,\"name\":\"小翠\",\"content\":\"多少钱\",\"level\":1}");
        RecyclerView messages = room.findViewById(R.id.rv_message_list);
        await(() -> messages.getAdapter().getItemCount() == 2);

        click(room, R.id.iv_live_close);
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
        AppraisalLiveRoomActivity room = openRoom(1);
        click(room, R.id.btn_speak);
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

    @Test
    public void j36_auctionIsCreatedBidAndSold() throws Exception {
        AppraisalLiveRoomActivity room = openRoom(1);
        click(room, R.id.create_auction_ll);
        assertEquals(View.VISIBLE, room.findViewById(R.id.acution_info_ll).getVisibility());
        type(room, R.id.init_price_et, "1000");
        type(room, R.id.add_price_et, "100");
        type(room, R.id.time_et, "3");
        pickPicture(room, R.id.upload_image_ll);
        click(room, R.id.confirm_add_auction_et);
        await(() -> room.findViewById(R.id.auction_ing_ll).getVisibility() == View.VISIBLE);
        assertEquals("1000起拍", text(room, R.id.init_price_tv));
        JsonObject auction = server.find("anchor_auctions", "auction_id", "502");
        assertTrue(auction.get("auction_img").getAsString().startsWith("/uploads/goods"));
        assertEquals(180, auction.get("time_remaining").getAsInt());

        // a viewer bids: the server keeps the bid and the room's group hears of it
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", 2001);
        bid.addProperty("nickname", "小翠");
        bid.addProperty("head_pic", "");
        bid.addProperty("auction_price", "1100");
        auction.getAsJsonArray("bids").add(bid);
        TIMManager.receiveCustom("tcapp_2001", TIMConversationType.Group, "@TGS#room1001", "{\"type\":1,\"name\":\"小翠\","
                + "\"content\":\"出价1100\",\"auctionNotice\":2,\"currentPrice\":\"1100\",\"user_id\":\"2001\"}");
        await(() -> "¥1100".equals(text(room, R.id.current_price_tv)));
        assertEquals("小翠", text(room, R.id.current_nick_tv));
        click(room, R.id.look_his_rl);
        await(() -> server.calls.contains("auction/getauctionlist"));

        // the countdown runs out: the sale is made and the winner shown
        ReflectionHelpers.setField(room, "time", 0);
        await(() -> room.findViewById(R.id.auction_success_ll).getVisibility() == View.VISIBLE);
        assertEquals("以  1100 拍得好物 ", text(room, R.id.success_info_tv));
        assertEquals(2, auction.get("status").getAsInt());
        assertEquals("1100", last("auction_orders").get("amount_money").getAsString());
    }

    @Test
    public void j36_anchorSendsAnOrderToAViewerFromTheChat() throws Exception {
        AppraisalLiveRoomActivity room = openRoom(1);
        TIMManager.receiveCustom("tcapp_2003", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":0,\"name\":\"金先生\",\"content\":\"手镯我要了\",\"level\":1}");
        RecyclerView messages = room.findViewById(R.id.rv_message_list);
        await(() -> messages.getAdapter().getItemCount() == 2);
        row(messages, 1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RoomLiverOrderDalog);
        Dialog order = ShadowDialog.getLatestDialog();
        // the last auction this viewer won in the room fills the title
        assertEquals("冰种翡翠手镯", ((TextView) order.findViewById(R.id.et_title)).getText().toString());
        ((TextView) order.findViewById(R.id.et_price)).setText("1300");
        order.findViewById(R.id.btn_sure).performClick();
        await(() -> "发送购买链接成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = last("auction_orders");
        assertEquals("2003", stored.get("user_id").getAsString());
        assertEquals("冰种翡翠手镯", stored.get("title_name").getAsString());
        assertEquals("1300", stored.get("amount_money").getAsString());
    }

    @Test
    public void j37_expertConnectsTheFirstApplicantAndWritesTheReport() {
        AppraisalLiveRoomActivity room = openRoom(5);
        click(room, R.id.jianding_user_ll);
        RecyclerView queue = room.findViewById(R.id.apply_list_rv);
        await(() -> queue.getAdapter() != null && queue.getAdapter().getItemCount() == 2);
        assertEquals("2", text(room, R.id.v_spot));
        assertEquals("排队中", ((TextView) row(queue, 1).findViewById(R.id.onLine_tv)).getText().toString());
        row(queue, 0).findViewById(R.id.onLine_tv).performClick();
        await(() -> room.findViewById(R.id.liver_invite_ll).getVisibility() == View.VISIBLE);
        assertEquals(1, server.find("appraisal_applies", "apply_id", "701").get("status").getAsInt());
        await(() -> queue.getAdapter().getItemCount() == 1);

        // the viewer takes the call (IM event 2 to this expert): the viewer's stream plays, recording starts
        TIMManager.receiveCustom("tcapp_2001", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":7,\"event\":2,\"accept_id\":1001}");
        await(() -> room.findViewById(R.id.close_liver).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, room.findViewById(R.id.liver_invite_ll).getVisibility());
        await(() -> server.calls.contains("appraisal/getusertempplayurl"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        await(() -> server.find("anchor_rooms", "user_id", "1001").has("recording"));

        click(room, R.id.close_liver);
        await(() -> room.findViewById(R.id.input_report_rl).getVisibility() == View.VISIBLE);
        assertEquals("已断开连线", ShadowToast.getTextOfLatestToast());
        click(room, R.id.generate_report_tv);
        assertEquals("请输入报告内容", ShadowToast.getTextOfLatestToast());
        click(room, R.id.jiahuo_ll);
        type(room, R.id.report_content_et, "树脂仿制品");
        click(room, R.id.generate_report_tv);
        await(() -> room.findViewById(R.id.input_report_rl).getVisibility() == View.GONE);
        JsonObject report = server.find("appraisal_applies", "apply_id", "701");
        assertEquals(2, report.get("report_type").getAsInt());
        assertEquals("树脂仿制品", report.get("content").getAsString());
        assertEquals(2, report.get("status").getAsInt());
    }

    private JsonObject last(String list) {
        return server.list(list).get(server.list(list).size() - 1).getAsJsonObject();
    }

    /** A tap on a view; the looper then runs, as ButterKnife's debounce lets the next tap in only after that. */
    private static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The device gallery holds one picture; the view opens the picker and the picture is chosen. */
    private static void pickPicture(android.app.Activity a, int pickerView) throws IOException {
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "goods.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        String path;
        try (Cursor c = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToNext();
            path = c.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a, pickerView);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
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
