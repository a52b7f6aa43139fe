/*
 * Screen that lists "about us" entries in a RecyclerView. initEventAndData attaches an empty
 * adapter and asks the presenter for data, and the presenter later calls initAboutUs, which fills
 * the adapter. The back icon finishes the activity through onViewClicked.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.AboutUsItemBean;
import com.bratetra.jewelry.mvp.mine.adapter.AboutUsAdapter;
import com.bratetra.jewelry.mvp.mine.contract.AboutUsContract;
import com.bratetra.jewelry.mvp.mine.presenter.AboutUsPresenter;
import com.bratetra.jewelry.mvp.model.AboutUsBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.PackageUtils;

import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    RecyclerView rv_list;

    private AboutUsAdapter aboutUsAdapter;

    public static void open(Context context) {
        IntentUtil.startActivity(context, AboutUsActivity.class);
    }

    @Override
    protected void initEventAndData() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        aboutUsAdapter = new AboutUsAdapter();
        rv_list.setAdapter(aboutUsAdapter);
        // The adapter is attached before the request, so initAboutUs always has an adapter to
        // fill.
        mPresenter.getAboutUsData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initAboutUs(List<AboutUsBean.DataBean> list) {
        // Turns each server entry into a title/content row and appends a final "current version"
        // row built from the installed version name, for example "V" plus the version name. A null
        // or empty list leaves the adapter unchanged, so the version row appears only when the
        // server returned entries.
        List<AboutUsItemBean> datas = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AboutUsBean.DataBean dataBean = list.get(i);
                datas.add(new AboutUsItemBean(dataBean.title, dataBean.content));
            }

            datas.add(new AboutUsItemBean("当前版本", "V" + PackageUtils.getVersionName(this), false));
            aboutUsAdapter.setNewData(datas);   //获取资讯数据后设置数据
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }
}
