// Stand-in server endpoints for live rooms as an anchor: merchant application, the
// broadcast and its room members, auctions and their orders, the appraisal queue and reports.
// Rooms, auctions, applications and orders are the ones viewers see (store keys live_rooms, auctions,
// appraisal_applies and the shared orders, as in LiveApi).
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMGroupManager;

public class AnchorApi {
    static void register(StandInServer s) {
        // ---- user, IM sign-in and merchant application ----
        s.on("Merchant/getExamineResult", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject m = s.find("merchants", "user_id", c.userId());
            if (m == null) {
                m = new JsonObject();
                m.addProperty("user_id", c.userId());
                m.addProperty("examine_status", -1);
                m.addProperty("examine_fail_txt", "");
            }
            return StandInServer.ok(m);
        });
        s.on("Merchant/getBrandClass", c -> {
            JsonObject d = new JsonObject();
            d.add("brand_class", s.list("brand_classes"));
            return StandInServer.ok(d);
        });
        s.on("Merchant/settleApply", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject m = s.find("merchants", "user_id", c.userId());
            if (m != null && m.get("examine_status").getAsInt() == 0) return StandInServer.fail(400, "申请审核中，请耐心等待");
            if (m != null && m.get("examine_status").getAsInt() == 1) return StandInServer.fail(400, "您已入驻成功");
            if (s.find("brand_classes", "brand_class_id", c.get("brand_class_id")) == null) return StandInServer.fail(400, "请选择品牌类目");
            if (m == null) {
                m = new JsonObject();
                s.list("merchants").add(m);
            }
            m.addProperty("user_id", c.userId());
            for (String f : new String[]{"nickname", "card", "business_code", "business_address", "business_name",
                    "card_img", "license_img", "goods_img", "mobile"}) {
                m.addProperty(f, c.get(f));
            }
            m.addProperty("settle_type", c.getInt("settle_type", 1));
            m.addProperty("brand_class_id", c.getInt("brand_class_id", 0));
            m.addProperty("examine_status", 0);
            m.addProperty("examine_fail_txt", "");
            JsonObject answer = StandInServer.ok(m);
            answer.addProperty("msg", "提交成功，请等待审核");
            return answer;
        });

        // ---- the broadcast, its room and members ----
        s.on("live/beginLive", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            if (!isAnchor(s, c.user)) return StandInServer.fail(400, "您还不是认证商家，请先申请入驻");
            JsonObject room = s.find("live_rooms", "user_id", c.userId());
            if (room == null) {
                room = new JsonObject();
                int id = 300 + s.list("live_rooms").size() + 1;
                room.addProperty("user_id", c.userId());
                room.addProperty("live_room", String.valueOf(id));   // a room's name is its id (banners open rooms by it)
                room.addProperty("live_room_id", id);
                room.addProperty("mark_id", "100" + id);
                room.addProperty("im_group_id", "@TGS#room" + c.userId());
                room.addProperty("push_url", "rtmp://push.example/live/room" + c.userId());
                room.addProperty("merch_live_type", 1);
                room.addProperty("ush_code_rate", 1200);
                room.addProperty("like_number", 0);
                room.addProperty("views_number", 0);
                // what viewers' lists and room info read (LiveApi)
                for (String k : new String[]{"nickname", "head_pic"}) room.add(k, c.user.get(k));
                for (String k : new String[]{"intro", "region", "cover_img", "banner_img", "gif_img", "media_url"}) room.addProperty(k, "");
                s.list("live_rooms").add(room);
            }
            if (room.get("title") == null || !c.get("title").isEmpty()) room.addProperty("title", c.get("title"));
            room.addProperty("status", 1);
            room.addProperty("begin_time", now());
            // The room's IM group is created with the anchor as its owner, as the live server does.
            TIMGroupManager.addMember(room.get("im_group_id").getAsString(), c.user.get("im_account").getAsString(),
                    c.user.get("nickname").getAsString());
            return StandInServer.ok(room);
        });
        s.on("live/dropLive", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject room = myRoom(s, c, "live_room", c.get("streamName"));
            if (room == null || room.get("status").getAsInt() != 1) return StandInServer.fail(400, "直播间未开播");
            room.addProperty("status", 2);
            JsonObject d = new JsonObject();
            d.add("like_number", room.get("like_number"));
            d.add("views_number", room.get("views_number"));
            d.addProperty("time_duration", now() - room.get("begin_time").getAsLong());
            d.addProperty("RequestId", "drop-" + room.get("live_room").getAsString());
            return StandInServer.ok(d);
        });
        s.on("live/getHotword", c -> StandInServer.ok(s.list("hot_words")));
        s.on("live/getMyRoomMemberNew", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject room = s.find("live_rooms", "user_id", c.userId());
            JsonArray members = new JsonArray();
            for (JsonElement e : s.list("room_members")) {
                if (room != null && e.getAsJsonObject().get("live_room").equals(room.get("live_room"))) members.add(e);
            }
            return StandInServer.page(members, c, "maxSize");
        });
        s.on("live/forbiddenWords", c -> {
            JsonObject member = member(s, c);
            if (member == null) return c.user == null ? StandInServer.sessionOver() : StandInServer.fail(400, "该用户不在直播间");
            int flag = c.getInt("is_notalk", 0) == 1 ? 0 : 1;
            member.addProperty("is_notalk", flag);
            member.addProperty("days", flag == 1 ? c.getInt("days", 1) : 0);
            return StandInServer.ok(flag);
        });
        s.on("live/pullBlackMember", c -> {
            JsonObject member = member(s, c);
            if (member == null) return c.user == null ? StandInServer.sessionOver() : StandInServer.fail(400, "该用户不在直播间");
            int flag = member.get("is_pullblack").getAsInt() == 1 ? 0 : 1;
            member.addProperty("is_pullblack", flag);
            return StandInServer.ok(flag);
        });
        s.on("Appraisal/createRecordTask", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject room = myRoom(s, c, "live_room", c.get("live_room"));
            if (room == null) return StandInServer.fail(400, "直播间不存在");
            room.addProperty("recording", 1);
            return StandInServer.ok(null);
        });

        // ---- auctions and orders ----
        s.on("auction/createLiveAuction", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject room = myRoom(s, c, "live_room_id", c.get("live_room_id"));
            if (room == null) return StandInServer.fail(400, "直播间不存在");
            for (JsonElement e : s.list("auctions")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("live_room_id").getAsString().equals(c.get("live_room_id")) && a.get("status").getAsInt() == 1) {
                    return StandInServer.fail(400, "当前还有竞拍未结束");
                }
            }
            int price = c.getInt("auction_init_price", 0), add = c.getInt("add_price", 0), minutes = c.getInt("auction_time", 0);
            if (price <= 0 || add <= 0 || minutes <= 0) return StandInServer.fail(400, "请填写正确的价格和时长");
            JsonObject a = new JsonObject();
            a.addProperty("auction_id", s.list("auctions").get(s.list("auctions").size() - 1).getAsJsonObject().get("auction_id").getAsInt() + 1);
            a.addProperty("live_room_id", c.get("live_room_id"));
            a.addProperty("live_user_id", c.user.get("user_id").getAsInt());
            a.addProperty("auction_name", c.get("auction_name"));
            a.addProperty("auction_init_price", price);
            a.addProperty("add_price", add);
            a.addProperty("current_price", price);
            a.addProperty("transaction_price", 0);
            a.addProperty("auction_img", c.get("img"));
            a.addProperty("auction_time", minutes);
            a.addProperty("time_remaining", minutes * 60);
            a.addProperty("status", 1);
            a.addProperty("end_time", now() + minutes * 60);
            a.addProperty("bidder_id", "");
            a.addProperty("nickname", "");
            a.addProperty("head_pic", "");
            a.addProperty("auction_number", 0);
            a.add("bids", new JsonArray());
            s.list("auctions").add(a);
            return StandInServer.ok(a);
        });
        s.on("auction/getAuctionList", c -> {
            JsonObject a = s.find("auctions", "auction_id", c.get("auction_id"));
            if (a == null) return StandInServer.fail(400, "竞拍不存在");
            JsonArray rows = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("bids")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("auction_id", a.get("auction_id"));
                row.add("auction_user_id", row.get("user_id"));
                row.addProperty("auction_status", a.get("status").getAsString());
                rows.add(row);
            }
            return StandInServer.ok(rows);
        });
        s.on("auction/createAuctionOrder", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject a = s.find("auctions", "auction_id", c.get("auction_id"));
            if (a == null || a.get("status").getAsInt() != 1) return StandInServer.fail(401, "竞拍不存在或已结束");
            JsonArray bids = a.getAsJsonArray("bids");
            if (bids.size() == 0) {
                a.addProperty("status", 3);
                return StandInServer.fail(400, "流拍");
            }
            JsonObject top = bids.get(bids.size() - 1).getAsJsonObject();
            a.addProperty("status", 2);
            a.add("transaction_price", top.get("auction_price"));
            JsonObject order = order(s, a.get("live_room_id").getAsInt(), top.get("user_id"), a.get("auction_name").getAsString(),
                    a.get("auction_img").getAsString(), top.get("auction_price").getAsString());
            order.add("nickname", top.get("nickname"));
            order.add("head_pic", top.get("head_pic"));
            return StandInServer.ok(order);
        });
        // What the user won in the room's last sold auction; otherwise the room's own title and cover.
        s.on("order/getAuctionOrder", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonObject d = new JsonObject(), room = LiveApi.room(s, c.get("live_room_id"));
            d.addProperty("title_name", room == null ? "" : room.get("title").getAsString());
            d.addProperty("icon_img", room == null ? "" : room.get("cover_img").getAsString());
            for (JsonElement e : s.list("auctions")) {
                JsonObject a = e.getAsJsonObject();
                JsonArray bids = a.getAsJsonArray("bids");
                if (a.get("live_room_id").getAsString().equals(c.get("live_room_id")) && a.get("status").getAsInt() == 2
                        && bids.get(bids.size() - 1).getAsJsonObject().get("user_id").getAsString().equals(c.get("user_id"))) {
                    d.add("title_name", a.get("auction_name"));
                    d.add("icon_img", a.get("auction_img"));
                }
            }
            return StandInServer.ok(d);
        });
        s.on("order/createAuctionOrderNew", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            if (myRoom(s, c, "live_room_id", c.get("live_room_id")) == null) return StandInServer.fail(400, "直播间不存在");
            double money;
            try {
                money = Double.parseDouble(c.get("buy_money"));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (money <= 0) return StandInServer.fail(400, "请输入正确的价格");
            return StandInServer.ok(order(s, c.getInt("live_room_id", 0), new com.google.gson.JsonPrimitive(c.getInt("user_id", 0)),
                    c.get("title_name"), c.get("icon_img"), c.get("buy_money")));
        });

        // ---- appraisal queue and reports ----
        s.on("Appraisal/applyConnectionList", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonArray waiting = new JsonArray();
            for (JsonElement e : s.list("appraisal_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("expert_id").getAsString().equals(c.userId()) && a.get("status").getAsInt() == 0) {
                    a.addProperty("index", waiting.size() + 1);
                    waiting.add(a);
                }
            }
            return StandInServer.page(waiting, c, "maxSize");
        });
        s.on("Appraisal/expertsConfirmConnection", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            for (JsonElement e : s.list("appraisal_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("expert_id").getAsString().equals(c.userId()) && a.get("user_id").getAsString().equals(c.get("user_id"))
                        && a.get("status").getAsInt() == 0) {
                    a.addProperty("status", 1);
                    JsonObject d = new JsonObject();
                    d.add("apply_id", a.get("apply_id"));
                    JsonObject answer = StandInServer.ok(d);
                    answer.addProperty("msg", "已邀请用户连线");
                    return answer;
                }
            }
            return StandInServer.fail(400, "该用户已取消申请");
        });
        s.on("Appraisal/disconConnection", c -> {
            JsonObject a = myApply(s, c);
            if (a == null || a.get("status").getAsInt() != 1) return c.user == null ? StandInServer.sessionOver() : StandInServer.fail(400, "当前没有连线");
            a.addProperty("status", 2);
            return StandInServer.fail(200, "已断开连线");
        });
        s.on("Appraisal/reportEdit", c -> {
            JsonObject a = myApply(s, c);
            if (a == null) return c.user == null ? StandInServer.sessionOver() : StandInServer.fail(400, "鉴定申请不存在");
            int type = c.getInt("report_type", 0);
            if (c.get("content").trim().isEmpty() || type < 1 || type > 3) return StandInServer.fail(400, "请填写鉴定结果");
            a.addProperty("content", c.get("content"));
            a.addProperty("report_type", type);
            a.addProperty("report_status", 1);
            return StandInServer.fail(200, "鉴定报告已生成");
        });
        s.on("Appraisal/reportList", c -> {
            if (c.user == null) return StandInServer.sessionOver();
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.list("appraisal_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsString().equals(c.userId()) && a.get("report_status").getAsInt() == 1) mine.add(a.deepCopy());
            }
            return StandInServer.page(mine, c, "maxSize");
        });
        s.on("Appraisal/ruleInfo", c -> StandInServer.ok(s.store.get("appraisal_rule")));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** An approved merchant is an anchor (user_type 2). */
    static boolean isAnchor(StandInServer s, JsonObject user) {
        JsonObject m = s.find("merchants", "user_id", user.get("user_id").getAsString());
        return m != null && m.get("examine_status").getAsInt() == 1;
    }

    /** The signed-in user's room, when its field has the value sent. */
    private static JsonObject myRoom(StandInServer s, StandInServer.Call c, String field, String value) {
        JsonObject room = c.user == null ? null : s.find("live_rooms", "user_id", c.userId());
        return room != null && room.get(field).getAsString().equals(value) ? room : null;
    }

    /** A member (form user_id) of the signed-in anchor's room (form live_room). */
    private static JsonObject member(StandInServer s, StandInServer.Call c) {
        if (myRoom(s, c, "live_room", c.get("live_room")) == null) return null;
        for (JsonElement e : s.list("room_members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("live_room").getAsString().equals(c.get("live_room")) && m.get("user_id").getAsString().equals(c.get("user_id"))) return m;
        }
        return null;
    }

    /** An application (form apply_id) to the signed-in expert. */
    private static JsonObject myApply(StandInServer s, StandInServer.Call c) {
        JsonObject a = c.user == null ? null : s.find("appraisal_applies", "apply_id", c.get("apply_id"));
        return a != null && a.get("expert_id").getAsString().equals(c.userId()) ? a : null;
    }

    /** A new unpaid live-room order, kept in the shared orders list (LiveApi.roomOrder). */
    private static JsonObject order(StandInServer s, int roomId, JsonElement userId, String title, String img, String money) {
        return LiveApi.roomOrder(s, LiveApi.room(s, String.valueOf(roomId)), userId, title, img, money).deepCopy();
    }
}
