// Stand-in server endpoints for bargains, bargain orders, look goods and find goods.
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BargainApi {
    static void register(StandInServer s) {
        // Seeded bargains run for expire_in seconds from the server's start.
        for (JsonElement e : s.list("bargain_records")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("expire_at", System.currentTimeMillis() / 1000 + r.get("expire_in").getAsLong());
        }
        // ---- bargains: "bargains" are the activities, "bargain_records" one user's bargain each ----
        s.on("Activity/ruleInfo", call -> StandInServer.ok(s.list("bargain_rules")));
        s.on("Activity/bargainList", call -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("bargains")) all.add(activityItem(s, e.getAsJsonObject()));
            return StandInServer.page(all, call, "pageSize");
        });
        s.on("Activity/myBargainList", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray mine = new JsonArray();
            JsonArray records = s.list("bargain_records");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                if (r.get("sponsor_uid").getAsString().equals(call.userId())) {
                    JsonObject info = bargainInfo(s, r, call);
                    info.addProperty("bargain_id", info.get("b_id").getAsInt());
                    info.addProperty("title_name", info.get("product_name").getAsString());
                    info.addProperty("goods_img", info.get("cover_img").getAsString());
                    mine.add(info);
                }
            }
            return StandInServer.page(mine, call, "pageSize");
        });
        s.on("Activity/bargainDetail", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject r = record(s, call);
            if (r == null) return StandInServer.fail(201, "砍价不存在");
            JsonObject data = new JsonObject();
            data.add("bargain_info", bargainInfo(s, r, call));
            data.add("assistor_list", r.get("assistors"));
            return StandInServer.ok(data);
        });
        s.on("Activity/goBargain", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject a = s.find("bargains", "b_id", call.get("bargain_id"));
            if (a == null) return StandInServer.fail(201, "砍价活动不存在");
            JsonObject answer;
            if (call.get("bar_code").isEmpty()) {
                answer = start(s, a, call);
            } else {
                answer = cut(s, a, call);
            }
            return answer;
        });
        s.on("Activity/createOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject r = null;
            for (JsonElement e : s.list("bargain_records")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("b_id").getAsString().equals(call.get("bargain_id")) && o.get("sponsor_uid").getAsString().equals(call.userId())
                        && isBuy(status(o))) r = o;
            }
            if (r == null) return StandInServer.fail(201, "没有可购买的砍价");
            JsonObject a = s.find("bargains", "b_id", call.get("bargain_id"));
            double price = a.get("goods_price").getAsDouble(), cut = r.get("total_cut_money").getAsDouble();
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "BO" + (1001 + s.list("orders").size()));
            order.addProperty("b_id", a.get("b_id").getAsInt());
            order.addProperty("bar_code", r.get("bar_code").getAsString());
            order.addProperty("user_id", call.user.get("user_id").getAsInt());
            order.addProperty("goods_id", a.get("goods_id").getAsInt());
            order.addProperty("title_name", a.get("product_name").getAsString());
            order.addProperty("icon_img", a.get("cover_img").getAsString());
            order.addProperty("goods_num", 1);
            order.addProperty("goods_price", money(price));
            order.addProperty("total_cut_money", money(cut));
            order.addProperty("total_cut_count", r.getAsJsonArray("assistors").size());
            order.addProperty("amount_money", money(Math.max(0, price - cut)));
            order.addProperty("order_money", money(Math.max(0, price - cut)));
            order.addProperty("cut_money", "0.00");
            order.addProperty("discount_coupon_id", 0);
            order.addProperty("pay_type", 0);
            order.addProperty("submit_status", 0);
            order.addProperty("live_room_id", 0);
            order.addProperty("address_id", call.getInt("address_id", 0));
            order.addProperty("order_time", StandInServer.now());
            order.addProperty("order_status", 10);
            order.addProperty("pay_status", 0);
            JsonObject address = s.find("addresses", "address_id", call.get("address_id"));
            if (address != null) {
                order.addProperty("receiving_name", address.get("name").getAsString());
                order.addProperty("receiving_phone", address.get("phone").getAsString());
            }
            s.list("orders").add(order);   // the order endpoints (OrderApi) pay it and take its address
            return StandInServer.ok(order);
        });
        s.on("Activity/payZeroOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject order = s.find("orders", "order_sn", call.get("order_sn"));
            if (order == null) return StandInServer.fail(201, "订单不存在");
            if (order.get("amount_money").getAsDouble() > 0) return StandInServer.fail(201, "该订单需要支付");
            order.addProperty("pay_status", 1);
            order.addProperty("order_status", 20);
            s.find("bargain_records", "bar_code", order.get("bar_code").getAsString()).addProperty("cut_status", 3);
            return StandInServer.fail(200, "支付成功");
        });

        // ---- look goods: "look_goods" may be viewed, "look_orders" are the users' viewings ----
        s.on("Lookgoods/ruleInfo", call -> StandInServer.ok(s.list("look_rules")));
        s.on("Lookgoods/companyInfo", call -> StandInServer.ok(s.store.getAsJsonObject("look_company")));
        s.on("Lookgoods/isComplianceRules", call -> {
            JsonObject g = s.find("look_goods", "goods_id", call.get("goods_id"));
            JsonObject o = StandInServer.fail(200, g == null ? "该商品暂不支持看货" : "操作成功");
            o.addProperty("is_accord", g == null ? 0 : 1);
            return o;
        });
        s.on("Lookgoods/createOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject g = s.find("look_goods", "goods_id", call.get("goods_id"));
            if (g == null) return StandInServer.fail(201, "该商品暂不支持看货");
            JsonObject order = openLookOrder(s, call);
            if (order == null) {
                order = new JsonObject();
                order.addProperty("order_sn", "LK" + (1001 + s.list("look_orders").size()));
                order.addProperty("user_id", call.userId());
                order.addProperty("submit_status", 0);
                order.addProperty("order_status", 0);
                order.addProperty("pay_status", 0);
                order.addProperty("order_type", 0);
                order.addProperty("order_time", StandInServer.now());
                order.add("goods", new JsonArray());
                s.list("look_orders").add(order);
            }
            boolean has = false;
            for (JsonElement e : order.getAsJsonArray("goods")) {
                has |= e.getAsJsonObject().get("goods_id").getAsString().equals(call.get("goods_id"));
            }
            if (!has) order.getAsJsonArray("goods").add(g.deepCopy());
            JsonObject company = s.store.getAsJsonObject("look_company");
            JsonObject data = new JsonObject();
            data.addProperty("order_status", 0);
            data.addProperty("order_sn", order.get("order_sn").getAsString());
            data.add("lookgoods_deposit_1", company.get("lookgoods_deposit_1"));
            data.add("lookgoods_deposit_2", company.get("lookgoods_deposit_2"));
            return StandInServer.ok(data);
        });
        s.on("Lookgoods/list", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray mine = new JsonArray();
            JsonArray orders = s.list("look_orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (o.get("user_id").getAsString().equals(call.userId()) && o.get("submit_status").getAsString().equals(call.get("submit_status"))) {
                    mine.add(o);
                }
            }
            return StandInServer.page(mine, call, "maxSize");
        });
        s.on("Lookgoods/orderCancel", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject order = s.find("look_orders", "order_sn", call.get("order_sn"));
            if (order == null || order.get("submit_status").getAsInt() != 0) return StandInServer.fail(201, "看货单不存在");
            JsonArray goods = order.getAsJsonArray("goods");
            for (int i = goods.size() - 1; i >= 0; i--) {
                if (goods.get(i).getAsJsonObject().get("goods_id").getAsString().equals(call.get("goods_id"))) goods.remove(i);
            }
            if (goods.size() == 0) s.list("look_orders").remove(order);
            JsonObject data = new JsonObject();
            data.add("goods", goods);
            return StandInServer.ok(data);
        });
        s.on("Lookgoods/createSubmiOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject order = s.find("look_orders", "order_sn", call.get("order_sn"));
            if (order == null || order.get("submit_status").getAsInt() != 0) return StandInServer.fail(201, "看货单不存在");
            int mode = call.getInt("lookgoods_mode", 2);
            if (mode == 1 && call.getInt("address_id", 0) == 0) return StandInServer.fail(201, "请选择地址");
            JsonObject company = s.store.getAsJsonObject("look_company");
            order.addProperty("submit_status", 1);
            order.addProperty("order_type", mode);
            order.addProperty("order_status", 10);
            order.addProperty("order_status_value", "待支付订金");
            order.addProperty("order_status_btn", mode == 1 ? "配货到府" : "现场看货");
            order.addProperty("order_status_msg_text", "请尽快支付订金");
            order.addProperty("address_id", call.getInt("address_id", 0));
            order.addProperty("lookgoods_time", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(new Date(call.getInt("lookgoods_time", 0) * 1000L)));
            order.add("order_deposit", company.get(mode == 1 ? "lookgoods_deposit_1" : "lookgoods_deposit_2"));
            JsonObject address = s.find("addresses", "address_id", call.get("address_id"));
            if (address != null) {
                order.add("liaison_name", address.get("name"));
                order.add("liaison_phone", address.get("phone"));
                order.add("liaison_address", address.get("detailed_address"));
            }
            return StandInServer.fail(200, "提交成功");
        });
        s.on("Lookgoods/orderInfo", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            OrderApi.readNotice(s, call);
            JsonObject order = s.find("look_orders", "order_sn", call.get("order_sn"));
            return order == null ? StandInServer.fail(201, "订单不存在") : StandInServer.ok(order);
        });
        s.on("Lookgoods/payOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject order = s.find("look_orders", "order_sn", call.get("order_sn"));
            if (order == null) return StandInServer.fail(201, "订单不存在");
            // The deposit stays unpaid: the pay SDKs get an order they cannot complete here.
            JsonObject data = new JsonObject();
            switch (call.getInt("pay_type", 0)) {
                case 2:
                    // Only appid and prepayid are sent, and both are fixed strings. A WeChat app
                    // payment also needs partnerid, package, noncestr, timestamp and sign, taken
                    // from a real unified order.
                    JsonObject arr = new JsonObject();
                    arr.addProperty("appid", "wx-standin");
                    arr.addProperty("prepayid", "prepay-" + order.get("order_sn").getAsString());
                    data.addProperty("success", 1);
                    data.add("order_arr", arr);
                    return StandInServer.ok(data);
                case 3:
                    data.addProperty("code", "order_sn=" + order.get("order_sn").getAsString());
                    data.add("order_sn", order.get("order_sn"));
                    return StandInServer.ok(data);
                default:
                    return StandInServer.fail(201, "支付方式不存在");
            }
        });

        // ---- find goods: one plan per user in "find_plans", styles from the mall's "goods_classes" (mall/getClassNew) ----
        s.on("find/findInfo", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject plan = s.find("find_plans", "user_id", call.userId());
            if (plan == null) return StandInServer.ok(null);
            JsonObject info = plan.deepCopy();
            info.add("nickname", call.user.get("nickname"));
            info.add("head_pic", call.user.get("head_pic"));
            JsonArray category = new JsonArray();
            for (String id : plan.get("category_ids").getAsString().split(",")) {
                JsonObject c = s.find("goods_classes", "goods_class_id", id);
                if (c != null) category.add(c);
            }
            info.addProperty("count", category.size());
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("category", category);
            return StandInServer.ok(data);
        });
        s.on("find/findGoods", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject plan = s.find("find_plans", "user_id", call.userId());
            JsonArray found = new JsonArray();
            for (JsonElement e : plan == null ? new JsonArray() : s.list("look_goods")) {
                JsonObject g = e.getAsJsonObject();
                double price = g.get("goods_price").getAsDouble();
                int end = plan.get("end_price").getAsInt();
                if (("," + plan.get("category_ids").getAsString() + ",").contains("," + g.get("goods_class_id").getAsString() + ",")
                        && price >= plan.get("start_price").getAsInt() && (end == 0 || price <= end)) {
                    JsonObject item = g.deepCopy();
                    item.add("title_name", g.get("goods_name"));
                    item.add("cover_img", g.get("goods_img"));
                    found.add(item);
                }
            }
            call.form.put("maxSize", String.valueOf(Math.max(1, found.size())));
            JsonObject data = new JsonObject();
            data.add("goods_list", StandInServer.page(found, call, "maxSize").get("data"));
            return StandInServer.ok(data);
        });
        s.on("find/change", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            if (call.get("category_ids").isEmpty()) return StandInServer.fail(201, "请选择款式");
            JsonObject plan = s.find("find_plans", "user_id", call.userId());
            if (plan == null) {
                plan = new JsonObject();
                plan.addProperty("goods_find_id", 1 + s.list("find_plans").size());
                plan.addProperty("user_id", call.userId());
                s.list("find_plans").add(plan);
            }
            plan.addProperty("category_ids", call.get("category_ids"));
            plan.addProperty("start_price", call.getInt("start_price", 0));
            plan.addProperty("end_price", call.getInt("end_price", 0));
            plan.addProperty("user_desc", call.get("user_desc"));
            plan.addProperty("create_time", StandInServer.now());
            return StandInServer.ok(plan);
        });
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static JsonObject activityItem(StandInServer s, JsonObject a) {
        JsonObject item = a.deepCopy();
        item.addProperty("product_id", a.get("goods_id").getAsInt());
        item.add("goods_img", a.get("cover_img"));
        item.add("product_img", a.get("cover_img"));
        int joined = 0;
        for (JsonElement e : s.list("bargain_records")) {
            if (e.getAsJsonObject().get("b_id").equals(a.get("b_id"))) joined++;
        }
        item.addProperty("join_count", joined);
        return item;
    }

    /** The bargain asked for: by bar_code, else the user's latest one of the activity. */
    private static JsonObject record(StandInServer s, StandInServer.Call call) {
        if (!call.get("bar_code").isEmpty()) return s.find("bargain_records", "bar_code", call.get("bar_code"));
        JsonObject found = null;
        for (JsonElement e : s.list("bargain_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("b_id").getAsString().equals(call.get("bargain_id")) && r.get("sponsor_uid").getAsString().equals(call.userId())) found = r;
        }
        return found;
    }

    /** 0 failed (time ran out), 1 cutting, 2 cut to the end, 3 bought. */
    private static int status(JsonObject r) {
        int status = r.get("cut_status").getAsInt();
        return status == 1 && r.get("expire_at").getAsLong() <= System.currentTimeMillis() / 1000 ? 0 : status;
    }

    private static boolean isBuy(int status) {
        return status == 1 || status == 2;
    }

    private static JsonObject bargainInfo(StandInServer s, JsonObject r, StandInServer.Call call) {
        JsonObject info = activityItem(s, s.find("bargains", "b_id", r.get("b_id").getAsString()));
        int status = status(r);
        info.add("bar_code", r.get("bar_code"));
        info.add("nickname", r.get("nickname"));
        info.add("head_pic", r.get("head_pic"));
        info.addProperty("is_sponsor", r.get("sponsor_uid").getAsString().equals(call.userId()) ? 1 : 0);
        info.addProperty("expire_time", status == 1 ? r.get("expire_at").getAsLong() - System.currentTimeMillis() / 1000 : 0);
        info.addProperty("cut_status", status);
        info.addProperty("is_buy", isBuy(status) ? 1 : 0);
        info.addProperty("total_cut_count", r.getAsJsonArray("assistors").size());
        info.add("total_cut_money", r.get("total_cut_money"));
        return info;
    }

    /** A bargain goods' detail (mall/goodsDetails) carries the user's latest bargain of its activity. */
    static void goodsBargain(StandInServer s, JsonObject detail, StandInServer.Call call) {
        JsonObject r = null;
        for (JsonElement e : call.user == null ? new JsonArray() : s.list("bargain_records")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("b_id").equals(detail.get("bargain_id")) && o.get("sponsor_uid").getAsString().equals(call.userId())) r = o;
        }
        if (r == null) return;
        JsonObject info = bargainInfo(s, r, call);
        JsonArray helpers = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("assistors")) {
            JsonObject helper = e.getAsJsonObject().deepCopy();
            helper.add("assistor_id", helper.get("user_id"));
            helpers.add(helper);
        }
        info.add("assistor_list", helpers);
        detail.addProperty("is_start_cut", 1);
        detail.add("bargain_info", info);
    }

    private static JsonObject start(StandInServer s, JsonObject a, StandInServer.Call call) {
        for (JsonElement e : s.list("bargain_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("b_id").equals(a.get("b_id")) && r.get("sponsor_uid").getAsString().equals(call.userId()) && isBuy(status(r))) {
                JsonObject o = StandInServer.fail(201, "您已发起过该商品的砍价");
                o.add("bar_code", r.get("bar_code"));
                return o;
            }
        }
        if (a.get("inventory_num").getAsInt() <= 0) return StandInServer.fail(201, "商品已抢光");
        JsonObject r = new JsonObject();
        r.addProperty("bar_code", "BC" + (1001 + s.list("bargain_records").size()));
        r.add("b_id", a.get("b_id"));
        r.addProperty("sponsor_uid", call.userId());
        r.add("nickname", call.user.get("nickname"));
        r.add("head_pic", call.user.get("head_pic"));
        r.addProperty("cut_status", 1);
        r.addProperty("expire_at", System.currentTimeMillis() / 1000 + a.get("duration").getAsLong());
        r.addProperty("total_cut_money", "0.00");
        r.add("assistors", new JsonArray());
        s.list("bargain_records").add(r);
        JsonObject o = StandInServer.fail(200, "发起砍价成功，快去邀请好友帮忙砍价吧");
        o.add("bar_code", r.get("bar_code"));
        o.addProperty("cut_money", "0.00");
        return o;
    }

    /** A friend's cut: the activity's cut amount, never past the goods price. */
    private static JsonObject cut(StandInServer s, JsonObject a, StandInServer.Call call) {
        JsonObject r = s.find("bargain_records", "bar_code", call.get("bar_code"));
        if (r == null) return StandInServer.fail(201, "砍价不存在");
        if (r.get("sponsor_uid").getAsString().equals(call.userId())) return StandInServer.fail(201, "不能给自己砍价");
        if (status(r) != 1) return StandInServer.fail(201, "砍价已结束");
        JsonArray assistors = r.getAsJsonArray("assistors");
        for (JsonElement e : assistors) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(call.userId())) return StandInServer.fail(201, "您已经帮TA砍过了");
        }
        double price = a.get("goods_price").getAsDouble(), done = r.get("total_cut_money").getAsDouble();
        double cut = Math.min(a.get("after_cut_money_max").getAsDouble(), price - done);
        JsonObject helper = new JsonObject();
        helper.addProperty("bl_id", assistors.size() + 1);
        helper.add("user_id", call.user.get("user_id"));
        helper.add("nickname", call.user.get("nickname"));
        helper.add("head_pic", call.user.get("head_pic"));
        helper.add("mobile", call.user.get("mobile"));
        helper.addProperty("bargain_money", money(cut));
        helper.addProperty("create_time", StandInServer.now());
        assistors.add(helper);
        r.addProperty("total_cut_money", money(done + cut));
        if (done + cut >= price) r.addProperty("cut_status", 2);
        JsonObject o = StandInServer.fail(200, "成功帮好友砍掉¥" + money(cut));
        o.add("bar_code", r.get("bar_code"));
        o.addProperty("cut_money", money(cut));
        return o;
    }

    private static JsonObject openLookOrder(StandInServer s, StandInServer.Call call) {
        for (JsonElement e : s.list("look_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(call.userId()) && o.get("submit_status").getAsInt() == 0) return o;
        }
        return null;
    }
}
