/*
 * Screen for creating, viewing and editing a look-for-goods plan, switching between three states
 * kept in step. State -1 shows the saved plan and its matching goods, state 0 picks styles from a
 * two-level category tree, and state 1 picks a price band and a wish text and submits them.
 * changeType moves between states and triggers the presenter loads, whose replies come back
 * through initAllClass, getLooks, initGoodList and initSuccessCreate. Selected categories flow
 * from getLooks into selectCategory, are matched against the loaded tree, are edited in the
 * CreateFindAdapter, and are finally sent with the chosen PriceBean through doCreatePlan.
 */
package com.bratetra.jewelry.mvp.find.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.find.adapter.CreateFindAdapter;
import com.bratetra.jewelry.mvp.find.adapter.PriceAdapter;
import com.bratetra.jewelry.mvp.find.adapter.SelectStyleAdapter;
import com.bratetra.jewelry.mvp.find.contract.CreateFindActivityContract;
import com.bratetra.jewelry.mvp.find.presenter.CreateFindActivityPresenter;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.LookFindBean;
import com.bratetra.jewelry.mvp.model.LookFindInfoBean;
import com.bratetra.jewelry.mvp.model.LookGoodsListBean;
import com.bratetra.jewelry.mvp.model.PriceBean;
import com.bratetra.jewelry.mvp.model.SecondClassifyBeanNew;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class CreateFindActivity extends BaseActivity<CreateFindActivityPresenter> implements CreateFindActivityContract.View {

    /**
     * info_ll
     */
    @BindView(R.id.my_avatar_iv)
    ImageView my_avatar_iv;
    @BindView(R.id.nickname_tv)
    TextView nickname_tv;
    @BindView(R.id.select_number_count_tv)
    TextView select_number_count_tv;
    @BindView(R.id.info_select_style_ngv)
    NoScrollGridView info_select_style_ngv;
    @BindView(R.id.select_price_desc_tv)
    TextView select_price_desc_tv;
    @BindView(R.id.update_look_tv)
    TextView update_look_tv;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.info_ll)
    LinearLayout info_ll;
    @BindView(R.id.look_other_tip_tv)
    TextView look_other_tip_tv;
    @BindView(R.id.info_desc_tv)
    TextView info_desc_tv;

    /**
     * create_ll
     */
    @BindView(R.id.step_one_ll)
    LinearLayout step_one_ll;
    @BindView(R.id.select_style_ngv)
    NoScrollGridView select_style_ngv;
    @BindView(R.id.select_kuanshi_tv)
    TextView select_kuanshi_tv;
    @BindView(R.id.price_ngv)
    NoScrollGridView price_ngv;
    @BindView(R.id.step_two_ll)
    LinearLayout step_two_ll;
    @BindView(R.id.wish_desc_et)
    EditText wish_desc_et;
    @BindView(R.id.right_recycler_view)
    RecyclerView right_recycler_view;
    @BindView(R.id.create_ll)
    LinearLayout create_ll;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.confirm_select_tv)
    TextView confirm_select_tv;

    @Override
    protected int getLayout() {
        return R.layout.activity_createlook_classify_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public Activity getFragmentActivity() {
        return this;
    }

    /**
     * Current screen state: -1 is plan info, 0 is style selection and 1 is the submit form. It
     * stays -1 until initEventAndData reads the intent.
     */
    private int step = -1;

    /**
     * @param step 0====选择款式;1====提交找货单
     */
    public static void open(Context context, int step) {
        // The extra key "step" must match the one read in initEventAndData, which falls back to 0
        // when the extra is absent.
        Intent intent = new Intent(context, CreateFindActivity.class);
        intent.putExtra("step", step);
        IntentUtil.startActivity(context, intent);
    }

    @OnClick({R.id.confirm_select_tv,R.id.back_iv,R.id.customer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_select_tv:
                if (step == 1) {//提交
                    createOrUpdateLookPlan();
                } else if (step == 0) {
                    // Moving on to the submit form needs at least one selected style. A null
                    // adapter, which means category data has not arrived yet, or an empty
                    // selection stops here with a toast.
                    if (secondClassifyAdapter == null || secondClassifyAdapter.getSelects() == null || secondClassifyAdapter.getSelects().size() <= 0) {
                        ToastUitl.show("请选择款式", 0);
                        return;
                    }
                    changeType(1);
                }

                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.customer_iv:
                CustomerChatActivity.open(CreateFindActivity.this,"mstxtc_kf_13","客服");
                break;
        }
    }

    /**
     * create_ll
     */
    private SelectStyleAdapter selectStyleAdapter = null;
    private List<PriceBean> prices = new ArrayList<>();
    private PriceAdapter priceAdapter = null;
    /**
     * key====price
     */
    private Map<Integer, PriceBean> stringPriceBeanMap = new HashMap<>();
    /**
     * Parent id of the last preselected level-2 category found in initAllClass, handed to the
     * adapter through setParent_good_class_id. It stays -1 when no category matches.
     */
    private int selectParentsId = -1;

    private void initSelectStyles() {
        // Shows the category adapter's current selections when that adapter exists, and otherwise
        // the categories taken from the saved plan in getLooks.
        selectStyleAdapter = new SelectStyleAdapter(mContext, secondClassifyAdapter != null ? secondClassifyAdapter.getSelects() : selectCategory);
        select_style_ngv.setAdapter(selectStyleAdapter);
    }

    /**
     * 创建找货计划
     */
    private void createOrUpdateLookPlan() {
        // A selected price of 0 is treated as no band chosen. Any other value is used below as a
        // start-price key.
        if (priceAdapter.getSelectPrice() == 0) {
            ToastUitl.show("请选择价格区间", 0);
            return;
        }
        String s = wish_desc_et.getText().toString();
        // The PriceBean is looked up by start price, so a selected value of 20000 resolves to b3,
        // with a range of 20000 to 50000. The "" + s concatenation turns the description into a
        // String.
        mPresenter.doCreatePlan(secondClassifyAdapter.getSelects(), stringPriceBeanMap.get(priceAdapter.getSelectPrice()), "" + s);
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // A missing extra means step 0, so the screen opens on style selection.
        int step = intent.getIntExtra("step", 0);
        // this.step is set before changeType, so case 0 sees a value other than 1 and fetches the
        // category data.
        this.step = step;
        changeType(step);
        // The price bands are built once here. Later state changes reuse priceAdapter and
        // stringPriceBeanMap.
        initPrice();
    }

    @Override
    public RecyclerView getRight_list() {
        return right_recycler_view;
    }

    private void initPrice() {
        // Six fixed bands, each with an id, a label, a start price and an end price, where the
        // last band has an end of 0. The same objects go into prices for the grid and into
        // stringPriceBeanMap keyed by start price, so start prices must stay distinct.
        PriceBean b1 = new PriceBean(1, "3000-1万", 3000, 10000);
        PriceBean b2 = new PriceBean(2, "1万-2万", 10000, 20000);
        PriceBean b3 = new PriceBean(3, "2万-5万", 20000, 50000);
        PriceBean b4 = new PriceBean(4, "5万-10万", 50000, 100000);
        PriceBean b5 = new PriceBean(5, "10万-20万", 100000, 200000);
        PriceBean b6 = new PriceBean(6, "20万以上", 200000, 0);
        prices.add(b1);
        prices.add(b2);
        prices.add(b3);
        prices.add(b4);
        prices.add(b5);
        prices.add(b6);
        stringPriceBeanMap.put(3000, b1);
        stringPriceBeanMap.put(10000, b2);
        stringPriceBeanMap.put(20000, b3);
        stringPriceBeanMap.put(50000, b4);
        stringPriceBeanMap.put(100000, b5);
        stringPriceBeanMap.put(200000, b6);

        priceAdapter = new PriceAdapter(mContext, prices);
        price_ngv.setAdapter(priceAdapter);
    }


    /**
     * Level-1 categories, in response order.
     */
    private List<ClassifyBeanNew.DataBean> firstArrays = new ArrayList<>();
    /**
     * Level-1 categories keyed by goods_class_id.
     */
    private Map<Integer, ClassifyBeanNew.DataBean> firstNames = new HashMap<>();
    /**
     * Holds the built parent/children list under key 0 only, which is the key initSecondAdapter
     * reads.
     */
    private Map<Integer, List<SecondClassifyBeanNew>> secondMapLists = new HashMap<>();
    /**
     * Level-2 categories grouped by parent_id.
     */
    private Map<Integer, List<ClassifyBeanNew.DataBean>> maps = new HashMap<>();

    @Override
    public void initAllClass(ClassifyBeanNew cbn) {
        // All four collections are replaced, so a reload entered from the info view starts only
        // from the new response.
        firstArrays = new ArrayList<>();
        firstNames = new HashMap<>();
        secondMapLists = new HashMap<>();
        maps = new HashMap<>();

        for (int i = 0; i < cbn.data.size(); i++) {
            ClassifyBeanNew.DataBean dataBean = cbn.data.get(i);
            // The first pass keeps only level-1 entries, in the order the response lists them.
            if (dataBean.lev == 1) {
                firstArrays.add(dataBean);
                firstNames.put(dataBean.goods_class_id, dataBean);
            }
        }

        for (int i = 0; i < cbn.data.size(); i++) {
            ClassifyBeanNew.DataBean dataBean = cbn.data.get(i);
            if (dataBean.lev == 2) {
                List<ClassifyBeanNew.DataBean> dataBeans;
                // Builds or extends the child list for this parent; putting the same list back is
                // harmless. For example, children 9 and 10 with parent_id 5 end up as maps {5: [9,
                // 10]}.
                if (maps.get(dataBean.parent_id) != null) {
                    dataBeans = maps.get(dataBean.parent_id);
                } else {
                    dataBeans = new ArrayList<>();
                }
                dataBeans.add(dataBean);
                maps.put(dataBean.parent_id, dataBeans);

                // When a saved plan exists, each placeholder built in getLooks (icon and name
                // only) is replaced by the full category bean with the same id. selectParentsId
                // ends up as the parent of the last match.
                if (culookFindInfoBean != null) {
                    if (selectCategory.get(dataBean.goods_class_id) != null) {
                        selectCategory.put(dataBean.goods_class_id, dataBean);
                        selectParentsId = dataBean.parent_id;
                    }
                }
            }
        }


        List<SecondClassifyBeanNew> classifyBeans = new ArrayList<>();
        for (int i = 0; i < firstArrays.size(); i++) {
            // Each level-1 category is paired with its children from maps. A parent without
            // children gets null from maps.get.
            SecondClassifyBeanNew secondClassifyBeanNew = new SecondClassifyBeanNew(firstArrays.get(i), maps.get(firstArrays.get(i).goods_class_id));
            classifyBeans.add(secondClassifyBeanNew);
        }
        secondMapLists.put(0, classifyBeans);

        initSecondAdapter();
    }


    /**
     * Created in initSecondAdapter, so it stays null until category data has arrived. Its
     * getSelects result is what gets submitted.
     */
    private CreateFindAdapter secondClassifyAdapter = null;
    /**
     * Selected categories keyed by goods_class_id. It is rebuilt from the saved plan in getLooks
     * and upgraded to full beans in initAllClass.
     */
    private Map<Integer, ClassifyBeanNew.DataBean> selectCategory = new HashMap<>();

    private void initSecondAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        right_recycler_view.setLayoutManager(linearLayoutManager);
        // A new adapter is made on each load, so selections held by an earlier adapter are
        // dropped. Only selectCategory is restored, and only when a saved plan exists.
        secondClassifyAdapter = new CreateFindAdapter();
        right_recycler_view.setAdapter(secondClassifyAdapter);

        if (culookFindInfoBean != null) {
            secondClassifyAdapter.setSelects(selectCategory);
            secondClassifyAdapter.setParent_good_class_id(selectParentsId);
            // The label shows the count followed by 种, so three selections give "3种". The callback
            // below keeps the label current as the user toggles styles.
            select_kuanshi_tv.setText(selectCategory.size() + "种");
        }
        secondClassifyAdapter.setNewData(secondMapLists.get(0));

        secondClassifyAdapter.setSelectClallBack(new CreateFindAdapter.SelectClallBack() {
            @Override
            public void showSelectSize(int size) {
                select_kuanshi_tv.setText(size + "种");
            }
        });
    }

    @Override
    public void initSuccessCreate(LookFindBean.DataBean bean) {
        // After a successful create, returns to the info state, which reloads the plan through
        // getLookGoodsInfo.
        changeType(-1);
    }

    /**
     * The last plan received in getLooks. When it is non-null it marks the editing case, which
     * steers initAllClass, initSecondAdapter, showEdit and the back key.
     */
    private LookFindInfoBean culookFindInfoBean;

    @Override
    public void getLooks(LookFindInfoBean lookFindInfoBean) {
        if (lookFindInfoBean != null) {
            culookFindInfoBean = lookFindInfoBean;
            if (lookFindInfoBean != null) {
                ImageManager.displayCircleImage(mContext, lookFindInfoBean.data.info.head_pic, my_avatar_iv, R.drawable.default_avatar);
                nickname_tv.setText("" + lookFindInfoBean.data.info.nickname);
            }
            select_number_count_tv.setText(lookFindInfoBean.data.info.count + "种");
            // selectCategory is rebuilt from the plan's categories with only icon and class_name
            // set. initAllClass later swaps in full beans with matching ids.
            selectCategory = new HashMap<>();
            for (int i = 0; i < lookFindInfoBean.data.category.size(); i++) {
                LookFindInfoBean.ClassBean classBean = lookFindInfoBean.data.category.get(i);
                ClassifyBeanNew.DataBean dataBean = new ClassifyBeanNew.DataBean();
                dataBean.icon = classBean.icon;
                dataBean.class_name = classBean.class_name;
                selectCategory.put(classBean.goods_class_id, dataBean);
            }
            SelectStyleAdapter selectStyleInfoAdapter = new SelectStyleAdapter(mContext, selectCategory);
            info_select_style_ngv.setAdapter(selectStyleInfoAdapter);
            // The price text comes from the band whose start price equals the plan's start_price;
            // a start_price of 50000, for example, selects b4.
            select_price_desc_tv.setText("" + stringPriceBeanMap.get(lookFindInfoBean.data.info.start_price).getPrice());
            update_look_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing from the info view goes to step 0, which refetches the categories
                    // because step is -1 at that point.
                    changeType(0);
                }
            });
            if (TextUtils.isEmpty(lookFindInfoBean.data.info.user_desc)) {
                info_desc_tv.setVisibility(View.GONE);
            } else {
                info_desc_tv.setVisibility(View.VISIBLE);
                info_desc_tv.setText("心愿描述:  " + lookFindInfoBean.data.info.user_desc);
            }
            // With the plan shown, loads the matching goods list, which arrives in initGoodList.
            mPresenter.getFindGoods();
        }
    }


    /**
     * Switches the visible panels and the title for the given state, then updates step; a value
     * outside -1, 0 and 1 changes nothing. Case 0 reads the old step before overwriting it.
     */
    private void changeType(int step) {
        switch (step) {
            case 0:
                info_ll.setVisibility(View.GONE);
                create_ll.setVisibility(View.VISIBLE);
                step_one_ll.setVisibility(View.VISIBLE);
                step_two_ll.setVisibility(View.GONE);
                title_tv.setText("选择款式");
                confirm_select_tv.setText("确认选择");
                // Coming back from step 1 keeps the current adapter and its selections instead of
                // reloading the categories.
                if (this.step != 1) {//直接编辑
                    mPresenter.getClassifyData();
                }
                this.step = step;
                break;
            case 1:
                info_ll.setVisibility(View.GONE);
                create_ll.setVisibility(View.VISIBLE);
                step_one_ll.setVisibility(View.GONE);
                step_two_ll.setVisibility(View.VISIBLE);
                // showEdit runs before step becomes 1. It refreshes the selected-style grid and
                // prefills the price and description from a saved plan.
                showEdit();
                this.step = step;
                break;
            case -1:
                info_ll.setVisibility(View.VISIBLE);
                create_ll.setVisibility(View.GONE);
                title_tv.setText("找货单");
                // Entering the info state always refetches the plan, whose reply arrives in
                // getLooks.
                mPresenter.getLookGoodsInfo();
                this.step = step;
                break;
        }
    }

    private void showEdit() {
        initSelectStyles();//初始化已选择款式
        if (culookFindInfoBean != null) {
            // Preselects the saved plan's start price, which matches a key of stringPriceBeanMap,
            // and redraws the price grid.
            priceAdapter.setSelectPrice(culookFindInfoBean.data.info.start_price);
            priceAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(culookFindInfoBean.data.info.user_desc)) {
                wish_desc_et.setText("" + culookFindInfoBean.data.info.user_desc);
            }
        }
        title_tv.setText("编辑找货单");
        confirm_select_tv.setText("确认提交");
    }

    /**
     * 货源列表
     */
    private List<LookGoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private ProductsAdapter productsAdapter;

    @Override
    public void initGoodList(LookGoodsListBean.DataBean bean) {
        Log.e(TAG, "===========initGoodList==========");
        // A new list is made each time. A null or empty bean.list hides both the grid and the tip
        // rather than showing an empty grid.
        list = new ArrayList<>();
        if (bean.list != null && bean.list.size() > 0) {
            list.addAll(bean.list);
        }
        //找货列表
        if (list.size() > 0) {
            // A new two-column adapter is attached on every non-empty result.
            productsAdapter = new ProductsAdapter(8);
            rv_list.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            rv_list.setAdapter(productsAdapter);
            rv_list.setVisibility(View.VISIBLE);
            productsAdapter.setNewData(list);

            look_other_tip_tv.setVisibility(View.VISIBLE);
        } else {
            rv_list.setVisibility(View.GONE);
            look_other_tip_tv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Only the release of the back key is handled. In state 1, and in state 0 with a saved
        // plan, it goes back one state and returns true to consume the key; otherwise the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (step == -1) {
                finish();//关闭当前页面

                return super.onKeyUp(keyCode, event);
            } else if (step == 0) {//选择款式
                if (culookFindInfoBean != null) {
                    changeType(-1);
                    return true;
                }
                finish();//关闭当前页面

                return super.onKeyUp(keyCode, event);

            } else if (step == 1) {//找货单
                // Going back from the submit form returns to style selection without a refetch,
                // because step is still 1 when changeType(0) reads it.
                changeType(0);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
