/*
 * Drives the points screens end to end under Robolectric, signed in as user 1001. Each test opens
 * screens through open, waits with await for lists and texts, and then checks both the views and
 * the records the server kept, such as integral, task_claims, points_shop and lottery_counts. When
 * a click starts a screen, nextStarted reads its intent and the screen is opened from that intent,
 * so each navigation step both checks the target and continues the flow. Every controller is kept
 * in screens, so closeScreens can destroy it after the test.
 */
package com.bratetra.jewelry;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratetra.jewelry.event.ShareEvent;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.ExchangeRecordsActivity;
import com.bratetra.jewelry.mvp.mine.activity.MemberCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.QuestionItemsActivity;
import com.bratetra.jewelry.mvp.mine.activity.VipRuleActivity;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.widget.dialog.SignDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points, sign-in and tasks, the points shop, the member center and the lucky wheel. */
public class PointsTest extends AppTest {

    /**
     * Holds the controllers of the screens opened through open, in opening order, for closeScreens
     * to tear down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and it
        // is showing when open returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Closes this test's screens, so that none stays registered for the next test's events. */
    @After
    public void closeScreens() {
        idle(100); // lets ButterKnife take clicks again
        // Each screen is paused and stopped before it is destroyed, the order the system would
        // use.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private static Intent intent(Class<?> screen) {
        // The application serves as the intent's context, because these tests start screens
        // without a launching activity.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }


    private static int items(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // Returns 0 while the screen has not yet set an adapter, so await conditions can poll a
        // list before its data arrives without dereferencing null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private int points() {
        // Reads user 1001's integral straight from the server's users store, so assertions check
        // what the server kept rather than what a screen shows.
        return server.find("users", "user_id", "1001").get("integral").getAsInt();
    }

    private static long signDialogs() {
        // Counts only SignDialog instances among every dialog shown so far, so other dialogs do
        // not disturb the sign-in checks.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SignDialog).count();
    }

    private Intent nextStarted() {
        // Each call takes the next intent off the application's queue of started activities, so a
        // second call returns the one after it, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mineTabOpensPointsAndMemberCenter() {
        signIn("1001");
        HomeActivity home = open(HomeActivity.class, intent(HomeActivity.class));
        home.findViewById(R.id.rbtn_mine).performClick();
        // The pauses between clicks give the tab switch and click handling time to settle before
        // the next button is pressed.
        idle(300);
        home.findViewById(R.id.btn_points).performClick();
        // The started intent is only inspected, never opened; nextStarted removes it, so the next
        // assertion sees only the member-center intent.
        assertEquals(MyIntegralActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle(300);
        home.findViewById(R.id.btn_vip_center).performClick();
        assertEquals(MemberCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- points center: sign-in, tasks, log, rules ----

    @Test
    public void pointsCenterSignsInAndShowsTasksAndShop() {
        signIn("1001");
        MyIntegralActivity a = open(MyIntegralActivity.class, intent(MyIntegralActivity.class));
        // Waits for all three lists (3 tasks, 3 shop goods, 7 dots) before reading the points and
        // the task hint, so both reflect the loaded data.
        await(() -> items(a, R.id.rv_task_list) == 3 && items(a, R.id.rv_goods_list) == 3 && items(a, R.id.rv_dot_list) == 7);
        assertEquals("120", text(a, R.id.gctv_points));
        assertTrue(text(a, R.id.tv_task_hint).contains("还有85积分"));

        // Signing in adds 5 points: 120 becomes 125 on screen and in the server's users record,
        // with exactly one SignDialog and the success toast.
        a.findViewById(R.id.btn_sign_hint).performClick();
        await(() -> "125".equals(text(a, R.id.gctv_points)));
        assertEquals(125, points());
        assertEquals(1, signDialogs());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已连续签到1天", text(a, R.id.btn_sign_hint));
    }

    @Test
    public void signingTwiceADayIsOnlyLogged() {
        signIn("1001");
        MyIntegralActivity a = open(MyIntegralActivity.class, intent(MyIntegralActivity.class));
        a.findViewById(R.id.btn_sign_hint).performClick();
        await(() -> "125".equals(text(a, R.id.gctv_points)));
        // Clears the toast record, so the count below sees only what the second sign-in shows.
        ShadowToast.reset();
        idle(100);

        a.findViewById(R.id.btn_sign_hint).performClick();
        // The second request can only be observed by counting personal/autosignin in the server's
        // call log, because nothing changes on screen.
        await(() -> server.calls.stream().filter("personal/autosignin"::equals).count() == 2);
        idle(300);
        // A repeat sign-in on the same day keeps 125 points and shows no toast and no second
        // SignDialog.
        assertEquals(125, points());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, signDialogs());
    }

    @Test
    public void sharingClaimsTheInviteTaskUntilTheDayIsUsedUp() {
        signIn("1001");
        MyIntegralActivity a = open(MyIntegralActivity.class, intent(MyIntegralActivity.class));
        await(() -> items(a, R.id.rv_task_list) == 3);
        // Three shares are posted but only two task claims are kept. 120 plus 40 gives 160, and
        // the hint reports 40 earned today, so the third share goes past the day's allowance.
        for (int i = 0; i < 3; i++) {
            EventBus.getDefault().post(new ShareEvent()); // as WXEntryActivity posts after a share
            idle(300);
        }
        await(() -> server.list("task_claims").size() == 2);
        assertEquals(160, points());
        assertTrue(text(a, R.id.tv_task_hint).contains("今日已获得40积分"));
    }

    @Test
    public void pointsDetailListsTheLogAndRules() {
        signIn("1001");
        MyIntegralActivity points = open(MyIntegralActivity.class, intent(MyIntegralActivity.class));
        await(() -> "120".equals(text(points, R.id.gctv_points)));
        points.findViewById(R.id.tv_detail).performClick();
        // The detail screen is opened from the intent the click started, so any extras set by the
        // points screen reach it.
        MyIntegralDetailActivity detail = open(MyIntegralDetailActivity.class, nextStarted());
        assertEquals("120", text(detail, R.id.gctv_points));
        await(() -> {
            // The log list lives in the detail screen's first fragment, so it is looked up through
            // that fragment's view rather than the activity's.
            RecyclerView list = detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
            return list.getAdapter().getItemCount() == 3;
        });

        detail.findViewById(R.id.ruleExp).performClick();
        QuestionItemsActivity rules = open(QuestionItemsActivity.class, nextStarted());
        await(() -> items(rules, R.id.rv_list) == 2);
        assertEquals("规则说明", text(rules, R.id.tv_title));
    }

    // ---- points shop ----

    @Test
    public void exchangingACouponTakesItsPointsAndIsRecorded() {
        signIn("1001");
        MyIntegralActivity points = open(MyIntegralActivity.class, intent(MyIntegralActivity.class));
        await(() -> items(points, R.id.rv_goods_list) == 3);
        RecyclerView shop = points.findViewById(R.id.rv_goods_list);
        // A RecyclerView creates item views only during layout, so measuring and laying it out by
        // hand is what makes getChildAt(0) return the first shop item.
        shop.measure(0, 0);
        shop.layout(0, 0, 1000, 2000);
        shop.getChildAt(0).performClick();
        CouponDetailActivity detail = open(CouponDetailActivity.class, nextStarted());
        await(() -> "满100减10元券".equals(text(detail, R.id.tv_title)));
        assertEquals("100积分", text(detail, R.id.tv_num));

        // Exchanging the first coupon, priced at 100 points, takes 120 down to 20 and sets that
        // coupon's conversion_count in points_shop to 16.
        detail.findViewById(R.id.btn_sure).performClick();
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, points());
        assertEquals("16", server.find("points_shop", "discount_coupon_id", "301").get("conversion_count").getAsString());
        CouponActivity coupons = open(CouponActivity.class, intent(CouponActivity.class));
        await(() -> items(coupons, R.id.rv_coupon_list) == 3);

        // The exchange-records screen is reached from the points screen, which is still open; it
        // lists 2 records and hides rbtn_view.
        points.findViewById(R.id.btn_exchange_records).performClick();
        ExchangeRecordsActivity records = open(ExchangeRecordsActivity.class, nextStarted());
        await(() -> items(records, R.id.rv_list) == 2);
        assertEquals(View.GONE, records.findViewById(R.id.rbtn_view).getVisibility());
    }

    @Test
    public void exchangeIsRefusedWhenPointsAreShortOrTheLimitIsReached() {
        signIn("1001");
        // Coupon 302 is opened directly by its id extra, and the same intent is reused for the
        // second screen.
        Intent intent = intent(CouponDetailActivity.class).putExtra("discount_coupon_id", 302);
        CouponDetailActivity big = open(CouponDetailActivity.class, intent);
        // At 120 points the exchange is refused and integral stays unchanged.
        big.findViewById(R.id.btn_sure).performClick();
        await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(120, points());

        // Raising integral to 1000 lets one exchange through. Going from 1000 to 500 means coupon
        // 302 costs 500, so the second try, still at 500, is refused by the limit and not by
        // points.
        server.find("users", "user_id", "1001").addProperty("integral", 1000);
        CouponDetailActivity once = open(CouponDetailActivity.class, intent);
        once.findViewById(R.id.btn_sure).performClick();
        await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pause lets the button take a second click.
        idle(100);
        once.findViewById(R.id.btn_sure).performClick();
        await(() -> "已达兑换上限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, points());
    }

    // ---- member center ----

    @Test
    public void memberCenterShowsTheLevelAndItsRules() {
        signIn("1001");
        Intent intent = intent(MemberCenterActivity.class).putExtra("url", "").putExtra("name", "Lin");
        MemberCenterActivity a = open(MemberCenterActivity.class, intent);
        await(() -> "170".equals(text(a, R.id.tv_growth_value)));
        // 170 plus the 130 still needed puts V3 at 300. The bar's 70 of 200 matches a level span
        // from 100 to 300, with progress counted from the span's start.
        assertEquals("再获得130成长值升级为V3", text(a, R.id.tv_up_toast));
        ProgressBar bar = a.findViewById(R.id.pb);
        assertEquals(200, bar.getMax());
        assertEquals(70, bar.getProgress());

        a.findViewById(R.id.tv_grade).performClick();
        VipRuleActivity rules = open(VipRuleActivity.class, nextStarted());
        await(() -> text(rules, R.id.tv_level_detail).contains("V7: 10000"));
    }

    @Test
    public void vipRulesCloseWhenFewerThanSevenLevelsCome() {
        signIn("1001");
        // Removing index 6 leaves six member levels instead of seven, and the rules screen then
        // finishes itself with the failure toast.
        server.list("member_levels").remove(6);
        VipRuleActivity rules = open(VipRuleActivity.class, intent(VipRuleActivity.class));
        await(rules::isFinishing);
        assertEquals("获取规则失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- lucky wheel ----

    @Test
    public void wheelDrawsCountDownAndSharingAddsADraw() {
        signIn("1001");
        TurntableActivity a = open(TurntableActivity.class, intent(TurntableActivity.class));
        // Setup waits for 2 free draws, 2 winning records and requests for all four prize pictures
        // before the wheel is used.
        await(() -> "抽奖2次".equals(text(a, R.id.free_tv)) && items(a, R.id.winning_record_rv) == 2
                && server.calls.containsAll(Arrays.asList("static/prize/1.png", "static/prize/2.png", "static/prize/3.png", "static/prize/4.png")));
        idle(300); // the prize pictures are decoded and the wheel is built

        // One draw lowers both the count on screen and lotter_count on the server from 2 to 1.
        a.findViewById(R.id.to_join_turntable_ll).performClick();
        await(() -> "抽奖1次".equals(text(a, R.id.free_tv)));
        JsonObject draws = server.find("lottery_counts", "user_id", "1001");
        assertEquals(1, draws.get("lotter_count").getAsInt());
        // Runs the main looper four seconds ahead, so the spin finishes and the result toast is
        // shown.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the wheel spins to the drawn prize
        String won = null;
        // The drawn prize is the lottery_prizes entry whose out_num is 1; if several entries
        // match, the last one is taken.
        for (JsonElement prize : server.list("lottery_prizes")) {
            if (prize.getAsJsonObject().get("out_num").getAsInt() == 1) won = prize.getAsJsonObject().get("prize_name").getAsString();
        }
        // Prize names that contain the thanks text are shown as they are; all others get the
        // congratulation prefix.
        assertEquals(won.contains("谢谢") ? won : "恭喜您获得: " + won, ShadowToast.getTextOfLatestToast());

        // After the share panel opens, posting ShareEvent adds one draw back (1 to 2), and the
        // server records one share.
        a.findViewById(R.id.to_share_tv).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.shareLayout).getVisibility());
        EventBus.getDefault().post(new ShareEvent()); // as WXEntryActivity posts after a share
        await(() -> "抽奖2次".equals(text(a, R.id.free_tv)));
        assertEquals(1, draws.get("shares").getAsInt());
    }

    @Test
    public void wheelRefusesADrawWhenNoneAreLeft() {
        signIn("1001");
        JsonObject draws = server.find("lottery_counts", "user_id", "1001");
        // With lotter_count at 0, the screen shows 0 draws, and a click shows the ikonw_rl panel
        // without calling lottery/luckdraw.
        draws.addProperty("lotter_count", 0);
        TurntableActivity a = open(TurntableActivity.class, intent(TurntableActivity.class));
        await(() -> "抽奖0次".equals(text(a, R.id.free_tv)));
        a.findViewById(R.id.to_join_turntable_ll).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ikonw_rl).getVisibility());
        assertFalse(server.calls.contains("lottery/luckdraw"));

        // the screen still counts a draw the server has since taken
        draws.addProperty("lotter_count", 1);
        TurntableActivity stale = open(TurntableActivity.class, intent(TurntableActivity.class));
        await(() -> "抽奖1次".equals(text(stale, R.id.free_tv)));
        // The count is lowered after the screen has read 1, so the screen sends the draw, and the
        // server's refusal comes back as the used-up toast.
        draws.addProperty("lotter_count", 0);
        stale.findViewById(R.id.to_join_turntable_ll).performClick();
        await(() -> "抽奖次数已用完".equals(ShadowToast.getTextOfLatestToast()));
    }
}
