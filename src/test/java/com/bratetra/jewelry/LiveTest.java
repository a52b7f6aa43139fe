/*
 * Robolectric tests that drive the app's live-streaming screens and check what reaches `server`,
 * whose stored lists the tests seed before acting and read afterwards. IM traffic from other users
 * is injected with TIMManager.receiveCustom and receiveText. Most room tests go through openRoom:
 * signInToRooms signs user 1001 in, grants the room's permissions and logs into IM as im1001;
 * LivePlayerActivity.open records a start intent; enterRoom builds the room from that intent and
 * waits for its name. The room's controller is kept in `room` so leaveRoom can tear it down after
 * each test. Records from server.find are live, so a test may hold one and wait for the app's
 * requests to change it.
 */
package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.SendMessageBean;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.live.activity.RecordLiveActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomComplainActivity;
import com.bratetra.jewelry.mvp.live.adapter.ImMessageAdapter;
import com.bratetra.jewelry.mvp.mine.activity.FollowActivity;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.widget.FlowLayout;
import com.bratetra.jewelry.widget.ProductTypeFlowLayout;
import com.bratetra.jewelry.widget.dialog.LiveEndDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A tall screen, so that the lists under the live tab's banner show their rows. */
@Config(qualifiers = "h1600dp")
public class LiveTest extends AppTest {

    /** Animations off, as for UI tests: the room's floating likes are started every 1.5 s without end. */
    @Before
    public void animationsOff() {
        // A scale of 0 makes each ValueAnimator finish on its first frame, so the waits below do
        // not idle through animation frames.
        ValueAnimator.setDurationScale(0f);
    }

    /** The live tab lists the rooms and the followed count; a room opens the player; FollowActivity unfollows. */
    @Test
    public void browseLiveRoomsAndFollows() {
        // User 1001 is the id the later checks expect as bidder, buyer, claimant and review
        // author.
        signIn("1001");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbtn_lives).performClick();
        await(() -> home.findViewById(R.id.rv_rooms) != null);
        RecyclerView rooms = home.findViewById(R.id.rv_rooms);
        // Both conditions are needed: the adapter can hold all 6 rooms before the RecyclerView has
        // laid out any row, and getChildAt(0) below needs a laid-out row.
        await(() -> rooms.getAdapter().getItemCount() == 6 && rooms.getChildCount() > 0);
        // The signed-in user starts with exactly one follow: the unfollow below empties
        // live_follows, and one follow in a room makes it 2 elsewhere.
        assertEquals("我关注的直播间(1)", ((TextView) home.findViewById(R.id.follow_count_tv)).getText().toString());
        assertEquals("Jadeite bangles tonight", ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Intents queued while HomeActivity was set up are dropped, so the next
        // getNextStartedActivity returns the one started by this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rooms.getChildAt(0).findViewById(R.id.rl_item_layout).performClick();
        // Under Robolectric the click only records the intent; no player activity is built here.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppraisalLivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("301", player.getStringExtra("roomName"));
        // the live banner opens its room by the redirect path, a number as the player reads room ids
        View live = rooms;
        while (live.findViewById(R.id.banner) == null) live = (View) live.getParent();
        ((ViewGroup) ((ViewGroup) live.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        // The player intent was already taken off the queue above, so this returns the intent the
        // banner click started.
        assertEquals("301", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("roomId"));

        // Built without an intent; it relies on the sign-in from the start of this test.
        Activity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        RecyclerView list = follow.findViewById(R.id.srv_list);
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("Raw Stone", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_right).performClick();
        // Waits for both the server's removal of the follow and the list's refresh, after which
        // its first child no longer holds a tv_name view.
        await(() -> server.list("live_follows").size() == 0 && list.getChildAt(0).findViewById(R.id.tv_name) == null);
    }

    /**
     * Set by enterRoom and by endedRoomAndReplay; it stays null in tests that open no room, so
     * leaveRoom does nothing for them.
     */
    private ActivityController<AppraisalLivePlayerActivity> room;

    /** A room left open would keep hearing the app's EventBus in the next test. */
    @After
    public void leaveRoom() {
        // Steps follow the activity lifecycle order; destroy must run before the next test opens
        // its own room.
        if (room != null) room.pause().stop().destroy();
    }

    /** Opens a room as LivePlayerActivity.open opens it, the user signed in to IM and the room's permissions granted. */
    private AppraisalLivePlayerActivity openRoom(String roomId) {
        signInToRooms();
        // The intent this records is consumed by enterRoom, so nothing may start another activity
        // in between.
        LivePlayerActivity.open(RuntimeEnvironment.getApplication(), "", roomId, roomId, 0);
        return enterRoom();
    }

    private void signInToRooms() {
        signIn("1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        TIMManager.reset();
        // IM account im1001 belongs to app user 1001; injected messages from im1002, im2001 and
        // im2004 come from other accounts.
        TxRoomImpl.getInstance().login("im1001", "sig-im1001", null);
    }

    /** Builds the room screen that was started last. */
    private AppraisalLivePlayerActivity enterRoom() {
        // getNextStartedActivity removes the intent from the queue, so a later call returns the
        // next one started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        room = Robolectric.buildActivity(AppraisalLivePlayerActivity.class, intent).setup();
        AppraisalLivePlayerActivity player = room.get();
        // A non-empty room name means the room's info has been loaded and bound, which the
        // callers' first checks depend on.
        await(() -> player.findViewById(R.id.tv_room_name) != null
                && ((TextView) player.findViewById(R.id.tv_room_name)).getText().length() > 0);
        return player;
    }

    /** The chat lines the room's message list holds. */
    private static String chat(AppraisalLivePlayerActivity player) {
        StringBuilder lines = new StringBuilder();
        // getData yields plain objects, so each is cast to IMMessageBean; each message becomes its
        // own line, and callers test with contains.
        for (Object o : ((ImMessageAdapter) ((RecyclerView) player.findViewById(R.id.rv_chat_list)).getAdapter()).getData())
            lines.append(((IMMessageBean) o).getMessage()).append('\n');
        return lines.toString();
    }

    /** Room info and notice show, the IM group is joined, a chat line goes out and one from another user comes in. */
    @Test
    public void watchRoomAndChat() {
        // Gives room 301 a follower other than the signed-in user, which the follow count checked
        // below must show as 1.
        server.list("live_follows").add(new JsonParser().parse("{\"user_id\":\"1002\",\"live_room_id\":301}"));
        AppraisalLivePlayerActivity player = openRoom("301");
        assertEquals("观看 120人", ((TextView) player.findViewById(R.id.tv_count)).getText().toString());
        await(() -> chat(player).contains("请文明发言"));
        assertEquals("Notice:Free shipping tonight", ((TextView) player.findViewById(R.id.my_text_view)).getText().toString());
        await(() -> text(player, R.id.tv_room_follow_count).equals("1"));

        player.findViewById(R.id.btn_hot_words).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_content)).setText("Is it type A?");
        input.findViewById(R.id.btn_send).performClick();
        await(() -> chat(player).contains("Is it type A?"));
        // Proves the line went out through the IM group group_301 and was not only added to the
        // local list.
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.Group, "group_301").getLastMsg() != null);

        // A type 0 custom message from another account is shown in the chat by its content field.
        TIMManager.receiveCustom("im1002", TIMConversationType.Group, "group_301", "{\"type\":0,\"content\":\"Lovely colour\",\"level\":3,\"name\":\"Chen\"}");
        await(() -> chat(player).contains("Lovely colour"));
    }

    /** A bid raises the auction's price on the server; an in-room order is created, listed and handed to customer service, unpaid. */
    @Test
    public void auctionBidAndRoomOrder() {
        AppraisalLivePlayerActivity player = openRoom("301");
        TextView price = player.findViewById(R.id.current_price_tv);
        // The first price text has a space after the sign and the raised one below has none, so
        // both waits depend on those exact formats.
        await(() -> price.getText().toString().equals("¥ 140"));
        // One bid takes the price from 140 to 160, a raise of 20.
        player.findViewById(R.id.want_to_auction_tv).performClick();
        // Held before the wait: the app's bid changes this same record, so bidder_id is read from
        // it once the price shows.
        JsonObject auction = server.find("auctions", "auction_id", "41");
        await(() -> price.getText().toString().equals("¥160"));
        assertEquals("1001", auction.get("bidder_id").getAsString());

        player.findViewById(R.id.iv_order).performClick();
        // The latest dialog may still be an earlier one, so the wait also requires the order
        // dialog's price field.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_price) != null);
        Dialog order = ShadowDialog.getLatestDialog();
        ((TextView) order.findViewById(R.id.et_price)).setText("88");
        order.findViewById(R.id.btn_sure).performClick();
        RecyclerView orders = player.findViewById(R.id.rv_orders);
        await(() -> orders.getChildCount() == 1);
        // The order just created is the last in the list.
        JsonObject created = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertEquals("Jadeite bangles tonight", created.get("title_name").getAsString());
        // The typed 88 is stored with two decimals as "88.00".
        assertEquals("88.00", created.get("amount_money").getAsString());

        orders.getChildAt(0).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymethods_ngv) != null);
        // After this choice the order is stored with pay_type 1 and pay_status 0, and the room
        // shows its chat panel.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> player.findViewById(R.id.rl_chat_all_layout).getVisibility() == View.VISIBLE);
        assertEquals(1, created.get("pay_type").getAsInt());
        assertEquals(0, created.get("pay_status").getAsInt());
        // The hand-over reaches customer service as a C2C message to kefu_301.
        await(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, "kefu_301").getLastMsg() != null);
    }

    /** Cross: the sale the anchor's app makes of an auction this viewer won lands in the viewer's unpaid orders. */
    @Test
    public void wonAuctionReachesTheViewersUnpaidOrders() {
        AppraisalLivePlayerActivity player = openRoom("301");
        await(() -> text(player, R.id.current_price_tv).equals("¥ 140"));
        player.findViewById(R.id.want_to_auction_tv).performClick();
        await(() -> server.find("auctions", "auction_id", "41").get("current_price").getAsInt() == 160);
        // the anchor's countdown ends: its app asks for the sale and tells the room who won
        assertEquals(200, Http.getLiveInstance(player).createAuctionOrderP("41").blockingFirst().getStatus());
        // The message from im2001 carries 1001, the signed-in user, and 160, the price reached
        // above.
        TIMManager.receiveCustom("im2001", TIMConversationType.Group, "group_301",
                new SendMessageBean(0, "1001", 1, 0, 3, "Lin", "", "160").toJsonString());
        RecyclerView orders = player.findViewById(R.id.rv_orders);
        // The room's order list picks up the sale without any click by the viewer.
        await(() -> orders.getChildCount() == 1);
        JsonObject sold = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertEquals("1001", sold.get("user_id").getAsString());
        assertEquals(10, sold.get("order_status").getAsInt());
    }

    /** The room's customer service opens in ChatFragment, the remind call reaches the server, lines go both ways. */
    @Test
    public void roomCustomerServiceChat() {
        AppraisalLivePlayerActivity player = openRoom("301");
        // The customer-service request must have returned before the click, else the chat has no
        // account to open; idle lets its result be bound.
        await(() -> server.calls.contains("live/getliveroomcustomerservice"));
        idle(500);
        player.findViewById(R.id.rl_customer_layout).performClick();
        await(() -> player.findViewById(R.id.chat_layout) != null);
        assertEquals("正在与 Jade Hall service 聊天", ((TextView) player.findViewById(R.id.tv_chat_title)).getText().toString());
        // Opening the chat sends one reminder, stored with the room's service account kefu_301.
        await(() -> server.list("live_kefu_reminders").size() == 1);
        assertEquals("kefu_301", server.list("live_kefu_reminders").get(0).getAsJsonObject().get("im_account").getAsString());

        ChatLayout chat = player.findViewById(R.id.chat_layout);
        chat.getInputLayout().getInputText().setText("Is the bangle still there?");
        chat.getInputLayout().getSendButton().performClick();
        // The reply is injected as a C2C message from kefu_301, so the list holds the sent line
        // and then this reply at index 1.
        TIMManager.receiveText("kefu_301", TIMConversationType.C2C, "kefu_301", "Yes, still there");
        await(() -> chat.getMessageLayout().getMessages().size() == 2);
        assertEquals("Yes, still there", chat.getMessageLayout().getMessages().get(1).getExtra());
    }


    /** An image saved on the device (MediaStore), as the picker lists it; returns its file name. */
    private static String deviceImage(Activity activity) throws Exception {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "ring.jpg");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert creates the MediaStore row; its DATA column then gives the file path the row
        // points to.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // The query is by the new row's URI, so it has one row.
            c.moveToFirst();
            File file = new File(c.getString(0));
            // The path's directory may not exist yet; without mkdirs the write would fail.
            file.getParentFile().mkdirs();
            // A four-byte body is enough for a file that the picker lists and the app uploads.
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            // Callers compare the upload path "/uploads/" plus this name.
            return file.getName();
        }
    }

    /** Apply for appraisal with a photo, see the queue rank, accept the anchor's invitation, open the report. */
    @Test
    public void appraisalLinkMic() throws Exception {
        AppraisalLivePlayerActivity player = openRoom("304");
        String photo = deviceImage(player);
        // The button reads this text only once the room's appraisal state is loaded; clicking
        // earlier may do something else.
        await(() -> text(player, R.id.jianding_bt).equals("申请鉴定"));
        player.findViewById(R.id.jianding_bt).performClick();
        idle(50);
        player.findViewById(R.id.create_photo_ll).performClick();
        // Chooses the picker's first item, then the idle lets the photo be set before applying.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(50);
        player.findViewById(R.id.apply_connect_tv).performClick();
        // Rank 1 in the queue, as the only application.
        await(() -> text(player, R.id.jianding_bt).equals("排队中(1)"));
        JsonObject apply = server.list("appraisal_applies").get(server.list("appraisal_applies").size() - 1).getAsJsonObject();
        assertEquals("/uploads/" + photo, apply.get("appraisal_img").getAsString());

        // A type 7, event 1 message with accept_id 1001 invites this user, shown as the confirm
        // panel.
        TIMManager.receiveCustom("im2004", TIMConversationType.Group, "group_304", "{\"type\":7,\"event\":1,\"accept_id\":1001}");
        await(() -> player.findViewById(R.id.appraisal_invite_confirm).getVisibility() == View.VISIBLE);
        player.findViewById(R.id.confirm_connet).performClick();
        // The held record turns to status 1 on confirming, and the app also sends a positive image
        // width.
        await(() -> apply.get("status").getAsInt() == 1);
        assertEquals("鉴定中", text(player, R.id.jianding_bt));
        assertTrue(apply.get("image_width").getAsInt() > 0);

        // Event 7 for apply 1 makes the report entry visible.
        TIMManager.receiveCustom("im2004", TIMConversationType.Group, "group_304", "{\"type\":7,\"event\":7,\"accept_id\":1001,\"apply_id\":1}");
        await(() -> player.findViewById(R.id.pinggu_ll).getVisibility() == View.VISIBLE);
        player.findViewById(R.id.pinggu_ll).performClick();
        await(() -> text(player, R.id.report_content_tv).equals("Natural jadeite (type A)"));
        assertEquals("认证鉴定师Master Wu", text(player, R.id.report_expre_tv));
    }

    /** A finger tap at a fraction of the view's width. */
    private static void tap(View view, float across) {
        // x is a fraction of the width, y the middle: with 0.7 on a 300 px view, x is 210.
        float x = view.getWidth() * across, y = view.getHeight() / 2f;
        // A down at time 0 and an up at 10 ms at the same point make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The review panel shows the statistics and list; a like and a review with a photo reach the server. */
    @Test
    public void reviewRoom() throws Exception {
        AppraisalLivePlayerActivity player = openRoom("301");
        String photo = deviceImage(player);
        player.findViewById(R.id.pingjia_ll).performClick();
        RecyclerView reviews = player.findViewById(R.id.pj_rv);
        // Two reviews are seeded; the title and the with-photo tag show those counts.
        await(() -> reviews.getChildCount() == 2);
        assertEquals("翠友评价(2)", text(player, R.id.pingjia_title_tv));
        assertEquals("有图(1)", text(player, R.id.tag4));
        reviews.getChildAt(1).findViewById(R.id.paise_iv).performClick();
        // Comment 1 is the second row; its likers grow to 2, so it had one liker before.
        JsonObject second = server.find("live_comments", "comment_id", "1");
        await(() -> second.getAsJsonArray("likers").size() == 2);

        player.findViewById(R.id.to_pingjia_ll).performClick();
        idle(50);
        ((TextView) player.findViewById(R.id.content_et)).setText("Honest anchor, fair prices");
        // The grid's add item opens the picker; the first image is checked and the positive button
        // confirms.
        player.findViewById(R.id.release_photo_ngv).findViewById(R.id.ll_item_layout).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(50);
        for (int id : new int[]{R.id.overall_score, R.id.anchor_attitude, R.id.explain_major, R.id.customer_level})
            tap(player.findViewById(id), 0.7f);
        player.findViewById(R.id.save_release_bt).performClick();
        // Two seeded reviews plus this one make 3, so the new one is at index 2.
        await(() -> server.list("live_comments").size() == 3);
        JsonObject mine = server.list("live_comments").get(2).getAsJsonObject();
        assertEquals("Honest anchor, fair prices", mine.get("content").getAsString());
        assertEquals("/uploads/" + photo, mine.get("img1").getAsString());
        assertEquals(4, mine.get("overall_score").getAsInt());
        await(() -> player.findViewById(R.id.release_pj_success_ll).getVisibility() == View.VISIBLE);
    }

    /** A complaint of a chosen class with its text is kept by the server. */
    @Test
    public void complainAboutRoom() {
        AppraisalLivePlayerActivity player = openRoom("301");
        player.findViewById(R.id.iv_complain).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity complain = Robolectric.buildActivity(RoomComplainActivity.class, intent).setup().get();
        RecyclerView classes = complain.findViewById(R.id.rv_contexts);
        // The second of the three rows maps to complaint class id 2, checked below.
        await(() -> classes.getChildCount() == 3);
        classes.getChildAt(1).findViewById(R.id.rbtn_text).performClick();
        ((TextView) complain.findViewById(R.id.et_content)).setText("Keeps insulting viewers");
        complain.findViewById(R.id.tv_submit).performClick();
        await(() -> server.list("live_complaints").size() == 1);
        JsonObject saved = server.list("live_complaints").get(0).getAsJsonObject();
        // Room 301 was opened with a string id but is stored as a number.
        assertEquals(301, saved.get("live_room_id").getAsInt());
        assertEquals(2, saved.get("complain_class_id").getAsInt());
        assertEquals("Keeps insulting viewers", saved.get("content").getAsString());
    }

    /** The live tab paged out for the mall, a follow in a room opened from a mall banner reaches only screens that have views. */
    @Test
    public void followAfterPagingAwayFromTheLiveTab() {
        signInToRooms();
        // Banner 1 is made a type 1 banner that redirects to room 301, so clicking it opens that
        // room.
        server.find("banners", "banner_id", "1").addProperty("type", 1);
        server.find("banners", "banner_id", "1").addProperty("redirect_path", "301");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbtn_lives).performClick();
        await(() -> home.findViewById(R.id.rv_rooms) != null);
        home.findViewById(R.id.market_ll).performClick();
        // No room list left means the live tab's views are gone, while the mall's banner is shown.
        await(() -> home.findViewById(R.id.rv_rooms) == null && home.findViewById(R.id.banner) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        AppraisalLivePlayerActivity player = enterRoom();
        await(() -> server.calls.contains("personal/getuserinfo"));
        // The user info must have been loaded before the follow box is clicked.
        idle(200);
        player.findViewById(R.id.cb_room_follow).performClick();
        await(() -> chat(player).contains("关注了直播间"));
        // The seeded follow plus this one make 2.
        assertEquals(2, server.list("live_follows").size());
    }

    /** Follow and like in the room are kept by the server; the follow box hides once followed. */
    @Test
    public void followAndLikeInRoom() {
        AppraisalLivePlayerActivity player = openRoom("301");
        await(() -> server.calls.contains("personal/getuserinfo"));
        idle(200);
        player.findViewById(R.id.cb_room_follow).performClick();
        // The box hides only after the server has taken the follow.
        await(() -> server.list("live_follows").size() == 2);
        await(() -> player.findViewById(R.id.cb_room_follow).getVisibility() == View.GONE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.iv_room_great).performClick();
        await(() -> server.list("live_likes").size() == 1);
        assertEquals(301, server.list("live_likes").get(0).getAsJsonObject().get("live_room_id").getAsInt());
    }

    /** Refusals: a bid from the leading bidder (server), a review without text and a complaint without a class (app). */
    @Test
    public void refusals() {
        // With 1001 already leading, the server refuses the bid and the price stays 140.
        server.find("auctions", "auction_id", "41").addProperty("bidder_id", "1001");
        AppraisalLivePlayerActivity player = openRoom("301");
        await(() -> text(player, R.id.current_price_tv).equals("¥ 140"));
        player.findViewById(R.id.want_to_auction_tv).performClick();
        await(() -> "您已是最高出价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(140, server.find("auctions", "auction_id", "41").get("current_price").getAsInt());

        player.findViewById(R.id.pingjia_ll).performClick();
        player.findViewById(R.id.to_pingjia_ll).performClick();
        // The empty review is refused at once by the app, so the toast is checked without waiting.
        player.findViewById(R.id.save_release_bt).performClick();
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());

        player.findViewById(R.id.iv_complain).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity complain = Robolectric.buildActivity(RoomComplainActivity.class, intent).setup().get();
        ((TextView) complain.findViewById(R.id.et_content)).setText("Fake stones");
        complain.findViewById(R.id.tv_submit).performClick();
        // No class was chosen, so the app refuses before any request.
        assertEquals("请选择投诉建议内容", ShadowToast.getTextOfLatestToast());
        // Idling gives any stray request time to appear before the two paths are checked as
        // absent.
        idle(300);
        assertFalse(server.calls.contains("live/complainsave"));
        assertFalse(server.calls.contains("comment/do"));
    }

    /** The room's state picks the screen: an ended room shows the end dialog, a replay opens RecordLiveActivity. */
    @Test
    public void endedRoomAndReplay() {
        openRoom("305");
        // Room 305 is ended, so the end dialog shows.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LiveEndDialog && d.isShowing()));
        room.pause().stop().destroy();
        // Torn down here and cleared so leaveRoom does not destroy it again.
        room = null;
        LivePlayerActivity.open(RuntimeEnvironment.getApplication(), "", "303", "303", 0);
        room = Robolectric.buildActivity(AppraisalLivePlayerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // peek waits for the replay intent without taking it off the queue.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordLiveActivity.class.getName(), replay.getComponent().getClassName());
        // Room 303 is a replay: the room starts RecordLiveActivity and finishes itself.
        assertTrue(room.get().isFinishing());
    }

    /** Five minutes of watching report the watch task (type 2) for the room. */
    @Test
    public void watchTimeTask() {
        openRoom("301");
        // Moves the main looper's clock forward five minutes, running every task due by then.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        await(() -> server.list("task_claims").size() == 1);
        JsonObject claim = server.list("task_claims").get(0).getAsJsonObject();
        assertEquals(2, claim.get("type").getAsInt());
        assertEquals("1001", claim.get("user_id").getAsString());
    }

    /** An invitation left unconfirmed for 20 s times out: the application is closed on the server. */
    @Test
    public void linkMicInvitationTimesOut() {
        JsonObject apply = new JsonObject();
        apply.addProperty("apply_id", 2);
        apply.addProperty("expert_id", "2004");
        apply.addProperty("user_id", "1001");
        apply.addProperty("status", 0);
        // A waiting application of user 1001 to expert 2004, seeded so the room shows rank 1
        // without applying.
        server.list("appraisal_applies").add(apply);
        AppraisalLivePlayerActivity player = openRoom("304");
        await(() -> text(player, R.id.jianding_bt).equals("排队中(1)"));
        TIMManager.receiveCustom("im2004", TIMConversationType.Group, "group_304", "{\"type\":7,\"event\":1,\"accept_id\":1001}");
        await(() -> player.findViewById(R.id.appraisal_invite_confirm).getVisibility() == View.VISIBLE);
        // 21 s passes the 20 s limit by one second.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        // The held record turns to status 3 once the timeout request is sent.
        await(() -> apply.get("status").getAsInt() == 3);
        assertTrue(server.calls.contains("appraisal/timeoutdisconapply"));
    }

    /** The quick-phrase and goods-class rows: new words replace the old, a wrapped row starts at the left padding, and an open height fits every row. */
    @Test
    public void flowLayoutsWrapAtTheLeftPaddingAndRefill() {
        List<String> words = Arrays.asList("和田玉籽料手镯", "南红玛瑙吊坠", "翡翠平安扣", "天然珍珠项链");
        FlowLayout phrases = new FlowLayout(RuntimeEnvironment.getApplication());
        phrases.setTextDatas(words.subList(0, 2));
        // Four children after setting two and then four words shows the new words replace the old,
        // not add to them.
        phrases.setTextDatas(words);
        ProductTypeFlowLayout classes = new ProductTypeFlowLayout(RuntimeEnvironment.getApplication());
        classes.setTextDatas(words.subList(0, 2));
        classes.setTextDatas(words);
        for (ViewGroup flow : new ViewGroup[]{phrases, classes}) {
            assertEquals(4, flow.getChildCount());
            // Padding 40 left and 60 right leaves 200 px of the 300 px exact width for the rows.
            flow.setPadding(40, 0, 60, 0);
            // An unspecified height lets each layout pick the height its rows need.
            flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            flow.layout(0, 0, 300, flow.getMeasuredHeight());
            View first = flow.getChildAt(0), last = flow.getChildAt(3);
            // The last child below the first proves that at least one row wrapped.
            assertTrue(last.getTop() > first.getTop());
            // A child lower than the one before starts a new row, so it must begin at the first
            // child's left, the left padding.
            for (int i = 1; i < 4; i++)
                if (flow.getChildAt(i).getTop() > flow.getChildAt(i - 1).getTop())
                    assertEquals(first.getLeft(), flow.getChildAt(i).getLeft());
            // Strictly greater: the measured height must go past the bottom of the last row.
            assertTrue(flow.getMeasuredHeight() > last.getBottom());
        }
    }
}
