package com.bratetra.jewelry.mvp.classify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.mvp.classify.adapter.FirstClassifyAdapter;
import com.bratetra.jewelry.mvp.classify.adapter.SecondClassifyAdapter;
import com.bratetra.jewelry.mvp.classify.contract.ClassifyFragmentContract;
import com.bratetra.jewelry.mvp.classify.presenter.ClassifyFragmentPresenter;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.SecondClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.ResizableImageViewLiveItemAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类页面
 */
public class ClassifyActivity extends BaseActivity<ClassifyFragmentPresenter> implements ClassifyFragmentContract.View {

    /**
     * Package-private, not private, so the view binding class in this package can assign these
     * fields.
     */
    RecyclerView left_recycler_view;
    RecyclerView right_recycler_view;
    LinearLayout search_ll;
    ResizableImageViewLiveItemAd ad_iv;
    TextView v_spot;

    /**
     * Kept even while v_spot is unbound, but it is only shown when the next count event arrives.
     */
    private int messageCount = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, ClassifyActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    public void onMessageViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message_layout://消息
                EventBus.getDefault().post(new OpenMessageEvent());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {
        messageCount = userInfoBean.data.message_num;
        // Events can arrive before the views are bound, so only the count is stored until v_spot
        // exists.
        if (v_spot != null) {
            setShowSpot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent newMessageCount) {
        messageCount = newMessageCount.count;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    private void setShowSpot() {
        LogUtils.e("mine1 haveNewMessage:" + messageCount);
        // INVISIBLE, not GONE, keeps the badge's layout space. Zero or negative counts hide it.
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Counts above 99 are capped in the text, e.g. 150 shows "99+" and 42 shows "42".
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_ll:
                SearchProductActivity.open(this);
                break;
        }
    }

    @Override
    public RecyclerView getLeft_list() {
        return left_recycler_view;
    }

    @Override
    public RecyclerView getRight_list() {
        return right_recycler_view;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public Activity getFragmentActivity() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_classify_layout;
    }

    /**
     * firstNames and maps are keyed by goods_class_id. maps groups level-2 entries by their
     * parent_id.
     */
    private List<ClassifyBeanNew.DataBean> firstArrays = new ArrayList<>();
    private Map<Integer, ClassifyBeanNew.DataBean> firstNames = new HashMap<>();
    private Map<Integer, List<SecondClassifyBeanNew>> secondMapLists = new HashMap<>();
    private Map<Integer, List<ClassifyBeanNew.DataBean>> maps = new HashMap<>();
    /**
     * Starts at 0, so the right list first shows the entry under key 0, which is built in
     * initAllClass.
     */
    private int selectFirstClassId = 0;
    private FirstClassifyAdapter firstClassifyAdapter;
    private SecondClassifyAdapter secondClassifyAdapter = null;

    @Override
    protected void initEventAndData() {

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取分类接口和广告位接口
        mPresenter.getClassifyData();

        mPresenter.getAd(6);
    }

    @Override
    public void initAllClass(ClassifyBeanNew classifyBeanNew) {
        // A synthetic first entry with id 0 is placed ahead of the server's level-1 classes. It is
        // never put in firstNames, so its right-side content comes only from the recommend list.
        ClassifyBeanNew.DataBean tuijianBean = new ClassifyBeanNew.DataBean();
        tuijianBean.class_name = "推荐";
        tuijianBean.goods_class_id = 0;
        tuijianBean.parent_id = 0;
        tuijianBean.lev = 0;
        firstArrays.add(tuijianBean);
        // The level-1 pass fills firstNames before the wrapper loop below reads it. Entries of any
        // level other than 1 or 2 are ignored.
        for (int i = 0; i < classifyBeanNew.data.size(); i++) {
            ClassifyBeanNew.DataBean dataBean = classifyBeanNew.data.get(i);
            if (dataBean.lev == 1) {
                firstArrays.add(dataBean);
                firstNames.put(dataBean.goods_class_id, dataBean);
            }
        }
        for (int i = 0; i < classifyBeanNew.data.size(); i++) {
            ClassifyBeanNew.DataBean dataBean = classifyBeanNew.data.get(i);
            if (dataBean.lev == 2) {
                List<ClassifyBeanNew.DataBean> listTemp;
                // Children keep the order they have in data, grouped under their parent_id.
                if (maps.get(dataBean.parent_id) != null) {
                    listTemp = maps.get(dataBean.parent_id);
                } else {
                    listTemp = new ArrayList<>();
                }
                listTemp.add(dataBean);
                maps.put(dataBean.parent_id, listTemp);
            }
        }
        // Each parent id gets a one-element list. bean.parent is null when no level-1 entry has
        // that id.
        for (Map.Entry<Integer, List<ClassifyBeanNew.DataBean>> entry : maps.entrySet()) {
            SecondClassifyBeanNew bean = new SecondClassifyBeanNew();
            bean.subs = entry.getValue();
            bean.parent = firstNames.get(entry.getKey());
            List<SecondClassifyBeanNew> tmps = new ArrayList<>();
            tmps.add(bean);
            secondMapLists.put(entry.getKey(), tmps);
        }

        //------------------------推荐中的二级分类
        List<SecondClassifyBeanNew> tuijianTmps = new ArrayList<>();
        // Recommended classes with no level-2 children are skipped. The rest keep the order of
        // recommend.
        for (int i = 0; i < classifyBeanNew.recommend.size(); i++) {
            if (maps.get(classifyBeanNew.recommend.get(i).goods_class_id) != null
                    && maps.get(classifyBeanNew.recommend.get(i).goods_class_id).size() > 0) {
                tuijianTmps.add(new SecondClassifyBeanNew(classifyBeanNew.recommend.get(i), maps.get(classifyBeanNew.recommend.get(i).goods_class_id)));
            }
        }
        // Written after the loop above, so key 0 always holds the recommend-based list.
        secondMapLists.put(0, tuijianTmps);

        // Both lookup maps must be complete before the adapters read them.
        initFirstAdapter(firstArrays);
        initSecondAdapter();
    }

    private void initFirstAdapter(List<ClassifyBeanNew.DataBean> arrays) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        left_recycler_view.setLayoutManager(layoutManager);
        firstClassifyAdapter = new FirstClassifyAdapter();
        left_recycler_view.setAdapter(firstClassifyAdapter);
        firstClassifyAdapter.setNewData(arrays);
        firstClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the DataBean objects passed to setNewData, so the cast holds.
                ClassifyBeanNew.DataBean dataBean = (ClassifyBeanNew.DataBean) adapter.getItem(position);
                selectFirstClassId = dataBean.goods_class_id;
                // The adapter needs the selected id to mark the row, and notifyDataSetChanged
                // redraws every row with it.
                firstClassifyAdapter.setSelectFirstClassId(selectFirstClassId);
                firstClassifyAdapter.notifyDataSetChanged();
                // The right list gets a fresh adapter and layout manager on each click. A class
                // without level-2 children looks up null here.
                initSecondAdapter();
            }
        });
    }

    private void initSecondAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        right_recycler_view.setLayoutManager(layoutManager);
        secondClassifyAdapter = new SecondClassifyAdapter();
        right_recycler_view.setAdapter(secondClassifyAdapter);
        secondClassifyAdapter.setNewData(secondMapLists.get(selectFirstClassId));
    }

    @Override
    public void initAd(AdListBean adListBean) {
        // Only the first ad is shown. With no data, ad_iv's visibility is not changed here.
        if (adListBean != null && adListBean.data != null && adListBean.data.list != null && adListBean.data.list.size() > 0) {

            Log.e(TAG, "======" + adListBean.data.list.get(0).ad_img);
            ImageManager.displayCircleConrnerT(mContext, adListBean.data.list.get(0).ad_img, ad_iv, R.mipmap.icon_product1);
            ad_iv.setVisibility(View.VISIBLE);
        }
    }
}
