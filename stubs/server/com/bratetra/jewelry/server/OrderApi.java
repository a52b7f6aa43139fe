// Stand-in server endpoints for buying: confirm order, pay (stays unpaid), addresses,
// order list and detail, refunds, ratings and coupons. Also answers mall/goodsDetails and
// Personal/getUserInfo (goodsDetails, userInfo below), which the buy and pay screens read.
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderApi {
    private static final String[][] STATUS_TEXT = {{"10", "待付款"}, {"20", "待发货"}, {"30", "待收货"},
            {"40", "待评价"}, {"50", "退款/售后"}, {"80", "已完成"}, {"-10", "已取消"}};

    static void register(StandInServer s) {
        s.on("Order/createSpecialOrder", call -> createSpecialOrder(s, call));
        s.on("Activity/getOrderInfo", call -> withOrder(s, call, o -> {
            readNotice(s, call);
            return StandInServer.ok(orderInfo(s, call, o));
        }));
        s.on("Payconfig/payList", call -> StandInServer.ok(s.list("pay_options")));
        s.on("order/payOrderNoAddress", call -> withOrder(s, call, o -> pay(s, call, o)));
        s.on("order/orderCancel", call -> withOrder(s, call, o -> move(o, 10, -10, "取消成功", "订单不可取消")));
        s.on("order/orderReceiving", call -> withOrder(s, call, o -> move(o, 30, 40, "确认收货成功", "订单未发货")));
        s.on("order/orderRtd", call -> withOrder(s, call, o -> move(o, 20, 20, "已提醒商家发货", "订单不是待发货状态")));
        s.on("order/top", call -> StandInServer.ok(s.list("order_tops")));
        s.on("order/list", call -> orderList(s, call));
        s.on("order/logisticsExpress", call -> withOrder(s, call, OrderApi::logistics));
        s.on("order/discountCoupon", call -> withOrder(s, call, o -> StandInServer.page(
                coupons(s, call, 0, money(o, "order_money")), call, "maxSize")));
        s.on("personal/discountCoupon", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(coupons(s, call, call.getInt("status", 0), Double.MAX_VALUE), call, "maxSize"));
        s.on("order/getReimburseClass", call -> StandInServer.ok(s.list("refund_reasons")));
        s.on("order/reimburseApply", call -> withOrder(s, call, o -> reimburseApply(s, call, o)));
        s.on("order/getRefundOrders", call -> withRefund(s, call, (o, r) -> StandInServer.ok(refundInfo(o, r))));
        s.on("order/cancelApplyFor", call -> withRefund(s, call, (o, r) -> cancelApply(s, o, r)));
        s.on("order/getExpress", call -> StandInServer.ok(s.list("express_companies")));
        s.on("order/submitExpressComNu", call -> withRefund(s, call, (o, r) -> submitExpress(s, call, r)));
        s.on("order/orderComment", call -> withOrder(s, call, o -> comment(s, call, o)));
        s.on("Personal/getAddressList", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(addresses(s, call), call, "maxSize"));
        s.on("Personal/getDefaultAddress", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.ok(defaultAddress(s, call)));
        s.on("Personal/addAddress", call -> saveAddress(s, call, null));
        s.on("Personal/editAddress", call -> saveAddress(s, call, address(s, call, call.get("address_id"))));
        s.on("personal/delAddress", call -> withAddress(s, call, a -> {
            s.list("addresses").remove(a);
            return done("删除成功");
        }));
        s.on("personal/setDefault", call -> withAddress(s, call, a -> {
            for (JsonElement e : addresses(s, call)) e.getAsJsonObject().addProperty("is_default", 0);
            a.addProperty("is_default", 1);
            return done("设置成功");
        }));
        s.on("Order/submitAddress", call -> withOrder(s, call, o -> submitAddress(s, call, o)));
        s.on("Transfer/info", call -> StandInServer.ok(s.store.get("transfer_info")));
        s.on("Transfer/msgSend", call -> {
            JsonObject sent = s.store.getAsJsonObject("transfer_info").deepCopy();
            for (String f : new String[]{"order_id", "mobile", "type"}) sent.addProperty(f, call.get(f));
            s.list("transfer_messages").add(sent);
            return StandInServer.fail(200, "已发送");
        });
    }

    interface OrderStep {
        Object on(JsonObject order);
    }

    interface RefundStep {
        Object on(JsonObject order, JsonObject refund);
    }

    static JsonObject done(String msg) {
        JsonObject o = StandInServer.fail(200, msg);
        o.add("data", new JsonArray());
        return o;
    }

    static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }

    static double money(JsonObject o, String field) {
        return Double.parseDouble(o.get(field).getAsString());
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static String statusText(int status) {
        for (String[] t : STATUS_TEXT) if (t[0].equals(String.valueOf(status))) return t[1];
        return "";
    }

    static boolean mine(JsonObject record, StandInServer.Call call) {
        return record.get("user_id").getAsString().equals(call.userId());
    }

    /** Opened from a transaction notice (TransactionActivity): the notice is read. */
    static void readNotice(StandInServer s, StandInServer.Call call) {
        JsonObject notice = s.find("transaction_notices", "transaction_notice_id", call.get("transaction_notice_id"));
        if (notice != null && mine(notice, call)) notice.addProperty("is_read", 1);
    }

    static Object withOrder(StandInServer s, StandInServer.Call call, OrderStep step) {
        if (call.user == null) return StandInServer.sessionOver();
        JsonObject o = s.find("orders", "order_sn", call.get("order_sn"));
        return o == null || !mine(o, call) ? StandInServer.fail(400, "订单不存在") : step.on(o);
    }

    static Object withRefund(StandInServer s, StandInServer.Call call, RefundStep step) {
        return withOrder(s, call, o -> {
            JsonObject r = s.find("refunds", "order_sn", text(o, "order_sn"));
            return r == null ? StandInServer.fail(400, "该订单没有退款申请") : step.on(o, r);
        });
    }

    static Object withAddress(StandInServer s, StandInServer.Call call, OrderStep step) {
        if (call.user == null) return StandInServer.sessionOver();
        JsonObject a = address(s, call, call.get("address_id"));
        return a == null ? StandInServer.fail(400, "地址不存在") : step.on(a);
    }

    static JsonObject goods(StandInServer s, String id) {
        return s.find("goods", "goods_id", id);
    }

    /** Buy now: one piece of the goods, unpaid, without an address until one is submitted. */
    static Object createSpecialOrder(StandInServer s, StandInServer.Call call) {
        if (call.user == null) return StandInServer.sessionOver();
        JsonObject g = goods(s, call.get("goods_id"));
        if (g == null) return StandInServer.fail(400, "商品不存在");
        if (g.has("inventory_num") && g.get("inventory_num").getAsInt() <= 0) return StandInServer.fail(400, "商品已售罄");
        String price = String.format("%.2f", money(g, "goods_price"));
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", "SO" + (10001 + s.list("orders").size()));
        o.add("user_id", call.user.get("user_id"));
        o.add("goods_id", g.get("goods_id"));
        o.add("title_name", g.get("title_name"));
        o.add("icon_img", g.get("cover_img"));
        o.addProperty("goods_price", price);
        o.addProperty("goods_num", 1);
        o.addProperty("order_money", price);
        o.addProperty("cut_money", "0.00");
        o.addProperty("amount_money", price);
        o.addProperty("order_status", 10);
        o.addProperty("pay_status", 0);
        o.addProperty("pay_type", 0);
        o.addProperty("submit_status", 0);
        o.addProperty("address_id", 0);
        o.addProperty("discount_coupon_id", 0);
        o.addProperty("live_room_id", 0);
        o.addProperty("order_type", 1);
        o.addProperty("order_time", now(0));
        o.addProperty("expire_time", now(24 * 3600 * 1000L));
        o.add("kefu_im_account", g.get("kefu_im_account"));
        o.add("kefu_im_nickname", g.get("kefu_im_nickname"));
        s.list("orders").add(o);
        return StandInServer.ok(o);
    }

    /** The order as the detail beans read it, with the user's current default address beside its own. */
    static JsonObject orderInfo(StandInServer s, StandInServer.Call call, JsonObject o) {
        JsonObject info = o.deepCopy();
        info.addProperty("order_status_msg_text", statusText(o.get("order_status").getAsInt()));
        JsonObject d = defaultAddress(s, call);
        if (d != null) {
            info.add("default_address_id", d.get("address_id"));
            info.add("default_receiving_name", d.get("name"));
            info.add("default_receiving_phone", d.get("phone"));
            info.addProperty("default_address_text", fullAddress(d));
        }
        return info;
    }

    /**
     * Records the address and coupon on the order and takes the payment request. Customer-service
     * pay and balance pay are submitted for confirmation; WeChat and Alipay get their pay data, a
     * bank card the bank's pay page (as Personal/topUp). The order stays unpaid.
     */
    static Object pay(StandInServer s, StandInServer.Call call, JsonObject o) {
        int payType = call.getInt("pay_type", 0);
        if (o.get("order_status").getAsInt() != 10) return StandInServer.fail(400, "订单不是待付款状态");
        if (o.get("submit_status").getAsInt() == 1 && payType == 1) return StandInServer.fail(300, "订单已提交，勿重提交");
        int couponId = call.getInt("discount_coupon_id", 0);
        JsonObject coupon = null;
        if (couponId != 0) {
            coupon = s.find("coupons", "id", String.valueOf(couponId));
            if (coupon == null || !mine(coupon, call) || coupon.get("status").getAsInt() != 0
                    || money(coupon, "use_condition") > money(o, "order_money")) {
                return StandInServer.fail(400, "优惠券不可用");
            }
        }
        JsonObject a = address(s, call, call.get("address_id"));
        double amount = money(o, "order_money") - (coupon == null ? 0 : money(coupon, "cut_down"));
        if (payType == 7) {
            if (!call.get("password").equals(text(call.user, "pay_password"))) return StandInServer.fail(400, "支付密码错误");
            if (money(call.user, "balance") < amount) return StandInServer.fail(400, "余额不足");
        }
        if (a != null) takeAddress(o, a);
        o.addProperty("discount_coupon_id", couponId);
        o.addProperty("cut_money", String.format("%.2f", money(o, "order_money") - amount));
        o.addProperty("amount_money", String.format("%.2f", amount));
        o.addProperty("pay_type", payType);
        JsonObject data = new JsonObject();
        if (payType == 2) {
            JsonObject arr = new JsonObject();
            arr.addProperty("appid", "wx-stand-in");
            arr.addProperty("partnerid", "stand-in");
            arr.addProperty("prepayid", "prepay-" + text(o, "order_sn"));
            arr.addProperty("package", "Sign=WXPay");
            arr.addProperty("noncestr", text(o, "order_sn"));
            arr.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // The sign is fixed text here, and appid, partnerid and prepayid are built from fixed
            // words and the order number. WeChat's app pay instead takes a prepayid issued by
            // WeChat and a signature computed with the merchant key over appid, partnerid,
            // prepayid, package, noncestr and timestamp. So the WeChat SDK gets pay data it cannot
            // verify.
            arr.addProperty("sign", "unsigned");
            data.addProperty("success", 1);
            data.add("order_arr", arr);
        } else if (payType == 3) {
            // The code carries only the order number and amount, with no signature. The Alipay
            // SDK's app pay instead takes an order string signed by the merchant, with fields such
            // as app_id, method and biz_content.
            data.addProperty("code", "order_sn=" + text(o, "order_sn") + "&total_amount=" + String.format("%.2f", amount));
            data.add("order_sn", o.get("order_sn"));
        } else if (payType == 6) {
            data.addProperty("url", System.getProperty("jewelry.api") + "/app/pay/bank?order_sn=" + text(o, "order_sn"));
        } else {
            o.addProperty("submit_status", 1);
            o.addProperty("submit_time", now(0));
            data = o;   // the live room's order card reads the submitted order (AuctionOrderSubmitBean)
        }
        JsonObject answer = StandInServer.ok(data);
        answer.addProperty("msg", payType == 7 ? "余额支付已提交，等待确认" : "提交成功");
        return answer;
    }

    static Object move(JsonObject o, int from, int to, String msg, String refusal) {
        if (o.get("order_status").getAsInt() != from) return StandInServer.fail(400, refusal);
        o.addProperty("order_status", to);
        return done(msg);
    }

    static Object orderList(StandInServer s, StandInServer.Call call) {
        if (call.user == null) return StandInServer.sessionOver();
        int status = call.getInt("order_status", 0);
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            int st = o.get("order_status").getAsInt();
            if (!mine(o, call) || (status != 0 && st != status)) continue;
            JsonObject item = new JsonObject();
            item.add("order_sn", o.get("order_sn"));
            item.addProperty("order_sn_value", "订单编号：" + text(o, "order_sn"));
            item.add("order_money", o.get("amount_money"));
            item.addProperty("order_money_value", "￥" + text(o, "amount_money"));
            item.add("goods_id", o.get("goods_id"));
            item.add("goods_title_name", o.get("title_name"));
            item.add("goods_cover_img", o.get("icon_img"));
            item.add("live_room_id", o.get("live_room_id"));
            item.addProperty("live_room_id_value", o.get("live_room_id").getAsInt() == 0 ? "" : "直播间ID：" + o.get("live_room_id"));
            item.add("order_status", o.get("order_status"));
            item.addProperty("order_status_value", statusText(st));
            item.add("pay_status", o.get("pay_status"));
            item.addProperty("btn_1_status", st == 10 ? 1 : 0);
            item.addProperty("btn_1_text", st == 10 ? "取消订单" : "");
            String right = st == 10 ? "去支付" : st == 20 ? "提醒发货" : st == 30 ? "确认收货" : st == 40 ? "去评价" : "";
            item.addProperty("btn_2_status", right.isEmpty() ? 0 : 1);
            item.addProperty("btn_2_text", right);
            all.add(item);
        }
        return StandInServer.page(all, call, "maxSize");
    }

    static Object logistics(JsonObject o) {
        if (text(o, "express_nu").isEmpty()) return StandInServer.fail(400, "暂无物流信息");
        JsonObject data = new JsonObject();
        data.add("com", o.get("express_com"));
        data.add("nu", o.get("express_nu"));
        data.addProperty("state", o.get("order_status").getAsInt() >= 40 ? "3" : "0");
        data.add("list", o.has("tracking") ? o.get("tracking") : new JsonArray());
        return StandInServer.ok(data);
    }

    static JsonArray coupons(StandInServer s, StandInServer.Call call, int status, double orderMoney) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (mine(c, call) && c.get("status").getAsInt() == status && money(c, "use_condition") <= orderMoney) list.add(c);
        }
        return list;
    }

    /** Keeps the names of the uploaded files and answers their server paths. */
    static Object reimburseApply(StandInServer s, StandInServer.Call call, JsonObject o) {
        int status = o.get("order_status").getAsInt();
        if (status < 20 || status > 40) return StandInServer.fail(400, "该订单不能申请退款");
        JsonObject reason = s.find("refund_reasons", "reimburse_class_id", call.get("reimburse_class_id"));
        JsonObject r = new JsonObject();
        r.add("order_sn", o.get("order_sn"));
        r.addProperty("apply_for_time", now(0));
        r.addProperty("refund_content", call.get("content"));
        r.addProperty("refund_class", reason == null ? "" : text(reason, "class_name"));
        JsonArray imgs = new JsonArray();
        for (String img : call.get("imgs").split(",")) if (!img.isEmpty()) imgs.add(img);
        r.add("refund_imgs", imgs);
        r.addProperty("status", 1);
        r.addProperty("order_status_before", status);
        s.list("refunds").add(r);
        o.addProperty("order_status", 50);
        return done("申请已提交");
    }

    static JsonObject refundInfo(JsonObject o, JsonObject r) {
        JsonObject data = r.deepCopy();
        for (String f : new String[]{"icon_img", "goods_price", "order_money", "title_name", "live_room_id",
                "goods_num", "goods_id", "order_type"}) data.add(f, o.get(f));
        data.add("pay_money", o.get("amount_money"));
        data.add("practical_money", o.get("amount_money"));
        data.addProperty("refund_path", "原路退回");
        data.addProperty("apply_for_status", r.get("status").getAsInt());
        if (!data.has("express_com")) data.addProperty("express_com", "");
        if (!data.has("express_nu")) data.addProperty("express_nu", "");
        return data;
    }

    static Object cancelApply(StandInServer s, JsonObject o, JsonObject r) {
        if (r.get("status").getAsInt() >= 4) return StandInServer.fail(400, "平台已收货，不能取消");
        s.list("refunds").remove(r);
        o.add("order_status", r.get("order_status_before"));
        return done("已取消申请");
    }

    static Object submitExpress(StandInServer s, StandInServer.Call call, JsonObject r) {
        if (r.get("status").getAsInt() != 2) return StandInServer.fail(400, "客服审核后才能提交单号");
        JsonObject company = s.find("express_companies", "express_id", call.get("express_id"));
        if (company == null) return StandInServer.fail(400, "请选择物流公司");
        if (call.get("express_nu").trim().isEmpty()) return StandInServer.fail(400, "请填写物流单号");
        r.add("express_com", company.get("express_name"));
        r.addProperty("express_nu", call.get("express_nu").trim());
        r.addProperty("status", 3);
        return done("提交成功");
    }

    static Object comment(StandInServer s, StandInServer.Call call, JsonObject o) {
        if (o.get("order_status").getAsInt() != 40) return StandInServer.fail(400, "该订单不能评价");
        if (call.get("content").trim().isEmpty()) return StandInServer.fail(400, "请填写评价内容");
        JsonObject c = new JsonObject();
        c.add("order_sn", o.get("order_sn"));
        c.add("goods_id", o.get("goods_id"));
        c.add("user_id", o.get("user_id"));
        c.addProperty("content", call.get("content").trim());
        c.addProperty("star_level", call.getInt("star_level", 5));
        c.addProperty("imgs", call.get("imgs"));
        c.addProperty("create_time", now(0));
        s.list("order_comments").add(c);
        o.addProperty("order_status", 80);
        return done("评价成功");
    }

    static JsonArray addresses(StandInServer s, StandInServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("addresses")) if (mine(e.getAsJsonObject(), call)) list.add(e);
        return list;
    }

    static JsonObject address(StandInServer s, StandInServer.Call call, String id) {
        JsonObject a = s.find("addresses", "address_id", id);
        return a != null && mine(a, call) ? a : null;
    }

    static JsonObject defaultAddress(StandInServer s, StandInServer.Call call) {
        for (JsonElement e : addresses(s, call)) {
            if (e.getAsJsonObject().get("is_default").getAsInt() == 1) return e.getAsJsonObject();
        }
        return null;
    }

    static String fullAddress(JsonObject a) {
        return text(a, "province_text") + text(a, "city_text") + text(a, "district_text") + text(a, "detailed_address");
    }

    static JsonObject area(StandInServer s, String id) {
        for (JsonElement p : s.list("areas")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("children")) {
                    if (d.getAsJsonObject().get("id").getAsString().equals(id)) return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Adds (target null) or edits an address from the form fields; area codes must name known areas.
     * Status 400 when another kept address has the same receiver, phone and place.
     */
    static Object saveAddress(StandInServer s, StandInServer.Call call, JsonObject target) {
        if (call.user == null) return StandInServer.sessionOver();
        if (target == null && !call.get("address_id").isEmpty()) return StandInServer.fail(300, "地址不存在");
        JsonObject a = target == null ? new JsonObject() : target.deepCopy();
        for (String f : new String[]{"name", "phone", "detailed_address"}) {
            if (!call.get(f).trim().isEmpty()) a.addProperty(f, call.get(f).trim());
        }
        for (String[] f : new String[][]{{"province_code", "province_text"}, {"city_code", "city_text"},
                {"district_code", "district_text"}}) {
            if (call.get(f[0]).isEmpty()) continue;
            JsonObject area = area(s, call.get(f[0]));
            if (area == null) return StandInServer.fail(300, "请选择所在地区");
            a.addProperty(f[0], area.get("id").getAsInt());
            a.add(f[1], area.get("areaname"));
        }
        if (!a.has("name") || !a.has("phone") || !a.has("detailed_address") || !a.has("district_code")) {
            return StandInServer.fail(300, "请填写完整的收货地址");
        }
        a.addProperty("is_default", call.getInt("is_default", 0));
        for (JsonElement e : addresses(s, call)) {
            boolean same = e != target;
            for (String f : new String[]{"name", "phone", "district_code", "detailed_address"}) {
                same &= text(e.getAsJsonObject(), f).equals(text(a, f));
            }
            if (same) return StandInServer.fail(400, "该地址已存在");
        }
        if (a.get("is_default").getAsInt() == 1) {
            for (JsonElement e : addresses(s, call)) e.getAsJsonObject().addProperty("is_default", 0);
        }
        if (target == null) {
            a.addProperty("address_id", StandInServer.nextId(s.list("addresses"), "address_id"));
            a.add("user_id", call.user.get("user_id"));
            s.list("addresses").add(a);
        } else {
            for (String f : a.keySet()) target.add(f, a.get(f));
            a = target;
        }
        JsonObject answer = StandInServer.ok(a);
        answer.addProperty("msg", target == null ? "添加成功" : "编辑成功");
        return answer;
    }

    static void takeAddress(JsonObject o, JsonObject a) {
        o.add("address_id", a.get("address_id"));
        o.add("receiving_name", a.get("name"));
        o.add("receiving_phone", a.get("phone"));
        o.addProperty("address", fullAddress(a));
    }

    /** The order's shipping address: a kept address by id, or a new one from the form fields. */
    static Object submitAddress(StandInServer s, StandInServer.Call call, JsonObject o) {
        JsonObject a = address(s, call, call.get("address_id"));
        for (JsonElement e : addresses(s, call)) {
            JsonObject kept = e.getAsJsonObject();
            if (a == null && text(kept, "name").equals(call.get("name")) && text(kept, "phone").equals(call.get("phone"))
                    && text(kept, "detailed_address").equals(call.get("detailed_address"))
                    && text(kept, "district_code").equals(call.get("district_code"))) a = kept;
        }
        if (a == null) {
            Object saved = saveAddress(s, call, null);
            JsonObject answer = (JsonObject) saved;
            if (answer.get("status").getAsInt() != 200) return saved;
            a = answer.getAsJsonObject("data");
        }
        takeAddress(o, a);
        JsonObject answer = StandInServer.ok(a);
        answer.addProperty("msg", "提交成功");
        return answer;
    }
}
