/*
 * Shows a prize wheel, the remaining draw count, a paged list of past winners and a share card
 * with a QR code. On start it asks the presenter for the wheel info, the user profile and page 1
 * of winners, and the presenter answers through the View callbacks here. The first initTurnTables
 * call builds the wheel once every prize image has loaded; later calls only refresh the draw
 * count. A draw goes through joinTurntable, and initJoinSuccess maps the won lotter_id to a wheel
 * position and spins to it. A completed share arrives as a ShareEvent on the main thread and is
 * reported through doShareSuccess.
 */
package com.bratetra.jewelry.mvp.turntable.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ShareEvent;
import com.bratetra.jewelry.mvp.model.LotterInfoBean;
import com.bratetra.jewelry.mvp.model.LotterJoinBean;
import com.bratetra.jewelry.mvp.model.TurntableUserListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.adapter.WinrecordAdapter;
import com.bratetra.jewelry.mvp.turntable.contract.TurntableContract;
import com.bratetra.jewelry.mvp.turntable.presenter.TurntablePresenter;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TurntableActivity extends BaseActivity<TurntablePresenter> implements TurntableContract.View {
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.rule_ll)
    RelativeLayout rule_ll;
    @BindView(R.id.rule_text_tv)
    TextView rule_text_tv;
    @BindView(R.id.rule_close_iv)
    ImageView rule_close_iv;
    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    @BindView(R.id.surplus_tv)
    TextView surplus_tv;
    @BindView(R.id.max_tv)
    TextView max_tv;
    @BindView(R.id.ikonw_rl)
    RelativeLayout ikonw_rl;
    @BindView(R.id.free_tv)
    TextView free_tv;
    @BindView(R.id.winning_record_rv)
    RecyclerView winning_record_rv;
    @BindView(R.id.rule_info_ll)
    RelativeLayout rule_info_ll;
    /**
     * colors, dess, imagePaths and the bitmap list are parallel arrays, indexed by each prize's
     * position in the list the server sends.
     */
    private Integer[] colors;
    /**
     * Remaining draws. At zero or below, the join button shows the ikonw_rl notice instead of
     * drawing.
     */
    private int lotter_count = 0;
    private String[] dess;
    private List<Bitmap> mListBitmap;
    private List<String> imagePaths;
    private WinrecordAdapter firstClassifyAdapter;
    /**
     * p is the winner-list page last set, and totalPages is the upper bound that setPageIndex
     * checks it against.
     */
    private int p = 1;
    private int totalPages = 1;
    /**
     * Built once when the activity object is created, from the user_id stored under login_data at
     * that moment. A later change to that value does not reach this field.
     */
    private String SHARE_URL =     "https://app.example/h5/index_list.html?from=singlemessage&isappinstalled=0&userid=tcapp_" +
            SPUtils.getInstance("login_data").getString("user_id");

    /**
     * lotterMap maps each prize's lotter_id to its index in the wheel list. imageIconsM collects
     * the loaded bitmaps under that same index as they arrive.
     */
    private Map<Integer, Integer> lotterMap = new HashMap();
    private Map<Integer, Bitmap> imageIconsM = new HashMap<>();
    /**
     * The accumulated winner list. Page 1 replaces it and later pages are appended to it.
     */
    private List<TurntableUserListBean.DataBean.ListBean> windRecords = null;

    @OnClick({R.id.back_iv,
            R.id.rule_iv,
            R.id.rule_ll,
            R.id.rule_close_iv,
            R.id.to_join_turntable_ll,
            R.id.to_share_tv,
            R.id.ikonw_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rule_iv:
                rule_ll.setVisibility(View.VISIBLE);
                break;
            // Tapping the overlay itself or its close icon hides the rules.
            case R.id.rule_ll:
            case R.id.rule_close_iv:
                rule_ll.setVisibility(View.GONE);
                break;
            case R.id.to_join_turntable_ll:
                joinTurntableBefrore();
                break;
            case R.id.to_share_tv:
                doShare();
                break;
            case R.id.ikonw_rl:
                ikonw_rl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initTurnTables(LotterInfoBean bean) {
        // The rule text is HTML from the server and is set only when a rule is present.
        if (bean.data.lotter_rule != null) {
            rule_text_tv.setText(Html.fromHtml(bean.data.lotter_rule.content));
        }
        initTurntable(bean);
    }

    private void joinTurntableBefrore() {
        if (lotter_count <= 0) {
            ikonw_rl.setVisibility(View.VISIBLE);
        } else {
            mPresenter.joinTurntable();
        }
    }

    @Override
    public void initJoinSuccess(LotterJoinBean bean) {
        // The info is requested again first, so the new draw count arrives through initTurnTables,
        // which at this point only updates the count.
        mPresenter.getTurntableInfo();
        Log.e(TAG, "中奖奖品 prize_name:" + bean.data.prize_name);
        // The target is derived from the prize's index i: left = i % size - 1 and position = size
        // - left. With 8 prizes and the won prize at index 2, left is 1 and position is 7, which
        // is the value handed to startRotate.
        int left = lotterMap.get(bean.data.lotter_id) % lotterMap.size() - 1;
        int position = lotterMap.size() - left;
        wheelSurfView.startRotate(position);
    }

    @Override
    public void updateLotterCount(int count) {
        this.lotter_count = count;
        Log.e(TAG, "count:" + count);
        // Any count at or below zero is shown as zero draws.
        if (lotter_count <= 0) {
            free_tv.setText("抽奖0次");
        } else {
            free_tv.setText("抽奖" + lotter_count + "次");
        }
    }

    private void doShare() {
        shareLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        // initView runs before the requests so the adapter already exists when initWindRecod
        // delivers the first page.
        initView();
        mPresenter.getTurntableInfo();
        mPresenter.getUserInfo();
        mPresenter.getTurntableSuccessList(p);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        winning_record_rv.setLayoutManager(linearLayoutManager);
        firstClassifyAdapter = new WinrecordAdapter();
        winning_record_rv.setAdapter(firstClassifyAdapter);
        firstClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLayout.setVisibility(View.GONE);
            }
        });
        // Both share buttons start the share and hide the panel at once, without waiting for the
        // icon load inside shareWx or shareFriendCircle.
        View btn_we_chat = shareLayout.findViewById(R.id.btn_we_chat);
        btn_we_chat.setOnClickListener(v -> {
                    shareWx();
                    shareLayout.setVisibility(View.GONE);
                }
        );
        // The save-photo option in the shared layout is hidden on this screen.
        shareLayout.findViewById(R.id.save_photo_logo).setVisibility(View.GONE);
        View btn_friend_circle = shareLayout.findViewById(R.id.btn_friend_circle);
        btn_friend_circle.setOnClickListener(v -> {
                    shareFriendCircle();
                    shareLayout.setVisibility(View.GONE);
                }
        );
    }

    public int getPageIndex() {
        return p;
    }

    /**
     * Accepts a page only if it does not exceed totalPages. With 3 pages, setPageIndex(3) stores 3
     * and returns true, while setPageIndex(4) leaves p unchanged and returns false.
     */
    public boolean setPageIndex(int p) {
        Log.e("totalPages", "page:totalPages:" + totalPages);
        if (totalPages >= p) {
            this.p = p;
            return true;
        }
        return false;
    }

    @Override
    public void initTotalsPage(int pages) {
        this.totalPages = pages;
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean data) {
        Log.e(TAG, "SHARE_URL:" + SHARE_URL);
        // Fills the share card with the avatar (falling back to the share_avatar image), the
        // nickname and a QR code encoding SHARE_URL.
        ImageView share_image = shareLayout.findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(getApplicationContext(), data.head_pic, share_image, R.mipmap.share_avatar);
        TextView nikeNeme = shareLayout.findViewById(R.id.my_name_tv);
        nikeNeme.setText(data.nickname);
        ImageView code_iv = shareLayout.findViewById(R.id.qr_code_iv);
        code_iv.setImageBitmap(generateBitmap(SHARE_URL));
    }

    /**
     * 根据内容生成二维码
     */
    private Bitmap generateBitmap(String content) {
        Bitmap logo = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_logo);
        // The QR code is 400 by 400 pixels, with ic_logo passed to CodeUtils as its logo.
        return CodeUtils.createImage(content, 400, 400, logo);
    }

    private void shareWx() {
        // The launcher icon is loaded asynchronously, and the share starts only once the bitmap is
        // ready. The first argument 0 is the only difference from shareFriendCircle, which passes
        // 1.
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(0, SHARE_URL,
                        "我在示例APP看源头直播，快来捡漏！超划算！",
                        "带你领略源头珠宝超值性价比！", resource);
            }
        });
    }

    private void shareFriendCircle() {
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(1, SHARE_URL,
                        "我在示例APP看源头直播，快来捡漏！超划算！",
                        "带你领略源头珠宝超值性价比！", resource);
            }
        });
    }

    private void initTurntable(LotterInfoBean bean) {
        // The count is refreshed on every call, before the one-time build guard below.
        lotter_count = bean.data.lotter_count;
        updateLotterCount(bean.data.lotter_count);
        // A non-null imagePaths means the wheel has already been set up, so repeat calls stop here
        // and the first prize list is kept.
        if (imagePaths != null || bean == null || bean.data == null || bean.data.list == null) {
            return;
        }
        imagePaths = new ArrayList<>();

        max_tv.setText("每日上限" + bean.data.share_count + "次");
        //初始化颜色数组
        colors = new Integer[bean.data.list.size()];
        //初始化转盘最后的文字描述
        dess = new String[bean.data.list.size()];
        for (int i = 0; i < bean.data.list.size(); i++) {
            lotterMap.put(bean.data.list.get(i).lotter_id, i);
            // Image paths become full URLs: a path starting with http is kept as is, one starting
            // with a slash gets the site root prepended, and anything else gets the site root plus
            // a slash.
            if (bean.data.list.get(i).prize_img.startsWith("http")) {
                imagePaths.add(bean.data.list.get(i).prize_img);
            } else if (bean.data.list.get(i).prize_img.startsWith("/")) {
                imagePaths.add("http://app.example" + bean.data.list.get(i).prize_img);
            } else {
                imagePaths.add("http://app.example/" + bean.data.list.get(i).prize_img);
            }
            Log.e(TAG, "imagePath:" + imagePaths.get(i));
            // Segment colours alternate by index parity, with even indexes taking the first
            // colour, so neighbouring segments differ.
            if (i % 2 == 0) {
                colors[i] = Color.parseColor("#ff865b");
            } else {
                colors[i] = Color.parseColor("#ffb26e");
            }
            dess[i] = bean.data.list.get(i).prize_name;
            Log.e(TAG, "i:" + i + "," + dess[i]);
        }
        mListBitmap = new ArrayList<>();

        for (int i = 0; i < imagePaths.size(); i++) {
            // The images load asynchronously and can finish in any order, so each bitmap is stored
            // under its own index. The wheel is built only once the map holds as many entries as
            // there are prizes.
            ImageManager.getImageBitmap(mContext, imagePaths.get(i), i, (bitmap, imagePath, index) -> {
                imageIconsM.put(index, bitmap);
                Log.e(TAG, "size:" + imageIconsM.size());
                if (imageIconsM.size() == colors.length) {
                    afterImageLoadSuccess();
                }
            });
        }
    }

    private void afterImageLoadSuccess() {
        // Copying by index from 0 upward puts the bitmaps back in prize order, so they line up
        // with colors and dess.
        for (int i = 0; i < imagePaths.size(); i++) {
            mListBitmap.add(imageIconsM.get(i));
        }
        // The result of rotateBitmaps replaces mListBitmap before the list goes into the builder.
        mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);
        // setmTypeNum takes the segment count from the bitmap list, which has one entry per prize.
        WheelSurfView.Builder builder = new WheelSurfView.Builder()
                .setmColors(colors)
                .setmDeses(dess)
                .setmIcons(mListBitmap)
                .setmType(1)
                .setmTypeNum(mListBitmap.size())
                .build();

        wheelSurfView.setConfig(builder);
        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotateBefore(ImageView goImg) {
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateEnd(int position, String des, String[] removeKeyword) {
                // A description containing 谢谢 is shown as it is; any other description is shown
                // after a congratulation prefix.
                if (des.contains("谢谢")) {
                    ToastUitl.show("" + des, Toast.LENGTH_SHORT);
                } else {
                    ToastUitl.show("恭喜您获得: " + des, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareEvent(ShareEvent event) {
        //成功分享
        mPresenter.doShareSuccess();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_turntable_layout;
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

    public static void open(Context context) {
        Intent intent = new Intent(context, TurntableActivity.class);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    public void initWindRecod(List<TurntableUserListBean.DataBean.ListBean> data) {
        // Page 1 replaces the stored list with the delivered one. Later pages are appended to that
        // same list before it is handed to the adapter again.
        if (p == 1) {
            windRecords = data;
        } else {
            windRecords.addAll(data);
        }
        firstClassifyAdapter.setNewData(windRecords);
    }

}
