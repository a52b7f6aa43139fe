// Stand-in server endpoints for the wallet: balance, history, bank cards, top-up (stays
// unpaid), withdraw and the pay password. The balance is the user's own "balance"; the other wallet
// sums are in "wallets", the cards in "bank_cards", the history in "balance_log".
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WalletApi {
    static void register(StandInServer s) {
        s.on("Personal/wallet", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String id = call.userId();
            JsonObject w = s.find("wallets", "user_id", id);
            JsonObject data = new JsonObject();
            data.addProperty("user_id", Integer.parseInt(id));
            data.addProperty("balance", call.user.get("balance").getAsString());
            for (String f : new String[]{"deposit", "frozen", "red_packet"}) {
                data.addProperty(f, w == null ? "0.00" : w.get(f).getAsString());
            }
            data.addProperty("is_pwd", call.user.has("pay_password") ? 1 : 0);
            return StandInServer.ok(data);
        });
        s.on("Personal/balance", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            return StandInServer.page(s.mine("balance_log", call.user), call, "pageSize");
        });
        s.on("H5/supportBanklist", call -> StandInServer.ok(s.list("banks")));
        s.on("Personal/myBankCardList", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("bank_cards")) if (OrderApi.mine(e.getAsJsonObject(), call)) mine.add(e);
            return StandInServer.ok(mine);
        });
        s.on("Personal/addBankCard", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            if (s.find("banks", "bank_code", call.get("bank_code")) == null) {
                return StandInServer.fail(400, "不支持该银行");
            }
            JsonObject card = new JsonObject();
            card.addProperty("bank_id", StandInServer.nextId(s.list("bank_cards"), "bank_id"));
            card.addProperty("user_id", call.userId());
            card.addProperty("bank_logo", "");
            for (String f : new String[]{"bank_name", "bank_code", "branch", "card_no", "user_name", "mobile", "id_card"}) {
                card.addProperty(f, call.get(f));
            }
            s.list("bank_cards").add(card);
            return StandInServer.fail(200, "添加成功");
        });
        s.on("Personal/topUp", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            BigDecimal price = amount(call.get("topup_price"));
            if (price == null || price.signum() <= 0) return StandInServer.fail(400, "请输入正确的金额");
            if (card(s, call) == null) return StandInServer.fail(400, "请选择银行卡");
            JsonObject topUp = new JsonObject();
            topUp.addProperty("sn", "T" + System.nanoTime());
            topUp.addProperty("user_id", call.userId());
            topUp.addProperty("topup_price", price.toPlainString());
            topUp.addProperty("bank_id", call.get("bank_id"));
            topUp.addProperty("paid", false);
            s.list("topups").add(topUp);
            JsonObject data = new JsonObject();
            data.addProperty("url", System.getProperty("jewelry.api") + "/app/pay/bank?sn=" + topUp.get("sn").getAsString());
            return StandInServer.ok(data);
        });
        s.on("Personal/verifyPassword", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject data = new JsonObject();
            boolean match = call.user.has("pay_password")
                    && call.user.get("pay_password").getAsString().equals(call.get("password"));
            data.addProperty("is_success", match ? 1 : 0);
            return StandInServer.ok(data);
        });
        s.on("Personal/cash", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            BigDecimal price = amount(call.get("cash_price"));
            if (price == null || price.signum() <= 0) return StandInServer.fail(400, "请输入正确的金额");
            BigDecimal balance = new BigDecimal(call.user.get("balance").getAsString());
            if (price.compareTo(balance) > 0) return StandInServer.fail(400, "余额不足");
            if (card(s, call) == null) return StandInServer.fail(400, "请选择银行卡");
            balance = balance.subtract(price).setScale(2);
            call.user.addProperty("balance", balance.toPlainString());
            JsonObject row = new JsonObject();
            row.addProperty("balance_id", s.list("balance_log").size() + 1);
            row.addProperty("user_id", call.userId());
            row.addProperty("btime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            row.addProperty("btype", 1);
            row.addProperty("btype_name", "提现");
            row.addProperty("bprice", price.setScale(2).toPlainString());
            row.addProperty("balance", balance.toPlainString());
            s.list("balance_log").add(row);
            return StandInServer.fail(200, "提现申请成功");
        });
        s.on("Personal/setPaymentPassword", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String mobile = call.get("mobile");
            JsonObject sms = s.find("sms", "mobile", mobile);
            if (!mobile.equals(call.user.get("mobile").getAsString())) return StandInServer.fail(400, "手机号与账号不符");
            if (sms == null || !sms.get("code").getAsString().equals(call.get("code"))) {
                return StandInServer.fail(400, "验证码错误");
            }
            s.list("sms").remove(sms);
            call.user.addProperty("pay_password", call.get("password"));
            call.user.addProperty("is_set_pwd", 1);
            return StandInServer.fail(200, "设置成功");
        });
    }

    /** The caller's card named by bank_id, or null. */
    private static JsonObject card(StandInServer s, StandInServer.Call call) {
        JsonObject card = s.find("bank_cards", "bank_id", call.get("bank_id"));
        return card != null && OrderApi.mine(card, call) ? card : null;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text.trim());
            return a.scale() > 2 ? null : a;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
