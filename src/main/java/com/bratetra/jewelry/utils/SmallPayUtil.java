/*
 * Opens a WeChat mini program payment page from the app. Each method builds a query-string path
 * from the saved login token and the order fields, then sends it through the WeChat Open SDK. The
 * two methods differ only in their last query parameter.
 */
package com.bratetra.jewelry.utils;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SmallPayUtil {

    public static void doWxSmallProgramPay(Context context, String order_sn, String payType,
                                                   int address_id, int discount_coupon_id){
        // Read from the "login_data" preferences, this is empty when no token is stored and is
        // inserted into the path as is, without encoding.
        String token = SPUtils.getInstance("login_data").getString("token", "");
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api= WXAPIFactory.createWXAPI(context, APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // payType in the path is the literal 4. The masked log below checks for an empty token
        // because replace("", "***") would insert *** around every character, e.g. "ab" becomes
        // "***a***b***".
        req.path = "/page/component/topayapp/topayapp?token=" + token + "&order_sn=" + order_sn +
                "&address_id=" + address_id + "&payType=" + 4 +
                "&discount_coupon_id=" + discount_coupon_id;
        // 日志中不输出token
        Log.e("====","req.path:"+(token.isEmpty() ? req.path : req.path.replace(token, "***")));
        req.miniprogramType = 0;// 可选打开 开发版 体验版和正式版
        api.sendReq(req);
    }
    public static void doLookGoodWxSmallProgramPay(Context context, String order_sn, String payType,
                                           int address_id, int discount_coupon_id){
        String token = SPUtils.getInstance("login_data").getString("token", "");
        String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api= WXAPIFactory.createWXAPI(context, APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The path is the same as in the order payment, except that it ends with lookgoods=1
        // instead of the coupon id.
        req.path = "/page/component/topayapp/topayapp?token=" + token + "&order_sn=" + order_sn +
                "&address_id=" + address_id + "&payType=" + 4 +
                "&lookgoods=1";
        // 日志中不输出token
        Log.e("====","req.path:"+(token.isEmpty() ? req.path : req.path.replace(token, "***")));
        req.miniprogramType = 0;// 可选打开 开发版 体验版和正式版
        api.sendReq(req);
    }

}
