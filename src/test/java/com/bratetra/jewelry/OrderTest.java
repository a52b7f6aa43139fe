package com.bratetra.jewelry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.home.activity.NewProductDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    @Test
    public void buyNowCreatesTheOrderAndConfirmShowsIt() {
        signIn("1001");
        NewProductDetailActivity.open(RuntimeEnvironment.getApplication(), 501);
        NewProductDetailActivity detail = started(NewProductDetailActivity.class);
        await(() -> detail.findViewById(R.id.to_buy_bt).getVisibility() == View.VISIBLE);
        click(detail, R.id.to_buy_bt);
        await(() -> server.calls.contains("order/createspecialorder") && Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = started(ConfirmOrderActivity.class);
        await(() -> text(confirm, R.id.tv_pay_money).contains("880.00"));
        JsonObject order = server.list("orders").get(3).getAsJsonObject();
        assertTrue(text(confirm, R.id.tv_order_info).contains(order.get("order_sn").getAsString()));
        assertEquals("Lin", text(confirm, R.id.tv_name));
    }
}
