/*
 * Handles WeChat payment and mini-program callbacks. A success toasts, posts WechatPayEvent on
 * RxBus and WeChatPaySuccessEvent(true) on EventBus, then closes. A failure posts
 * WeChatPaySuccessEvent(false) and shows either a cancel message or the SDK error text. The
 * activity finishes after each response.
 */
package com.bratetra.jewelry.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.event.WeChatPaySuccessEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.helper.RxBus;
import com.bratetra.jewelry.utils.ToastUitl;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
			
    	// Unlike the login activity, no signature-check flag is passed here.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/***
	 * 微信支付回调
	 * @param resp
	 */
	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "=========接收到回调=========");
		// Responses of type 19 are treated as mini-program launch results, as the cast on the next
		// line shows.
		if(resp.getType() == 19){
			WXLaunchMiniProgram.Resp respdata=(WXLaunchMiniProgram.Resp)resp;
			if (respdata.errCode == 0) {
				ToastUitl.showShort("支付成功！");
				RxBus.getDefault().post(new WechatPayEvent());
				EventBus.getDefault().post(new WeChatPaySuccessEvent(true));
				finish();
			}else {
				EventBus.getDefault().post(new WeChatPaySuccessEvent(false));
				// An errCode of -2 is reported as a user cancellation; any other nonzero code
				// shows resp.errStr.
				if (respdata.errCode==-2){
					ToastUitl.showShort("用户取消支付！");
				}else {
					ToastUitl.showShort(resp.errStr);
				}
			}
		} else if ("OrderPay".equals(((PayResp) resp).extData)) {
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				//支付结果回调————处理相关逻辑
				if (resp.errCode == 0) {
					ToastUitl.showShort("支付成功！");
					RxBus.getDefault().post(new WechatPayEvent());
					EventBus.getDefault().post(new WeChatPaySuccessEvent(true));
					finish();
				} else {
					EventBus.getDefault().post(new WeChatPaySuccessEvent(false));
					if (resp.errCode == -2) {
						ToastUitl.showShort("用户取消支付！");
					} else {
						ToastUitl.showShort(resp.errStr);
					}
				}
			}
		}
		// Runs after every branch, so the activity closes even when a response matched no case.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
