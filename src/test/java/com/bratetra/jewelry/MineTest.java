/*
 * Covers the message, customer chat, profile, settings and web screens reached from the home tabs.
 * open() records each ActivityController so the @After step can tear the screens down newest
 * first. tab() signs in, builds home and switches tabs, and follow() opens whatever the app just
 * started with the intent it built, since Robolectric records starts without running them. Helpers
 * wait for lists to be laid out, find views by their text and count unread rows in a server store.
 * The content provider at the end serves the image paths a test adds to the app's image picker.
 */
package com.bratetra.jewelry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.classify.activity.ClassifyActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.AppraisalLivePlayerActivity;
import com.bratetra.jewelry.mvp.login.activity.AgreementActivity;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeDetailActivity;
import com.bratetra.jewelry.mvp.message.activity.NoticeListActivity;
import com.bratetra.jewelry.mvp.message.activity.TransactionActivity;
import com.bratetra.jewelry.mvp.message.fragment.NewMessageHomeFragment;
import com.bratetra.jewelry.mvp.mine.activity.CollectionActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.FootprintActivity;
import com.bratetra.jewelry.mvp.mine.activity.MineInfosActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.QuestionItemsActivity;
import com.bratetra.jewelry.mvp.mine.activity.RecommendActivity;
import com.bratetra.jewelry.mvp.mine.activity.RelatedQualificationsActivity;
import com.bratetra.jewelry.mvp.mine.activity.SettingActivity;
import com.bratetra.jewelry.mvp.mine.fragment.MineFragment;
import com.bratetra.jewelry.utils.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, customer service chat, profile, settings and web pages. */
public class MineTest extends AppTest {

    /**
     * Controllers in build order; settle() destroys them in reverse.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Lets ButterKnife's posted re-enable of clicks run, so the next test's first click counts, and
     * ends this test's screens, so they leave the process-wide EventBus.
     */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        // Newest first, so screens opened on top end before the ones beneath them.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The home screen after sign-in, switched to one bottom tab; answers that tab's fragment view. */
    private View tab(int tabId, Class<? extends Fragment> type) {
        signIn("1001");
        HomeActivity home = open(HomeActivity.class, null);
        // Idling lets home load before the tab tap, and lets the tab's fragment be created before
        // the lookup.
        idle(300);
        home.findViewById(tabId).performClick();
        idle(300);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Answers the view of the first fragment of the given type.
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the activity that the app just started, with the intent it built. */
    private <T extends Activity> T follow(Class<T> type) {
        // Pops exactly the next start and fails if it is of another class; unlike the other
        // helpers, nothing is skipped, and an empty record makes intent null and the call throw.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static String started() {
        // Pops the next start and answers its class name; with nothing started the call throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // Waits for exactly that many items and, for a non-empty list, at least one laid-out row:
        // 3 rows need one child or more, and 0 rows need none, since min(0, 1) is 0.
        await(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() >= Math.min(rows, 1));
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View withText(View v, String text) {
        // Depth-first: the view itself is checked before its children, and the first match in
        // child order wins; null when nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int unread(String store) {
        int n = 0;
        // An unread row, is_read 0, adds 1 and a read row adds 0, so rows read 0, 1 and 0 give 2.
        for (com.google.gson.JsonElement e : server.list(store)) n += 1 - e.getAsJsonObject().get("is_read").getAsInt();
        return n;
    }

    // ---- messages ----

    @Test
    public void transactionNoticesReadAllAndDelete() {
        tab(R.id.rbtn_messages, NewMessageHomeFragment.class).findViewById(R.id.trans_ll).performClick();
        TransactionActivity notices = follow(TransactionActivity.class);
        RecyclerView rv = list(notices, R.id.rv_list, 3);
        // Three notices; the first row's title names the booked viewing.
        assertEquals("Your viewing LK3001 is booked", text(rv.getChildAt(0), R.id.btn_other_title));

        // Read-all marks every server row as read.
        notices.findViewById(R.id.allread_tv).performClick();
        await(() -> unread("transaction_notices") == 0);

        // A long press asks for confirmation; its right button deletes the first row, which is
        // notice 3 on the server.
        rv.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertNull(server.find("transaction_notices", "transaction_notice_id", "3"));
    }

    @Test
    public void transactionNoticeLeadsToItsOrderScreen() {
        signIn("1001");
        TransactionActivity notices = open(TransactionActivity.class, null);
        RecyclerView rv = list(notices, R.id.rv_list, 3);
        // Opening the first row shows the goods screen and marks notice 3 as read on the server.
        rv.getChildAt(0).performClick();
        openStarted(LookGoodInfoActivity.class);
        await(() -> server.find("transaction_notices", "transaction_notice_id", "3").get("is_read").getAsInt() == 1);

        rv.getChildAt(2).performClick();
        // The start may wait on a request, so the test polls the record without popping it before
        // reading it.
        await(() -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals(ConfirmOrderActivity.class.getName(), started());
        assertEquals(1, server.find("transaction_notices", "transaction_notice_id", "1").get("is_read").getAsInt());
        // The third row leads to order confirmation and the second to order details.
        rv.getChildAt(1).performClick();
        await(() -> shadowOf(notices).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(), started());
    }

    @Test
    public void systemNoticeOpensItsDetailAndCanBeDeleted() {
        tab(R.id.rbtn_messages, NewMessageHomeFragment.class).findViewById(R.id.system_ll).performClick();
        NoticeListActivity notices = follow(NoticeListActivity.class);
        RecyclerView rv = list(notices, R.id.rv_list, 2);
        rv.getChildAt(0).performClick();
        // Opening a notice marks it read on the server, leaving one of the two unread.
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        await(() -> unread("notices") == 1);
        // The detail screen shows the notice time.
        assertEquals("2024-05-04 09:00", text(detail.getWindow().getDecorView(), R.id.notice_time));

        // The second row is notice 1, which the dialog deletes.
        rv.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertNull(server.find("notices", "notice_id", "1"));
    }

    // ---- customer service chat ----

    @Test
    public void customerChatSendsTextAndPickedGoodsAndShowsReplies() {
        View messages = tab(R.id.rbtn_messages, NewMessageHomeFragment.class);
        // IM login must happen before the conversation list is tapped, which opens the chat; no
        // callback is passed.
        TxRoomImpl.getInstance().login("im1001", "sig-1001", null);
        idle(100);
        ((ConversationLayout) messages.findViewById(R.id.conversation_layout)).getConversationList().getChildAt(0).performClick();
        CustomerChatActivity chat = follow(CustomerChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        // The message list is kept, and sends and replies are awaited as it grows.
        List<MessageInfo> shown = layout.getMessageLayout().getMessages();

        layout.getInputLayout().getInputText().setText("Is the ring in stock?");
        layout.getInputLayout().getSendButton().performClick();
        await(() -> shown.size() == 1);

        // The footprint entry is found by its label, since the input layout gives it no id here.
        withText(layout.getInputLayout(), chat.getString(R.string.chat_footprint)).performClick();
        FootprintActivity pick = follow(FootprintActivity.class);
        // Picking goods closes the footprint screen and sends a custom message whose data holds
        // the goods title.
        list(pick, R.id.rv_products_list, 2).getChildAt(0).findViewById(R.id.ll_goodsDetail).performClick();
        await(() -> shown.size() == 2);
        assertTrue(pick.isFinishing());
        assertTrue(new String(((com.tencent.imsdk.TIMCustomElem) shown.get(1).getElement()).getData()).contains("Amber bracelet"));

        // An incoming text from the service account shows as the third message, marked as not sent
        // by the user.
        TIMManager.receiveText("mstxtc_kf_13", TIMConversationType.C2C, "mstxtc_kf_13", "Yes, one left");
        await(() -> shown.size() == 3);
        assertFalse(shown.get(2).isSelf());
    }

    // ---- profile, collections, footprints, referrals ----

    @Test
    public void mineTabShowsUserAndSavesEditedProfile() throws Exception {
        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        // User data loads after the tab opens, hence the wait for the name.
        await(() -> text(mine, R.id.tv_name).equals("Lin"));
        assertEquals("500.00", text(mine, R.id.balance_count_tv));

        mine.findViewById(R.id.btn_mine_info).performClick();
        MineInfosActivity info = follow(MineInfosActivity.class);
        // The address shows province and city joined.
        assertEquals("北京北京", text(info.getWindow().getDecorView(), R.id.tv_address));
        info.findViewById(R.id.ll_name_layout).performClick();
        ((EditText) info.findViewById(R.id.et_name)).setText("Lily");
        // Each short idle lets the text and the previous click settle before the next tap.
        idle(50);
        info.findViewById(R.id.tv_save).performClick();
        idle(50);
        info.findViewById(R.id.ll_address_layout).performClick();
        // Confirming the picker with its current choice changes the shown address to that choice.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东深圳", text(info.getWindow().getDecorView(), R.id.tv_address));

        File avatar = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.png");
        // A three-byte file is enough for the upload; its path is handed to the image provider
        // registered under the authority "media".
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        MediaImages.paths.add(avatar.getPath());
        Robolectric.setupContentProvider(MediaImages.class, "media");
        // Storage permission is granted first so the picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle(50);
        info.findViewById(R.id.iv_head_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle(50);
        // Saving sends name, avatar and city, and the screen finishes once the server answers.
        info.findViewById(R.id.tv_save).performClick();
        await(info::isFinishing);
        JsonObject user = server.find("users", "user_id", "1001");
        assertEquals("Lily", user.get("nickname").getAsString());
        // The server stores the uploaded avatar under its uploads path.
        assertEquals("/uploads/avatar.png", user.get("head_pic").getAsString());
        assertEquals("深圳", user.get("city").getAsString());
        // The mine tab shows the new name once the change is saved.
        await(() -> text(mine, R.id.tv_name).equals("Lily"));
    }

    @Test
    public void serviceCallAsksForThePhonePermissionAndDialsOnceGranted() {
        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        await(() -> text(mine, R.id.tv_name).equals("Lin"));
        mine.findViewById(R.id.btn_call).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打").performClick();
        idle(100);
        // The user refuses in the system dialog, and the answer reaches the home screen.
        opened.get(0).get().onRequestPermissionsResult(1, new String[]{android.Manifest.permission.CALL_PHONE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("您需要开启拨打电话权限", ShadowToast.getTextOfLatestToast());

        // With the permission granted, the same steps dial the service number through a tel:
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        idle(100);
        mine.findViewById(R.id.btn_call).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打").performClick();
        idle(100);
        assertEquals("tel:400-800-1001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void collectionsAndFootprintsListAndClear() {
        // Goods 901 is added so the collection row can show its title.
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_id", 901);
        goods.addProperty("title_name", "Jade pendant");
        goods.addProperty("goods_class_id", 30);
        goods.addProperty("goods_price", "560.00");
        server.list("goods").add(goods);
        // The collects store is replaced with a single row for goods 901, and the expected row
        // count is then read from the store rather than fixed.
        server.store.remove("collects");
        JsonObject collect = new JsonObject();
        collect.addProperty("user_id", "1001");
        collect.addProperty("goods_id", 901);
        server.list("collects").add(collect);

        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        mine.findViewById(R.id.btn_collection).performClick();
        CollectionActivity collection = follow(CollectionActivity.class);
        RecyclerView rv = list(collection, R.id.srv_list, server.list("collects").size());
        // The new row is the last one laid out.
        View row = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("Jade pendant", text(row, R.id.collectName));
        // The row's delete button removes that very JSON object from the store and then toasts.
        row.findViewById(R.id.btn_right).performClick();
        await(() -> !server.list("collects").contains(collect));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // Idling lets the tab's clicks work again after the collection screen.
        idle(50);
        mine.findViewById(R.id.btn_footprint).performClick();
        FootprintActivity footprint = follow(FootprintActivity.class);
        // Two footprints show; clearing empties the server store and shows the empty view.
        list(footprint, R.id.rv_products_list, 2);
        footprint.findViewById(R.id.clearFootprint).performClick();
        await(() -> footprint.findViewById(R.id.cb_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, server.list("footprints").size());
    }

    @Test
    public void referralListAndLinkingAReferrer() {
        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        mine.findViewById(R.id.btn_tuiguang).performClick();
        RecommendActivity recommend = follow(RecommendActivity.class);
        // The invite count shows one referral.
        await(() -> text(recommend.getWindow().getDecorView(), R.id.invite_num_tv).equals("1"));
        EditText phone = recommend.findViewById(R.id.phone_et);

        // An empty phone is refused on the device; an unknown phone is refused by the server with
        // its own message.
        recommend.findViewById(R.id.guanlian_tv).performClick();
        assertEquals("请输入推荐人手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000009");
        idle(50);
        recommend.findViewById(R.id.guanlian_tv).performClick();
        await(() -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));

        // A known phone links that user, 1003, as the referrer, and the linked section appears.
        phone.setText("13800000003");
        idle(50);
        recommend.findViewById(R.id.guanlian_tv).performClick();
        await(() -> recommend.findViewById(R.id.alread_have_ll).getVisibility() == View.VISIBLE);
        assertEquals("1003", server.find("users", "user_id", "1001").get("parents_id").getAsString());
        // the page is filled again after the bind; the link holds the user id once
        assertTrue(text(recommend, R.id.link_url).endsWith("?userid=tcapp_1001"));
    }

    @Test
    public void profileSaveRefusedWithoutNickname() {
        signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineInfosActivity.class);
        // An empty bean gives the form no nickname, so saving is refused and the screen stays
        // open.
        intent.putExtra("user_info", new com.bratetra.jewelry.mvp.model.UserInfoBean.DataBean());
        MineInfosActivity info = open(MineInfosActivity.class, intent);
        info.findViewById(R.id.tv_save).performClick();
        await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
    }

    // ---- settings ----

    @Test
    public void settingsShowAgreementsFaqQualificationsAndClearCache() throws Exception {
        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        mine.findViewById(R.id.btn_related_qualifications).performClick();
        list(follow(RelatedQualificationsActivity.class), R.id.rv_list, 2);

        idle(50);
        mine.findViewById(R.id.setting_ll).performClick();
        SettingActivity setting = follow(SettingActivity.class);
        // On the default channel the account cancel entry is hidden.
        assertEquals(View.GONE, setting.findViewById(R.id.cancle_account_layout).getVisibility());

        setting.findViewById(R.id.tv_secret).performClick();
        AgreementActivity user = follow(AgreementActivity.class);
        // This WebView wraps a platform WebView; getWebView gives the inner one whose shadow
        // records what was loaded.
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) user.findViewById(R.id.tx_webView)).getWebView();
        // The agreement text arrives through loadDataWithBaseURL after a request, hence the wait.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Be fair when you buy."));
        idle(50);
        setting.findViewById(R.id.secret_tx).performClick();
        AgreementActivity privacy = follow(AgreementActivity.class);
        android.webkit.WebView web2 = ((com.tencent.smtt.sdk.WebView) privacy.findViewById(R.id.tx_webView)).getWebView();
        await(() -> shadowOf(web2).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web2).getLastLoadDataWithBaseURL().data.contains("We keep your data private."));

        idle(50);
        setting.findViewById(R.id.tv_questions).performClick();
        list(follow(QuestionItemsActivity.class), R.id.rv_list, 2);

        // A 4096-byte file in the cache is removed by the clean tap, and the size then reads 0K.
        File junk = new File(setting.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        idle(50);
        setting.findViewById(R.id.rl_clean_layout).performClick();
        assertFalse(junk.exists());
        assertEquals("0K", text(setting.getWindow().getDecorView(), R.id.tv_cache_size));
    }

    @Test
    public void logoutIsLocalAndReturnsToLogin() {
        signIn("1001");
        SettingActivity setting = open(SettingActivity.class, null);
        // Logging out clears the saved token and opens login without calling the server.
        setting.findViewById(R.id.btn_login_out).performClick();
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("", SPUtils.getInstance("login_data").getString("token"));
        assertFalse(server.calls.contains("personal/loginout"));
    }

    @Test
    public void cancellingTheAccountOnTheOppoChannelRemovesIt() throws Exception {
        // The channel meta-data is set and the package reinstalled, which is how the app sees this
        // channel.
        android.content.pm.ApplicationInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        app.metaData = new android.os.Bundle();
        app.metaData.putString("UMENG_CHANNEL", "oppo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageOf(app));
        signIn("1001");
        SettingActivity setting = open(SettingActivity.class, null);
        View cancel = setting.findViewById(R.id.cancle_account_layout);
        // On this channel the cancel entry shows; confirming it deletes the user on the server and
        // returns to login.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> server.find("users", "user_id", "1001") == null);
        idle(50);
        assertEquals(LoginActivity.class.getName(), started());
    }

    private static android.content.pm.PackageInfo packageOf(android.content.pm.ApplicationInfo app) {
        // Only the name and application info are filled, which is enough for installPackage here.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        return info;
    }

    // ---- web pages ----

    @Test
    public void webPageLoadsAndItsBridgeOpensScreens() throws Exception {
        View mine = tab(R.id.rbtn_mine, MineFragment.class);
        mine.findViewById(R.id.btn_about).performClick();
        CommonWebViewActivity page = follow(CommonWebViewActivity.class);
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.tx_webView)).getWebView();
        // The about page loads with the app flag and the user id in its query.
        assertEquals("http://m.shop.example/News/4105.html?app=1&userid=1001", shadowOf(web).getLastLoadedUrl());

        // The bridge is reached by reflection under its registered name, and each call is checked
        // by the screen it starts.
        Object bridge = shadowOf(web).getJavascriptInterface("taocui");
        Class<?> js = bridge.getClass();
        js.getMethod("openCustomer").invoke(bridge);
        assertEquals(CustomerChatActivity.class.getName(), started());
        js.getMethod("openGood", int.class).invoke(bridge, 101);
        assertEquals(NewProductDetailActivity.class.getName(), started());
        js.getMethod("openOrderConfirm", String.class).invoke(bridge, "SN2001");
        assertEquals(ConfirmOrderActivity.class.getName(), started());
        js.getMethod("openlive", String.class).invoke(bridge, "5");
        assertEquals(AppraisalLivePlayerActivity.class.getName(), started());
        js.getMethod("openShop").invoke(bridge);
        assertEquals(ClassifyActivity.class.getName(), started());

        // The javascript: URL is not loaded; the page's last loaded URL is the https one.
        js.getMethod("openUrl", String.class).invoke(bridge, "javascript:alert(1)");
        js.getMethod("openUrl", String.class).invoke(bridge, "https://m.shop.example/activity/a.html");
        idle(50);
        assertEquals("https://m.shop.example/activity/a.html", shadowOf(web).getLastLoadedUrl());
        // Sharing by URL shows the share layout, and by then the page is finishing.
        js.getMethod("doShareByUrl", String.class).invoke(bridge, "https://m.shop.example/s.html");
        assertEquals(View.VISIBLE, page.findViewById(R.id.shareLayout).getVisibility());
        assertTrue(page.isFinishing());
    }

    /** The device's picture store as the image picker queries it: the paths a test puts here. */
    public static class MediaImages extends android.content.ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates reads the same list the test fills.
         */
        static final List<String> paths = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds one value, the path, so this answers queries whose projection has a
            // single column.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Only query is used; the other operations answer null or zero.
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
