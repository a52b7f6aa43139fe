package com.bratetra.jewelry.mvp.classify.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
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
import com.bratetra.jewelry.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends BaseFragment<ClassifyFragmentPresenter> implements ClassifyFragmentContract.View {

    RecyclerView left_recycler_view;
    RecyclerView right_recycler_view;
    LinearLayout search_ll;
    TextView v_spot;
    private int messageCount = 0;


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
        getFragmentComponent().inject(this);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    public void onMessageViewClicked(View view) {
        if (view.getId() == R.id.rl_message_layout) {
            EventBus.getDefault().post(new OpenMessageEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {
        // Store the count even when the badge view is not bound. The badge is only touched while
        // it exists.
        this.messageCount = userInfoBean.data.message_num;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent event) {
        this.messageCount = event.count;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    /**
     * Zero hides the badge but keeps its space. Counts above 99 are capped: 150 shows "99+", 7
     * shows "7".
     */
    private void setShowSpot() {
        LogUtils.e("mine1 haveNewMessage:" + messageCount);
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.search_ll) {
            //搜索
            SearchProductActivity.open(getContext());
        }
    }

    private FirstClassifyAdapter firstClassifyAdapter;
    private List<ClassifyBeanNew.DataBean> firstArrays = new ArrayList<>();
    private Map<Integer, ClassifyBeanNew.DataBean> firstNames = new HashMap<>();
    private Map<Integer, List<SecondClassifyBeanNew>> secondMapLists = new HashMap<>();//次级组合list
    private Map<Integer, List<ClassifyBeanNew.DataBean>> maps = new HashMap<>();
    private int selectFirstClassId = 0;

    /**
     * 二级数据
     */
    private SecondClassifyAdapter secondClassifyAdapter = null;


    @Override
    protected void initEventAndData() {
        mPresenter.getClassifyData();
    }

    @Override
    public void initAd(AdListBean bean) {

    }

    @Override
    public void initAllClass(ClassifyBeanNew cbn) {
        // "推荐" is inserted first with id 0. It is left row 0, and its id equals the default
        // selection.
        ClassifyBeanNew.DataBean tuijian = new ClassifyBeanNew.DataBean();
        tuijian.class_name = "推荐";
        tuijian.goods_class_id = 0;
        tuijian.parent_id = 0;
        tuijian.lev = 0;
        firstArrays.add(tuijian);
        for (int i = 0; i < cbn.data.size(); i++) {
            ClassifyBeanNew.DataBean b = cbn.data.get(i);
            // Level-1 entries become left rows. They are also indexed by id so level-2 groups can
            // find their parent.
            if (b.lev == 1) {
                firstArrays.add(b);
                firstNames.put(b.goods_class_id, b);
            }
        }

        for (int i = 0; i < cbn.data.size(); i++) {
            ClassifyBeanNew.DataBean b = cbn.data.get(i);
            // Level-2 entries are grouped by parent_id, keeping the order of cbn.data.
            if (b.lev == 2) {
                List<ClassifyBeanNew.DataBean> temp1 = new ArrayList<>();
                if (maps.get(b.parent_id) != null) {
                    temp1 = maps.get(b.parent_id);
                }
                temp1.add(b);
                maps.put(b.parent_id, temp1);
            }
        }
        for (Map.Entry<Integer, List<ClassifyBeanNew.DataBean>> item : maps.entrySet()) {
            SecondClassifyBeanNew secondClassifyBeanNew = new SecondClassifyBeanNew();
            secondClassifyBeanNew.subs = item.getValue();
            // Null when no level-1 entry has this id.
            secondClassifyBeanNew.parent = firstNames.get(item.getKey());
            List<SecondClassifyBeanNew> s = new ArrayList<>();
            s.add(secondClassifyBeanNew);
            secondMapLists.put(item.getKey(), s);
        }

        List<SecondClassifyBeanNew> secondClassifyBeans = new ArrayList<>();
        // Recommended parents with at least one level-2 child, in recommend order.
        for (int i = 0; i < cbn.recommend.size(); i++) {
            if (maps.get(cbn.recommend.get(i).goods_class_id) != null && maps.get(cbn.recommend.get(i).goods_class_id).size() > 0)
                secondClassifyBeans.add(new SecondClassifyBeanNew(cbn.recommend.get(i), maps.get(cbn.recommend.get(i).goods_class_id)));
        }

        // Done after the group loop, so key 0 always holds the recommended list. It replaces any
        // group whose parent_id is 0.
        secondMapLists.put(0, secondClassifyBeans);
        initFirstAdapter(firstArrays);
        initSecondAdapter();
    }

    private void initFirstAdapter(List<ClassifyBeanNew.DataBean> firstArrays) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        left_recycler_view.setLayoutManager(layoutManager);
        firstClassifyAdapter = new FirstClassifyAdapter();
        left_recycler_view.setAdapter(firstClassifyAdapter);

        firstClassifyAdapter.setNewData(firstArrays);
        // A click moves the highlight, redraws every row, and rebuilds the right list for the new
        // id.
        firstClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassifyBeanNew.DataBean item = (ClassifyBeanNew.DataBean) adapter.getItem(position);
                selectFirstClassId = item.goods_class_id;
                firstClassifyAdapter.setSelectFirstClassId(selectFirstClassId);
                firstClassifyAdapter.notifyDataSetChanged();
                initSecondAdapter();
            }
        });
    }

    /**
     * A new layout manager and adapter are set on every call. An id with no groups gives null
     * data, which the adapter shows as an empty list.
     */
    private void initSecondAdapter() {
        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(mContext);
        recordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        right_recycler_view.setLayoutManager(recordLayoutManager);

        secondClassifyAdapter = new SecondClassifyAdapter();
        right_recycler_view.setAdapter(secondClassifyAdapter);

        secondClassifyAdapter.setNewData(secondMapLists.get(selectFirstClassId));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
