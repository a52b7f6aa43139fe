/*
 * Lets the user ask for a refund on one order: a reason picked from a dialog, a comment of at most
 * 300 characters and up to six photos are handed to the presenter for submission. initEventAndData
 * reads the order number, asks the presenter for the reason list, and wires the photo grid and the
 * comment counter; the presenter answers through initReimburseClass and commitSuccess. Photo state
 * lives in two lists that must stay in step: selPhotosPath holds the chosen paths in order, and
 * images holds six grid slots that setImageDatas rebuilds from it.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.PhotoImageBean;
import com.bratetra.jewelry.dao.RefundReasonBean;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.mvp.find.adapter.PhotoImageAdapter;
import com.bratetra.jewelry.mvp.mine.contract.ApplyForRefundContract;
import com.bratetra.jewelry.mvp.mine.presenter.ApplyForRefundPresenter;
import com.bratetra.jewelry.mvp.model.ReimburseBean;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.MyScrollView;
import com.bratetra.jewelry.widget.dialog.RefundReasonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class ApplyForRefundActivity extends BaseActivity<ApplyForRefundPresenter> implements ApplyForRefundContract.View {
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    @BindView(R.id.et_content)
    EditText edComment;
    @BindView(R.id.et_num)
    TextView tvEtNum;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @BindView(R.id.scrollView)
    MyScrollView scrollView;

    private PhotoImageAdapter photoImageAdapter;
    /**
     * Six slots once initEventAndData has run; each slot's url and selected flag mark it as a
     * chosen photo, the next free slot, or unused.
     */
    private List<PhotoImageBean> images = new ArrayList<>();
    private TextWatcher textWatcher;
    /**
     * Comment limit enforced by the text watcher and shown in the counter.
     */
    private static final int MAX_NUM_COMMENT = 300;
    /**
     * Chosen photo paths in display order; index i here matches slot i in images, which
     * onCloseClicked relies on when it removes by position.
     */
    private ArrayList<String> selPhotosPath = new ArrayList<>();

    /**
     * Stays null when the intent carries no extras.
     */
    private String orderSn;

    /**
     * Starts the screen for one order; the key written here is the one initEventAndData reads
     * back.
     */
    public static void open(Context mContext, String orderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", orderSn);
        IntentUtil.startActivity(mContext, ApplyForRefundActivity.class, bundle);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderSn = bundle.getString("order_sn");
        }
        // The dialog is built before the reason request so initReimburseClass has a dialog to fill
        // whenever the answer arrives.
        reasonDialog = new RefundReasonDialog(ApplyForRefundActivity.this, "选择退款原因");
        mPresenter.getReimburseClass();
        scrollView.setFocusInDescendants(true);

        // Three columns with vertical scrolling switched off, together with nested scrolling
        // disabled below, leave scrolling to the outer scroll view, so the six slots show as two
        // fixed rows.
        rv_images.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv_images.setNestedScrollingEnabled(false);
        photoImageAdapter = new PhotoImageAdapter(images, mContext);
        rv_images.setAdapter(photoImageAdapter);
        photoImageAdapter.setOnPhotoImageClickedListener(new PhotoImageAdapter.OnPhotoImageClickedListener() {
            @Override
            public void onClicked(String imageurl, int position) {
                rv_images.scrollToPosition(position);
                // Only a slot with an empty url opens the gallery; tapping a slot that already
                // holds a photo does nothing beyond scrolling to it.
                if (TextUtils.isEmpty(imageurl)) {
                    // The gallery starts from the current selection and allows up to six picks,
                    // matching the six slots; its result replaces the whole selection through
                    // setImageDatas.
                    GalleryImageUtils.getInstance((Activity) mContext)
                            .initGallery()
                            .setSelectImages(selPhotosPath)
                            .setMultiSelect(true, 6)
                            .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                                @Override
                                public void onSelected(List<String> paths) {
                                    setImageDatas(paths);
                                }

                                @Override
                                public void onOtherItem() {
                                }
                            }).open();
                }

            }

            @Override
            public void onCloseClicked(PhotoImageBean imageurl, int position) {
                //删除事件
                ArrayList<String> paths = new ArrayList<>();
                // Removal is by position, so slot i must hold path i; the remaining paths are
                // copied into a new list because setImageDatas clears selPhotosPath before adding,
                // which would empty a list passed in by reference.
                selPhotosPath.remove(position);
                paths.addAll(selPhotosPath);
                setImageDatas(paths);
            }
        });

        // The counter reads 0/300 before any text is typed.
        tvEtNum.setText(String.format("%s/" + MAX_NUM_COMMENT, String.valueOf(0)));
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over-limit text, for example a 310-character paste, is cut back to its first 300
                // characters; the delete fires this callback again, which then finds 300 and only
                // refreshes the counter.
                if (s.length() > MAX_NUM_COMMENT) {
                    s.delete(MAX_NUM_COMMENT, s.length());
                }
                int currentNum = s.length();
                tvEtNum.setText(String.format("%s/" + MAX_NUM_COMMENT, String.valueOf(currentNum)));
            }
        };

        edComment.addTextChangedListener(textWatcher);
        edComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.e("id:" + v.getId() + ",ed_comment:" + R.id.ed_comment + ",hasFocus:" + hasFocus);
                switch (v.getId()) {
                    case R.id.ed_comment:
                        if (hasFocus) {
                            edComment.addTextChangedListener(textWatcher);
                            edComment.requestFocus();
                        } else {
                            edComment.removeTextChangedListener(textWatcher);
                            edComment.clearFocus();
                        }
                        break;
                    default:
                        break;

                }
            }
        });
        // images is still empty here, so this leaves exactly six slots; initImageDatas appends
        // rather than replaces.
        initImageDatas();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for_refund;
    }

    @OnClick({R.id.btn_submit, R.id.iv_back, R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // TextUtils.isEmpty sees the untrimmed text, so a comment of only spaces passes
                // this check and is sent as an empty string after trim.
                if (TextUtils.isEmpty(edComment.getText())) {
                    ToastUitl.showLong("输入退款理由能加快审核速度 ,别错过了哦!");
                    return;
                }
                // reimburseClassId keeps its default of 1 if no reason was picked; the photo path
                // list is passed as it stands.
                mPresenter.submitReimburseClass(orderSn, reimburseClassId, edComment.getText().toString().trim(), selPhotosPath);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reason:
                // A new listener is set on each tap before the dialog shows; the chosen reason
                // updates both the label and the id sent on submit.
                reasonDialog.setOnItemClickedListener(new RefundReasonDialog.OnItemClickedListener() {
                    @Override
                    public void onSureItem(RefundReasonBean refundReasonBean) {
                        tv_reason.setText(refundReasonBean.getTitle());
                        reimburseClassId = refundReasonBean.getId();
                    }
                }).showDialog();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private RefundReasonDialog reasonDialog;
    /**
     * Reason id sent when the user submits without choosing one in the dialog.
     */
    private int reimburseClassId = 1;

    @Override
    public void initReimburseClass(List<ReimburseBean.DataBean> reimburseClass) {
        // Presenter callback that fills the dialog with the reason list.
        reasonDialog.setData(reimburseClass);
    }

    @Override
    public void commitSuccess() {
        // Posts an order-list refresh event for any subscriber, opens the success screen, then
        // closes this one so back does not return to the submitted form.
        EventBus.getDefault().post(new RefrashOrderListEvent());
        SuccessActivity.open(mContext, 1);
        finish();
    }

    /**
     * Rebuilds the six slots from paths: with three paths, slots 0 to 2 get them and are selected,
     * slot 3 is empty but selected, and slots 4 and 5 are empty and unselected; with six paths
     * every slot holds a photo, and any paths past six stay in selPhotosPath without a slot.
     */
    public void setImageDatas(List<String> paths) {
        selPhotosPath.clear();
        selPhotosPath.addAll(paths);

        if (selPhotosPath != null && selPhotosPath.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                PhotoImageBean mPhotoImageBean = images.get(i);
                if (selPhotosPath.size() > i) {
                    mPhotoImageBean.setIamgeUrl(selPhotosPath.get(i));
                    mPhotoImageBean.setSelected(true);
                } else if (i == selPhotosPath.size()) {
                    mPhotoImageBean.setIamgeUrl("");
                    mPhotoImageBean.setSelected(true);
                } else {
                    mPhotoImageBean.setIamgeUrl("");
                    mPhotoImageBean.setSelected(false);
                }
            }

            // The adapter is created in initEventAndData; before that, the slots are updated but
            // nothing is redrawn.
            if(null != photoImageAdapter){
                photoImageAdapter.setNewImages(images);
            }

        } else {
            // With no paths the slots are rebuilt from scratch, cleared first because
            // initImageDatas appends, leaving only slot 0 empty and selected.
            images.clear();
            initImageDatas();
            if(null != photoImageAdapter){
                photoImageAdapter.setNewImages(images);
            }
        }
    }

    /**
     * Appends six empty slots with only the first selected; callers must clear images first or the
     * list grows past six.
     */
    public void initImageDatas() {
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                images.add(new PhotoImageBean("", i, true));
            } else {
                images.add(new PhotoImageBean("", i, false));
            }
        }
    }
}
