/*
 * Loads a classified goods list page by page. Page index p starts at 1 and is sent with a fixed
 * page size of 20. Each successful response overwrites totalPages, which setPageIndex uses as its
 * upper bound. To move on, a caller calls setPageIndex and, when it returns true, calls
 * getClassifyListData. Failures toast the message, and status 100 exits the app.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.ProductListFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class ProductListActivityPresenter extends RxPresenter<ProductListFragmentContract.View> implements ProductListFragmentContract.Presenter
{
	@Inject
	public ProductListActivityPresenter()
	{
	}

	/**
	 * Both fields start at 1, so before the first successful load only page 1 is accepted.
	 */
	private int p = 1;
	private int totalPages = 1;

	@Override
	public void getClassifyListData(int classifyId)
	{
		if (!Utils.isNetworkAvailable())
		{
			ToastUitl.showLong(R.string.network_error);
			return;
		}
		addSubscribe(Http.getInstance(mContext).getGoodsList(classifyId,p,20)
				.compose(RxUtil.rxSchedulers())
				.compose(RxUtil.exceptionTransformer())
				.doOnSubscribe(o -> {
				})
				.subscribe(bean -> {
					if (bean.status == 200)
					{
						if (mView == null) return;
						totalPages = bean.data.page.totalPages;
						mView.initClassify(bean.data);
					} else
					{
						ToastUitl.showLong(bean.msg);
						if (bean.status == 100)
						{
							App.getInstance().exitApp();
						}
					}
					mView.dismissLoading();
				}, throwable -> {
					mView.dismissLoading();
					ToastUitl.showLong(((ResponseThrowable) throwable).message);
					if (((ResponseThrowable) throwable).code == 100)
					{
						App.getInstance().exitApp();
					}

				}, () -> {
				}));
	}

	@Override
	public int getPageIndex()
	{
		return p;
	}

	/**
	 * Only the upper bound is checked. With totalPages 3, setPageIndex(4) returns false and p
	 * stays unchanged, while 3 or 0 is stored and returns true.
	 */
	@Override
	public boolean setPageIndex(int p)
	{
		if(totalPages>=p) {
			this.p = p;
			return true;
		}
		return false;
	}
}
