// Stand-in server endpoints for the mall: coupon popup, home feed, classes, goods lists,
// search and its history, goods detail, similar goods and collections.
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class MallApi {
    static void register(StandInServer s) {
        s.on("h5/getCouponsPopup", call -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : s.list("coupon_popups")) {
                JsonObject popup = e.getAsJsonObject().deepCopy();
                if (received(s, call.get("user_id"), popup.get("discount_coupon_id").getAsString())) continue;
                popup.addProperty("get_status", 0);
                open.add(popup);
            }
            return StandInServer.ok(open);
        });
        s.on("h5/receiveCouponsPopup", call -> {
            String userId = call.get("user_id"), couponId = call.get("discount_coupon_id");
            JsonObject popup = s.find("coupon_popups", "discount_coupon_id", couponId);
            if (popup == null) return StandInServer.fail(400, "优惠券不存在");
            if (received(s, userId, couponId)) return StandInServer.fail(400, "已领取");
            JsonObject receipt = new JsonObject();
            receipt.addProperty("user_id", userId);
            receipt.addProperty("discount_coupon_id", popup.get("discount_coupon_id").getAsInt());
            s.list("coupon_popup_receipts").add(receipt);
            JsonObject got = popup.deepCopy();
            got.addProperty("get_status", 1);
            JsonArray data = new JsonArray();
            data.add(got);
            return StandInServer.ok(data);
        });
        s.on("main/banner", call -> StandInServer.ok(s.list("banners")));
        s.on("main/nav", call -> StandInServer.ok(s.list("navs")));
        s.on("main/ad", call -> {
            JsonObject slots = new JsonObject();
            for (String slot : new String[]{"leftOne", "nextOne", "nextTwo", "rightThree", "adLive", "adIntegral"}) {
                slots.add(slot, new JsonArray());
            }
            for (JsonElement e : s.list("mall_ads")) {
                slots.getAsJsonArray(e.getAsJsonObject().get("slot").getAsString()).add(e);
            }
            return StandInServer.ok(slots);
        });
        // ad_type is one number or a comma list; num, when sent, caps the list.
        s.on("main/adList", call -> {
            List<String> types = Arrays.asList(call.get("ad_type").split(","));
            int num = call.getInt("num", Integer.MAX_VALUE);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("ads")) {
                if (list.size() < num && types.contains(e.getAsJsonObject().get("ad_type").getAsString())) list.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StandInServer.ok(data);
        });
        s.on("mall/getClass", call -> {
            JsonArray first = new JsonArray();
            for (JsonElement e : s.list("goods_classes")) {
                if (e.getAsJsonObject().get("lev").getAsInt() == 1) first.add(e);
            }
            return StandInServer.ok(first);
        });
        s.on("mall/getClassNew", call -> {
            JsonArray recommend = new JsonArray();
            for (JsonElement e : s.list("goods_classes")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("recommend") && c.get("recommend").getAsInt() == 1) recommend.add(c);
            }
            JsonObject answer = StandInServer.ok(s.list("goods_classes"));
            answer.add("recommend", recommend);
            return answer;
        });
        s.on("mall/getGoodsList", call -> {
            int classId = call.getInt("goods_class_id", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                int own = goods.get("goods_class_id").getAsInt();
                JsonObject cls = s.find("goods_classes", "goods_class_id", String.valueOf(own));
                if (classId == 0 || own == classId || (cls != null && cls.get("parent_id").getAsInt() == classId)) {
                    list.add(item(s, goods, call));
                }
            }
            return StandInServer.page(list, call, "maxSize");
        });
        // The keyword is kept in the user's search history (once) and matched against the titles.
        s.on("mall/searchGoods", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String keyword = call.get("keyword").trim();
            if (keyword.isEmpty()) return StandInServer.fail(400, "请输入搜索内容");
            if (findLog(s, call, keyword) == null) {
                JsonObject log = new JsonObject();
                log.addProperty("keyword_log_id", StandInServer.nextId(s.list("search_logs"), "keyword_log_id"));
                log.addProperty("user_id", call.userId());
                log.addProperty("keyword", keyword);
                s.list("search_logs").add(log);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (goods.get("title_name").getAsString().toLowerCase().contains(keyword.toLowerCase())) {
                    list.add(item(s, goods, call));
                }
            }
            return StandInServer.page(list, call, "maxSize");
        });
        s.on("mall/searchLog", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("search_logs")) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(call.userId())) mine.add(e);
            }
            return StandInServer.ok(mine);
        });
        // keyword_log_id 0 clears the user's whole history; another id removes that entry.
        s.on("mall/clearSearchLog", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            int id = call.getInt("keyword_log_id", 0);
            JsonArray logs = s.list("search_logs");
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject log = logs.get(i).getAsJsonObject();
                if (log.get("user_id").getAsString().equals(call.userId())
                        && (id == 0 || log.get("keyword_log_id").getAsInt() == id)) logs.remove(i);
            }
            return StandInServer.fail(200, "删除成功");
        });
        s.on("mall/goodsDetails", call -> {
            JsonObject goods = s.find("goods", "goods_id", call.get("goods_id"));
            if (goods == null) return StandInServer.fail(400, "商品不存在或已下架");
            JsonObject detail = goods.deepCopy();
            detail.addProperty("goods_title", goods.get("title_name").getAsString());
            detail.addProperty("collect_status", collected(s, call, goods) ? 1 : 0);
            BargainApi.goodsBargain(s, detail, call);
            return StandInServer.ok(detail);
        });
        s.on("mall/congenerRecommend", call -> {
            JsonObject goods = s.find("goods", "goods_id", call.get("goods_id"));
            JsonArray same = new JsonArray();
            for (JsonElement e : s.list("goods")) {
                JsonObject other = e.getAsJsonObject();
                if (goods != null && other != goods
                        && other.get("goods_class_id").getAsInt() == goods.get("goods_class_id").getAsInt()) {
                    same.add(item(s, other, call));
                }
            }
            return StandInServer.ok(same);
        });
        // Collects the goods, or drops it when the user has already collected it.
        s.on("main/goodsCollect", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject goods = s.find("goods", "goods_id", call.get("goods_id"));
            if (goods == null) return StandInServer.fail(400, "商品不存在或已下架");
            if (collected(s, call, goods)) {
                s.list("collects").remove(collectOf(s, call, goods));
                return StandInServer.fail(200, "取消收藏");
            }
            JsonObject collect = new JsonObject();
            collect.addProperty("user_id", call.userId());
            collect.addProperty("goods_id", goods.get("goods_id").getAsInt());
            s.list("collects").add(collect);
            return StandInServer.fail(200, "收藏成功");
        });
    }

    /** A goods record as the list beans read it. */
    private static JsonObject item(StandInServer s, JsonObject goods, StandInServer.Call call) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"goods_id", "title_name", "cover_img", "inventory_num", "goods_class_id", "goods_price"}) {
            item.add(key, goods.get(key));
        }
        item.addProperty("collect_status", collected(s, call, goods) ? 1 : 0);
        return item;
    }

    private static boolean received(StandInServer s, String userId, String couponId) {
        for (JsonElement e : s.list("coupon_popup_receipts")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsString().equals(userId) && r.get("discount_coupon_id").getAsString().equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement collectOf(StandInServer s, StandInServer.Call call, JsonObject goods) {
        if (call.user == null) return null;
        for (JsonElement e : s.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsString().equals(call.userId())
                    && c.get("goods_id").getAsInt() == goods.get("goods_id").getAsInt()) {
                return e;
            }
        }
        return null;
    }

    private static boolean collected(StandInServer s, StandInServer.Call call, JsonObject goods) {
        return collectOf(s, call, goods) != null;
    }

    private static JsonObject findLog(StandInServer s, StandInServer.Call call, String keyword) {
        for (JsonElement e : s.list("search_logs")) {
            JsonObject log = e.getAsJsonObject();
            if (log.get("user_id").getAsString().equals(call.userId()) && log.get("keyword").getAsString().equals(keyword)) {
                return log;
            }
        }
        return null;
    }
}
