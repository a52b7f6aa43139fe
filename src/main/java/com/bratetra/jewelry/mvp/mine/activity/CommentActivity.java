/*
 * Review screen for one order. It reads an order number from the launch intent, asks the presenter
 * for the order and fills the product header when getOrderInfoSuccess returns. It also manages a
 * six-slot photo grid, a comment box capped at 300 characters and a rating kept at 1 or more.
 * Submit sends the order number, trimmed text, whole-number rating and chosen photo paths to the
 * presenter. On commentSuccess it posts a RefrashOrderListEvent, opens SuccessActivity and closes.
 * setImageDatas keeps images (the slot beans shown in the grid) in step with selPhotosPath (the
 * chosen paths).
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.PhotoImageBean;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.mvp.find.adapter.PhotoImageAdapter;
import com.bratetra.jewelry.mvp.mine.contract.CommentContract;
import com.bratetra.jewelry.mvp.mine.presenter.CommentPresenter;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.widget.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价
 */
public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View {

    /**
     * The view fields are filled by CommentActivity_ViewBinding and set back to null by its
     * unbind.
     */
    RecyclerView rv_images;
    ImageView ivProductImage;
    TextView tvProductTitle;
    TextView tvRoodId;
    TextView tvMoney;
    TextView tvNum;
    SimpleRatingBar rationgbar;
    EditText edComment;
    TextView tvEtNum;
    Button btnSubmit;
    MyScrollView scrollView;
    private String orderSn;
    private PhotoImageAdapter photoImageAdapter;
    /**
     * Six slot beans that back the photo grid. Slot i shows path i of selPhotosPath, and the first
     * empty slot after the photos is flagged selected.
     */
    private List<PhotoImageBean> images = new ArrayList<>();
    /**
     * Chosen photo paths in grid order. Close clicks index into it by slot position, and submit
     * sends this same list object.
     */
    private ArrayList<String> selPhotosPath = new ArrayList<>();
    /**
     * The counter label spells out 300 in its own format string, so it must be changed together
     * with this cap.
     */
    private static final int MAX_NUM_COMMENT = 300;
    /**
     * Kept in a field so that the focus listener can attach and detach this same watcher instance.
     */
    private TextWatcher textWatcher;


    /**
     * Puts the order number under "order_sn", the key that initEventAndData reads back.
     */
    public static void open(Context context, String orderSn) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Submit uses the field, set here from the intent and updated by getOrderInfoSuccess from
        // the loaded order.
        orderSn = getIntent().getStringExtra("order_sn");
        LogUtils.e("order_sn:" + orderSn);
        // The loaded order arrives later in getOrderInfoSuccess, which fills the header views.
        mPresenter.getOrderInfo(orderSn);
        scrollView.setFocusInDescendants(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);/*创建一个3列的GridLayout布局管理器*/
        rv_images.setLayoutManager(gridLayoutManager);/*布局管理器和RecyclerView联系在一起*/
        photoImageAdapter = new PhotoImageAdapter(images, mContext);/*创建图片展示的Adapter并设置点击点击事件*/
        rv_images.setAdapter(photoImageAdapter);
        photoImageAdapter.setOnPhotoImageClickedListener(new PhotoImageAdapter.OnPhotoImageClickedListener() {
            @Override
            public void onClicked(String photoPath, int position) {
                rv_images.scrollToPosition(position);
                if (TextUtils.isEmpty(photoPath)) {
                    GalleryImageUtils.getInstance(CommentActivity.this)
                            .initGallery().setMultiSelect(true, 6)
                            .setSelectImages(selPhotosPath)
                            .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                                @Override
                                public void onOtherItem() {

                                }

                                @Override
                                public void onSelected(List<String> selectImgs) {
                                    setImageDatas(selectImgs);
                                }
                            }).open();
                }
            }

            @Override
            public void onCloseClicked(PhotoImageBean photoImageBean, int positon) {
                // Works on a copy because setImageDatas clears selPhotosPath before refilling it,
                // which would empty the source list too. Example: picks [a, b, c] with a close on
                // position 1 become [a, c].
                List<String> selects = new ArrayList<>();
                selPhotosPath.remove(positon);
                selects.addAll(selPhotosPath);
                setImageDatas(selects);
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting text inside afterTextChanged calls the watcher again, and that second
                // pass finds 300 or fewer characters and only updates the counter. Example: a
                // paste that reaches 320 characters is cut to 300, and the label reads "300/300".
                if (editable.length() > MAX_NUM_COMMENT) {
                    editable.delete(MAX_NUM_COMMENT, editable.length());
                }
                int length = editable.length();
                tvEtNum.setText(String.format("%s/300", String.valueOf(length)));
            }
        };
        edComment.addTextChangedListener(textWatcher);
        edComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogUtils.e("id:" + view.getId() + ",ed_comment:" + R.id.ed_comment + ",hasFocus:" + b);
                if (view.getId() == R.id.ed_comment) {
                    // The cap and the counter work only while the field is focused, because the
                    // watcher is detached when focus leaves.
                    if (b) {
                        edComment.addTextChangedListener(textWatcher);
                        edComment.requestFocus();
                    } else {
                        edComment.removeTextChangedListener(textWatcher);
                        edComment.clearFocus();
                    }
                }
            }
        });

        rationgbar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Turns a rating of 0 into 1, so submit never sends a level below 1.
                if (rationgbar.getRating() == 0) {
                    rationgbar.setRating(1);
                }
            }
        });

        // Builds the starting six slots, with slot 0 flagged as the add slot.
        initImageDatas();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Handles the back and submit clicks routed here by CommentActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                String content = edComment.getText().toString().trim();
                // The cast drops any fraction, so a rating of 3.5 is sent as 3.
                int level = (int) rationgbar.getRating();
                mPresenter.orderComment(orderSn, content, level, selPhotosPath);
                break;
        }
    }


    /**
     * Replaces the selection and then redraws the slots. Example with 2 paths: slots 0 and 1 show
     * the paths, slot 2 is empty and flagged selected, and slots 3 to 5 are empty and unflagged.
     * With 6 paths every slot shows a photo and no empty slot is flagged. An empty list rebuilds
     * the starting layout.
     */
    public void setImageDatas(List<String> selectImgs) {
        selPhotosPath.clear();
        selPhotosPath.addAll(selectImgs);
        if (selPhotosPath != null && selPhotosPath.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                PhotoImageBean photoImageBean = images.get(i);
                if (selPhotosPath.size() > i) {
                    photoImageBean.setIamgeUrl(selPhotosPath.get(i));
                    photoImageBean.setSelected(true);
                } else if (i == selPhotosPath.size()) {
                    photoImageBean.setIamgeUrl("");
                    photoImageBean.setSelected(true);
                } else {
                    photoImageBean.setIamgeUrl("");
                    photoImageBean.setSelected(false);
                }
            }
            if (photoImageAdapter != null) {
                photoImageAdapter.setNewImages(images);
            }
        } else {
            // initImageDatas appends, so without this clear the list would grow to 12 beans.
            images.clear();
            initImageDatas();
            if (photoImageAdapter != null) {
                photoImageAdapter.setNewImages(images);
            }
        }
    }

    /**
     * Appends six empty beans with indexes 0 to 5, where only bean 0 is flagged selected, and the
     * caller must clear the list first.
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

    @Override
    public void commentSuccess() {
        // Posted before this screen closes so that subscribed order lists can refresh.
        EventBus.getDefault().post(new RefrashOrderListEvent());
        SuccessActivity.open(mContext,0);
        finish();
    }

    @Override
    public void getOrderInfoSuccess(OrderInfoBean.DataBean data) {
        // Updates the field that submit sends; before this callback it holds the intent value.
        orderSn = data.order_sn;
        Glide.with(mContext).load(data.icon_img).into(ivProductImage);
        tvProductTitle.setText(data.title_name);
        // A room id of 0 leaves the label blank; any other id is shown with the "直播间ID：" prefix.
        if (data.live_room_id == 0) {
            tvRoodId.setText("");
        } else {
            tvRoodId.setText(String.format("直播间ID：%d", data.live_room_id));
        }
        tvMoney.setText(String.format("￥ %s", data.order_money));
        tvNum.setText(String.format("x %d", data.goods_num));
    }
}
