/*
 * Loads the recommendation screen's four data sets: banners, navigation entries, hot live items
 * and a paged product list. Each loader checks connectivity, sends one Http request through the
 * RxUtil transformers, shows a progress dialog on subscribe and dismisses it from every handler.
 * Status 200 data goes to the matching view method. Other statuses toast the server message, and
 * status 100 in a body or a ResponseThrowable code calls App exitApp.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import android.util.Log;
import com.bratetra.jewelry.helper.ResponseThrowable;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.RecommendFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class RecommendFragmentPresenter extends RxPresenter<RecommendFragmentContract.View> implements RecommendFragmentContract.Presenter
{

	@Inject
	public RecommendFragmentPresenter()
	{
	}

	/**
	 * Passes bean.data to initBanner on status 200. If mView is null at that point, the handler
	 * returns before reaching the dismiss call.
	 */
	@Override
	public void initBannerList(int index)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).banner()
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initBanner(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
					mView.dimissProgressDialog();
				}, throwable -> {
					mView.dimissProgressDialog();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}
				}, () -> {
					mView.dimissProgressDialog();
				}));

	}

	/**
	 * Requests the navigation entries and passes bean.data to initNavigation on status 200, with
	 * the same toast and exit rules as initBannerList.
	 */
	@Override
	public void initNavList(int index)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).navigation()
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initNavigation(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
					mView.dimissProgressDialog();
				}, throwable -> {
					mView.dimissProgressDialog();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}
				}, () -> {
					mView.dimissProgressDialog();
				}));

	}

	@Override
	public void initLivesList(int index)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).hotLiveNew()
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initHotLives(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
					mView.dimissProgressDialog();
				}, throwable -> {
					mView.dimissProgressDialog();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					// The error message is also written to the log before the exit check.
					LogUtils.e("live hot message:"+((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}
				}, () -> {
					mView.dimissProgressDialog();
				}));

	}

	/**
	 * Requests page index of the recommended products with page size 10. It passes the list, the
	 * same index and the server's total page count to initProducts, so the view can tell whether
	 * more pages remain. A non-200 status only dismisses the dialog, with no toast and no exit
	 * check.
	 */
	@Override
	public void dogetProductList(int index)
	{
		// Runs before the connectivity check, so the index is logged even when no request is sent.
		Log.e("pageIndex:", "pageIndex:" + index);
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).recommendNew(index,10)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						mView.initProducts(bean.getData().list, index,bean.getData().getPage().getTotalPages());
					}
					mView.dimissProgressDialog();
				}, throwable -> {
					mView.dimissProgressDialog();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}

				}, () -> {
					mView.dimissProgressDialog();
				}));
	}
}
