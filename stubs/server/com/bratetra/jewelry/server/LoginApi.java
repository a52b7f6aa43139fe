// Stand-in server endpoints for start and sign-in: SMS code, login, resale flag, IM sig
// (the user info is MineApi's).
package com.bratetra.jewelry.server;

import com.google.gson.JsonObject;

import java.util.Random;

import static com.bratetra.jewelry.server.StandInServer.fail;
import static com.bratetra.jewelry.server.StandInServer.ok;
import static com.bratetra.jewelry.server.StandInServer.sessionOver;

public class LoginApi {
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        // The code is "sent" by keeping it in the store's sms list, one {mobile, type, code} per mobile.
        s.on("tool/sendSmsValidateCode", call -> {
            if (!call.get("mobile").matches("1\\d{10}")) return fail(400, "手机号格式错误");
            JsonObject sms = s.find("sms", "mobile", call.get("mobile"));
            if (sms == null) s.list("sms").add(sms = new JsonObject());
            sms.addProperty("mobile", call.get("mobile"));
            sms.addProperty("type", call.get("type"));
            sms.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            return fail(200, "验证码已发送");
        });
        s.on("login/index", call -> {
            String type = call.get("type");
            if (type.equals("3")) return fail(400, "一键登录不可用");
            JsonObject user = null;
            if (type.equals("2")) {
                user = s.find("users", "wx_openid", call.get("wx_openid"));
                // 201: the WeChat account is not bound to a phone yet, unless this call binds it.
                if (user == null && call.get("code").isEmpty()) return fail(201, "请绑定手机号");
            }
            if (user == null) {
                JsonObject sms = s.find("sms", "mobile", call.get("mobile"));
                if (sms == null || !sms.get("code").getAsString().equals(call.get("code")))
                    return fail(400, "验证码错误");
                s.list("sms").remove(sms);
                user = s.find("users", "mobile", call.get("mobile"));
                if (user == null) user = newUser(s, call.get("mobile"));
                if (type.equals("2")) user.addProperty("wx_openid", call.get("wx_openid"));
            }
            user.addProperty("token", "token-" + user.get("user_id").getAsString() + "-" + RANDOM.nextInt(1000000));
            JsonObject token = new JsonObject();
            token.add("token", user.get("token"));
            token.addProperty("expire", 86400 * 7);
            token.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject data = new JsonObject();
            data.add("Token", token);
            data.add("User", user);
            return ok(data);
        });
        s.on("login/resale", call -> {
            if (call.user == null) return sessionOver();
            JsonObject data = new JsonObject();
            data.addProperty("resale", 0);
            return ok(data);
        });
        s.on("im/usersig", call -> {
            if (call.user == null) return sessionOver();
            JsonObject data = new JsonObject();
            for (String key : new String[]{"im_account", "nickname", "head_pic"}) data.add(key, call.user.get(key));
            data.addProperty("sig", "sig-" + call.user.get("im_account").getAsString());
            return ok(data);
        });
        // WeChat's OAuth answer (WXEntryActivity reads it from the wechat.api setting): one account per code.
        s.on("sns/oauth2/access_token", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("access_token", "wx-token-" + call.get("code"));
            data.addProperty("expires_in", 7200);
            data.addProperty("openid", "wx-open-" + call.get("code"));
            data.addProperty("unionid", "wx-union-" + call.get("code"));
            return data;
        });
        s.on("api/oppoact", call -> ok(null));
        s.on("api/vivoact", call -> ok(null));
    }

    /** The seed's people have ids 1001-1005 and 2001-2005, so new users count on from 3001. */
    /** A new account starts empty and its own; only what is the shop's (its service phone) comes from the seed. */
    private static JsonObject newUser(StandInServer s, String mobile) {
        String id = String.valueOf(3000 + s.list("users").size());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "user" + id);
        user.addProperty("head_pic", "");
        user.addProperty("signature", "");
        user.addProperty("jpush_alias", "u" + id);
        user.addProperty("im_account", "im" + id);
        user.addProperty("normal", 1);
        user.addProperty("isNew", 1);
        user.addProperty("balance", "0.00");
        user.addProperty("integral", "0");
        user.addProperty("level", 1);
        JsonObject level = new JsonObject();
        level.addProperty("now_level", 1);
        level.addProperty("total_progress", 100);
        level.addProperty("now_progress", 0);
        level.addProperty("next_level", 2);
        user.add("level_info", level);
        user.addProperty("message_num", 0);
        user.add("service_phone", s.list("users").get(0).getAsJsonObject().get("service_phone"));
        s.list("users").add(user);
        return user;
    }
}
