/*
 * Sends login and share requests to the WeChat client through one shared IWXAPI, registered with
 * the app id when the class loads. Each share method builds a WXMediaMessage around a web page,
 * image or mini program object and attaches an optional thumbnail. It then passes the message to
 * send, which wraps it in a request tagged with a distinct transaction and the target scene. Mini
 * program cards always go to a chat.
 */
package com.bratetra.jewelry.utils;

import android.graphics.Bitmap;

import com.bratetra.jewelry.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login and sharing. scene 0 is a chat (WXSceneSession), 1 the friend circle
 * (WXSceneTimeline).
 */
public class WxUtils {

    /** The app's WeChat id and its mini program, registered with WeChat (not in the sources). */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * Side length in pixels of the square thumbnail that setThumb makes.
     */
    private static final int THUMB_SIZE = 150;

    public static IWXAPI api = WXAPIFactory.createWXAPI(App.getInstance(), APP_ID, true);

    static {
        // Runs once, when the class loads, so every request below goes through a registered api.
        api.registerApp(APP_ID);
    }

    /** Asks WeChat for a login code; WXEntryActivity receives it. */
    public static void longWx() {
        // If the WeChat client is missing, a short toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUitl.showShort("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state with the login response, which lets the receiver match the
        // response to this request.
        req.state = "wechat_login";
        api.sendReq(req);
    }

    public static void shareWeb(int scene, String url, String title, String desc, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        setThumb(msg, thumb);
        send("webpage", msg, scene);
    }

    /** Shares an image to a chat (toChat) or the friend circle. */
    public static void WXsharePic(String transaction, boolean toChat, Bitmap bitmap, String path) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        setThumb(msg, bitmap);
        // The caller's transaction string becomes the tag prefix here, in place of "webpage" or
        // "miniProgram".
        send(transaction, msg, toChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    /** A live room as a mini program card. */
    public static void shareSmallProgram(String url, String title, String desc, Bitmap thumb, String liveRoom, String coverImg) {
        // For example, liveRoom "88" and coverImg "a.jpg" give the path
        // "pages/live/live?live_room=88&cover_img=a.jpg".
        shareMiniProgram(url, title, desc, thumb, "pages/live/live?live_room=" + liveRoom + "&cover_img=" + coverImg);
    }

    /** A bargain as a mini program card. */
    public static void shareSmallProgramBargin(String url, String title, String desc, Bitmap thumb, String bargainId, String barCode) {
        shareMiniProgram(url, title, desc, thumb, "pages/bargain/bargain?bargain_id=" + bargainId + "&bar_code=" + barCode);
    }

    /** The live list, or the appraisal list when isJianDing. */
    public static void shareSmallProgramList(String url, String title, String desc, Bitmap thumb, boolean isJianDing) {
        // tab is 5 for the appraisal list and 0 for the live list.
        shareMiniProgram(url, title, desc, thumb, "pages/index/index?tab=" + (isJianDing ? 5 : 0));
    }

    private static void shareMiniProgram(String url, String title, String desc, Bitmap thumb, String path) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = url;
        // Opens the release build of the mini program, not a development or trial build.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        setThumb(msg, thumb);
        send("miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
    }

    private static void setThumb(WXMediaMessage msg, Bitmap bitmap) {
        if (bitmap != null) {
            // The bitmap is scaled to 150 by 150 with filtering, whatever its shape; a null bitmap
            // leaves the message without a thumbnail.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time in milliseconds gives each request a distinct tag, such as
        // "webpage" followed by that number.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
