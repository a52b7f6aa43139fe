/*
 * Presenter for the live-player screen. init builds three pager pages and opens on the middle one.
 * The other methods call IM or HTTP services and report back to the view. Each HTTP call is added
 * through addSubscribe and passes through the shared scheduler and exception transformers. A 200
 * status maps to a view callback and other statuses to a toast. In the payment path, status 100 or
 * error code 100 also calls exitApp. Methods read mView and mContext from RxPresenter, so the view
 * must be attached before they run.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.presenter;

import android.support.v4.app.Fragment;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerCleanFragment;
import com.bratetra.jewelry.mvp.live.fragment.LivePlayerHomeFragment;
import com.bratetra.jewelry.mvp.mlvbliveroom.constract.MlvbLivePlayerContract;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class MlvbLivePlayerPresenter extends RxPresenter<MlvbLivePlayerContract.View>
		implements MlvbLivePlayerContract.Presenter {
	/**
	 * Keyed by pager position 0 to 2; init fills it and the adapter reads it, so the page count is
	 * this map's size.
	 */
	private SparseArray<Fragment> fragments = new SparseArray<>();

	@Inject
	public MlvbLivePlayerPresenter() {
	}

	@Override
	public void init(String roomId, String groupAId) {
		// Both side pages are LivePlayerCleanFragment, with 1 as the first argument at position 0
		// and 0 at position 2. The home page receives the forbidden state read from the view at
		// this moment.
		fragments.put(0, LivePlayerCleanFragment.getInstance(1, roomId, groupAId));
		fragments.put(1, LivePlayerHomeFragment.getInstance(roomId, groupAId,
				mView.getForbiddenState()));
		fragments.put(2, LivePlayerCleanFragment.getInstance(0, roomId, groupAId));
		ViewPager viewPager = mView.getViewPager();
		viewPager.setAdapter(new FragmentPagerAdapter(mView.getFragmentPageManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		});
		// Opening on position 1 shows the home page, with a clean page reachable by swiping either
		// way.
		viewPager.setCurrentItem(1);
	}

	@Override
	public void toQuitGroup(String roomId) {
		// The room's conversation is deleted only after leaving succeeds; on error only a log line
		// is written.
		TxRoomImpl.getInstance().quitGroup(roomId, new TxRoomImpl.OnIMMessageCallBack() {


			@Override
			public void onSuccess(Object data) {
				LogUtils.e("toQuitGroup:" + data);
				TxRoomImpl.getInstance().toDeleteRoomConversation(roomId);
			}

			@Override
			public void onError(int code, String errorMessage, String data) {
				LogUtils.e("toQuitGroup code:" + code + ",errorMessage:" + errorMessage);
			}
		});
	}

	@Override
	public void payOrder(String prizeId, int courseId, int num, int payType) {
		// With no network only a toast appears; no request starts and no progress dialog is shown.
		if (Utils.isNetworkAvailable()) {
			// Http.payOrder takes payType before num, the reverse of this method's parameter
			// order.
			addSubscribe(Http.getInstance(mContext).payOrder(prizeId, courseId, payType, num)
					.compose(RxUtil.rxSchedulers())
					.compose(RxUtil.exceptionTransformer())
					.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
					.subscribe(body -> {
								Gson gson = new Gson();
								// The response body is read once into a string, which is then
								// parsed by whichever model payType selects.
								String responseString = body.string();
								// payType picks the model: 1 parses OrderPayBean and calls
								// paySuccess, 2 WechatPayBean and 3 AlipayBean hand their data to
								// the matching callback, and any other value only toasts. For
								// example, payType 3 with status 200 passes alipayBean.data to
								// alipaySuccess.
								if (payType == 1) {
									OrderPayBean orderBean = gson.fromJson(responseString, OrderPayBean.class);
									if (orderBean.status == 200) {
										// Returning here for a detached view also skips the dialog
										// dismissal below.
										if (mView == null) return;
										mView.paySuccess();
									} else {
										ToastUitl.showLong(orderBean.msg);
										if (orderBean.status  == 100) {
											App.getInstance().exitApp();
										}
									}

								} else if (payType == 2) {
									WechatPayBean wechatPayBean = gson.fromJson(responseString, WechatPayBean.class);
									if (wechatPayBean.status == 200) {
										mView.wechatPaySuccess(wechatPayBean.data);
									} else {
										ToastUitl.showLong(wechatPayBean.msg);
										if (wechatPayBean.status  == 100) {
											App.getInstance().exitApp();
										}
									}

								} else if (payType == 3) {
									AlipayBean alipayBean = gson.fromJson(responseString, AlipayBean.class);
									if (alipayBean.status == 200) {
										mView.alipaySuccess(alipayBean.data);
									} else {
										ToastUitl.showLong(alipayBean.msg);
										if (alipayBean.status  == 100) {
											App.getInstance().exitApp();
										}
									}
								} else {
									ToastUitl.showLong("支付方式不存在！" + payType);
								}
								// Runs after every branch; onComplete dismisses the dialog again.
								mView.dimissProgressDialog();
							},
							throwable -> {
								mView.dimissProgressDialog();
								// The cast expects exceptionTransformer to have turned every error
								// into a ResponseThrowable; code 100 exits the app, as status 100
								// does in responses.
								ToastUitl.showLong(((ResponseThrowable) throwable).message);
								if (((ResponseThrowable) throwable).code ==100) {
									App.getInstance().exitApp();
								}
							},
							() -> mView.dimissProgressDialog()
					)

			);

		} else {
			ToastUitl.showLong(R.string.network_error);
		}
	}

	@Override
	public void todayTasksGetIntegral(String token, int videoId) {
		addSubscribe(Http.getLiveInstance(mContext).todayTasksGetIntegral(token, videoId, "1.1")
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> {
				})
				.subscribe(result -> {
					if (result.status == 200) {
						if (result.data != null) {
							// A task toast appears only when putTaskData returns true, with title,
							// number and text on three lines; non-200 statuses and null data are
							// ignored.
							if (TaskUtils.getInstance().putTaskData(result.data.type, result.data.residue_degree)) {
								ToastUitl.showTaskToast(result.data.text_title + "\n" + result.data.text_num + "\n" + result.data.text_txt);
							}
						}
					} else {
					}
				}, throwable -> {
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
				}, () -> {
				})
		);
	}

	@Override
	public void getLiveInfo(String liveId) {
		addSubscribe(Http.getLiveInstance(mContext)
				.getLiveInfo(liveId)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.subscribe(result -> {
					if (result.getStatus() == 200) {
						// Outer status 200 with inner status 1 passes the whole result to
						// setVideoUrl; any other inner status calls stopLive.
						if (result.getData().getStatus() == 1) {
							mView.setVideoUrl(result);
						} else {
							mView.stopLive();
						}
					} else {
						ToastUitl.showLong(result.getMsg());
					}
				}, throwable -> {
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
				}, () -> {
				})
		);
	}

	@Override
	public void remindKefu(int liveId, int anchorsId, String content) {
		addSubscribe(Http.getLiveInstance(mContext)
				.remindKefu(liveId, anchorsId, content)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.subscribe(body -> {
							// The response body is never read; success and failure are only
							// logged.
							Log.e("remindKefu: ", "上报客服");
						}, throwable -> Log.e("remindKefu: ", String.valueOf(throwable))
				));
	}

	@Override
	public void toUsersig() {
		addSubscribe(Http.getLiveInstance(mContext).toUsersig()
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					// The dialog is closed by onComplete after this handler or by the error
					// handler; a non-200 status only toasts.
					if (bean.getStatus() == 200) {
						mView.toLoginIm(bean.getData());
					} else {
						ToastUitl.showLong(bean.getMsg());
					}
				}, throwable -> {
					mView.dimissProgressDialog();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
				}, () -> {

					mView.dimissProgressDialog();
				})
		);
	}

}
