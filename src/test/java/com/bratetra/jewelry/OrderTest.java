/*
 * Drives the shop's buying flow end to end under Robolectric against the fake server inherited
 * from AppTest. Each test signs in user 1001, opens a screen, clicks through it, and then checks
 * both the views and the JSON records the server holds: orders, addresses, refunds, order comments
 * and transfer messages. The helpers confirm and detail open a screen and wait until its data has
 * loaded, and page does the same for one tab of a pager. The helpers choosePay and clickText find
 * a view by the text it shows. Several tests hold a server JsonObject from before an action and
 * read it again afterwards, because the server changes its records in place.
 */
package com.bratetra.jewelry;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.io.File;
import java.nio.file.Files;

import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.home.activity.PayWebViewActivity;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.mine.activity.ApplyForRefundActivity;
import com.bratetra.jewelry.mvp.mine.activity.CommentActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.LogisticsActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderRefundActivity;
import com.bratetra.jewelry.mvp.mine.activity.SubmitLogisticsActivity;
import com.bratetra.jewelry.mvp.mine.activity.SuccessActivity;
import com.bratetra.jewelry.mvp.mine.activity.ChooseCouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Buying: confirm order, pay, addresses, orders, refunds, ratings, coupons. */
public class OrderTest extends AppTest {

    /** Builds the next activity the app asked to start, from the intent it built. */

    private ConfirmOrderActivity confirm(String orderSn) {
        ConfirmOrderActivity.open(RuntimeEnvironment.getApplication(), orderSn);
        // The count of user-info calls is taken before the screen starts, so the wait below needs
        // a fresh call from this screen and not one left over from an earlier screen. For example,
        // if the count is 1 here, the wait ends only when it reaches 2.
        int asked = Collections.frequency(server.calls, "personal/getuserinfo");
        ConfirmOrderActivity confirm = openStarted(ConfirmOrderActivity.class);
        // The wait needs three things. The order number must be shown, because the screen has
        // loaded that order. The pay grid must have an adapter, because choosePay reads it. The
        // user info must be fetched again, so that edits a test made to the user record, such as a
        // new pay password, are already seen.
        await(() -> text(confirm, R.id.tv_order_info).contains(orderSn) && ((GridView) confirm.findViewById(R.id.paymethods_ngv)).getAdapter() != null
                && Collections.frequency(server.calls, "personal/getuserinfo") > asked);
        return confirm;
    }

    /** Taps the pay option with this title in the confirm screen's grid. */
    private static void choosePay(ConfirmOrderActivity confirm, String title) {
        GridView grid = confirm.findViewById(R.id.paymethods_ngv);
        // Scans the grid rows in order and clicks the first one whose title matches. The click
        // goes to the row's inner ll_item_layout view, not to the grid item itself.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = row(grid, i);
            if (((TextView) item.findViewById(R.id.pay_title_tv)).getText().toString().equals(title)) {
                item.findViewById(R.id.ll_item_layout).performClick();
                return;
            }
        }
        // A missing title fails the test right away instead of leaving the default pay method
        // selected.
        throw new AssertionError("no pay option " + title);
    }

    private static String lastToast() {
        // Returns null when no toast has been shown yet. That is why callers write the constant
        // first, as "text".equals(lastToast()).
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buyNowConfirmsTheOrderWithAPickedAddressAndCoupon() {
        signIn("1001");
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 501);
        NewProductDetailActivity detail = openStarted(NewProductDetailActivity.class);
        // The buy button only becomes visible once product 501 has loaded. Clicking it earlier
        // would do nothing.
        await(() -> detail.findViewById(R.id.to_buy_bt).getVisibility() == View.VISIBLE);
        click(detail, R.id.to_buy_bt);
        // The buy click creates an order on the server before the confirm screen is queued, so the
        // wait is on the start request and not on a fixed delay.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = openStarted(ConfirmOrderActivity.class);
        // The page shows the full price of 880.00 and the count of usable coupons. Both come from
        // server data, so they are awaited.
        await(() -> text(confirm, R.id.tv_pay_money).equals("￥ 880.00") && text(confirm, R.id.tv_current).contains("1张"));
        // The order that the buy click just created is the last entry in the server's orders list.
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertTrue(text(confirm, R.id.tv_order_info).contains(order.get("order_sn").getAsString()));
        assertEquals("Lin", text(confirm, R.id.tv_name));

        click(confirm, R.id.btn_change);
        AddressManagerActivity addresses = openStarted(AddressManagerActivity.class);
        RecyclerView addressList = addresses.findViewById(R.id.rv_address_last);
        await(() -> addressList.getAdapter().getItemCount() == 2);
        row(addressList, 1).performClick();
        // No wait is needed here, because picking an address row updates the confirm screen at
        // once.
        assertEquals("Lin Office", text(confirm, R.id.tv_name));

        click(confirm, R.id.rl_coupon);
        ChooseCouponActivity coupons = openStarted(ChooseCouponActivity.class);
        RecyclerView couponList = coupons.findViewById(R.id.rv_coupon_list);
        await(() -> ((BaseQuickAdapter) couponList.getAdapter()).getData().size() == 1);
        row(couponList, 0).performClick();
        // Picking the single coupon cuts the price from 880.00 to 780.00, so it is worth 100.
        assertEquals("￥ 780.00", text(confirm, R.id.tv_pay_money));

        // a bank card opens the bank's pay page and leaves the order open for another way to pay
        choosePay(confirm, "银行卡快捷支付");
        click(confirm, R.id.btn_pay_now);
        // The charge screen is built through its own controller, not through openStarted. This
        // keeps the controller, so the screen can be torn down after this step.
        ActivityController<OrderChargeActivity> charging = Robolectric.buildActivity(OrderChargeActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        OrderChargeActivity charge = charging.get();
        // The card number comes from the fake server's card list, so the screen is ready once the
        // number appears.
        await(() -> text(charge, R.id.bankcard_info_tv).contains("6225"));
        click(charge, R.id.confirm_tv);
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The pay page is opened for this order's number, yet submit_status stays 0, so the order
        // can still be paid another way.
        assertTrue(openStarted(PayWebViewActivity.class).getIntent().getStringExtra("url").endsWith("order_sn=" + order.get("order_sn").getAsString()));
        assertEquals(0, order.get("submit_status").getAsInt());
        charging.pause().stop().destroy();   // else it would still hear later tests' card-list refreshes
        // a bank transfer sends the payee's details for this order
        choosePay(confirm, "银行转账");
        click(confirm, R.id.btn_pay_now);
        click(openStarted(YinlinInfoActivity.class), R.id.send_msg);
        await(() -> "已发送".equals(lastToast()));
        // The server stores the order number as the transfer message's order_id. Both sides are
        // JsonElements, and they compare equal by value.
        assertEquals(order.get("order_sn"), server.list("transfer_messages").get(0).getAsJsonObject().get("order_id"));

        choosePay(confirm, "联系客服支付");
        click(confirm, R.id.btn_pay_now);
        // Only the customer-service option submits the order. The checks that follow show that the
        // address picked earlier (id 2, "Lin Office"), coupon 31 and the amount of 780.00 were all
        // stored, while pay_status stays 0 (unpaid).
        await(() -> order.get("submit_status").getAsInt() == 1);
        assertEquals(2, order.get("address_id").getAsInt());
        assertEquals("Lin Office", order.get("receiving_name").getAsString());
        assertEquals(31, order.get("discount_coupon_id").getAsInt());
        assertEquals("780.00", order.get("amount_money").getAsString());
        assertEquals(0, order.get("pay_status").getAsInt());
    }

    @Test
    public void balancePayAsksThePasswordAndTheServerRefusesAShortBalance() {
        JsonObject user = signIn("1001");
        ConfirmOrderActivity confirm = confirm("SO20004");
        choosePay(confirm, "余额支付");
        click(confirm, R.id.btn_pay_now);
        // The refusal is checked with no wait. The app refuses balance pay on the spot when the
        // fetched user has no pay password, and it sends the user to set one.
        assertEquals("请先设置支付密码", lastToast());
        // Takes the queued pay-password screen so that it does not stay in the start queue.
        openStarted(SetPayPassWordActivity.class);

        // Sets the password on the server's user record. The fresh confirm screen then fetches it
        // through the user-info call that confirm waits for.
        user.addProperty("pay_password", "123456");
        ConfirmOrderActivity again = confirm("SO20004");
        // The balance is lowered only after the screen has loaded. The shortfall toast below
        // therefore comes from the pay request, not from data the screen already held.
        user.addProperty("balance", "100.00");
        choosePay(again, "余额支付");
        click(again, R.id.btn_pay_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("123456");
        await(() -> "余额不足".equals(lastToast()));
        JsonObject order = server.find("orders", "order_sn", "SO20004");
        assertEquals(0, order.get("pay_status").getAsInt());
        // The refused payment leaves the order unpaid, with pay_status 0 and order_status 10.
        assertEquals(10, order.get("order_status").getAsInt());
    }

    @Test
    public void weChatPayLaunchesTheMiniProgramWhichAnswersFalseAndTheOrderStaysUnpaid() {
        signIn("1001");
        ConfirmOrderActivity confirm = confirm("SO20004");
        choosePay(confirm, "微信支付");
        click(confirm, R.id.btn_pay_now);
        // The WeChat app is absent under Robolectric, so the WeChat SDK logs a failed sendReq
        // under its own tag. That log is the only trace that the app tried to pay.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")));
        // The failed launch must leave the screen open. It must start nothing and never call the
        // customer-service submit endpoint.
        assertFalse(confirm.isFinishing());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(server.calls.contains("order/payordernoaddress"));
        assertEquals(0, server.find("orders", "order_sn", "SO20004").get("pay_status").getAsInt());
    }

    /** Clicks the first view under root that shows this text (buttons of dialogs built in code). */
    private static boolean clickText(View root, String label) {
        // Searches depth first, checking a view before its children. performClick returns false
        // when the view has no click listener, so a matching label with no handler lets the search
        // go on to later views.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(label)) return root.performClick();
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (clickText(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    private static View dialog() {
        // Returns the root view of the latest dialog, so that clickText and findViewById can reach
        // views of dialogs built in code.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The list of one pager page (FragmentPagerAdapter tags its pages by pager id and position). */
    private static RecyclerView page(ViewPager pager, int position, int listId) {
        // Moving to the page makes the pager create that page's fragment, which the lookup by tag
        // needs.
        pager.setCurrentItem(position);
        android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) pager.getContext()).getSupportFragmentManager();
        // For example, a pager with id 7 at position 3 gives the tag "android:switcher:7:3".
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        // Both the fragment and its view must exist. A fragment that is attached but not yet
        // inflated would give a null view.
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).getView().findViewById(listId);
    }

    private OrderDetailActivity detail(String orderSn) {
        // Opens the detail screen for one order and returns once its order number is shown.
        OrderDetailActivity.open(RuntimeEnvironment.getApplication(), orderSn);
        OrderDetailActivity detail = openStarted(OrderDetailActivity.class);
        await(() -> text(detail, R.id.tv_order_info).contains(orderSn));
        return detail;
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        signIn("1001");
        AddressManagerActivity.open(RuntimeEnvironment.getApplication(), 0);
        AddressManagerActivity manager = openStarted(AddressManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.rv_address_last);
        // The signed-in user starts with two addresses on the server.
        await(() -> list.getAdapter().getItemCount() == 2);
        click(manager, R.id.btn_add_or_edit);
        type(manager, R.id.et_name, "Wang");
        type(manager, R.id.et_phone, "13900000003");
        type(manager, R.id.et_address, "9 Lake Road");
        click(manager, R.id.ll_address_layout);
        // Confirms the region dialog with its preselected region, which fills the region shown in
        // the edit form.
        clickText(dialog(), "确定");
        assertEquals("广东深圳罗湖", ((TextView) manager.findViewById(R.id.ll_edit_layout).findViewById(R.id.tv_address)).getText().toString());
        click(manager, R.id.btn_add_or_edit);
        await(() -> list.getAdapter().getItemCount() == 3);
        JsonObject added = server.find("addresses", "name", "Wang");
        // The region picked in the dialog reaches the server as the district code 440303.
        assertEquals(440303, added.get("district_code").getAsInt());

        // Row 2 holds the new address, and tapping its edit view fills the form from that record.
        row(list, 2).findViewById(R.id.tv_edit).performClick();
        assertEquals("9 Lake Road", text(manager, R.id.et_address));
        type(manager, R.id.et_phone, "13900000009");
        click(manager, R.id.btn_add_or_edit);
        // Saving the edit changes the same server record held in added, not a new one.
        await(() -> added.get("phone").getAsString().equals("13900000009"));

        row(list, 2).findViewById(R.id.cb_default_address).performClick();
        await(() -> added.get("is_default").getAsInt() == 1);
        // Making the new address the default clears the flag on address 1, so only one address is
        // the default at a time.
        assertEquals(0, server.find("addresses", "address_id", "1").get("is_default").getAsInt());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting row 0 removes address 1 from the server, and the list drops back to two rows.
        await(() -> server.find("addresses", "address_id", "1") == null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void addingAKeptAddressAnswers400AndShowsItAsEdited() {
        signIn("1001");
        AddressManagerActivity.open(RuntimeEnvironment.getApplication(), 0);
        AddressManagerActivity manager = openStarted(AddressManagerActivity.class);
        await(() -> ((RecyclerView) manager.findViewById(R.id.rv_address_last)).getAdapter().getItemCount() == 2);
        click(manager, R.id.btn_add_or_edit);
        type(manager, R.id.et_name, "Lin");
        type(manager, R.id.et_phone, "13800000001");
        type(manager, R.id.et_address, "1 Market Road");
        click(manager, R.id.btn_add_or_edit);
        // With no region chosen, the app refuses the form by itself before any request.
        await(() -> "请填写完整的收货地址".equals(lastToast()));
        click(manager, R.id.ll_address_layout);
        clickText(dialog(), "确定");
        click(manager, R.id.btn_add_or_edit);
        // These details match an address that already exists. After the region is chosen, the app
        // reports an edit, and the server keeps two addresses instead of adding a third.
        await(() -> "编辑成功".equals(lastToast()));
        assertEquals(2, server.list("addresses").size());
    }

    @Test
    public void orderCenterListsOrdersByStatusAndTheDetailConfirmsReceipt() {
        signIn("1001");
        OrderCenterActivity center = Robolectric.buildActivity(OrderCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderCenterActivity.class).putExtra("CurrentItem", 3)).setup().get();
        ViewPager pager = center.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        assertEquals("待收货", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        RecyclerView orders = page(pager, 3, R.id.rv_orders);
        // That tab lists exactly one order, SO20001.
        await(() -> ((BaseQuickAdapter) orders.getAdapter()).getData().size() == 1);
        row(orders, 0).findViewById(R.id.rl_order).performClick();
        OrderDetailActivity detail = openStarted(OrderDetailActivity.class);
        await(() -> text(detail, R.id.btn_evaluate).equals("确认收货"));

        click(detail, R.id.tv_order_logistics);
        LogisticsActivity logistics = openStarted(LogisticsActivity.class);
        await(() -> text(logistics, R.id.tv_waybill).equals("SF1001"));
        // The waybill and its two tracking steps come from the fake server's logistics data.
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.rv_status_list)).getAdapter().getItemCount());

        // The logistics screen is never closed. Robolectric does not block clicks on the detail
        // screen below it.
        click(detail, R.id.btn_evaluate);
        JsonObject order = server.find("orders", "order_sn", "SO20001");
        // On this order the evaluate button confirms receipt. The server moves the order to status
        // 40, and the detail screen closes.
        await(() -> order.get("order_status").getAsInt() == 40 && detail.isFinishing());
    }

    @Test
    public void cancellingFromTheUnpaidTabCancelsTheOrder() {
        signIn("1001");
        click(detail("SO20004"), R.id.btn_order_refund);
        // For the unpaid SO20004, the left button in its detail screen starts nothing.
        assertNull("an unpaid order's left button opens no refund", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        OrderCenterActivity center = Robolectric.buildActivity(OrderCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderCenterActivity.class).putExtra("CurrentItem", 1)).setup().get();
        ViewPager pager = center.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        RecyclerView orders = page(pager, 1, R.id.rv_orders);
        await(() -> ((BaseQuickAdapter) orders.getAdapter()).getData().size() == 1);
        row(orders, 0).findViewById(R.id.btn_orderL).performClick();
        // Cancelling from the list sets order_status to -10 on the server, and the order leaves
        // the unpaid tab.
        await(() -> server.find("orders", "order_sn", "SO20004").get("order_status").getAsInt() == -10
                && ((BaseQuickAdapter) orders.getAdapter()).getData().isEmpty());
    }

    @Test
    public void refundIsAppliedWithAReasonAndPhotos() throws Exception {
        signIn("1001");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ring.jpg");
        // A three-byte file is enough for a picked photo. Only its path and its upload are
        // checked.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        images.addRow(new Object[]{photo.getPath()});
        // Every MediaStore query returns the one-row cursor, so the image picker sees exactly the
        // file written above.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return images; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Storage permission is granted up front, so the photo picker runs without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderDetailActivity detail = detail("SO20002");
        click(detail, R.id.btn_order_refund);
        ApplyForRefundActivity apply = openStarted(ApplyForRefundActivity.class);
        // The reason list comes from the refund-class request, so the reason dialog is only usable
        // after that call.
        await(() -> server.calls.contains("order/getreimburseclass"));
        idle(100);
        click(apply, R.id.tv_reason);
        // Picks reason row 1 and confirms it. The chosen reason then shows in the form.
        row(dialog().findViewById(R.id.rv_list), 1).performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("尺寸不合适", text(apply, R.id.tv_reason));
        row(apply.findViewById(R.id.rv_images), 0).findViewById(R.id.iv_photo_image).performClick();
        android.widget.ListView choices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Takes the first choice in the photo-source dialog and confirms it, which adds the file
        // from the fake MediaStore.
        choices.performItemClick(row(choices, 0), 0, 0);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        type(apply, R.id.et_content, "Too small");
        click(apply, R.id.btn_submit);
        // A submitted refund closes the form and moves the order to status 50.
        await(() -> apply.isFinishing() && server.find("orders", "order_sn", "SO20002").get("order_status").getAsInt() == 50);
        idle(200);
        List<String> opened = new ArrayList<>();
        // Drains every queued start request. The success screen and the refund screen are both
        // started, in either order.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(i.getComponent().getShortClassName());
        }
        assertTrue(opened.toString(), opened.contains(".mvp.mine.activity.SuccessActivity") && opened.contains(".mvp.mine.activity.OrderRefundActivity"));
        JsonObject refund = server.find("refunds", "order_sn", "SO20002");
        assertEquals("Too small", refund.get("refund_content").getAsString());
        assertEquals("尺寸不合适", refund.get("refund_class").getAsString());
        // The server keeps the uploaded photo under /uploads with its own file name.
        assertEquals("/uploads/ring.jpg", refund.getAsJsonArray("refund_imgs").get(0).getAsString());
    }

    @Test
    public void aRefundSendsItsReturnShipmentAndCanBeCancelled() {
        signIn("1001");
        OrderDetailActivity.open(RuntimeEnvironment.getApplication(), "SO20003");
        openStarted(OrderDetailActivity.class);
        // Opening the detail of SO20003, which has a refund, starts the refund screen with no
        // click.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderRefundActivity refund = openStarted(OrderRefundActivity.class);
        await(() -> text(refund, R.id.tv_refund_content).equals("Wrong size"));
        click(refund, R.id.btn_right);
        SubmitLogisticsActivity shipment = openStarted(SubmitLogisticsActivity.class);
        await(() -> server.calls.contains("order/getexpress"));
        click(shipment, R.id.btn_submit);
        // Submitting with no courier chosen is refused at once, with no request sent.
        assertEquals("请选择相应的物流公司！", lastToast());
        click(shipment, R.id.tv_logistics);
        // Courier row 1 is EMS. Its name and the typed waybill are then stored on the refund
        // record.
        row(dialog().findViewById(R.id.rv_list), 1).performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        type(shipment, R.id.et_content, "EMS778");
        click(shipment, R.id.btn_submit);
        JsonObject kept = server.find("refunds", "order_sn", "SO20003");
        await(() -> shipment.isFinishing());
        assertEquals("EMS", kept.get("express_com").getAsString());
        assertEquals("EMS778", kept.get("express_nu").getAsString());
        // The refund screen shows the waybill after the shipment screen closes, without being
        // reopened.
        await(() -> text(refund, R.id.tv_refund_logistics).contains("EMS778"));

        click(refund, R.id.btn_left);
        await(() -> refund.isFinishing());
        // Cancelling the refund deletes its record and returns the order to status 30.
        assertEquals(null, server.find("refunds", "order_sn", "SO20003"));
        assertEquals(30, server.find("orders", "order_sn", "SO20003").get("order_status").getAsInt());
    }

    @Test
    public void aReceivedOrderIsRatedAndAnEmptyRatingIsRefused() {
        signIn("1001");
        OrderDetailActivity detail = detail("SO20002");
        click(detail, R.id.btn_evaluate);
        CommentActivity comment = openStarted(CommentActivity.class);
        await(() -> text(comment, R.id.tv_product_title).equals("Pearl pendant"));
        click(comment, R.id.btn_submit);
        // A submit with no text is refused, even though the rating bar has not been touched.
        await(() -> "请填写评价内容".equals(lastToast()));
        ((SimpleRatingBar) comment.findViewById(R.id.rationgbar)).setRating(4);
        type(comment, R.id.ed_comment, "Lovely pearl");
        click(comment, R.id.btn_submit);
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        openStarted(SuccessActivity.class);
        JsonObject kept = server.find("order_comments", "order_sn", "SO20002");
        assertEquals("Lovely pearl", kept.get("content").getAsString());
        assertEquals(4, kept.get("star_level").getAsInt());
        // The stored comment keeps the text and four stars, and the order moves to status 80.
        assertEquals(80, server.find("orders", "order_sn", "SO20002").get("order_status").getAsInt());
    }

    @Test
    public void couponsAreListedByStatus() {
        signIn("1001");
        CouponActivity.open(RuntimeEnvironment.getApplication());
        CouponActivity coupons = openStarted(CouponActivity.class);
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        RecyclerView unused = page(pager, 0, R.id.rv_coupon_list);
        // The first tab lists the two unused coupons, with "New user coupon" first.
        await(() -> ((BaseQuickAdapter) unused.getAdapter()).getData().size() == 2);
        assertEquals("New user coupon", ((TextView) row(unused, 0).findViewById(R.id.tv_title)).getText().toString());
        pager.setCurrentItem(2);
        RecyclerView expired = page(pager, 2, R.id.rv_coupon_list);
        // The coupon tab at position 2 holds one coupon.
        await(() -> ((BaseQuickAdapter) expired.getAdapter()).getData().size() == 1);
    }

    @Test
    public void aRepeatedCustomerServicePayStillCountsAsSubmitted() {
        signIn("1001");
        JsonObject order = server.find("orders", "order_sn", "SO20004");
        // Marks the order as already submitted before the screen loads, so the customer-service
        // pay is a repeat.
        order.addProperty("submit_status", 1);
        ConfirmOrderActivity confirm = confirm("SO20004");
        choosePay(confirm, "联系客服支付");
        click(confirm, R.id.btn_pay_now);
        // A repeat submit shows the already-submitted toast and still closes the screen like a
        // first submit, and the order stays unpaid.
        await(() -> "订单已提交，勿重提交".equals(lastToast()) && confirm.isFinishing());
        assertEquals(0, order.get("pay_status").getAsInt());
    }
}
