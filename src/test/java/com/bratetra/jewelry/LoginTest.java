/*
 * Drives sign-in end to end under Robolectric: the startup screen's guide pages or ad, SMS-code
 * sign-up, refusal of a bad phone or a wrong code, the one-tap and WeChat entries, the home shell,
 * and a session whose token the server stops accepting. Activities are built directly, and each
 * test then follows what the app starts by reading the application's record of started activities.
 * That record is either drained in full (started) or polled until a given class appears
 * (awaitStarted). Assertions check both the screens and the server object inherited from AppTest,
 * through its recorded call paths and its stored rows.
 */
package com.bratetra.jewelry;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.activity.StartupActivity;
import com.bratetra.jewelry.mvp.login.activity.CodeActivity;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.wxapi.WXEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, sign-in by SMS code, one-tap and WeChat login, the app shell. */
public class LoginTest extends AppTest {

    /** Whether any activity started so far is of this class (drains the record). */
    private static boolean started(Class<?> cls) {
        // The flag is OR-ed rather than returned early, so the loop always runs to the end and a
        // later call only sees starts made after this one.
        boolean found = false;
        // getNextStartedActivity removes the intent it returns and gives null once the record is
        // empty, which ends the loop.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            found |= i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        return found;
    }

    /**
     * Each poll pops one intent and drops any that do not match, so earlier unrelated starts are
     * lost while a match further down the record is still found; the matching intent is returned
     * so callers can read its extras.
     */
    private static Intent awaitStarted(Class<?> cls) {
        // A one-slot array lets the lambda store the result, since a lambda may only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName()))
                found[0] = intent;
            // Once a match is stored the condition stays true, so no further intents are popped.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void firstRunShowsGuidePagesThenLogin() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Four guide pages; moving to the last one, index 3, is what sends the screen on to login,
        // and no ad list is requested on this path.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        awaitStarted(LoginActivity.class);
        assertFalse(server.calls.contains("main/adlist"));
    }

    @Test
    public void laterRunShowsAdWithSkipCountdownThenLogin() {
        // Marking the first run as done switches the startup screen to the ad branch.
        Hawk.put("start_key", true);
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.ad_show_rl).getVisibility() == View.VISIBLE);
        assertTrue(server.calls.contains("main/adlist"));
        TextView time = activity.findViewById(R.id.time_tv);
        // A label that starts with the skip text shows the countdown is running before login is
        // reached.
        await(() -> time.getText().toString().startsWith("跳过"));
        awaitStarted(LoginActivity.class);
    }

    private LoginActivity login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        // A phone that fails the format check is refused here, before any SMS request; an empty
        // phone only leaves the screen open.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    private CodeActivity codeScreen(Intent intent, String code) {
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
        ViewGroup boxes = activity.findViewById(R.id.codeView);
        ((EditText) boxes.getChildAt(0)).setText(code);
        return activity;
    }

    @Test
    public void smsCodeSignsUpANewPhoneAndTheTokenIsSentAfterwards() {
        login("13800000005");
        Intent intent = awaitStarted(CodeActivity.class);
        assertEquals("13800000005", intent.getStringExtra("mobile"));
        // The code is read from the server's SMS row for this phone, so the test needs no fixed
        // code.
        String code = server.find("sms", "mobile", "13800000005").get("code").getAsString();
        codeScreen(intent, code);
        // isNew is 1 for a fresh sign-up; the -1 default makes a missing extra fail.
        assertEquals(1, awaitStarted(HomeActivity.class).getIntExtra("isNew", -1));
        String token = server.find("users", "mobile", "13800000005").get("token").getAsString();
        assertEquals(token, SPUtils.getInstance("login_data").getString("token"));
        // The next request carries the token: the server knows the user by it, a new account of its own.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The IM login follows the new account, which is then shown with zero points and a zero
        // balance.
        await(() -> "im3001".equals(TIMManager.getInstance().getLoginUser()));
        home.findViewById(R.id.rbtn_mine).performClick();
        // The mine tab's view appears only after the tab is chosen, so the view itself is awaited
        // before its text is read.
        await(() -> home.findViewById(R.id.tv_integral) != null && text(home, R.id.tv_integral).equals("积分  0"));
        assertEquals("0", text(home, R.id.balance_count_tv));
    }

    @Test
    public void malformedPhoneAndWrongCodeAreRefused() {
        login("12345");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.phone_fromat_toast_text), ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("tool/sendsmsvalidatecode"));

        login("13800000002");
        Intent intent = awaitStarted(CodeActivity.class);
        String code = server.find("sms", "mobile", "13800000002").get("code").getAsString();
        // Picks a code that surely differs from the real one: 0000 unless the real code is 0000,
        // in which case 1111; for example, a real code of 4821 gives 0000.
        codeScreen(intent, code.equals("0000") ? "1111" : "0000");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // started drains the record, so no home start may have happened at any point in this test.
        assertFalse(started(HomeActivity.class));
        assertFalse(SPUtils.getInstance("login_data").getBoolean("login_state"));
    }

    @Test
    public void oneTapLoginIsUnavailableSoTheSmsPathStays() {
        LoginActivity activity = login("");
        // oneLogin is called directly; after idling, the screen is still open, no login/index
        // request was sent and the phone field stays in place.
        activity.oneLogin();
        idle(300);
        assertFalse(activity.isFinishing());
        assertFalse(server.calls.contains("login/index"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_phone).getVisibility());
    }

    @Test
    public void weChatLoginOfAnUnboundAccountAsksToBindThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_wechat_layout).performClick();
        // With no WeChat app present the tap ends in a toast, so the SDK's answer is fed to the
        // entry activity by hand.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The WeChat app answers with an auth code (as its SDK hands the response in).
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c1";
        // An ERR_OK response with an auth code turns the already open login screen into the
        // phone-binding form and hides the WeChat entry.
        entry.onResp(resp);
        Button button = login.findViewById(R.id.btn_login);
        await(() -> "立即绑定".equals(button.getText().toString()));
        assertEquals(View.GONE, login.findViewById(R.id.ll_wechat_layout).getVisibility());
    }

    @Test
    public void homeOpensItsTabsLoadsTheUserAndLogsIntoIm() {
        signIn("1001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("isNew", 0)).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_pager);
        // The home pager holds five tab pages.
        assertEquals(5, pager.getAdapter().getCount());
        await(() -> "im1001".equals(TIMManager.getInstance().getLoginUser()));
        assertTrue(server.calls.contains("personal/getuserinfo"));
    }

    @Test
    public void sessionOverEndsTheSession() {
        signIn("1001");
        // Replacing the stored token on the server makes the client's token stale; building home
        // then has to send the app back to login, clear login_state and empty Http.token.
        server.find("users", "user_id", "1001").addProperty("token", "replaced");
        Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("isNew", 0)).setup();
        awaitStarted(LoginActivity.class);
        assertFalse(SPUtils.getInstance("login_data").getBoolean("login_state"));
        assertTrue(android.text.TextUtils.isEmpty(Http.token));
    }
}
