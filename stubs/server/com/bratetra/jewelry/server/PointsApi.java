// Stand-in server endpoints for points, daily sign-in, tasks, the points shop, the member center and
// the lucky wheel. Points live in users[].integral; every change is written to points_log.
package com.bratetra.jewelry.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Random;

public class PointsApi {
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        s.on("personal/autoSignin", call -> call.user == null ? StandInServer.sessionOver() : autoSignin(s, call.user));
        s.on("Integral/everydaySignin", call -> call.user == null ? StandInServer.sessionOver() : everydaySignin(s, call.user));
        s.on("Integral/todayTaskNew", call -> call.user == null ? StandInServer.sessionOver() : todayTasks(s, call.user));
        s.on("Integral/todayTasksGetIntegral", call -> call.user == null ? StandInServer.sessionOver() : claimTask(s, call));
        s.on("Integral/integralShop", call -> StandInServer.page(s.list("points_shop"), call, "maxSize"));
        s.on("Integral/details", call -> {
            JsonObject item = s.find("points_shop", "discount_coupon_id", call.get("discount_coupon_id"));
            return item == null ? StandInServer.fail(400, "商品不存在") : StandInServer.ok(item);
        });
        s.on("Integral/conversion", call -> call.user == null ? StandInServer.sessionOver() : conversion(s, call));
        s.on("Integral/conversionLog", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(s.mine("conversions", call.user), call, "maxSize"));
        s.on("Integral/log", call -> call.user == null ? StandInServer.sessionOver()
                : StandInServer.page(s.mine("points_log", call.user), call, "maxSize"));
        s.on("Integral/logAll", call -> call.user == null ? StandInServer.sessionOver() : logAll(s, call));
        s.on("Integral/ruleExp", call -> StandInServer.ok(s.list("points_rules")));
        s.on("personal/memberCenter", call -> call.user == null ? StandInServer.sessionOver() : memberCenter(s, call.user));
        s.on("personal/memberRule", call -> StandInServer.ok(s.list("member_levels")));
        s.on("lottery/getLotterInfo", call -> call.user == null ? StandInServer.sessionOver() : lotterInfo(s, call.user));
        s.on("lottery/luckDraw", call -> call.user == null ? StandInServer.sessionOver() : luckDraw(s, call.user));
        s.on("lottery/getList", call -> StandInServer.page(newestFirst(s.list("lottery_wins")), call, "maxSize"));
        s.on("lottery/wxShare", call -> call.user == null ? StandInServer.sessionOver() : wxShare(s, call.user));
    }

    // ---- sign-in ----

    /** Signs today in: the day's place in the 7-day cycle follows the run of days signed before. */
    private static JsonObject autoSignin(StandInServer s, JsonObject user) {
        String id = user.get("user_id").getAsString();
        if (signedOn(s, id, LocalDate.now())) return StandInServer.fail(400, "今日已签到");
        int day = cycleDays(s, id) + 1;
        int award = reward(s, day);
        JsonObject sign = new JsonObject();
        sign.addProperty("user_id", id);
        sign.addProperty("date", LocalDate.now().toString());
        s.list("signins").add(sign);
        addPoints(s, user, award, "每日签到", "签到奖励", 1, "签");
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject o = new JsonObject();
            o.addProperty("time_text", "第" + d + "天");
            o.addProperty("award_text", "+" + reward(s, d));
            o.addProperty("award_num", reward(s, d));
            o.addProperty("isSign", d <= day ? 1 : 0);
            o.addProperty("signin_style_id", d);
            days.add(o);
        }
        return StandInServer.ok(days);
    }

    private static JsonObject everydaySignin(StandInServer s, JsonObject user) {
        String id = user.get("user_id").getAsString();
        int done = cycleDays(s, id);
        boolean today = signedOn(s, id, LocalDate.now());
        JsonObject data = new JsonObject();
        data.addProperty("is_today_signin", today ? 1 : 0);
        data.addProperty("integral", user.get("integral").getAsInt());
        data.addProperty("hint", today ? "已连续签到" + done + "天" : "点击签到，领取积分");
        JsonArray list = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject o = new JsonObject();
            o.addProperty("day", d);
            o.addProperty("signin_style_id", d);
            o.addProperty("isSign", d <= done ? 1 : 0);
            o.addProperty("award_num", reward(s, d));
            o.addProperty("award_num_msg", "+" + reward(s, d));
            o.addProperty("day_msg", d + "天");
            list.add(o);
        }
        data.add("list", list);
        return StandInServer.ok(data);
    }

    /** Days signed in the running 7-day cycle (the run ending today or yesterday). */
    private static int cycleDays(StandInServer s, String id) {
        LocalDate day = signedOn(s, id, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int run = 0;
        while (signedOn(s, id, day)) {
            run++;
            day = day.minusDays(1);
        }
        return run == 0 ? 0 : (run - 1) % 7 + 1;
    }

    private static boolean signedOn(StandInServer s, String id, LocalDate date) {
        for (JsonElement e : s.list("signins")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(id) && o.get("date").getAsString().equals(date.toString())) return true;
        }
        return false;
    }

    private static int reward(StandInServer s, int day) {
        return s.list("sign_rewards").get(day - 1).getAsInt();
    }

    // ---- tasks ----

    private static JsonObject todayTasks(StandInServer s, JsonObject user) {
        int got = 0, also = 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("point_tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            int key = task.get("key").getAsInt(), times = task.get("times").getAsInt(), award = task.get("award").getAsInt();
            int claimed = claims(s, user, key);
            got += claimed * award;
            also += Math.max(0, times - claimed) * award;
            task.addProperty("status", claimed >= times ? 1 : 0);
            list.add(task);
        }
        JsonObject hint = new JsonObject();
        hint.addProperty("today_btained", got);
        hint.addProperty("also", also);
        JsonObject data = new JsonObject();
        data.add("hint", hint);
        data.add("list", list);
        return StandInServer.ok(data);
    }

    /** Gives a task's points while the day's times remain; residue_degree is what is left after this one. */
    private static JsonObject claimTask(StandInServer s, StandInServer.Call call) {
        JsonObject task = s.find("point_tasks", "key", call.get("type"));
        if (task == null) return StandInServer.fail(400, "没有这个任务");
        int key = task.get("key").getAsInt(), times = task.get("times").getAsInt(), award = task.get("award").getAsInt();
        int left = times - claims(s, call.user, key);
        if (left <= 0) return StandInServer.fail(400, "今日任务已完成");
        JsonObject claim = new JsonObject();
        claim.addProperty("user_id", call.userId());
        claim.addProperty("type", key);
        claim.addProperty("day", LocalDate.now().toString());
        claim.addProperty("live_room_id", call.get("live_room_id"));
        s.list("task_claims").add(claim);
        addPoints(s, call.user, award, task.get("title").getAsString(), "任务奖励", 2, "任");
        JsonObject data = new JsonObject();
        data.addProperty("day", LocalDate.now().toString());
        data.addProperty("type", key);
        data.addProperty("residue_degree", left - 1);
        data.addProperty("text_title", task.get("title").getAsString());
        data.addProperty("text_num", "+" + award + "积分");
        data.addProperty("text_txt", "今日还可完成" + (left - 1) + "次");
        return StandInServer.ok(data);
    }

    private static int claims(StandInServer s, JsonObject user, int key) {
        int n = 0;
        for (JsonElement e : s.mine("task_claims", user)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == key && o.get("day").getAsString().equals(LocalDate.now().toString())) n++;
        }
        return n;
    }

    // ---- points shop and log ----

    private static JsonObject conversion(StandInServer s, StandInServer.Call call) {
        JsonObject item = s.find("points_shop", "discount_coupon_id", call.get("discount_coupon_id"));
        if (item == null) return StandInServer.fail(400, "商品不存在");
        int cost = item.get("want_integral").getAsInt();
        if (call.user.get("integral").getAsInt() < cost) return StandInServer.fail(400, "积分不足");
        int taken = 0;
        for (JsonElement e : s.mine("conversions", call.user)) {
            if (e.getAsJsonObject().get("discount_coupon_id").getAsString().equals(item.get("discount_coupon_id").getAsString())) taken++;
        }
        if (taken >= item.get("astrict_num").getAsInt()) return StandInServer.fail(400, "已达兑换上限");
        item.addProperty("conversion_count", String.valueOf(item.get("conversion_count").getAsInt() + 1));
        JsonObject record = new JsonObject();
        record.addProperty("id", s.list("conversions").size() + 1);
        record.addProperty("user_id", call.userId());
        record.addProperty("discount_coupon_id", item.get("discount_coupon_id").getAsInt());
        record.addProperty("title", item.get("title").getAsString());
        record.addProperty("use_integral", String.valueOf(cost));
        record.addProperty("time", StandInServer.now());
        record.addProperty("status_value", "已兑换");
        s.list("conversions").add(record);
        // the coupon itself, in the user's coupons (CouponActivity, order/discountCoupon)
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", StandInServer.nextId(s.list("coupons"), "id"));
        coupon.addProperty("user_id", call.userId());
        coupon.add("title", item.get("title"));
        coupon.addProperty("money", "￥" + item.get("cut_down").getAsString());
        for (String f : new String[]{"cut_down", "use_condition", "expire_time"}) coupon.add(f, item.get(f));
        coupon.addProperty("status", 0);
        s.list("coupons").add(coupon);
        addPoints(s, call.user, -cost, "兑换" + item.get("title").getAsString(), "积分兑换", 3, "兑");
        return StandInServer.fail(200, "兑换成功");
    }

    /** The log grouped by day, newest day first, paged by days. */
    private static JsonObject logAll(StandInServer s, StandInServer.Call call) {
        JsonArray days = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : s.mine("points_log", call.user)) {
            JsonObject o = e.getAsJsonObject();
            String day = o.get("time").getAsString().substring(0, 10);
            if (current == null || !current.get("day").getAsString().equals(day)) {
                current = new JsonObject();
                current.addProperty("day", day);
                current.add("d_list", new JsonArray());
                days.add(current);
            }
            current.getAsJsonArray("d_list").add(o);
        }
        return StandInServer.page(days, call, "maxSize");
    }

    /** Adds (or takes, when negative) points and writes the log line. */
    private static void addPoints(StandInServer s, JsonObject user, int num, String title, String kind, int mold, String moldText) {
        user.addProperty("integral", user.get("integral").getAsInt() + num);
        JsonObject log = new JsonObject();
        log.addProperty("id", s.list("points_log").size() + 1);
        log.addProperty("user_id", user.get("user_id").getAsString());
        log.addProperty("title", title);
        log.addProperty("class", kind);
        log.addProperty("mold", mold);
        log.addProperty("mold_text", moldText);
        log.addProperty("type", num >= 0 ? 1 : 2);
        log.addProperty("num", String.valueOf(Math.abs(num)));
        log.addProperty("time", StandInServer.now());
        s.list("points_log").add(log);
    }

    // ---- member center ----

    /** Growth is every point the user has earned; the level is the highest one it reaches. */
    private static JsonObject memberCenter(StandInServer s, JsonObject user) {
        int growth = 0;
        for (JsonElement e : s.mine("points_log", user)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == 1) growth += o.get("num").getAsInt();
        }
        JsonArray levels = s.list("member_levels");
        int now = 0;
        while (now + 1 < levels.size() && growth >= levels.get(now + 1).getAsJsonObject().get("growth_value").getAsInt()) now++;
        JsonObject level = levels.get(now).getAsJsonObject();
        JsonObject next = now + 1 < levels.size() ? levels.get(now + 1).getAsJsonObject() : null;
        int from = level.get("growth_value").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("now_level", level.get("id").getAsInt());
        info.addProperty("next_level", next == null ? 0 : next.get("id").getAsInt());
        info.addProperty("now_progress", growth - from);
        info.addProperty("total_progress", next == null ? 1 : next.get("growth_value").getAsInt() - from);
        JsonObject data = new JsonObject();
        data.add("user_id", user.get("user_id"));
        data.add("level_name", level.get("level_name"));
        data.addProperty("growth_value", String.valueOf(growth));
        data.addProperty("upgrade_hint", next == null ? "已是最高等级"
                : "再获得" + (next.get("growth_value").getAsInt() - growth) + "成长值升级为" + next.get("level_name").getAsString());
        data.add("nickname", user.get("nickname"));
        data.add("head_pic", user.get("head_pic"));
        data.add("level_info", info);
        return StandInServer.ok(data);
    }

    // ---- lucky wheel ----

    private static JsonObject lotterInfo(StandInServer s, JsonObject user) {
        JsonObject lottery = s.store.getAsJsonObject("lottery");
        JsonArray prizes = new JsonArray();
        for (JsonElement e : s.list("lottery_prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            // Prize pictures are asked of this server, not of the app's own host.
            p.addProperty("prize_img", System.getProperty("jewelry.api", "") + p.get("prize_img").getAsString());
            prizes.add(p);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lotter_count", draws(s, user).get("lotter_count").getAsInt());
        data.add("share_count", lottery.get("share_count"));
        data.add("lotter_rule", lottery.get("rule"));
        data.add("list", prizes);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The server picks the prize by its probability among those still in stock, and counts a draw down. */
    private static JsonObject luckDraw(StandInServer s, JsonObject user) {
        JsonObject draws = draws(s, user);
        if (draws.get("lotter_count").getAsInt() <= 0) return StandInServer.fail(400, "抽奖次数已用完");
        int sum = 0;
        for (JsonElement e : s.list("lottery_prizes")) sum += stocked(e.getAsJsonObject());
        int pick = RANDOM.nextInt(Math.max(1, sum));
        JsonObject prize = null;
        for (JsonElement e : s.list("lottery_prizes")) {
            prize = e.getAsJsonObject();
            pick -= stocked(prize);
            if (pick < 0) break;
        }
        draws.addProperty("lotter_count", draws.get("lotter_count").getAsInt() - 1);
        prize.addProperty("out_num", prize.get("out_num").getAsInt() + 1);
        if (prize.get("type").getAsInt() == 1) {
            addPoints(s, user, prize.get("point").getAsInt(), "幸运转盘", "抽奖奖励", 4, "抽");
        }
        if (prize.get("type").getAsInt() != 0) {
            JsonObject win = new JsonObject();
            win.addProperty("lotter_user_id", s.list("lottery_wins").size() + 1);
            win.add("lotter_id", prize.get("lotter_id"));
            win.add("prize_name", prize.get("prize_name"));
            win.add("user_id", user.get("user_id"));
            win.add("nickname", user.get("nickname"));
            win.add("head_pic", user.get("head_pic"));
            win.add("mobile", user.get("mobile"));
            win.addProperty("create_time", StandInServer.now());
            s.list("lottery_wins").add(win);
        }
        return StandInServer.ok(prize);
    }

    private static int stocked(JsonObject prize) {
        return prize.get("out_num").getAsInt() < prize.get("total").getAsInt() ? prize.get("probability").getAsInt() : 0;
    }

    /** A share gives one more draw, up to share_count shares a day. */
    private static JsonObject wxShare(StandInServer s, JsonObject user) {
        JsonObject draws = draws(s, user);
        if (!LocalDate.now().toString().equals(draws.get("day").getAsString())) {
            draws.addProperty("day", LocalDate.now().toString());
            draws.addProperty("shares", 0);
        }
        if (draws.get("shares").getAsInt() >= s.store.getAsJsonObject("lottery").get("share_count").getAsInt()) {
            return StandInServer.fail(400, "今日分享次数已达上限");
        }
        draws.addProperty("shares", draws.get("shares").getAsInt() + 1);
        draws.addProperty("lotter_count", draws.get("lotter_count").getAsInt() + 1);
        JsonObject o = StandInServer.fail(200, "分享成功");
        o.add("lotter_count", draws.get("lotter_count"));
        return o;
    }

    /** The user's draw record, made with the day's free draws on first use. */
    private static JsonObject draws(StandInServer s, JsonObject user) {
        String id = user.get("user_id").getAsString();
        JsonObject draws = s.find("lottery_counts", "user_id", id);
        if (draws == null) {
            draws = new JsonObject();
            draws.addProperty("user_id", id);
            draws.add("lotter_count", s.store.getAsJsonObject("lottery").get("free_count"));
            draws.addProperty("shares", 0);
            draws.addProperty("day", LocalDate.now().toString());
            s.list("lottery_counts").add(draws);
        }
        return draws;
    }

    // ---- helpers ----

    private static JsonArray newestFirst(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }
}
