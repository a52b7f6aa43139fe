/*
 * Merchant application screen: it collects the applicant's name, ID number, company details, three
 * uploaded images, a brand category and a phone number, then sends them through the presenter.
 * open passes a status, a reason and an optional merchant record in the Intent. When the status is
 * 2 and a record is present, the form is prefilled from it; otherwise only the stored login mobile
 * is filled in. Each picked image goes to doUploadFiles with a type code, and the presenter calls
 * back setImagePath, which saves the server path and shows the local preview. doCommit checks
 * fields in a fixed order, stops at the first missing required one, and the presenter's reply
 * arrives in showMsg.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.adapter.BrandListAdapter;
import com.bratetra.jewelry.mvp.mine.contract.BusinessContract;
import com.bratetra.jewelry.mvp.mine.presenter.BusinessPresenter;
import com.bratetra.jewelry.mvp.model.BrandResultBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;

import java.io.File;
import java.util.List;

public class BusinessActivity extends BaseActivity<BusinessPresenter> implements BusinessContract.View {
    @BindView(R.id.sale_good_iv)
    ImageView sale_good_iv;
    @BindView(R.id.sale_good_ll)
    LinearLayout sale_good_ll;
    @BindView(R.id.hold_idcard_iv)
    ImageView hold_idcard_iv;
    @BindView(R.id.hold_idcard_ll)
    LinearLayout hold_idcard_ll;
    @BindView(R.id.business_iv)
    ImageView business_iv;
    @BindView(R.id.business_ll)
    LinearLayout business_ll;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    @BindView(R.id.in_liveroom)
    LinearLayout in_liveroom;
    @BindView(R.id.in_liveroom_v)
    ImageView in_liveroom_v;
    @BindView(R.id.in_bussiness)
    LinearLayout in_bussiness;
    @BindView(R.id.in_bussiness_v)
    ImageView in_bussiness_v;
    @BindView(R.id.real_name_et)
    EditText real_name_et;
    @BindView(R.id.real_number_et)
    EditText real_number_et;
    @BindView(R.id.company_address_et)
    EditText company_address_et;
    @BindView(R.id.company_number_et)
    EditText company_number_et;
    @BindView(R.id.company_name_tv)
    EditText company_name_tv;
    @BindView(R.id.brand_ll)
    LinearLayout brand_ll;
    @BindView(R.id.brand_list_lv)
    RecyclerView brand_list_lv;
    @BindView(R.id.brand_select_ll)
    LinearLayout brand_select_ll;
    @BindView(R.id.brand_name_tv)
    TextView brand_name_tv;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.brand_tip_iv)
    ImageView brand_tip_iv;

    /**
     * Starts from the Intent (-2 when absent) and is overwritten by initMerchantResult from the
     * record's examine_status.
     */
    private int merchantStatus;
    private String reason;


    /**
     * 0 means live-mall entry and 1 means physical merchant, matching the two option rows;
     * doCommit sends it plus one.
     */
    private int selectType = 0;
    /**
     * This and the next two fields hold the server-side image paths, set from the record or from
     * setImagePath after an upload; doCommit requires the first two and sends the third as an
     * empty string when missing.
     */
    private String card_img_url_url;
    private String license_img_url;
    private String goods_img_url;

    /**
     * These three hold local file paths of the picked images and are used only to draw previews
     * after the upload callback.
     */
    private String businessCardImagePath;
    private String holdIdCardImagePath;
    private String goodImagePath;

    /**
     * 0 means no brand chosen, and doCommit refuses to submit while it stays 0.
     */
    private int selectBrandId = 0;//品牌类目

    private BrandListAdapter brandListAdapter1;


    /**
     * The record is read back with getSerializableExtra, and only when merchantStatus is 2.
     */
    public static void open(Context context, int merchantStatus, String reason, MerchantResultBean.DataBean merchantResultBean) {
        Intent intent = new Intent(context, BusinessActivity.class);
        intent.putExtra("merchantStatus", merchantStatus);
        intent.putExtra("reason", reason);
        intent.putExtra("info", merchantResultBean);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {

        // Defaults to -2 when the extra is missing, so a plain launch never takes the prefill
        // branch.
        merchantStatus = getIntent().getIntExtra("merchantStatus", -2);
        reason = getIntent().getStringExtra("reason");

        // Prefill runs before getBrand is called, so selectBrandId already holds the saved
        // category when initBrand marks the current brand.
        if (merchantStatus == 2 && getIntent().getSerializableExtra("info") != null) {
            MerchantResultBean.DataBean dataBean = (MerchantResultBean.DataBean) getIntent().getSerializableExtra("info");
            initalreaInfo(dataBean);
            initMerchantResult(dataBean);
        }else {
            // Fresh application: only the phone field is seeded, from the "login_data"
            // preferences.
            SPUtils sp = SPUtils.getInstance("login_data");
            phone_number_et.setText(""+sp.getString("user_mobile"));
        }



        mPresenter.getBrand();

        mPresenter.getInfo();

    }

    @Override
    public void initMerchantResult(MerchantResultBean.DataBean dataBean) {
        if (dataBean != null) {

            merchantStatus = dataBean.examine_status;
            reason = dataBean.examine_fail_txt;

            if (merchantStatus == 2) {//2 已拒绝
                reason_tv.setText("不通过原因: " + reason);
                reason_tv.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Copies a saved application into the form and the fields that doCommit reads, so a
     * resubmission without changes still passes validation.
     */
    private void initalreaInfo(MerchantResultBean.DataBean dataBean) {

        selectBrandId = dataBean.brand_class_id;// 品牌类目

        int selectType = dataBean.settle_type; //商家类型1直播商城 2实体商家
        // settle_type is 1 or 2 per the field's comment and is shifted to the 0-based selectType;
        // for example, settle_type 2 gives selectInType(1), which highlights the physical-merchant
        // row.
        selectInType(selectType - 1);

        real_name_et.setText("" + dataBean.nickname);
        real_number_et.setText("" + dataBean.card);
        company_number_et.setText("" + dataBean.business_code);
        company_address_et.setText("" + dataBean.business_address);
        company_name_tv.setText("" + dataBean.business_name);


        // The goods image is optional: only a non-empty path is stored and previewed, and
        // otherwise the placeholder stays visible so the user can tap it to upload.
        if (!TextUtils.isEmpty(dataBean.goods_img)) {  //销售产品
            Glide.with(this).load("http://jk.example" + dataBean.goods_img).into(sale_good_iv);

            goods_img_url = dataBean.goods_img;
            sale_good_ll.setVisibility(View.GONE);
        } else {

            sale_good_ll.setVisibility(View.VISIBLE);
        }


        /// 手持身份证照片
        card_img_url_url = dataBean.card_img;
        // The ID-card and license paths are copied even when empty, so doCommit still asks for
        // them if the record lacks them.
        license_img_url = dataBean.license_img;
        //营业执照
        Glide.with(this).load("http://jk.example" + dataBean.license_img).into(business_iv);

        // Both placeholders are hidden without any check, so the record's images are shown in
        // their place.
        hold_idcard_ll.setVisibility(View.GONE);  //手持身份证照片
        Glide.with(this).load("http://jk.example" + dataBean.card_img).into(hold_idcard_iv);
        business_ll.setVisibility(View.GONE);

        phone_number_et.setText("" + dataBean.mobile);

        // Falls back to the stored login mobile when the record has no phone number.
        if (TextUtils.isEmpty(dataBean.mobile)) {
            SPUtils sp = SPUtils.getInstance("login_data");
            phone_number_et.setText("" + sp.getString("user_mobile"));
        }


    }


    @OnClick({R.id.in_liveroom, R.id.in_bussiness, R.id.business_iv, R.id.commit_tv, R.id.hold_idcard_ll, R.id.hold_idcard_iv,
            R.id.business_ll, R.id.sale_good_iv, R.id.sale_good_ll, R.id.iv_back, R.id.brand_ll, R.id.brand_select_ll})
    public void onViewClicked(View view) {
        // Each image has an ImageView and a placeholder layout sharing one case, so tapping either
        // opens the same picker.
        switch (view.getId()) {
            case R.id.in_liveroom:
                selectInType(0);
                break;
            case R.id.in_bussiness:
                selectInType(1);
                break;
            case R.id.business_iv:
            case R.id.business_ll:
                doSelectbusinessCardImage();
                break;

            case R.id.commit_tv:
                doCommit();
                break;
            case R.id.hold_idcard_iv:
            case R.id.hold_idcard_ll:
                doSelectIdCardImage();
                break;
            case R.id.sale_good_iv:
            case R.id.sale_good_ll:

                doSelectGoodImage();

                break;

            case R.id.iv_back:
                this.finish();
                break;

            case R.id.brand_ll:
                showBrandSelect();
                break;

            // Tapping the brand overlay's container closes it without changing the selection.
            case R.id.brand_select_ll:
                brand_select_ll.setVisibility(View.GONE);
                break;
        }
    }

    private void showBrandSelect() {

        brand_select_ll.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in this order: name, ID number, address, company name, ID-card image, license,
     * brand, phone. The first empty one shows a toast and stops the submit. Company number and
     * goods image are optional and sent as "". The type is selectType + 1; for example, a
     * selectType of 0 sends 1.
     */
    private void doCommit() {

        int type = selectType + 1;
        String name = this.real_name_et.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUitl.showShort("请输入真实姓名");
            return;
        }
        String idCardNumber = this.real_number_et.getText().toString();
        if (TextUtils.isEmpty(idCardNumber)) {
            ToastUitl.showShort("请输入身份证号");
            return;
        }

        String companyNumber = this.company_number_et.getText().toString();
        if (TextUtils.isEmpty(companyNumber)) {
            companyNumber = "";
        }

        String addressDetail = this.company_address_et.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUitl.showShort("请填写企业地址");
            return;
        }

        String companyName = this.company_name_tv.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUitl.showShort("请填写公司名");
            return;
        }


        // Reads the server path rather than the local one, so a picked image counts only after its
        // upload callback has stored the path.
        String cardImg = card_img_url_url;
        if (TextUtils.isEmpty(cardImg)) {
            ToastUitl.showShort("请上传手持身份证照片");
            return;
        }

        String licenseImg = license_img_url;
        if (TextUtils.isEmpty(licenseImg)) {
            ToastUitl.showShort("请上传企业营业执照");
            return;
        }


        String goodsImg = goods_img_url;
        if (TextUtils.isEmpty(goodsImg)) {
            goodsImg = "";
        }

        int selectBrand = selectBrandId;
        if (selectBrand == 0) {
            ToastUitl.showShort("请选择品牌类目");
            return;
        }

        String phone = phone_number_et.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showShort("请输入手机号");
            return;
        }


        // The presenter's reply comes back through showMsg.
        mPresenter.doCommit(type, name, idCardNumber, companyNumber, addressDetail, companyName,
                cardImg, licenseImg, goodsImg, selectBrand, phone);


    }

    /**
     * Opens a single-pick, no-crop gallery. The chosen file is uploaded with type code 2, and its
     * preview appears only once setImagePath reports success.
     */
    private void doSelectbusinessCardImage() {
        GalleryImageUtils.getInstance(this).initGallery()
                .setCrop(false)
                .setMultiSelect(false, 1)
                .setCrop(false)
                .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> pathList) {
                        businessCardImagePath = pathList.get(0);

                        mPresenter.doUploadFiles(businessCardImagePath, 2);  //2执照
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();
    }

    private void setBusinessCard() {

        // The preview loads the local file, not the returned server path, so no download is
        // needed.
        Glide.with(this).load(new File(businessCardImagePath)).into(business_iv);
        business_ll.setVisibility(View.GONE);
    }

    private void doSelectIdCardImage() {
        GalleryImageUtils.getInstance(this).initGallery()
                .setCrop(false)
                .setMultiSelect(false, 1)
                .setCrop(false)
                .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> pathList) {
                        holdIdCardImagePath = pathList.get(0);
                        // Type code 1 makes setImagePath store the result as the ID-card image.
                        mPresenter.doUploadFiles(holdIdCardImagePath, 1);    //1身份证
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();
    }

    private void setIdCard() {

        Glide.with(this).load(new File(holdIdCardImagePath)).into(hold_idcard_iv);
        hold_idcard_ll.setVisibility(View.GONE);
    }


    private void doSelectGoodImage() {
        GalleryImageUtils.getInstance(this).initGallery()
                .setCrop(false)
                .setMultiSelect(false, 1)
                .setCrop(false)
                .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> pathList) {
                        goodImagePath = pathList.get(0);
                        // Type code 0 makes setImagePath store the result as the goods image.
                        mPresenter.doUploadFiles(goodImagePath, 0);//销售图片  1身份证 2执照
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();
    }

    @Override
    public void setImagePath(String imgUrl, int type) { //销售图片 0 1身份证 2执照
        switch (type) {
            case 1:
                card_img_url_url = imgUrl;
                setIdCard();
                break;

            case 2:
                license_img_url = imgUrl;
                setBusinessCard();
                break;

            case 0:
                goods_img_url = imgUrl;
                setGoodView();
                break;

        }
    }

    private void setGoodView() {
        Glide.with(this).load(new File(goodImagePath)).into(sale_good_iv);
        sale_good_ll.setVisibility(View.GONE);
    }

    /**
     * Stores the raw type; the icons treat 1 as physical merchant and every other value as live
     * mall.
     */
    private void selectInType(int type) {

        selectType = type;

        if (type == 1) {
            in_liveroom_v.setImageResource(R.mipmap.business_normal);
            in_bussiness_v.setImageResource(R.mipmap.business_press);

        } else {
            in_liveroom_v.setImageResource(R.mipmap.business_press);
            in_bussiness_v.setImageResource(R.mipmap.business_normal);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.business_info;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Status 200 counts as success: a long toast, then the screen closes. Any other status shows
     * the server message and keeps the form open for correction.
     */
    @Override
    public void showMsg(MerchantResultBean merchantResultBean) {
        if (merchantResultBean.status == 200) {
            ToastUitl.showLong(merchantResultBean.msg);
            this.finish();
            return;
        }

        ToastUitl.showShort(merchantResultBean.msg);
    }

    @Override
    public void initBrand(List<BrandResultBean.DataBean2> mDatas) {

        if (selectBrandId != 0) {
            // The loop does not stop at a match, so with duplicate ids the last matching name is
            // the one shown.
            for (int i = 0; i < mDatas.size(); i++) {
                if (selectBrandId == mDatas.get(i).brand_class_id) {
                    brand_name_tv.setText("" + mDatas.get(i).class_name);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        brand_list_lv.setLayoutManager(layoutManager);
        brandListAdapter1 = new BrandListAdapter();
        brand_list_lv.setAdapter(brandListAdapter1);

        if (selectBrandId != 0) {
            // The selection is set before setNewData, so the first draw already highlights the
            // saved brand.
            brandListAdapter1.setSelectBrandId(selectBrandId);
        }
        brandListAdapter1.setNewData(mDatas);

        brandListAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data, so the position matches what
                // was drawn.
                BrandResultBean.DataBean2 dataBean = (BrandResultBean.DataBean2) adapter.getData().get(position);
                selectBrandId = dataBean.brand_class_id;
                brand_name_tv.setText("" + dataBean.class_name);
                brandListAdapter1.setSelectBrandId(selectBrandId);
                // Redraws every row, so the old highlight clears and the new one appears.
                brandListAdapter1.notifyDataSetChanged();
                brand_select_ll.setVisibility(View.GONE);
            }
        });


    }


}
