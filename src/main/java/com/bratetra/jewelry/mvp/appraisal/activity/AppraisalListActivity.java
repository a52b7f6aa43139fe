/*
 * Implements the appraisal-record list screen and the shareable report card built from one record.
 * After injection the presenter is asked for the first page of records and for the rule text, and
 * it answers through initBraginList and showRule. Pages are added to one shared list that the
 * adapter renders. Tapping a row's report button fills the report overlay, including a QR code
 * that carries the user id. From that overlay the card area can be captured as a bitmap, then
 * either saved or handed to WxUtils for sharing. Three overlays (report, share chooser, rules) are
 * shown and hidden by onViewClicked.
 */
package com.bratetra.jewelry.mvp.appraisal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ChangeJianBaoTabEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.appraisal.contract.AppraisaListContract;
import com.bratetra.jewelry.mvp.appraisal.presenter.AppraisaListPresenter;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.mvp.model.RuleBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.utils.WxUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class AppraisalListActivity extends BaseActivity<AppraisaListPresenter> implements AppraisaListContract.View {

    @BindView(R.id.no_content_ll)
    LinearLayout no_content_ll;
    @BindView(R.id.bargin_rv)
    RecyclerView bargin_rv;
    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    @BindView(R.id.report_ll)
    LinearLayout report_ll;
    @BindView(R.id.report_product_iv)
    ImageView report_product_iv;
    @BindView(R.id.report_avatar_iv)
    ImageView report_avatar_iv;
    @BindView(R.id.report_expre_tv)
    TextView report_expre_tv;
    @BindView(R.id.report_content_tv)
    TextView report_content_tv;
    @BindView(R.id.report_erwe_iv)
    ImageView report_erwe_iv;
    @BindView(R.id.save_report_tv)
    TextView save_report_tv;
    @BindView(R.id.report_invite_tv)
    TextView report_invite_tv;
    @BindView(R.id.report_haibao_fl)
    FrameLayout report_haibao_fl;
    @BindView(R.id.share_ll)
    RelativeLayout share_ll;
    @BindView(R.id.report_type_iv)
    ImageView report_type_iv;
    @BindView(R.id.rule_ll)
    LinearLayout rule_ll;
    @BindView(R.id.dialog_regular_tv)
    TextView dialog_regular_tv;
    @BindView(R.id.jianding_report_tip_tv)
    TextView jianding_report_tip_tv;
    /**
     * Captions shown under the report card; showBaogao picks one at random each time, so it must
     * be filled before any report is opened.
     */
    private List<String> reportTip = new ArrayList<>();
    /**
     * Created on the first page's data and reused for later pages; stays null until a non-empty
     * page arrives.
     */
    private MyAdapter brandListAdapter;
    /**
     * Every record loaded so far, across all pages, in arrival order; the adapter holds this same
     * list object, so appending here changes what it renders.
     */
    private List<ApplyConnectionList.DataBean.ListBean> mDataList = new ArrayList<>();
    /**
     * Record whose report is currently in the overlay; showBaogao sets it on each open.
     */
    private ApplyConnectionList.DataBean.ListBean cListBean = null;

    /**
     * Starts this screen from any Context through the app's IntentUtil helper.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, new Intent(mContext, AppraisalListActivity.class));
    }

    @Override
    protected void initInject() {
        // Runs the component's member injection, which assigns mPresenter; it must happen before
        // initEventAndData, because that method calls the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        // Tells BaseActivity to register this screen with the event bus.
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appraisal_list;
    }

    @Override
    protected void initEventAndData() {
        // The tips are added before any request so that a report opened later always has at least
        // one caption to choose from.
        reportTip.add("火眼金睛，专家太犀利了！");
        reportTip.add("碉堡了！鉴定快又准！");
        reportTip.add("牛逼，这个鉴定大师靠谱~");
        // initView registers the load-more listener before the first page is requested.
        initView();
        mPresenter.getBarginList();
        mPresenter.getRule();
    }


    @Override
    public void initBraginList(ApplyConnectionList.DataBean data) {
        if (data.list != null && data.list.size() > 0) {
            mDataList.addAll(data.list);
            // The adapter is rebuilt when the presenter's page index is 1, even if one already
            // exists.
            if (brandListAdapter != null && mPresenter.getPageIndex() != 1) {
                brandListAdapter.mDatas = mDataList;
                brandListAdapter.notifyDataSetChanged();
            } else {
                brandListAdapter = new MyAdapter(AppraisalListActivity.this, mDataList);
                LinearLayoutManager mStaggeredLayoutManager = new LinearLayoutManager(mContext);
                mStaggeredLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                bargin_rv.setLayoutManager(mStaggeredLayoutManager);
                bargin_rv.setAdapter(brandListAdapter);
            }
        }
        // Only an empty first page switches to the empty state; an empty later page leaves the
        // list as it is.
        if (data.page.pageIndex == 1 && (data.list == null || data.list.size() == 0)) {
            srf_Layout.setVisibility(View.GONE);
            no_content_ll.setVisibility(View.VISIBLE);
            no_content_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts two events, each built from (0, 5), for other listeners, then closes
                    // this screen.
                    EventBus.getDefault().post(new TaskItemEvent(0, 5));
                    EventBus.getDefault().post(new ChangeJianBaoTabEvent(0, 5));
                    finish();
                }
            });
        }
    }

    private void initView() {
        // Pull-to-refresh is off, so the page index only grows through load-more.
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener(refreshlayout -> {
            // setPageIndex returns whether the next page may be fetched; when it returns false the
            // load-more spinner is stopped at once and no request is made.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getBarginList();
            } else {
                srf_Layout.finishLoadMore();
            }
        });

    }

    @OnClick({R.id.report_invite_tv, R.id.report_ll, R.id.save_report_tv, R.id.share_ll, R.id.iv_back, R.id.trans_btn_we_chat, R.id.trans_btn_friend_circle, R.id.customer_iv, R.id.top_regular_ll, R.id.rule_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rule_ll:
                rule_ll.setVisibility(View.GONE);
                break;
            case R.id.top_regular_ll:
                rule_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.customer_iv:
                // Opens the customer chat with a fixed id string and title.
                CustomerChatActivity.open(mContext, "mstxtc_kf_18", "鉴定客服");
                break;
            case R.id.trans_btn_friend_circle:
                shareWxTransfer(false);
                share_ll.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_we_chat:
                shareWxTransfer(true);
                share_ll.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.share_ll:
                share_ll.setVisibility(View.GONE);
                break;
            case R.id.report_invite_tv:
                report_ll.setVisibility(View.GONE);
                share_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.report_ll:
                report_ll.setVisibility(View.GONE);
                break;
            case R.id.save_report_tv:
                // Captures the report card as it is currently shown, so a report must already be
                // filled in by showBaogao.
                saveImageInfo();
                break;
        }
    }


    /**
     * Renders each record as a row; rows come from appraisa_list_item_layout.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private Context mContext;
        /**
         * Holds the same list object as mDataList, so getItemCount follows every append.
         */
        private List<ApplyConnectionList.DataBean.ListBean> mDatas;


        public MyAdapter(Context context, List<ApplyConnectionList.DataBean.ListBean> list) {
            mContext = context;
            mDatas = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.appraisa_list_item_layout, parent, false));
            return viewHolder;
        }


        /**
         * Caches a row's views so that binding only sets content.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            private ApplyConnectionList.DataBean.ListBean mItemInfo;
            private ImageView iv_pic;
            private TextView name_tv, tv_content;
            private TextView apply_time_tv;
            private TextView report_tv;
            private ImageView status_iv;

            public MyViewHolder(View itemView) {
                super(itemView);
                apply_time_tv = itemView.findViewById(R.id.apply_time_tv);
                iv_pic = itemView.findViewById(R.id.iv_pic);
                tv_content = itemView.findViewById(R.id.tv_content);
                status_iv = itemView.findViewById(R.id.status_iv);
                name_tv = itemView.findViewById(R.id.name_tv);
                report_tv = itemView.findViewById(R.id.report_tv);
            }

            /**
             * Fills a row from one record. The numeric fields are concatenated with an empty
             * string, so a null value shows as the text "null" rather than failing. A new
             * InfoClick is attached on each bind, so a recycled row always opens the record it is
             * showing now.
             */
            public void bindData(final ApplyConnectionList.DataBean.ListBean itemInfo) {
                mItemInfo = itemInfo;
                apply_time_tv.setText(Utils.generTime(itemInfo.create_time + ""));
                ImageManager.displayCircleConrner5(AppraisalListActivity.this.mContext, itemInfo.goods_url, iv_pic);
                name_tv.setText(itemInfo.expert_name + "");
                tv_content.setText(itemInfo.content + "");
                report_tv.setOnClickListener(new InfoClick(mItemInfo));
                report_tv.setText("生成鉴定报告");
                status_iv.setVisibility(View.VISIBLE);
                // report_type 1, 2 and 3 each select their own status icon.
                switch (itemInfo.report_type) {
                    case 1:
                        status_iv.setImageResource(R.mipmap.is_real);
                        break;
                    case 2:
                        status_iv.setImageResource(R.mipmap.is_jia);
                        break;
                    case 3:
                        status_iv.setImageResource(R.mipmap.is_yi);
                        break;
                }
            }

            public ApplyConnectionList.DataBean.ListBean getBean() {
                return mItemInfo;
            }

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bindData(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

    }

    /**
     * Click listener that remembers one record and opens its report overlay when clicked.
     */
    private class InfoClick implements View.OnClickListener {
        private ApplyConnectionList.DataBean.ListBean itemInfo;

        public InfoClick(ApplyConnectionList.DataBean.ListBean itemInfo_) {
            itemInfo = itemInfo_;
        }

        @Override
        public void onClick(View v) {
            showBaogao(itemInfo);

        }

    }

    /**
     * Fills the report overlay from one item and records it in cListBean. The link in the QR code
     * gets a userid query parameter. Example: "p" becomes "p?userid=tcapp_42", and "p?a=1" becomes
     * "p?a=1&userid=tcapp_42". The item's own h5_live_url stays as it is.
     */
    private void showBaogao(ApplyConnectionList.DataBean.ListBean cListBean_) {
        cListBean = cListBean_;
        ImageManager.displayCircleConrner5(mContext, cListBean_.goods_url, report_product_iv);
        ImageManager.displayCircleImage(mContext, cListBean_.expert_head_pic, report_avatar_iv, R.drawable.default_avatar);
        report_expre_tv.setText("认证鉴定师" + cListBean_.expert_name);
        report_content_tv.setText(cListBean_.content + "");
        switch (cListBean_.report_type) {
            case 1:
                report_type_iv.setImageResource(R.mipmap.is_real);
                break;
            case 2:
                report_type_iv.setImageResource(R.mipmap.is_jia);
                break;
            case 3:
                report_type_iv.setImageResource(R.mipmap.is_yi);
                break;
        }
        // h5_live_url must not be null, because contains is called on it directly.
        String qrUrl = cListBean_.h5_live_url;
        if (qrUrl.contains("?")) {
            qrUrl += "&userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
        } else {
            qrUrl += "?userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
        }
        report_erwe_iv.setImageBitmap(generateBitmap(qrUrl));
        // nextInt(size) returns an index from 0 to size − 1; with the three tips it is 0, 1 or 2.
        jianding_report_tip_tv.setText(reportTip.get(new Random().nextInt(reportTip.size())) + "");
        report_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Encodes content as a 400×400 QR bitmap through the zxing helper and passes in the app logo
     * bitmap as its logo argument.
     */
    private Bitmap generateBitmap(String content) {
        Bitmap mBitmap = BitmapFactory.decodeResource(this.getApplicationContext().getResources(), R.mipmap.ic_logo);
        Bitmap bitmap = CodeUtils.createImage(content, 400, 400, mBitmap);
        return bitmap;
    }

    private void saveImageInfo() {
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the card's current look.
        report_haibao_fl.setDrawingCacheEnabled(true);
        report_haibao_fl.buildDrawingCache();
        Bitmap bitmap = report_haibao_fl.getDrawingCache();
        try {
            String dirPath = getSDCardPath() + "/";
            File path = new File(dirPath);
            // The file name is the current time in milliseconds, for example
            // "<root>//1700000000000.png"; the path has a doubled slash because dirPath already
            // ends in "/".
            String filePath = dirPath + "/" + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            // Writes the raw capture to that file as PNG; quality 100 has no effect for the
            // lossless PNG format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The card is laid onto a white background before it goes to the gallery helper, so
            // transparent areas come out white.
            Bitmap bitmap2 = drawBg4Bitmap(Color.WHITE, bitmap);
            ScannerUtils.saveImageToGallery(this.getApplicationContext(), bitmap2, ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }
        // Runs after the try and catch on both success and failure, which releases the drawing
        // cache.
        report_haibao_fl.setDrawingCacheEnabled(false);
    }

    /**
     * Returns a new bitmap with the same size and config, filled with color, with originBitmap
     * drawn on top at (0, 0). The source bitmap is left unchanged.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap originBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);

        Bitmap emptyBitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig());
        Canvas canvas = new Canvas(emptyBitmap);
        // The fill covers the whole bitmap first, so a fully transparent source pixel ends up as
        // exactly color, and an opaque pixel keeps its own value.
        canvas.drawRect(0, 0, originBitmap.getWidth(), originBitmap.getHeight(), paint);
        canvas.drawBitmap(originBitmap, 0, 0, paint);
        return emptyBitmap;
    }

    /**
     * 获取SD卡根目录
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        // Returns the external storage root path, which both capture methods use as the output
        // folder.
        return sdcardDir.toString();
    }

    /**
     * Captures the report card and shares it. isfriend is true when the chat button is pressed and
     * false for the friend-circle button. Errors are only printed, with no message to the user.
     */
    private void shareWxTransfer(boolean isfriend) {
        report_haibao_fl.setDrawingCacheEnabled(true);
        report_haibao_fl.buildDrawingCache();
        Bitmap bitmap = report_haibao_fl.getDrawingCache();
        try {
            String dirPath = getSDCardPath() + "/";
            File path = new File(dirPath);
            String filePath = dirPath + "/" + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Passes a white-backed copy to the second gallery helper.
            ScannerUtils.saveImageToGallery2(this.getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            Bitmap bitmap2 = drawBg4Bitmap(Color.WHITE, bitmap);
            // Shares a separate white-backed bitmap together with the path of the PNG written
            // above.
            WxUtils.WXsharePic("trans", isfriend, bitmap2, filePath);

        } catch (Exception e) {
            e.printStackTrace();
        }
        report_haibao_fl.setDrawingCacheEnabled(false);
    }

    @Override
    public void showRule(RuleBean.DataBean data) {
        // Parses the rule content as HTML and shows it as styled text in the rules overlay.
        dialog_regular_tv.setText(Html.fromHtml(data.content));
    }
}
