// Stand-in server endpoints for messages, profile and settings: transaction and system
// notices, profile and area list, upload, collections, footprints, referrals, agreements, FAQ,
// qualifications and account cancellation.
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MineApi {
    static void register(StandInServer s) {
        // Personal/getUserInfo (the home screen and the Mine tab): the notice counts and level defaults below are
        // what MineFragment and the message tab read.
        s.on("Personal/getUserInfo", call -> call.user == null ? StandInServer.sessionOver() : StandInServer.ok(userInfo(s, call.user)));

        // Transaction notices
        s.on("notice/transactionNoticeList", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(s.mine("transaction_notices", call.user), call, "maxSize"));
        s.on("Message/readAllTransactionNotice", call -> call.user == null ? StandInServer.sessionOver()
                : readAll(s.mine("transaction_notices", call.user)));
        s.on("Message/delTransactionNotice", call -> call.user == null ? StandInServer.sessionOver()
                : remove(s, "transaction_notices", "transaction_notice_id", call));
        // System notices
        s.on("notice/list", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(s.mine("notices", call.user), call, "maxSize"));
        s.on("notice/readAllNotice", call -> call.user == null ? StandInServer.sessionOver() : readAll(s.mine("notices", call.user)));
        s.on("Message/delNotice", call -> call.user == null ? StandInServer.sessionOver() : remove(s, "notices", "notice_id", call));
        s.on("notice/details", call -> {
            JsonObject notice = owned(s, "notices", "notice_id", call);
            if (notice == null) return StandInServer.fail(400, "通知不存在");
            notice.addProperty("is_read", 1);
            return StandInServer.ok(notice);
        });

        // Profile
        s.on("main/adIntegral", call -> {
            JsonObject data = new JsonObject();
            data.add("adIntegral", s.list("integral_ads"));
            return StandInServer.ok(data);
        });
        s.on("tool/getAreaLib", call -> StandInServer.ok(s.list("areas")));
        s.on("tool/uploadfiles", call -> {
            if (call.files.isEmpty()) return StandInServer.fail(400, "请选择文件");
            JsonArray files = new JsonArray();
            for (String name : call.files) files.add("/uploads/" + name);
            JsonObject data = new JsonObject();
            data.addProperty("domain", "");
            data.add("files", files);
            return StandInServer.ok(data);
        });
        s.on("Personal/saveUserInfo", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            if (call.get("nickname").trim().isEmpty()) return StandInServer.fail(400, "昵称不能为空");
            JsonObject u = call.user;
            if (!call.get("head_pic").isEmpty()) u.addProperty("head_pic", call.get("head_pic"));
            u.addProperty("nickname", call.get("nickname"));
            u.addProperty("signature", call.get("signature"));
            JsonObject province = area(s.list("areas"), call.get("district_province"));
            if (province != null) {
                JsonObject city = area(province.getAsJsonArray("children"), call.get("district_city"));
                u.addProperty("district_province", call.get("district_province"));
                u.addProperty("province", province.get("areaname").getAsString());
                u.addProperty("district_city", call.get("district_city"));
                u.addProperty("city", city == null ? "" : city.get("areaname").getAsString());
            }
            JsonObject answer = StandInServer.ok(u);
            answer.addProperty("msg", "保存成功");
            return answer;
        });
        s.on("personal/myCollect", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.mine("collects", call.user)) {
                JsonObject goods = s.find("goods", "goods_id", e.getAsJsonObject().get("goods_id").getAsString());
                if (goods != null) list.add(goods);
            }
            return StandInServer.page(list, call, "maxSize");
        });
        s.on("personal/delMyCollect", call -> call.user == null ? StandInServer.sessionOver() : remove(s, "collects", "goods_id", call));
        s.on("personal/footprint", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(s.mine("footprints", call.user), call, "maxSize"));
        s.on("personal/clearFootprint", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            for (JsonElement e : s.mine("footprints", call.user)) s.list("footprints").remove(e);
            return StandInServer.fail(200, "清除成功");
        });
        s.on("personal/myRefere", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray list = new JsonArray();
            for (JsonElement e : people(s)) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("parents_id") && p.get("parents_id").getAsString().equals(call.userId())) list.add(p);
            }
            return StandInServer.ok(list);
        });
        s.on("personal/setRefere", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject parent = null;
            for (JsonElement e : people(s)) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(call.get("mobile").trim())) parent = e.getAsJsonObject();
            }
            if (parent == null) return StandInServer.fail(400, "推荐人不存在");
            if (parent == call.user) return StandInServer.fail(400, "不能关联自己");
            call.user.addProperty("parents_id", parent.get("user_id").getAsString());
            call.user.addProperty("parent_nickname", parent.get("nickname").getAsString());
            return StandInServer.ok(userInfo(s, call.user));
        });

        // Settings
        s.on("index/agreement", call -> StandInServer.ok(s.find("agreements", "key", "privacy")));
        s.on("index/userAgreement", call -> StandInServer.ok(s.find("agreements", "key", "user")));
        s.on("personal/userAgreement", call -> StandInServer.ok(s.find("agreements", "key", "user")));
        s.on("personal/faq", call -> StandInServer.ok(s.list("faqs")));
        s.on("personal/intelligence", call -> StandInServer.page(s.list("intelligences"), call, "maxSize"));
        s.on("Personal/loginOut", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            s.list("users").remove(call.user);
            return StandInServer.fail(200, "账户已注销");
        });
    }

    /** The user's record whose id field equals the request's field of that name, or null. */
    private static JsonObject owned(StandInServer s, String name, String field, StandInServer.Call call) {
        for (JsonElement e : s.mine(name, call.user)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(call.get(field))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject remove(StandInServer s, String name, String field, StandInServer.Call call) {
        JsonObject o = owned(s, name, field, call);
        if (o == null) return StandInServer.fail(400, "记录不存在");
        s.list(name).remove(o);
        return StandInServer.fail(200, "删除成功");
    }

    private static JsonObject readAll(JsonArray list) {
        for (JsonElement e : list) e.getAsJsonObject().addProperty("is_read", 1);
        return StandInServer.fail(200, "标记已读成功");
    }

    private static int unread(StandInServer s, String name, JsonObject user) {
        int n = 0;
        for (JsonElement e : s.mine(name, user)) {
            if (e.getAsJsonObject().get("is_read").getAsInt() == 0) n++;
        }
        return n;
    }

    /** Signed-in users and the other shop users (referrals) seen by referral look-ups. */
    private static JsonArray people(StandInServer s) {
        JsonArray all = new JsonArray();
        all.addAll(s.list("users"));
        all.addAll(s.list("other_users"));
        return all;
    }

    private static JsonObject area(JsonArray areas, String id) {
        for (JsonElement e : areas) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user record as UserInfoBean reads it: wallet, level and unread notice counts filled in. */
    private static JsonObject userInfo(StandInServer s, JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("token");
        info.remove("pay_password");
        info.addProperty("is_set_pwd", user.has("pay_password") ? 1 : 0);
        if (!info.has("my_wallet")) info.addProperty("my_wallet", user.has("balance") ? user.get("balance").getAsString() : "0");
        if (!info.has("level_info")) {
            JsonObject level = new JsonObject();
            int now = user.has("level") ? user.get("level").getAsInt() : 1;
            level.addProperty("now_level", now);
            level.addProperty("next_level", now + 1);
            level.addProperty("total_progress", 100);
            level.addProperty("now_progress", user.has("integral") ? user.get("integral").getAsInt() % 100 : 0);
            info.add("level_info", level);
        }
        // the area's names, as MineInfosActivity shows them, from the stored area codes
        JsonObject province = area(s.list("areas"), OrderApi.text(user, "district_province"));
        JsonObject city = province == null ? null : area(province.getAsJsonArray("children"), OrderApi.text(user, "district_city"));
        info.addProperty("province", province == null ? "" : province.get("areaname").getAsString());
        info.addProperty("city", city == null ? "" : city.get("areaname").getAsString());
        info.addProperty("user_type", AnchorApi.isAnchor(s, user) ? "2" : "1");
        info.addProperty("transNotice", unread(s, "transaction_notices", user));
        info.addProperty("notice", unread(s, "notices", user));
        return info;
    }
}
