// Stand-in server endpoints for live rooms as a viewer: room lists, follows and likes,
// room info, notices, posters, hot words, auctions and in-room orders, customer service, link-mic
// (appraisal) applications and reports, reviews and complaints. Store keys: live_rooms,
// live_follows, live_likes, live_banners, live_posters, live_strategy, appraisal_videos, auctions,
// appraisal_applies, live_comments, complain_classes, live_complaints (and the shared orders and
// users lists; rooms, auctions, applications and orders are the ones AnchorApi keeps too).
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

public class LiveApi {
    static void register(StandInServer s) {
        // A running auction (status 1) ends auction_time minutes after the server starts.
        for (JsonElement e : s.list("auctions")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("status").getAsInt() == 1)
                a.addProperty("end_time", System.currentTimeMillis() / 1000 + a.get("auction_time").getAsInt() * 60);
        }

        // ---- lists, follows, likes ----
        s.on("Live/getRecommendLiveRoom", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : rooms(s)) if (r.get("status").getAsInt() == 1) list.add(r);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return StandInServer.ok(data);
        });
        s.on("live/getLiveListNew", call -> StandInServer.page(roomList(s, call, -1), call, "maxSize"));
        s.on("live/getCategoryLiveList", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            return StandInServer.page(roomList(s, call, call.getInt("merch_live_type", 0)), call, "maxSize");
        });
        s.on("live/liveAttention", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            return StandInServer.page(roomList(s, call, 10), call, "maxSize");
        });
        s.on("live/myAttention", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray list = new JsonArray();
            for (JsonObject r : rooms(s)) {
                if (!follows(s, call, r)) continue;
                JsonObject o = new JsonObject();
                o.add("live_room_user_id", r.get("user_id"));
                o.add("live_room_id", r.get("live_room_id"));
                o.add("nickname", r.get("nickname"));
                o.add("head_pic", r.get("head_pic"));
                o.add("live_room", r.get("live_room"));
                o.addProperty("is_nospeaking", 0);
                o.addProperty("is_pullblack", 0);
                o.add("signature", r.get("intro"));
                o.add("live_status", r.get("status"));
                list.add(o);
            }
            return StandInServer.page(list, call, "maxSize");
        });
        s.on("live/attention", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject room = room(s, call.get("live_room_id"));
            if (room == null) return StandInServer.fail(300, "直播间不存在");
            JsonObject mark = mark(s, "live_follows", call, room);
            if (mark != null) {
                s.list("live_follows").remove(mark);
                JsonObject ok = StandInServer.ok(new JsonArray());
                ok.addProperty("msg", "取消关注");
                return ok;
            }
            s.list("live_follows").add(newMark(call, room));
            JsonObject ok = StandInServer.ok(new JsonArray());
            ok.addProperty("msg", "关注成功");
            return ok;
        });
        s.on("main/likeHandle", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject room = room(s, call.get("live_room_id"));
            if (room == null) return StandInServer.fail(300, "直播间不存在");
            JsonObject ok = StandInServer.ok(new JsonArray());
            JsonObject mark = mark(s, "live_likes", call, room);
            if (mark != null) {
                s.list("live_likes").remove(mark);
                ok.addProperty("msg", "取消点赞");
            } else {
                s.list("live_likes").add(newMark(call, room));
                ok.addProperty("msg", "点赞成功");
            }
            return ok;
        });
        s.on("live/banner", call -> StandInServer.ok(s.list("live_banners")));
        s.on("H5/getJdImage", call -> {
            JsonObject o = StandInServer.fail(200, "操作成功");
            o.addProperty("image", "");
            return o;
        });
        s.on("Live/appraisalVideoList", call -> StandInServer.page(s.list("appraisal_videos"), call, "maxSize"));
        s.on("H5/addAppraisalViewNamber", call -> {
            JsonObject v = s.find("appraisal_videos", "media_id", call.get("media_id"));
            if (v == null) return StandInServer.fail(300, "视频不存在");
            v.addProperty("view_times", v.get("view_times").getAsInt() + 1);
            return StandInServer.ok(null);
        });

        // ---- the room ----
        s.on("live/getLiveInfoNew", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject r = room(s, call.get("live_room"));
            if (r == null) return StandInServer.fail(300, "直播间不存在");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"live_room_id", "live_room", "title", "intro", "merch_live_type", "media_url",
                    "views_number", "region", "head_pic", "cover_img", "im_group_id", "kefu_im_account", "kefu_im_nickname"})
                d.add(k, r.get(k));
            int status = r.get("status").getAsInt();
            d.addProperty("status", status == 1 ? 1 : 0);
            d.addProperty("live_status", status);
            d.add("name", r.get("nickname"));
            d.add("anchor_nickname", r.get("nickname"));
            d.add("anchor_head_pic", r.get("head_pic"));
            d.add("anchor_intro", r.get("intro"));
            d.add("live_room_user_id", r.get("user_id"));
            d.add("mark_id", r.has("mark_id") ? r.get("mark_id") : r.get("live_room_id"));
            d.addProperty("rtmp_play_url", "rtmp://play.live.example/live/" + r.get("live_room").getAsString());
            d.addProperty("share_url", "https://m.live.example/room/" + r.get("live_room_id").getAsString());
            d.addProperty("attention_count", count(s, "live_follows", r));
            d.add("focus_number", d.get("attention_count"));   // the room card's follower count (LivePlayerCleanFragment)
            d.addProperty("live_room_attention_status", follows(s, call, r) ? 1 : 0);
            d.addProperty("is_like_status", mark(s, "live_likes", call, r) != null ? 1 : 0);
            d.addProperty("is_appraisal", apply(s, call.user, r.get("user_id").getAsString()) != null ? 1 : 0);
            d.addProperty("is_nospeaking", 0);
            d.addProperty("is_pullblack", 0);
            return StandInServer.ok(d);
        });
        s.on("live/liveNotice", call -> {
            JsonObject r = room(s, call.get("live_room_id"));
            if (r == null || !r.has("notice")) return StandInServer.fail(300, "暂无公告");
            return StandInServer.ok(r.get("notice"));
        });
        s.on("live/livePoster", call -> StandInServer.ok(s.list("live_posters")));
        s.on("H5/livePopup", call -> StandInServer.ok(new JsonArray()));
        s.on("Live/isJoinPushTag", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("tag", 0);
            return StandInServer.ok(o);
        });
        s.on("live/liveStrategy", call -> StandInServer.ok(s.store.get("live_strategy")));

        // ---- auctions and in-room orders ----
        s.on("auction/getAuctionInfo", call -> {
            JsonObject a = auctionOf(s, call.get("live_room_id"));
            if (a == null) return StandInServer.fail(300, "暂无拍卖");
            JsonObject d = a.deepCopy();
            long left = a.get("end_time").getAsLong() - System.currentTimeMillis() / 1000;
            d.addProperty("time_remaining", Math.max(0, left));
            d.addProperty("remain_time", Math.max(0, left));
            d.remove("end_time");
            return StandInServer.ok(d);
        });
        s.on("auction/auctionAddPrice", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject a = s.find("auctions", "auction_id", call.get("auction_id"));
            if (a == null) return StandInServer.fail(300, "拍卖不存在");
            if (a.get("status").getAsInt() != 1 || a.get("end_time").getAsLong() <= System.currentTimeMillis() / 1000)
                return StandInServer.fail(300, "拍卖已结束");
            String me = call.userId();
            if (me.equals(a.get("bidder_id").getAsString())) return StandInServer.fail(300, "您已是最高出价");
            a.addProperty("current_price", a.get("current_price").getAsInt() + a.get("add_price").getAsInt());
            a.addProperty("bidder_id", me);
            a.add("nickname", call.user.get("nickname"));
            a.add("head_pic", call.user.get("head_pic"));
            a.addProperty("auction_number", a.get("auction_number").getAsInt() + 1);
            JsonObject bid = new JsonObject();
            bid.addProperty("user_id", me);
            for (String k : new String[]{"nickname", "head_pic"}) bid.add(k, call.user.get(k));
            bid.addProperty("auction_price", a.get("current_price").getAsString());
            bid.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            a.getAsJsonArray("bids").add(bid);
            // The live server tells the room's IM group of the new price, as the room screens read a bid (auctionNotice 2).
            JsonObject notice = new JsonObject();
            notice.addProperty("type", 1);
            notice.addProperty("auctionNotice", 2);
            notice.add("name", call.user.get("nickname"));
            notice.add("avatar", call.user.get("head_pic"));
            notice.addProperty("content", "出价" + a.get("current_price").getAsString());
            notice.addProperty("currentPrice", a.get("current_price").getAsString());
            notice.addProperty("user_id", me);
            TIMManager.receiveCustom("administrator", TIMConversationType.Group,
                    room(s, a.get("live_room_id").getAsString()).get("im_group_id").getAsString(), notice.toString());
            return StandInServer.ok(null);
        });
        s.on("order/createAuctionOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject r = room(s, call.get("live_room_id"));
            if (r == null) return StandInServer.fail(300, "直播间不存在");
            double money;
            try {
                money = Double.parseDouble(call.get("buy_money"));
            } catch (NumberFormatException e) {
                return StandInServer.fail(300, "请输入正确的价格");
            }
            if (call.get("title_name").isEmpty() || money <= 0) return StandInServer.fail(300, "请输入正确的价格");
            return StandInServer.ok(roomOrder(s, r, call.user.get("user_id"), call.get("title_name"),
                    r.get("cover_img").getAsString(), String.format("%.2f", money)));
        });
        s.on("order/nonPaymentOrder", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("user_id").getAsString().equals(call.userId())
                        && o.get("live_room_id").getAsString().equals(call.get("live_room_id"))
                        && o.get("pay_status").getAsInt() == 0 && o.get("order_status").getAsInt() == 10) {
                    JsonObject sn = new JsonObject();
                    sn.add("order_sn", o.get("order_sn"));
                    list.add(sn);
                }
            }
            return StandInServer.ok(list);
        });
        s.on("order/getOrderInfo", call -> {
            JsonObject o = order(s, call);
            if (o == null) return call.user == null ? StandInServer.sessionOver() : StandInServer.fail(300, "订单不存在");
            JsonObject d = o.deepCopy();
            JsonObject address = defaultAddress(s, call);
            if (address != null) {
                d.add("default_address_id", address.get("address_id"));
                d.add("address_id", address.get("address_id"));
                d.add("default_receiving_name", address.get("name"));
                d.add("default_receiving_phone", address.get("phone"));
                d.add("default_address_text", address.get("detailed_address"));
            }
            return StandInServer.ok(d);
        });

        // ---- customer service ----
        s.on("Live/getLiveRoomCustomerService", call -> {
            JsonObject r = room(s, call.get("live_room"));
            if (r == null) return StandInServer.fail(300, "直播间不存在");
            JsonObject d = new JsonObject();
            d.add("kefu_im_account", r.get("kefu_im_account"));
            d.add("kefu_im_nickname", r.get("kefu_im_nickname"));
            d.addProperty("kefu_im_headimg", "");
            return StandInServer.ok(d);
        });
        s.on("Csc/appear", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject o = new JsonObject();
            o.add("user_id", call.user.get("user_id"));
            o.addProperty("live_room_id", call.get("id"));
            o.addProperty("type", call.getInt("type", 0));
            o.addProperty("im_account", call.get("im_account"));
            s.list("live_kefu_reminders").add(o);
            return StandInServer.ok(null);
        });

        // ---- link-mic (appraisal) as a viewer ----
        s.on("Appraisal/applyConnection", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String expert = call.get("expert_id");
            if (anchorRoom(s, expert) == null) return StandInServer.fail(300, "鉴定师不在线");
            if (call.get("appraisal_img").isEmpty()) return StandInServer.fail(300, "请上传鉴定图片");
            if (apply(s, call.user, expert) != null) return StandInServer.fail(300, "您已在排队中");
            JsonObject a = new JsonObject(), r = anchorRoom(s, expert);
            a.addProperty("apply_id", StandInServer.nextId(s.list("appraisal_applies"), "apply_id"));
            a.addProperty("expert_id", expert);
            a.add("expert_name", r.get("nickname"));
            a.add("expert_head_pic", r.get("head_pic"));
            a.add("user_id", call.user.get("user_id"));
            a.add("nickname", call.user.get("nickname"));
            a.add("head_pic", call.user.get("head_pic"));
            a.addProperty("appraisal_img", call.get("appraisal_img"));
            a.addProperty("create_time", System.currentTimeMillis() / 1000);
            a.addProperty("status", 0);
            // the report, written by the expert (AnchorApi Appraisal/reportEdit)
            a.addProperty("report_status", 0);
            a.addProperty("report_type", 0);
            for (String k : new String[]{"content", "h5_live_url", "goods_url", "title"}) a.addProperty(k, "");
            s.list("appraisal_applies").add(a);
            JsonObject ok = StandInServer.fail(200, "申请成功，请等待主播邀请");
            return ok;
        });
        s.on("Appraisal/getApplyRank", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String expert = call.get("expert_id");
            int rank = 0, i = 0;
            for (JsonElement e : s.list("appraisal_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("expert_id").getAsString().equals(expert) || a.get("status").getAsInt() > 1) continue;
                i++;
                if (a.get("user_id").getAsString().equals(call.userId())) rank = i;
            }
            JsonObject d = new JsonObject();
            d.addProperty("rank", rank);
            return StandInServer.ok(d);
        });
        // is_temp 1: the temporary push/play addresses of user_id's link-mic stream (an open
        // application); is_temp 0: user_id is an anchor, and the addresses are those of the room.
        s.on("Appraisal/getUserTempPlayUrl", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            String uid = call.get("user_id");
            JsonObject r = anchorRoom(s, uid);
            String stream = r == null ? null : r.get("live_room").getAsString();
            if ("1".equals(call.get("is_temp"))) {
                JsonObject a = null;
                for (JsonElement e : s.list("appraisal_applies"))
                    if (e.getAsJsonObject().get("user_id").getAsString().equals(uid) && e.getAsJsonObject().get("status").getAsInt() <= 1)
                        a = e.getAsJsonObject();
                if (a == null) return StandInServer.fail(300, "没有进行中的连线");
                r = anchorRoom(s, a.get("expert_id").getAsString());
                stream = r.get("live_room").getAsString() + "_" + uid;
            }
            if (r == null) return StandInServer.fail(300, "直播间不存在");
            JsonObject d = new JsonObject();
            d.addProperty("push_url", "rtmp://push.live.example/live/" + stream);
            d.addProperty("play_url", "rtmp://play.live.example/live/" + stream);
            d.add("live_room", r.get("live_room"));
            d.addProperty("expire_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            return StandInServer.ok(d);
        });
        s.on("Appraisal/userConfirmConnection", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject a = apply(s, call.user, call.get("expert_id"));
            if (a == null) return StandInServer.fail(300, "您没有待确认的鉴定申请");
            int connect = call.getInt("is_connect", 0);
            a.addProperty("status", connect == 1 ? 1 : 3);
            a.addProperty("image_width", call.getInt("image_width", 0));
            a.addProperty("image_height", call.getInt("image_height", 0));
            JsonObject d = new JsonObject();
            d.add("apply_id", a.get("apply_id"));
            JsonObject ok = StandInServer.ok(d);
            ok.addProperty("msg", connect == 1 ? "连线成功" : "已取消连线");
            return ok;
        });
        s.on("Appraisal/timeOutDisconApply", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            for (JsonElement e : s.list("appraisal_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsString().equals(call.get("user_id")) && a.get("status").getAsInt() == 0)
                    a.addProperty("status", 3);
            }
            return StandInServer.ok(null);
        });
        s.on("Appraisal/reportDetails", call -> {
            JsonObject a = s.find("appraisal_applies", "apply_id", call.get("apply_id"));
            if (a == null || a.get("report_status").getAsInt() != 1) return StandInServer.fail(300, "鉴定报告未生成");
            return StandInServer.ok(a.deepCopy());
        });

        // ---- reviews and complaints ----
        s.on("Comment/statistics", call -> {
            JsonObject d = new JsonObject();
            d.addProperty("live_room_id", call.getInt("live_room_id", 0));
            String[] tags = {"newest", "best", "pictur", "heart", "explain", "major", "patient", "good", "bad"};
            int total = 0;
            for (String t : tags) d.addProperty(t, 0);
            for (JsonObject c : comments(s, call.get("live_room_id"))) {
                total++;
                for (String t : tags) if (hasTag(c, t)) d.addProperty(t, d.get(t).getAsInt() + 1);
            }
            d.addProperty("total", total);
            return StandInServer.ok(d);
        });
        s.on("Comment/list", call -> {
            String[] tags = {"", "newest", "best", "pictur", "heart", "explain", "major", "patient", "good", "bad"};
            int tag = call.getInt("tag_type", 0);
            String me = call.get("user_id");
            JsonArray list = new JsonArray();
            for (JsonObject c : comments(s, call.get("live_room_id"))) {
                if (tag > 0 && tag < tags.length && !hasTag(c, tags[tag])) continue;
                JsonObject o = c.deepCopy();
                JsonArray likers = o.remove("likers").getAsJsonArray();
                o.addProperty("likes", likers.size());
                o.addProperty("is_like", likers.contains(new com.google.gson.JsonPrimitive(me)) ? 1 : 0);
                list.add(o);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return StandInServer.page(newestFirst, call, "maxSize");
        });
        s.on("Comment/do", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            if (room(s, call.get("live_room_id")) == null) return StandInServer.fail(300, "直播间不存在");
            if (call.get("content").isEmpty()) return StandInServer.fail(300, "请填写评价内容");
            int overall = call.getInt("overall_score", 0);
            if (overall < 1 || overall > 5) return StandInServer.fail(300, "请为直播间打分");
            JsonObject c = new JsonObject();
            JsonArray all = s.list("live_comments");
            c.addProperty("comment_id", all.size() == 0 ? 1 : all.get(all.size() - 1).getAsJsonObject().get("comment_id").getAsInt() + 1);
            c.addProperty("live_room_id", call.getInt("live_room_id", 0));
            c.add("user_id", call.user.get("user_id"));
            c.add("nickname", call.user.get("nickname"));
            c.add("head_pic", call.user.get("head_pic"));
            c.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            c.addProperty("overall_score", overall);
            for (String k : new String[]{"anchor_attitude", "explain_major", "customer_level"}) c.addProperty(k, call.getInt(k, 0));
            for (String k : new String[]{"img1", "img2", "img3"}) c.addProperty(k, call.get(k));
            c.addProperty("content", call.get("content"));
            c.add("likers", new JsonArray());
            all.add(c);
            return StandInServer.fail(200, "评价成功");
        });
        s.on("Comment/like", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            JsonObject c = s.find("live_comments", "comment_id", call.get("comment_id"));
            if (c == null) return StandInServer.fail(300, "评价不存在");
            JsonArray likers = c.getAsJsonArray("likers");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(call.userId());
            likers.remove(me);
            if (call.getInt("is_like", 0) == 1) likers.add(me);
            return StandInServer.ok(null);
        });
        s.on("live/complainClass", call -> StandInServer.ok(s.list("complain_classes")));
        s.on("live/complainSave", call -> {
            if (call.user == null) return StandInServer.sessionOver();
            if (room(s, call.get("live_room_id")) == null) return StandInServer.fail(300, "直播间不存在");
            if (s.find("complain_classes", "complain_class_id", call.get("complain_class_id")) == null)
                return StandInServer.fail(300, "请选择投诉类型");
            if (call.get("content").isEmpty()) return StandInServer.fail(300, "请填写投诉内容");
            JsonObject o = new JsonObject();
            o.add("user_id", call.user.get("user_id"));
            o.addProperty("live_room_id", call.getInt("live_room_id", 0));
            o.addProperty("complain_class_id", call.getInt("complain_class_id", 0));
            o.addProperty("content", call.get("content"));
            s.list("live_complaints").add(o);
            JsonObject ok = StandInServer.ok(new JsonArray());
            ok.addProperty("msg", "投诉成功，我们会尽快处理");
            return ok;
        });
    }

    // ---- helpers ----

    private static java.util.List<JsonObject> rooms(StandInServer s) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.list("live_rooms")) list.add(e.getAsJsonObject());
        return list;
    }

    /** A room by its id or its stream name. */
    static JsonObject room(StandInServer s, String idOrName) {
        for (JsonObject r : rooms(s))
            if (r.get("live_room_id").getAsString().equals(idOrName) || r.get("live_room").getAsString().equals(idOrName))
                return r;
        return null;
    }

    private static JsonObject anchorRoom(StandInServer s, String anchorId) {
        return s.find("live_rooms", "user_id", anchorId);
    }

    /** Rooms of one type (-1 all, 10 the ones the user follows) as the list rows read them, live ones first. */
    private static JsonArray roomList(StandInServer s, StandInServer.Call call, int type) {
        JsonArray list = new JsonArray();
        for (int pass = 0; pass < 2; pass++)
            for (JsonObject r : rooms(s)) {
                boolean live = r.get("status").getAsInt() == 1;
                if ((pass == 0) != live) continue;
                if (type == 10 ? !follows(s, call, r) : type >= 0 && r.get("merch_live_type").getAsInt() != type) continue;
                JsonObject o = r.deepCopy();
                JsonObject play = new JsonObject();
                play.addProperty("RTMP", "rtmp://play.live.example/live/" + r.get("live_room").getAsString());
                o.add("play_url", play);
                o.addProperty("is_nospeaking", 0);
                o.addProperty("is_pullblack", 0);
                o.remove("notice");
                list.add(o);
            }
        return list;
    }

    private static JsonObject mark(StandInServer s, String name, StandInServer.Call call, JsonObject room) {
        if (call.user == null) return null;
        for (JsonElement e : s.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(call.userId())
                    && o.get("live_room_id").getAsInt() == room.get("live_room_id").getAsInt()) return o;
        }
        return null;
    }

    private static JsonObject newMark(StandInServer.Call call, JsonObject room) {
        JsonObject o = new JsonObject();
        o.add("user_id", call.user.get("user_id"));
        o.add("live_room_id", room.get("live_room_id"));
        return o;
    }

    private static boolean follows(StandInServer s, StandInServer.Call call, JsonObject room) {
        return mark(s, "live_follows", call, room) != null;
    }

    private static int count(StandInServer s, String name, JsonObject room) {
        int n = 0;
        for (JsonElement e : s.list(name))
            if (e.getAsJsonObject().get("live_room_id").getAsInt() == room.get("live_room_id").getAsInt()) n++;
        return n;
    }

    /** The room's running auction, or its last one. */
    private static JsonObject auctionOf(StandInServer s, String roomId) {
        JsonObject found = null;
        for (JsonElement e : s.list("auctions"))
            if (e.getAsJsonObject().get("live_room_id").getAsString().equals(roomId)) found = e.getAsJsonObject();
        return found;
    }

    /** A new unpaid in-room order (order_status 10) for a user, kept in the shared orders list. */
    static JsonObject roomOrder(StandInServer s, JsonObject r, JsonElement userId, String title, String img, String money) {
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", "LV" + System.nanoTime());
        o.add("user_id", userId);
        o.add("live_room_id", r.get("live_room_id"));
        o.addProperty("title_name", title);
        o.addProperty("icon_img", img);
        o.addProperty("goods_price", money);
        o.addProperty("order_money", money);
        o.addProperty("amount_money", money);
        o.addProperty("goods_num", 1);
        o.addProperty("order_type", 3);
        o.addProperty("pay_status", 0);
        o.addProperty("order_status", 10);
        o.addProperty("submit_status", 0);
        o.addProperty("order_time", String.valueOf(System.currentTimeMillis() / 1000));
        o.add("kefu_im_account", r.get("kefu_im_account"));
        o.add("kefu_im_nickname", r.get("kefu_im_nickname"));
        s.list("orders").add(o);
        return o;
    }

    /** The user's own order named by order_sn. */
    private static JsonObject order(StandInServer s, StandInServer.Call call) {
        if (call.user == null) return null;
        JsonObject o = s.find("orders", "order_sn", call.get("order_sn"));
        return o != null && OrderApi.mine(o, call) ? o : null;
    }

    /** The caller's default address, else its first one (null when it has none). */
    private static JsonObject defaultAddress(StandInServer s, StandInServer.Call call) {
        JsonObject d = OrderApi.defaultAddress(s, call);
        JsonArray all = OrderApi.addresses(s, call);
        return d != null || all.size() == 0 ? d : all.get(0).getAsJsonObject();
    }

    /** The user's open (queued or connected) application to an expert. */
    private static JsonObject apply(StandInServer s, JsonObject user, String expertId) {
        if (user == null) return null;
        for (JsonElement e : s.list("appraisal_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("expert_id").getAsString().equals(expertId) && a.get("status").getAsInt() <= 1
                    && a.get("user_id").getAsString().equals(user.get("user_id").getAsString())) return a;
        }
        return null;
    }

    private static java.util.List<JsonObject> comments(StandInServer s, String roomId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : s.list("live_comments"))
            if (e.getAsJsonObject().get("live_room_id").getAsString().equals(roomId)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The review tags the panel counts and filters by, read off a review's scores and photos. */
    private static boolean hasTag(JsonObject c, String tag) {
        int overall = c.get("overall_score").getAsInt();
        switch (tag) {
            case "newest": return true;
            case "best": return overall == 5;
            case "pictur": return !c.get("img1").getAsString().isEmpty();
            case "heart": return c.get("anchor_attitude").getAsInt() >= 4;
            case "explain": return c.get("explain_major").getAsInt() >= 4;
            case "major": return c.get("explain_major").getAsInt() == 5;
            case "patient": return c.get("customer_level").getAsInt() >= 4;
            case "good": return overall >= 4;
            default: return overall <= 2;
        }
    }
}
