/*
 * Robolectric tests that drive the anchor's screens through the server records and helpers from
 * AppTest. Each test signs in, adjusts server data, opens screens with open(), injects IM group
 * messages with TIMManager.receiveCustom, then checks views, toasts and stored records. started()
 * picks the intent a screen fired so the next screen opens with exactly that intent. open()
 * records every controller, and closeScreens destroys them after each test in reverse order of
 * opening.
 */
package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.mvp.appraisal.activity.AppraisalListActivity;
import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLiveRoomActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomResultActivity;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomAdapter;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.widget.dialog.RoomLiverOrderDalog;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Live rooms as an anchor. */
public class AnchorTest extends AppTest {
    /**
     * Newest first, because open() inserts at index 0.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen as the system does for the intent; it is closed after the test. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, as if the system had
        // launched it with the intent.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    /** Screens left open would stay on the event bus and hear the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Follows the lifecycle order, so each screen's pause, stop and destroy callbacks run.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the "me" tab of the home screen and waits until the live button shows the given text. */
    private HomeActivity mineTab(String buttonText) {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.rbtn_mine);
        // The button may not exist yet when the tab is first clicked, so the null check comes
        // before the text comparison.
        await(() -> home.findViewById(R.id.btn_start_live) != null
                && buttonText.equals(((Button) home.findViewById(R.id.btn_start_live)).getText().toString()));
        return home;
    }

    /** An approved merchant taps start-live on the "me" tab; returns the intent that opens the room. */
    private Intent startLive(int liveType) {
        signIn("1001");
        // Sets the merchant and room fields that the start-live path reads: examine_status 1 and
        // the given room type.
        server.find("merchants", "user_id", "1001").addProperty("examine_status", 1);
        server.find("live_rooms", "user_id", "1001").addProperty("merch_live_type", liveType);
        grantStorage();
        // Grants camera, audio and phone-state permissions, along with storage, before the button
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = mineTab("开始直播");
        click(home, R.id.btn_start_live);
        // Returns the intent instead of opening the room, so a test can inspect its extras or open
        // the room itself.
        return started(home, AppraisalLiveRoomActivity.class);
    }

    /** The room opened as start-live opens it; type 5 is an appraisal room, 1 a seller's room. */
    private AppraisalLiveRoomActivity openRoom(int liveType) {
        AppraisalLiveRoomActivity room = open(AppraisalLiveRoomActivity.class, startLive(liveType));
        // The room is returned only after idle(300) has run.
        idle(300);
        return room;
    }

    @Test
    public void startLiveOpensTheAppraisalRoom() {
        Intent room = startLive(5);
        assertEquals("rtmp://push.example/live/room1001", room.getStringExtra("rtmp"));
        assertEquals("306", room.getStringExtra("roomId"));
        assertEquals(5, room.getIntExtra("merch_live_type", 0));
        // Starting the live sets this anchor's room status on the server from its seeded value to
        // 1.
        assertEquals(1, server.find("live_rooms", "user_id", "1001").get("status").getAsInt());
    }

    /** The room begun by the anchor is the one viewers find on the live tab, now live. */
    @Test
    public void begunRoomIsListedLiveForViewers() {
        startLive(5);
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, R.id.rbtn_lives);
        await(() -> home.findViewById(R.id.rv_rooms) != null);
        RecyclerView rooms = home.findViewById(R.id.rv_rooms);
        // With this seed data the list holds six rooms, and the anchor's room is at index 3.
        await(() -> rooms.getAdapter().getItemCount() == 6);
        LiveRoomBean.DataBean.ListBean listed = ((LiveRoomAdapter) rooms.getAdapter()).getData().get(3);
        assertEquals("306", listed.getLive_room());
        assertEquals(1, listed.getStatus());
    }

    @Test
    public void roomPushesChatsAndEndsIntoTheResult() {
        AppraisalLiveRoomActivity room = openRoom(5);
        assertEquals("ID:100306", text(room, R.id.tv_room_id));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tx_cloud_video).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.jianding_ll).getVisibility());
        // a viewer speaks in the room's IM group
        TIMManager.receiveCustom("tcapp_2001", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":0,\"name\":\"小翠\",\"content\":\"多少钱\",\"level\":1}");
        RecyclerView messages = room.findViewById(R.id.rv_message_list);
        // Two rows after one received message, so the list already holds one row before any
        // message arrives.
        await(() -> messages.getAdapter().getItemCount() == 2);

        click(room, R.id.iv_live_close);
        // The latest dialog here is the end-live confirmation opened by the close icon; its right
        // button ends the live.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        RoomResultActivity shown = open(RoomResultActivity.class, started(room, RoomResultActivity.class));
        assertEquals("128", text(shown, R.id.tv_look_num));
        assertEquals("36", text(shown, R.id.tv_like_num));
        assertTrue(room.isFinishing());
        // Ending the live moves the room status to 2.
        assertEquals(2, server.find("live_rooms", "user_id", "1001").get("status").getAsInt());
    }

    @Test
    public void forbiddenSpeakMutesAndBlocksRoomMembers() {
        AppraisalLiveRoomActivity room = openRoom(1);
        click(room, R.id.btn_speak);
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals("306", intent.getStringExtra(ForbiddenSpeakActivity.LIVE_ROOM_KEY));
        ForbiddenSpeakActivity members = open(ForbiddenSpeakActivity.class, intent);
        RecyclerView list = members.findViewById(R.id.rv_userlist);
        // Four rows; the mute and block checks below use rows 1 and 2.
        await(() -> list.getAdapter().getItemCount() == 4);
        View first = row(list, 1), second = row(list, 2);
        assertEquals("小翠", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("取消禁言", ((TextView) second.findViewById(R.id.tv_forbidden)).getText().toString());

        first.findViewById(R.id.tv_block).performClick();
        // row() is called again inside await, because the list may rebind after the server call
        // and leave the earlier view stale.
        await(() -> "取消拉黑".equals(((TextView) row(list, 1).findViewById(R.id.tv_block)).getText().toString()));
        assertEquals(1, member("2001").get("is_pullblack").getAsInt());
        // muting asks for the days first; a muted member is set free at once
        row(list, 1).findViewById(R.id.tv_forbidden).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        ((RadioGroup) days.findViewById(R.id.rg_select)).check(3);
        days.findViewById(R.id.tv_sure).performClick();
        await(() -> member("2001").get("is_notalk").getAsInt() == 1);
        assertEquals(3, member("2001").get("days").getAsInt());
        // Row 2 starts out muted, so one tap frees them without the days dialog.
        row(list, 2).findViewById(R.id.tv_forbidden).performClick();
        await(() -> "禁言".equals(((TextView) row(list, 2).findViewById(R.id.tv_forbidden)).getText().toString()));
        assertEquals(0, member("2002").get("is_notalk").getAsInt());
    }

    @Test
    public void auctionIsCreatedBidAndSold() throws Exception {
        AppraisalLiveRoomActivity room = openRoom(1);
        click(room, R.id.create_auction_ll);
        assertEquals(View.VISIBLE, room.findViewById(R.id.acution_info_ll).getVisibility());
        type(room, R.id.init_price_et, "1000");
        type(room, R.id.add_price_et, "100");
        // The duration is typed in minutes and stored in seconds: 3 gives a time_remaining of 180.
        type(room, R.id.time_et, "3");
        pickPicture(room, R.id.upload_image_ll);
        click(room, R.id.confirm_add_auction_et);
        await(() -> room.findViewById(R.id.auction_ing_ll).getVisibility() == View.VISIBLE);
        assertEquals("1000起拍", text(room, R.id.init_price_tv));
        JsonObject auction = server.find("auctions", "auction_id", "502");
        assertTrue(auction.get("auction_img").getAsString().startsWith("/uploads/goods"));
        assertEquals(180, auction.get("time_remaining").getAsInt());

        // a viewer bids: the server keeps the bid and the room's group hears of it
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", 2001);
        bid.addProperty("nickname", "小翠");
        bid.addProperty("head_pic", "");
        bid.addProperty("auction_price", "1100");
        // The bid is written straight into the server record and announced separately over IM. The
        // price text follows the message, and the history tap below calls the list endpoint.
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
        // The sale creates an order for the winning bid of 1100.
        assertEquals("1100", last("orders").get("amount_money").getAsString());
    }

    @Test
    public void auctionFormIsCheckedAndAnAuctionWithoutBidsGoesUnsold() throws Exception {
        AppraisalLiveRoomActivity room = openRoom(1);
        click(room, R.id.create_auction_ll);
        type(room, R.id.init_price_et, "500");
        type(room, R.id.add_price_et, "50");
        type(room, R.id.time_et, "11");
        click(room, R.id.confirm_add_auction_et);
        // 11 is refused, and 1 then gets past the duration check, only to be refused for the
        // missing picture. No create call is made in either case.
        assertEquals("竞拍时长最多为10分钟", ShadowToast.getTextOfLatestToast());
        type(room, R.id.time_et, "1");
        click(room, R.id.confirm_add_auction_et);
        assertEquals("得上传图片才能创建竞拍哦", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("auction/createliveauction"));

        pickPicture(room, R.id.upload_image_ll);
        click(room, R.id.confirm_add_auction_et);
        await(() -> room.findViewById(R.id.auction_ing_ll).getVisibility() == View.VISIBLE);
        // With no bids, ending the countdown leaves the auction unsold, and it is stored with
        // status 3.
        ReflectionHelpers.setField(room, "time", 0);
        await(() -> "流拍".equals(text(room, R.id.want_to_auction_tv)));
        assertEquals(3, last("auctions").get("status").getAsInt());
    }

    @Test
    public void anchorSendsAnOrderToAViewerFromTheChat() throws Exception {
        AppraisalLiveRoomActivity room = openRoom(1);
        TIMManager.receiveCustom("tcapp_2003", TIMConversationType.Group, "@TGS#room1001",
                "{\"type\":0,\"name\":\"金先生\",\"content\":\"手镯我要了\",\"level\":1}");
        RecyclerView messages = room.findViewById(R.id.rv_message_list);
        await(() -> messages.getAdapter().getItemCount() == 2);
        // Tapping the row of the viewer's message opens the anchor's order dialog for that viewer.
        row(messages, 1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RoomLiverOrderDalog);
        Dialog order = ShadowDialog.getLatestDialog();
        // the last auction this viewer won in the room fills the title
        assertEquals("冰种翡翠手镯", ((TextView) order.findViewById(R.id.et_title)).getText().toString());
        ((TextView) order.findViewById(R.id.et_price)).setText("1300");
        order.findViewById(R.id.btn_sure).performClick();
        await(() -> "发送购买链接成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = last("orders");
        // The order goes to 2003, the user behind the IM sender tcapp_2003.
        assertEquals("2003", stored.get("user_id").getAsString());
        assertEquals("冰种翡翠手镯", stored.get("title_name").getAsString());
        assertEquals("1300", stored.get("amount_money").getAsString());
    }

    @Test
    public void expertConnectsTheFirstApplicantAndWritesTheReport() {
        AppraisalLiveRoomActivity room = openRoom(5);
        click(room, R.id.jianding_user_ll);
        RecyclerView queue = room.findViewById(R.id.apply_list_rv);
        await(() -> queue.getAdapter() != null && queue.getAdapter().getItemCount() == 2);
        // v_spot shows the queue length, 2.
        assertEquals("2", text(room, R.id.v_spot));
        assertEquals("排队中", ((TextView) row(queue, 1).findViewById(R.id.onLine_tv)).getText().toString());
        // Inviting the applicant in row 0 moves apply 701 to status 1 and removes it from the
        // queue.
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
        // Advances the main looper clock by 5 seconds before waiting for the recording flag.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        await(() -> server.find("live_rooms", "user_id", "1001").has("recording"));

        click(room, R.id.close_liver);
        await(() -> room.findViewById(R.id.input_report_rl).getVisibility() == View.VISIBLE);
        assertEquals("已断开连线", ShadowToast.getTextOfLatestToast());
        click(room, R.id.generate_report_tv);
        // Sending an empty report is refused with a toast. Choosing jiahuo_ll and typing content
        // lets it through, stored as report_type 2.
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

    @Test
    public void rejectedMerchantReappliesAndIsShownPending() throws Exception {
        signIn("1001");
        grantStorage();
        // The seeded merchant record is in the rejected state that this button text reflects.
        HomeActivity home = mineTab("审核未通过");
        click(home, R.id.btn_start_live);
        BusinessActivity form = open(BusinessActivity.class, started(home, BusinessActivity.class));
        // the rejected application comes back filled in, with the reason and its brand class
        await(() -> "和田玉".equals(text(form, R.id.brand_name_tv)));
        assertEquals("不通过原因: 营业执照照片不清晰", text(form, R.id.reason_tv));
        assertEquals("林记珠宝", text(form, R.id.company_name_tv));
        pickPicture(form, R.id.business_iv);
        // Waits for the upload call and for its dialog to be dismissed before going on.
        await(() -> server.calls.contains("tool/uploadfiles") && !ShadowDialog.getLatestDialog().isShowing());
        click(form, R.id.brand_ll);
        // Brand row 2 is stored as brand_class_id 3.
        row(form.findViewById(R.id.brand_list_lv), 2).performClick();
        assertEquals("黄金", text(form, R.id.brand_name_tv));
        click(form, R.id.commit_tv);
        await(form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject kept = server.find("merchants", "user_id", "1001");
        assertEquals(0, kept.get("examine_status").getAsInt());
        assertEquals(3, kept.get("brand_class_id").getAsInt());
        assertTrue(kept.get("license_img").getAsString().startsWith("/uploads/goods"));
        // the "me" tab refreshes and shows the application as pending; tapping it then opens nothing
        await(() -> "审核中".equals(text(home, R.id.btn_start_live)));
        click(home, R.id.btn_start_live);
        // While the application is pending, the button starts no screen.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void newApplicantMustFillTheFormBeforeItIsSent() {
        signIn("1001");
        // With the merchant record removed the user has no application, so the form opens empty.
        server.list("merchants").remove(0);
        HomeActivity home = mineTab("申请入驻");
        click(home, R.id.btn_start_live);
        BusinessActivity form = open(BusinessActivity.class, started(home, BusinessActivity.class));
        click(form, R.id.commit_tv);
        // Fields are checked in order: the empty form fails on the name first, and once the text
        // fields are filled it fails on the ID photo. No submit call is made.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.real_name_et, "林晓");
        type(form, R.id.real_number_et, "440303199001011234");
        type(form, R.id.company_address_et, "深圳");
        type(form, R.id.company_name_tv, "林记");
        click(form, R.id.commit_tv);
        assertEquals("请上传手持身份证照片", ShadowToast.getTextOfLatestToast());
        idle(200);
        assertFalse(server.calls.contains("merchant/settleapply"));
    }

    @Test
    public void appraisalRecordsShowReportsRulesPosterAndService() throws Exception {
        signIn("1001");
        AppraisalListActivity records = open(AppraisalListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppraisalListActivity.class));
        RecyclerView list = records.findViewById(R.id.bargin_rv);
        // Three appraisal records belong to this user in the seed data.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("王鉴定师", ((TextView) row(list, 0).findViewById(R.id.name_tv)).getText().toString());
        await(() -> text(records, R.id.dialog_regular_tv).startsWith("1. 每位用户每天可免费鉴定3次"));

        row(list, 1).findViewById(R.id.report_tv).performClick();
        row(list, 1).findViewById(R.id.report_tv).performClick();
        assertEquals(View.VISIBLE, records.findViewById(R.id.report_ll).getVisibility());
        assertEquals("B+C处理货，不建议收藏", text(records, R.id.report_content_tv));
        assertEquals("认证鉴定师王鉴定师", text(records, R.id.report_expre_tv));
        // the poster's QR code points at the report, with the viewer's id added to the link once
        Bitmap qr = ((BitmapDrawable) ((ImageView) records.findViewById(R.id.report_erwe_iv)).getDrawable()).getBitmap();
        // ZXing decodes the 400×400 poster bitmap from its ARGB pixels.
        assertEquals(400, qr.getWidth());
        assertEquals("http://m.shop.example/report/602?from=app&userid=tcapp_1001",
                new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, pixels(qr))))).getText());

        click(records, R.id.customer_iv);
        Intent chat = shadowOf(records).getNextStartedActivity();
        assertEquals(CustomerChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void userWithoutReportsSeesTheEmptyState() {
        signIn("1001");
        // Removes indexes 4, 3 and 2 from the highest down, so earlier removals do not shift the
        // later indexes.
        server.list("appraisal_applies").remove(4);
        server.list("appraisal_applies").remove(3);
        server.list("appraisal_applies").remove(2);
        AppraisalListActivity records = open(AppraisalListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppraisalListActivity.class));
        await(() -> records.findViewById(R.id.no_content_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.findViewById(R.id.srf_Layout).getVisibility());
    }

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        // Row-major ARGB with a stride of the bitmap's width, the layout RGBLuminanceSource
        // expects.
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The intent of the next activity of the given class the screen started (others it started are passed over). */
    private static Intent started(Activity a, Class<?> screen) {
        Intent[] next = new Intent[1];
        // Discards started intents of other classes until one matches. The one-element array lets
        // the lambda hand the match back.
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    private JsonObject last(String list) {
        // Returns the most recently added record; throws if the list is empty.
        return server.list(list).get(server.list(list).size() - 1).getAsJsonObject();
    }

    /** The device gallery holds one picture; the view opens the picker and the picture is chosen. */
    private static void pickPicture(Activity a, int pickerView) throws IOException {
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "goods.png");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The insert only creates the MediaStore row. Its DATA path is then queried, so a real 4×4
        // PNG can be written there for the picker to return.
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        String path;
        try (Cursor c = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToNext();
            path = c.getString(0);
        }
        // The parent directory of that path may not exist yet, so it is created first.
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(a, pickerView);
        // Chooses the first item of the alert dialog that the picker view opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    private JsonObject member(String userId) {
        // Looks up a room member's server record by user id.
        return server.find("room_members", "user_id", userId);
    }

}
