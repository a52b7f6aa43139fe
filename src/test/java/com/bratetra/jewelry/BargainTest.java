/*
 * Drives the app's bargain, look-goods viewing and find-plan screens from end to end against the
 * test server, signed in as seed user 1001. Most tests call a screen's static open method, build
 * the activity that call started with openStarted, and poll labels until the server's answers are
 * shown. They then check both the screen and the records the server keeps (bargain_records,
 * orders, look_orders, find_plans). Private helpers find fragments by class, tap cells inside grid
 * rows and press dialog buttons by their label.
 */
package com.bratetra.jewelry;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.bargin.activity.BarginListActivity;
import com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity;
import com.bratetra.jewelry.mvp.find.activity.CreateFindActivity;
import com.bratetra.jewelry.mvp.find.fragment.LookingGoodsFragment;
import com.bratetra.jewelry.mvp.home.activity.HomeActivity;
import com.bratetra.jewelry.mvp.home.fragment.AllreadyLookFragment;
import com.bratetra.jewelry.mvp.home.fragment.ContinuedLookFragment;
import com.bratetra.jewelry.mvp.home.activity.AddressConfrimActivity;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.activity.LookConfirmOrderActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodManagerActivity;
import com.bratetra.jewelry.mvp.home.activity.LookGoodsActivity;
import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.BarginConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class BargainTest extends AppTest {

    @Before
    public void user() {
        signIn("1001");
    }

    /**
     * The shadow keeps the queue of started intents: getNextStartedActivity removes the oldest
     * one, and peekNextStartedActivity only looks at it.
     */
    private static ShadowApplication app() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The activity the last open() call started, built from the intent the caller made. */

    private JsonObject bargain(String barCode) {
        // Gives tests the server's own record, so they can check what the app's requests changed;
        // cancellingLastGoodsClosesViewing expects null when no record matches.
        return server.find("bargain_records", "bar_code", barCode);
    }

    // My bargain's detail, a friend's help cut, my bargains
    @Test
    public void bargainDetailShowsProgressHelpersAndRules() {
        BarginInfoActivity.open(RuntimeEnvironment.getApplication(), 1, "BC0001");
        BarginInfoActivity a = openStarted(BarginInfoActivity.class);
        // The helper count changes only once the detail answer is bound, so the fields read after
        // this wait are already filled.
        await(() -> text(a, R.id.users_num_tv).equals("2"));
        assertEquals("¥150.00", text(a, R.id.bargin_money_tv));
        assertEquals("¥1050.00", text(a, R.id.bagin_now_price_tv));
        assertEquals("邀请好友帮我砍价", text(a, R.id.invite_tv));
        assertEquals("直接购买", text(a, R.id.pay_tv));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.user_list_rv)).getAdapter().getItemCount());
        // The rules text is waited for on its own rather than assumed to be ready after the first
        // wait.
        await(() -> text(a, R.id.dialog_regular_tv).contains("Invite friends"));
        click(a, R.id.pay_tv);
        // Paying opens the confirm-order screen with the same bar code as an extra.
        Intent pay = app().getNextStartedActivity();
        assertEquals(BarginConfirmOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("BC0001", pay.getStringExtra("bar_code"));
    }

    @Test
    public void bargainStartsFromProductDetail() {
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 204);
        NewProductDetailActivity p = openStarted(NewProductDetailActivity.class);
        // Also waits until personal/getuserinfo has been requested, so the click below doesn't run
        // while that request is still unsent.
        await(() -> text(p, R.id.share_for_invite_tv).equals("重新发起砍价") && server.calls.contains("personal/getuserinfo"));
        assertEquals("砍价失败", text(p, R.id.bargin_ing_title_tv));
        click(p, R.id.share_for_invite_tv);
        await(() -> text(p, R.id.share_for_invite_tv).equals("邀请好友帮我砍价"));
        assertEquals("砍价中", text(p, R.id.bargin_ing_title_tv));
        // Record BC1006 must now name the signed-in user as its sponsor.
        assertEquals("1001", bargain("BC1006").get("sponsor_uid").getAsString());
        click(p, R.id.bargin_ing_ll);
        BarginInfoActivity a = openStarted(BarginInfoActivity.class);
        await(() -> text(a, R.id.invite_tv).equals("邀请好友帮我砍价"));
        // The bargain just started has no helpers and no cut yet.
        assertEquals("0", text(a, R.id.users_num_tv));
        assertEquals("¥0.00", text(a, R.id.bargin_money_tv));
    }

    @Test
    public void friendHelpsCutFromSharedCode() {
        JoinBarginActivity.open(RuntimeEnvironment.getApplication(), 1, "BC0003");
        JoinBarginActivity a = openStarted(JoinBarginActivity.class);
        await(() -> text(a, R.id.invite_tv).equals("帮TA砍价"));
        assertEquals("Mei", text(a, R.id.nickname_tv));
        // The helpers list gets its adapter only when the answer arrives, so the wait is for a
        // non-null adapter before the four rows are counted.
        await(() -> ((AbsListView) a.findViewById(R.id.bargin_rv)).getAdapter() != null);
        assertEquals(4, ((AbsListView) a.findViewById(R.id.bargin_rv)).getAdapter().getCount());
        click(a, R.id.invite_tv);
        await(() -> text(a, R.id.invite_tv).equals("我也要参与砍价"));
        assertEquals("成功帮好友砍价 ¥100.00", text(a, R.id.bargin_succss_cut_money_tv));
        // The help cut is written to the server's record as well as shown on screen.
        assertEquals("100.00", bargain("BC0003").get("total_cut_money").getAsString());
    }

    @Test
    public void myBargainsList() {
        BarginListActivity.open(RuntimeEnvironment.getApplication());
        BarginListActivity a = openStarted(BarginListActivity.class);
        RecyclerView list = a.findViewById(R.id.bargin_rv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The extra idle lets layout run, because findViewByPosition returns null for a row that
        // has not been laid out yet.
        idle(200);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Silver earrings", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("砍价已结束", ((TextView) first.findViewById(R.id.name_start_tv)).getText().toString());
        // The row's info button starts the detail screen, and its bar_code extra identifies the
        // bargain of row 0.
        first.findViewById(R.id.info_tv).performClick();
        assertEquals("BC0004", app().getNextStartedActivity().getStringExtra("bar_code"));
    }

    // Rules: a failed bargain starts again; a friend's expired bargain can't be helped
    @Test
    public void failedBargainStartsAgain() {
        BarginInfoActivity.open(RuntimeEnvironment.getApplication(), 4, "BC0004");
        BarginInfoActivity a = openStarted(BarginInfoActivity.class);
        await(() -> text(a, R.id.invite_tv).equals("重新发起砍价"));
        assertEquals("砍价失败，可重新发起砍价", text(a, R.id.bargin_tip_tv));
        click(a, R.id.invite_tv);
        await(() -> text(a, R.id.invite_tv).equals("邀请好友帮我砍价"));
        // The sixth stored record (index 5) is taken as the one the restart created; it must point
        // at bargain 4 and be sponsored by user 1001.
        JsonObject fresh = server.list("bargain_records").get(5).getAsJsonObject();
        assertEquals(4, fresh.get("b_id").getAsInt());
        assertEquals("1001", fresh.get("sponsor_uid").getAsString());
        assertEquals("0", text(a, R.id.users_num_tv));
    }

    @Test
    public void expiredFriendBargainOffersOwnBargain() {
        JoinBarginActivity.open(RuntimeEnvironment.getApplication(), 4, "BC0005");
        JoinBarginActivity a = openStarted(JoinBarginActivity.class);
        await(() -> text(a, R.id.invite_tv).equals("我也要参与砍价"));
        assertEquals("老铁你怎么才来，活动都已经过期了！", text(a, R.id.bargin_tip_tv));
        click(a, R.id.invite_tv);
        // Instead of helping, the click opens goods 204; 0 is the fallback if the extra is absent.
        assertEquals(204, app().getNextStartedActivity().getIntExtra("goods_id", 0));
        // No helper was added to the expired bargain.
        assertEquals(0, bargain("BC0005").getAsJsonArray("assistors").size());
    }

    // A bargain cut to zero is bought without pay and asks for the address
    @Test
    public void zeroPriceBargainOrderCompletes() {
        BarginConfirmOrderActivity.open(RuntimeEnvironment.getApplication(), 2, "BC0002");
        BarginConfirmOrderActivity a = openStarted(BarginConfirmOrderActivity.class);
        await(() -> text(a, R.id.tv_pay_money).equals("¥ 0"));
        // With nothing to pay, the payment-method section is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.pay_method_ll).getVisibility());
        click(a, R.id.btn_pay_now);
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Paying at zero moves the bargain to cut_status 3 and marks its order paid.
        assertEquals(3, bargain("BC0002").get("cut_status").getAsInt());
        JsonObject order = server.find("orders", "bar_code", "BC0002");
        assertEquals(1, order.get("pay_status").getAsInt());
        // After payment the app starts the address confirmation screen.
        AddressConfrimActivity address = openStarted(AddressConfrimActivity.class);
        await(() -> !text(address, R.id.rev_name_tv).isEmpty());
        click(address, R.id.confirm_tv);
        // order was fetched before the address was sent, so this wait relies on find returning the
        // server's live record rather than a copy.
        await(() -> order.has("receiving_name") && address.isFinishing());
    }

    @Test
    public void bargainAboveZeroAsksForPayment() {
        BarginConfirmOrderActivity.open(RuntimeEnvironment.getApplication(), 1, "BC0001");
        BarginConfirmOrderActivity a = openStarted(BarginConfirmOrderActivity.class);
        await(() -> text(a, R.id.tv_pay_money).equals("¥1050.00"));
        // The cut is shown as a negative amount, next to the ¥1050.00 left to pay.
        assertEquals("-¥150.00", text(a, R.id.cut_money_tv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.pay_method_ll).getVisibility());
        // The payment methods arrive later; tapping pay before their adapter is set would not test
        // a chosen method.
        await(() -> ((AbsListView) a.findViewById(R.id.paymethods_ngv)).getAdapter() != null);
        click(a, R.id.btn_pay_now);
        await(() -> app().peekNextStartedActivity() != null);
        // This is an order above zero, so paying starts the customer chat screen and only marks
        // the order submitted.
        assertEquals(CustomerChatActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.find("orders", "bar_code", "BC0001").get("submit_status").getAsInt());
    }

    // From the product's look-goods entry to a booked viewing with its deposit unpaid
    @Test
    public void bookViewingFromProduct() {
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 301);
        NewProductDetailActivity p = openStarted(NewProductDetailActivity.class);
        // The look-goods entry becomes visible only after the rules answer, so it is awaited
        // before tapping.
        await(() -> p.findViewById(R.id.look_good_ll).getVisibility() == View.VISIBLE);
        click(p, R.id.look_good_ll);
        // peek waits without consuming the intent, leaving it for openStarted.
        await(() -> app().peekNextStartedActivity() != null);
        LookGoodManagerActivity m = openStarted(LookGoodManagerActivity.class);
        await(() -> text(m, R.id.count_text_tv).startsWith("共2件"));
        click(m, R.id.next_tep_tv);
        LookGoodsActivity l = openStarted(LookGoodsActivity.class);
        await(() -> text(l, R.id.count_tv).startsWith("共2件"));
        assertEquals("¥500.00", text(l, R.id.dingjin_tv));
        // Picks the booking mode, whose date dialog is then confirmed with its labelled button.
        click(l, R.id.yuyue_ll);
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        click(l, R.id.liji_pay_tv);
        await(() -> app().peekNextStartedActivity() != null);
        LookConfirmOrderActivity c = openStarted(LookConfirmOrderActivity.class);
        await(() -> text(c, R.id.dingjin_tv).equals("¥500.00"));
        // Submitting fills order LK0002: submitted, order_type 2, both goods, deposit not yet
        // paid.
        JsonObject order = server.find("look_orders", "order_sn", "LK0002");
        assertEquals(1, order.get("submit_status").getAsInt());
        assertEquals(2, order.get("order_type").getAsInt());
        assertEquals(2, order.getAsJsonArray("goods").size());
        assertEquals(0, order.get("pay_status").getAsInt());
        // the submitted tab's row names the booked mode
        LookGoodManagerActivity.open(RuntimeEnvironment.getApplication(), "2000.00", "500.00");
        LookGoodManagerActivity submitted = openStarted(LookGoodManagerActivity.class);
        // two_ll switches to the submitted tab, whose fragment holds the list checked below.
        click(submitted, R.id.two_ll);
        RecyclerView list = fragmentView(submitted, AllreadyLookFragment.class).findViewById(R.id.left_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        // A measure spec of 0 is UNSPECIFIED, so the list sizes itself to all its rows; laying it
        // out 4000 pixels tall gives row 1 a view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("现场看货", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.yuyue_tv)).getText().toString());
    }

    @Test
    public void submittedViewingOpensItsDetail() {
        LookGoodManagerActivity.open(RuntimeEnvironment.getApplication(), "2000.00", "500.00");
        LookGoodManagerActivity m = openStarted(LookGoodManagerActivity.class);
        click(m, R.id.two_ll);
        RecyclerView list = fragmentView(m, AllreadyLookFragment.class).findViewById(R.id.left_recycler_view);
        // The seed data holds one submitted viewing.
        await(() -> list.getAdapter().getItemCount() == 1);
        idle(200);
        list.getLayoutManager().findViewByPosition(0).performClick();
        LookGoodInfoActivity info = openStarted(LookGoodInfoActivity.class);
        await(() -> text(info, R.id.status_desc_tv).equals("买家已提交订单，等待付款"));
        assertEquals("现场看货", text(info, R.id.look_type_tv));
        await(() -> text(info, R.id.look_address_tv).equals("8 Jade Street, Shenzhen"));
        // The pay button carries the viewing's order number to the screen it starts.
        click(info, R.id.to_pay_tv);
        assertEquals("LK0001", app().getNextStartedActivity().getStringExtra("order_sn"));
    }

    // Rules: goods outside the rules can't be viewed; a viewing is cancelled goods by goods;
    // a booking needs a time, and a delivery an address
    @Test
    public void goodsOutsideRulesHideViewing() {
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 999);
        NewProductDetailActivity p = openStarted(NewProductDetailActivity.class);
        await(() -> server.calls.contains("lookgoods/iscompliancerules"));
        // A request having been made does not mean its answer has been applied, so the looper runs
        // a while longer before visibility is checked.
        idle(300);
        assertEquals(View.GONE, p.findViewById(R.id.look_good_ll).getVisibility());
    }

    @Test
    public void cancellingLastGoodsClosesViewing() {
        LookGoodManagerActivity.open(RuntimeEnvironment.getApplication(), "2000.00", "500.00");
        LookGoodManagerActivity m = openStarted(LookGoodManagerActivity.class);
        RecyclerView list = fragmentView(m, ContinuedLookFragment.class).findViewById(R.id.left_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        idle(200);
        // Deleting the only goods in the viewing ends it: the screen finishes and order LK0002 is
        // removed from the server.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.delete_iv).performClick();
        await(m::isFinishing);
        assertEquals(null, server.find("look_orders", "order_sn", "LK0002"));
    }

    @Test
    public void bookingNeedsTimeAndDeliveryAddress() {
        LookGoodsActivity.open(RuntimeEnvironment.getApplication(), "2000.00", "500.00");
        LookGoodsActivity l = openStarted(LookGoodsActivity.class);
        await(() -> text(l, R.id.count_tv).startsWith("共1件"));
        click(l, R.id.liji_pay_tv);
        // Paying without a time is refused by a toast before any request is sent.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(l, R.id.peihuo_tv);
        // Switching to delivery raises the amount shown from ¥500.00 to ¥2000.00.
        assertEquals("¥2000.00", text(l, R.id.dingjin_tv));
        click(l, R.id.yuyue_ll);
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        click(l, R.id.liji_pay_tv);
        // A time is now set, but delivery still needs an address, so the order stays unsubmitted
        // (submit_status 0).
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.find("look_orders", "order_sn", "LK0002").get("submit_status").getAsInt());
    }

    @Test
    public void findTabOffersCreateThenView() {
        // Built directly without an intent; tapping the find tab shows LookingGoodsFragment.
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        h.findViewById(R.id.rbtn_find).performClick();
        Button add = fragmentView(h, LookingGoodsFragment.class).findViewById(R.id.btn_add);
        await(() -> add.getText().toString().equals("创建找货单"));
        // Drops intents queued while the home screen started, so the next one comes from the add
        // button.
        app().clearNextStartedActivities();
        add.performClick();
        idle(100);
        // The default of -1 tells a missing step extra apart from step 0.
        assertEquals(0, app().getNextStartedActivity().getIntExtra("step", -1));
    }

    // A find plan from styles, price and wish, kept by the server and shown back
    @Test
    public void createFindPlan() {
        CreateFindActivity.open(RuntimeEnvironment.getApplication(), 0);
        CreateFindActivity a = openStarted(CreateFindActivity.class);
        // Two styles from group 0, then confirm, moves on to the price step.
        pickStyle(a, 0, 0);
        pickStyle(a, 0, 1);
        click(a, R.id.confirm_select_tv);
        // Price cell 2 is stored below as 20000 to 50000.
        pickPrice(a, 2);
        ((EditText) a.findViewById(R.id.wish_desc_et)).setText("For my mother");
        // The second confirm submits the plan with its styles, price and wish.
        click(a, R.id.confirm_select_tv);
        await(() -> text(a, R.id.select_number_count_tv).equals("2种"));
        assertEquals("2万-5万", text(a, R.id.select_price_desc_tv));
        assertEquals("心愿描述:  For my mother", text(a, R.id.info_desc_tv));
        RecyclerView goods = a.findViewById(R.id.rv_list);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        JsonObject plan = server.find("find_plans", "user_id", "1001");
        assertEquals(20000, plan.get("start_price").getAsInt());
        assertEquals(50000, plan.get("end_price").getAsInt());
        // category_ids is a comma-joined string, one id for each chosen style.
        assertEquals(2, plan.get("category_ids").getAsString().split(",").length);
    }

    @Test
    public void changingPlanKeepsItsStylesAndPrice() {
        // Runs the whole creation first, on this test's server, so there is a plan to change.
        createFindPlan();
        // Opened with step -1, the screen shows the saved plan, whose two styles are awaited next.
        CreateFindActivity.open(RuntimeEnvironment.getApplication(), -1);
        CreateFindActivity a = openStarted(CreateFindActivity.class);
        await(() -> text(a, R.id.select_number_count_tv).equals("2种"));
        click(a, R.id.update_look_tv);
        await(() -> text(a, R.id.select_kuanshi_tv).equals("2种"));
        // Tapping cell 1, which is already chosen, drops it, leaving the single style "11" checked
        // below.
        pickStyle(a, 0, 1);
        click(a, R.id.confirm_select_tv);
        ((EditText) a.findViewById(R.id.wish_desc_et)).setText("Smaller");
        click(a, R.id.confirm_select_tv);
        await(() -> "Smaller".equals(server.find("find_plans", "user_id", "1001").get("user_desc").getAsString()));
        JsonObject plan = server.find("find_plans", "user_id", "1001");
        assertEquals("11", plan.get("category_ids").getAsString());
        assertEquals(20000, plan.get("start_price").getAsInt());
        // Changing the plan updates the one record instead of adding another.
        assertEquals(1, server.list("find_plans").size());
    }

    // Rules: a style and a price range are required, and styles come from one top class
    @Test
    public void findPlanRefusals() {
        CreateFindActivity.open(RuntimeEnvironment.getApplication(), 0);
        CreateFindActivity a = openStarted(CreateFindActivity.class);
        RecyclerView styles = a.findViewById(R.id.right_recycler_view);
        // Waits for both style groups, so the refusal below comes from having no style chosen.
        await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 2);
        click(a, R.id.confirm_select_tv);
        assertEquals("请选择款式", ShadowToast.getTextOfLatestToast());
        pickStyle(a, 0, 0);
        // A style from a second group is refused, and the count stays at one.
        pickStyle(a, 1, 0);
        assertEquals("只能选择一种一级标签", ShadowToast.getTextOfLatestToast());
        assertEquals("1种", text(a, R.id.select_kuanshi_tv));
        // The first confirm moves to the price step; the second, with no price chosen, is refused.
        click(a, R.id.confirm_select_tv);
        click(a, R.id.confirm_select_tv);
        assertEquals("请选择价格区间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.list("find_plans").size() == 0);
    }

    /** Clicks one style cell: group row, then the cell in its grid. */
    private static void pickStyle(CreateFindActivity a, int group, int cell) {
        // Styles are a list of group rows, each with a grid of cells.
        RecyclerView styles = a.findViewById(R.id.right_recycler_view);
        // findViewByPosition returns null for a row that has not been laid out, so the wait
        // includes the group's row.
        await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() == 2
                && styles.getLayoutManager().findViewByPosition(group) != null);
        AbsListView grid = styles.getLayoutManager().findViewByPosition(group).findViewById(R.id.subs_ngv);
        // Asks the adapter for a new view of the cell rather than the one on screen, and clicks
        // it; this relies on getView attaching the click handling itself.
        grid.getAdapter().getView(cell, null, grid).findViewById(R.id.ll_item_layout).performClick();
        idle(100);
    }

    private static void pickPrice(CreateFindActivity a, int cell) {
        // Same approach as pickStyle, on the single price grid.
        AbsListView grid = a.findViewById(R.id.price_ngv);
        grid.getAdapter().getView(cell, null, grid).findViewById(R.id.ll_item_layout).performClick();
        idle(100);
    }

    private static View fragmentView(android.support.v4.app.FragmentActivity m, Class<?> type) {
        // Only fragments of the activity's own manager are searched; the first of the given class
        // wins.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // A missing fragment fails the test here instead of causing a null view later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void clickButton(Dialog dialog, String label) {
        // Searches the dialog's whole window, so the button is found whatever layout the dialog
        // uses.
        Button b = find((ViewGroup) dialog.getWindow().getDecorView(), label);
        assertNotNull(b);
        b.performClick();
        idle(100);
    }

    private static Button find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Depth first in child order: the first Button whose text equals the label exactly is
            // returned.
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) return (Button) v;
            if (v instanceof ViewGroup) {
                Button b = find((ViewGroup) v, label);
                if (b != null) return b;
            }
        }
        // No match anywhere under this group; the caller's assertNotNull then fails.
        return null;
    }
}
