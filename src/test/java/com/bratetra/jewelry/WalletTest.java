/*
 * Checks the wallet screens of signed-in user 1001 against the server: balances, top-up to the pay
 * page, paged history, adding a bank card, withdrawing and setting the pay password. Before each
 * test, signInUser keeps the returned user record. Tests write to that record to set the server's
 * pay password or balance, and read it back to see what the server stored. Screens started by a
 * click are taken with openStarted; others are built by open from a fresh intent.
 */
package com.bratetra.jewelry;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.mvp.home.activity.PayWebViewActivity;
import com.bratetra.jewelry.mvp.wallet.activity.AddBankCardActivity;
import com.bratetra.jewelry.mvp.wallet.activity.ChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletDetailListActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WithdrawActivity;
import com.bratetra.jewelry.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {
    /**
     * The record tracks the server's changes, as the balance check after a withdrawal relies on,
     * so it serves both to set up and to verify server state.
     */
    private JsonObject user;

    @Before
    public void signInUser() {
        user = signIn("1001");
    }

    /** Opens the screen that the last started intent names, as the system would. */

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the screen from a new intent that names the type and carries no extras, then runs
        // setup to create, start and resume it.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void awaitToast(String text) {
        // Polls until the most recent toast equals the given text exactly.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // The wallet shows the server's sums; top-up with the first card opens the bank pay page, unpaid.
    @Test
    public void walletShowsBalanceAndTopUpOpensUnpaidPayPage() throws Exception {
        WalletActivity wallet = open(WalletActivity.class);
        await(() -> text(wallet, R.id.money_tv).equals("500.00"));
        assertEquals("20.00", text(wallet, R.id.wait_selettle_tv));
        assertEquals("100.00", text(wallet, R.id.promise_tv));

        click(wallet, R.id.charge_tv);
        ChargeActivity charge = openStarted(ChargeActivity.class);
        // The top-up screen preselects the user's first bank card, shown as the bank name with the
        // card number in brackets.
        await(() -> text(charge, R.id.bankcard_info_tv).equals("招商银行(6225880000001234)"));
        ((EditText) charge.findViewById(R.id.draw_money_et)).setText("88.50");
        click(charge, R.id.confirm_tv);
        // A one-slot array lets the await lambda keep the intent it took, because
        // getNextStartedActivity removes that intent from the queue and a lambda cannot assign a
        // local variable.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent pay = started[0];
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The 88.50 top-up is stored unpaid, the pay URL ends with its sn, and the balance stays
        // 500.00 because nothing was paid.
        JsonObject topUp = server.list("topups").get(0).getAsJsonObject();
        assertTrue(pay.getStringExtra("url").endsWith("sn=" + topUp.get("sn").getAsString()));
        assertEquals("88.50", topUp.get("topup_price").getAsString());
        assertFalse(topUp.get("paid").getAsBoolean());
        assertEquals("500.00", user.get("balance").getAsString());
        PayWebViewActivity page = Robolectric.buildActivity(PayWebViewActivity.class, pay).setup().get();
        assertEquals("支付", text(page, R.id.tv_agreement));
        // The page's JavaScript bridge object is fetched from the shadow WebView by its registered
        // name; its close method is called through reflection and finishes the page.
        Object bridge = shadowOf(((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.tx_webView)).getWebView()).getJavascriptInterface("taocui");
        bridge.getClass().getMethod("close").invoke(bridge);
        assertTrue(page.isFinishing());
    }

    // The history pages by p/pageSize (20 a page); each pull-up appends the next page until the last.
    @Test
    public void historyPagesThroughLoadMore() {
        // Builds a 41-row log from copies of the first 20 existing rows followed by the 21
        // existing rows, so pages of 20 arrive as 20, 20 and 1.
        JsonArray log = new JsonArray();
        for (int i = 0; i < 20; i++) log.add(server.list("balance_log").get(i).deepCopy());
        log.addAll(server.list("balance_log"));
        server.store.add("balance_log", log);
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet, R.id.detail_ll);
        WalletDetailListActivity history = openStarted(WalletDetailListActivity.class);
        RecyclerView rv = history.findViewById(R.id.bargin_rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20);
        // The short pause lets the list lay out its rows, so findViewByPosition(0) returns a view.
        idle(50);
        View first = rv.getLayoutManager().findViewByPosition(0);
        // Row 0 is a copy of the original first row, so it shows that row's change and balance.
        assertEquals("+31.00", ((TextView) first.findViewById(R.id.change_tv)).getText().toString());
        assertEquals("余额 500.00", ((TextView) first.findViewById(R.id.balance_tv)).getText().toString());
        SmartRefreshLayout srf = history.findViewById(R.id.srf_Layout);
        pullUp(srf, rv);
        await(() -> rv.getAdapter().getItemCount() == 40);
        pullUp(srf, rv);
        await(() -> rv.getAdapter().getItemCount() == 41);
        // Once the short last page has arrived, another pull-up must send no request, so the
        // server call count stays the same.
        int asked = server.calls.size();
        pullUp(srf, rv);
        idle(200);
        assertEquals(asked, server.calls.size());
    }

    /** Scrolls the list to its end and pulls up, as a user loads more. */
    private static void pullUp(View v, RecyclerView rv) {
        // Scrolls to the last item first, so the pull-up starts at the list's end.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle(50);
        // A press at y 2000 and a release at y 0, 10 ms later, make a 2000-pixel upward drag on
        // the refresh layout.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    // A card is added with a bank from the supported list; the server keeps it and the top-up screen reloads.
    @Test
    public void addBankCardKeepsCardAndRefreshesCardList() {
        ChargeActivity charge = open(ChargeActivity.class);
        // Waits for the first card-list request, so the later count of two shows a reload.
        await(() -> server.calls.contains("personal/mybankcardlist"));
        click(charge, R.id.bankcard_info_ll);
        click(charge, R.id.dialog_addcard_ll);
        AddBankCardActivity add = openStarted(AddBankCardActivity.class);
        RecyclerView banks = add.findViewById(R.id.bank_rv);
        await(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 3);

        // Saving with no bank chosen is refused on screen with the choose-bank toast.
        click(add, R.id.charge_tv);
        assertEquals("请选择所属银行", ShadowToast.getTextOfLatestToast());

        click(add, R.id.suoshu_bank_ll);
        // Measuring and laying out by hand gives the bank list its item views, so position 1 can
        // be clicked.
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 1000);
        // Position 1 is 中国建设银行, which the server saves with bank_code CCB under user 1001.
        banks.getLayoutManager().findViewByPosition(1).findViewById(R.id.ll).performClick();
        assertEquals("中国建设银行", text(add, R.id.bank_name_et));
        ((EditText) add.findViewById(R.id.kaihu_et)).setText("福田支行");
        ((EditText) add.findViewById(R.id.card_et)).setText("6217000000005678");
        ((EditText) add.findViewById(R.id.name_et)).setText("Lin");
        ((EditText) add.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) add.findViewById(R.id.idcard_et)).setText("440300199001011234");
        click(add, R.id.charge_tv);
        await(add::isFinishing);
        JsonObject card = server.find("bank_cards", "card_no", "6217000000005678");
        assertEquals("CCB", card.get("bank_code").getAsString());
        assertEquals("1001", card.get("user_id").getAsString());
        // The second personal/mybankcardlist call is the top-up screen reloading its cards after
        // the add.
        await(() -> server.calls.stream().filter("personal/mybankcardlist"::equals).count() == 2);
    }

    // Withdraw checks the pay password on the server, then the cash-out lowers the balance and enters the history.
    @Test
    public void withdrawWithPayPasswordIsRecorded() {
        // Sets the password in the server record and the is_set_pwd flag in login_data, so both
        // the screen and the server treat a password as set.
        user.addProperty("pay_password", "123456");
        SPUtils.getInstance("login_data").put("is_set_pwd", 1);
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet, R.id.want_draw_tv);
        WithdrawActivity withdraw = openStarted(WithdrawActivity.class);
        await(() -> text(withdraw, R.id.balance_tv).equals("零钱余额 ￥500.00")
                && text(withdraw, R.id.bankcard_info_tv).startsWith("招商银行"));
        ((EditText) withdraw.findViewById(R.id.draw_money_et)).setText("120");
        click(withdraw, R.id.confirm_tv);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("123456");
        awaitToast("提现申请成功");
        assertTrue(withdraw.isFinishing());
        // 500.00 less 120 leaves 380.00 on the server, and the log gains a 提现 row of 120.00 with
        // btype 1.
        assertEquals("380.00", user.get("balance").getAsString());
        JsonObject row = server.find("balance_log", "btype_name", "提现");
        assertEquals("120.00", row.get("bprice").getAsString());
        assertEquals("1", row.get("btype").getAsString());
    }

    // The pay password is set with an SMS code of type 2 sent to the signed-in mobile.
    @Test
    public void setPayPasswordWithSmsCode() {
        // Stores the signed-in mobile in login_data; the code request goes to that number.
        SPUtils.getInstance("login_data").put("user_mobile", "13800000001");
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet, R.id.password_ll);
        SetPayPassWordActivity set = openStarted(SetPayPassWordActivity.class);
        assertEquals("设置支付密码", text(set, R.id.title_tv));
        click(set, R.id.refresh_ll);
        // The request is seen as an sms row the server stores for that mobile, which must carry
        // type 2.
        await(() -> server.find("sms", "mobile", "13800000001") != null);
        JsonObject sms = server.find("sms", "mobile", "13800000001");
        assertEquals("2", sms.get("type").getAsString());

        ((EditText) set.findViewById(R.id.code_et)).setText("000000".equals(sms.get("code").getAsString()) ? "111111" : "000000");
        ((EditText) set.findViewById(R.id.password_et)).setText("654321");
        click(set, R.id.confirm_tv);
        awaitToast("验证码错误");
        // A wrong code leaves the screen open; entering the sent code then finishes it and stores
        // 654321 on the server.
        assertFalse(set.isFinishing());

        ((EditText) set.findViewById(R.id.code_et)).setText(sms.get("code").getAsString());
        click(set, R.id.confirm_tv);
        await(set::isFinishing);
        assertEquals("654321", user.get("pay_password").getAsString());
    }

    // The withdraw rules: amount over the shown balance and a missing password are refused on the
    // screen; a wrong password sends no cash-out; the server refuses more than the balance it holds.
    @Test
    public void withdrawRefusals() {
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        await(() -> text(withdraw, R.id.bankcard_info_tv).startsWith("招商银行")
                && text(withdraw, R.id.balance_tv).endsWith("500.00"));
        EditText amount = withdraw.findViewById(R.id.draw_money_et);
        // 600 is more than the shown 500.00, so the screen refuses it.
        amount.setText("600");
        click(withdraw, R.id.confirm_tv);
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        // With no pay password set, 100 passes the amount check, but the screen asks for a
        // password and starts SetPayPassWordActivity.
        click(withdraw, R.id.confirm_tv);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPayPassWordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        user.addProperty("pay_password", "123456");
        SPUtils.getInstance("login_data").put("is_set_pwd", 1);
        click(withdraw, R.id.confirm_tv);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("999999");
        awaitToast("密码错误");
        assertFalse(server.calls.contains("personal/cash"));

        // The server balance drops to 50.00 while the screen still shows 500.00. So 100 passes the
        // screen check and the correct password, the server refuses the cash-out, the balance
        // stays 50.00 and the screen stays open.
        user.addProperty("balance", "50.00");
        click(withdraw, R.id.confirm_tv);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("123456");
        awaitToast("余额不足");
        assertFalse(withdraw.isFinishing());
        assertEquals("50.00", user.get("balance").getAsString());
    }
}
