package com.bratetra.jewelry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.mine.activity.ChooseCouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Buying (J12-J18): confirm order, pay, addresses, orders, refunds, ratings, coupons. */
public class OrderTest extends AppTest {

    /** Builds the activity the app asked to start last, from the intent it built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle(50);
    }

    /** Lays out a list and answers the view of one of its rows. */
    private static View row(android.view.ViewGroup list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView
                : list.getChildAt(position);
    }

    private ConfirmOrderActivity confirm(String orderSn) {
        ConfirmOrderActivity.open(RuntimeEnvironment.getApplication(), orderSn);
        int asked = Collections.frequency(server.calls, "personal/getuserinfo");
        ConfirmOrderActivity confirm = started(ConfirmOrderActivity.class);
        await(() -> text(confirm, R.id.tv_order_info).contains(orderSn) && ((GridView) confirm.findViewById(R.id.paymethods_ngv)).getAdapter() != null
                && Collections.frequency(server.calls, "personal/getuserinfo") > asked);
        return confirm;
    }

    /** Taps the pay option with this title in the confirm screen's grid. */
    private static void choosePay(ConfirmOrderActivity confirm, String title) {
        GridView grid = confirm.findViewById(R.id.paymethods_ngv);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = row(grid, i);
            if (((TextView) item.findViewById(R.id.pay_title_tv)).getText().toString().equals(title)) {
                item.findViewById(R.id.ll_item_layout).performClick();
                return;
            }
        }
        throw new AssertionError("no pay option " + title);
    }

    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buyNowConfirmsTheOrderWithAPickedAddressAndCoupon() {
        signIn("1001");
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 501);
        NewProductDetailActivity detail = started(NewProductDetailActivity.class);
        await(() -> detail.findViewById(R.id.to_buy_bt).getVisibility() == View.VISIBLE);
        click(detail, R.id.to_buy_bt);
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = started(ConfirmOrderActivity.class);
        await(() -> text(confirm, R.id.tv_pay_money).equals("￥ 880.00") && text(confirm, R.id.tv_current).contains("1张"));
        JsonObject order = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        assertTrue(text(confirm, R.id.tv_order_info).contains(order.get("order_sn").getAsString()));
        assertEquals("Lin", text(confirm, R.id.tv_name));

        click(confirm, R.id.btn_change);
        AddressManagerActivity addresses = started(AddressManagerActivity.class);
        RecyclerView addressList = addresses.findViewById(R.id.rv_address_last);
        await(() -> addressList.getAdapter().getItemCount() == 2);
        row(addressList, 1).performClick();
        assertEquals("Lin Office", text(confirm, R.id.tv_name));

        click(confirm, R.id.rl_coupon);
        ChooseCouponActivity coupons = started(ChooseCouponActivity.class);
        RecyclerView couponList = coupons.findViewById(R.id.rv_coupon_list);
        await(() -> couponList.getAdapter().getItemCount() == 1);
        row(couponList, 0).performClick();
        assertEquals("￥ 780.00", text(confirm, R.id.tv_pay_money));

        choosePay(confirm, "联系客服支付");
        click(confirm, R.id.btn_pay_now);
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
        assertEquals("请先设置支付密码", lastToast());
        started(SetPayPassWordActivity.class);

        user.addProperty("pay_password", "123456");
        ConfirmOrderActivity again = confirm("SO20004");
        user.addProperty("balance", "100.00");
        choosePay(again, "余额支付");
        click(again, R.id.btn_pay_now);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("123456");
        await(() -> "余额不足".equals(lastToast()));
        JsonObject order = server.find("orders", "order_sn", "SO20004");
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals(10, order.get("order_status").getAsInt());
    }
}
