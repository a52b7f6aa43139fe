/*
 * Drives the product detail screen. Each public method first checks connectivity, then sends one
 * Http request through the RxUtil transformers, registers it with addSubscribe and reports the
 * result to the view inherited from RxPresenter. Most requests show a progress dialog on subscribe
 * and dismiss it from the value, error and completion handlers. A body status of 200 counts as
 * success. Status 100, whether in a body or in a ResponseThrowable code, calls App exitApp.
 * beginBargin chains into getGoodsData, so the detail data is requested again after a bargain
 * succeeds.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.ProductDetailContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * Holds no state of its own and relies on mView and mContext from RxPresenter. The view must be
 * attached before any request method runs, because doOnSubscribe calls it without a null check.
 */
public class ProductDetailPresenter extends RxPresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter
{

	/**
	 * Sends the bargain with its price, goods id and quantity. On status 200 the view receives the
	 * whole response, then getGoodsData(goodsId) starts a second request that opens its own
	 * progress dialog. Without a connection it only shows the network_error toast and sends
	 * nothing.
	 */
	@Override
	public void beginBargin(int bargainId, int price, int goodsId, int quantity)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).goBargain(bargainId, price, goodsId, quantity)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initBarginResult(bean);
						getGoodsData(goodsId);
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
					// The throwable is read as a ResponseThrowable for its message and code, and
					// code 100 exits the app just as a body status of 100 does.
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}

				}, () -> {
					// Completion dismisses the dialog again after the value handler has already
					// done so, so a second call on the view must be harmless.
					mView.dimissProgressDialog();
				}));
	}

	@Inject
	public ProductDetailPresenter()
	{
	}

	/**
	 * Loads the detail data for one goods id and passes only bean.data to initGoodsData on status
	 * 200. Any other status toasts the server message.
	 */
	@Override
	public void getGoodsData(int id)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).goodsDetails(id)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initGoodsData(bean.data);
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
	 * Requests goods related to the given id and passes the data to initCongenerRecommend. It
	 * follows the same status and error rules as getGoodsData.
	 */
	@Override
	public void getSameGoodsData(int id)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).congenerRecommend(id)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						mView.initCongenerRecommend(bean.data);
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
	 * The server message is toasted on every response, success or not, and the view is never told
	 * the result directly. Status 100 calls exitApp before that toast.
	 */
	@Override
	public void collectGoods(int goodsId)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).goodsCollect(goodsId)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(response -> {
					if (response.getStatus() == 100)
					{
						App.getInstance().exitApp();
					}
					ToastUitl.showLong(response.getmsg());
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
	 * Loads the user profile without a progress dialog, so no handler dismisses one and no
	 * completion callback is passed. Status 200 sends bean.data to initUserInfo.
	 */
	public void getUserInfo()
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).getUserInfo()
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						mView.initUserInfo(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
				}, throwable -> {
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}

				}));
	}

	/**
	 * Status 100 is checked before status 200, so exitApp runs first and the non-200 branch then
	 * toasts the message. On 200 the whole response goes to dumpToLookManager.
	 */
	@Override
	public void addLookGood(int goodsId)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).lookgood_add(goodsId)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 100)
					{
						App.getInstance().exitApp();
					}
					if (bean.status == 200)
					{
						mView.dumpToLookManager(bean);
					} else
					{
						ToastUitl.showLong(bean.msg);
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
	 * Passes the whole response to initIsComplianGood whatever its status, so the view reads the
	 * status and data itself. Only status 100 is handled here.
	 */
	@Override
	public void getIscanLook(int goodsId)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).isComplianceRules(goodsId)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					if (bean.status == 100)
					{
						App.getInstance().exitApp();
					}
					mView.initIsComplianGood(bean);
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
	 * Creates an order for one goods id. Here the dialog is dismissed before branching on status,
	 * whereas the other methods dismiss it after calling the view.
	 */
	@Override
	public void doCreateOrder(int goodsId)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext)
				.createSpecialOrder(goodsId)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
				.subscribe(bean -> {
					// Status 200 passes the order to the view. Any other body status shows the
					// server message, and status 100 also exits.
					mView.dimissProgressDialog();
					if (bean.status == 200)
					{
						mView.orderSuccess(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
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
