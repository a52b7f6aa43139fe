/*
 * Lets the user view and edit their profile. Data comes from a UserInfoBean.DataBean in the launch
 * bundle. Two panels share the screen: a home panel showing the avatar, nickname, phone, area and
 * signature, and an edit panel with EditTexts for the name and signature. The save button and the
 * back button or key behave according to which panel is visible. Saving from the home panel sends
 * the picked photo paths, the displayed texts and the district values to the presenter, and
 * saveSuccess posts RefreshMinePageEvent and finishes. The area text is filled by the presenter
 * through setAddressText.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefreshMinePageEvent;
import com.bratetra.jewelry.mvp.mine.contract.MineInfosContract;
import com.bratetra.jewelry.mvp.mine.presenter.MineInfosPresenter;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineInfosActivity extends BaseActivity<MineInfosPresenter> implements MineInfosContract.View {
    @BindView(R.id.iv_head_image)
    CircleImageView iv_head_image;//头像

    @BindView(R.id.ll_home_layout)
    LinearLayout ll_home_layout;//主页面板块
    @BindView(R.id.ll_edit_name_layout)
    LinearLayout ll_edit_name_layout;//编辑名字与签名板块

    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_sign_detail)
    TextView tv_sign_detail;//签名
    @BindView(R.id.tv_address)
    TextView tv_address;//所在地区

    @BindView(R.id.et_name)
    EditText et_name;//名字
    @BindView(R.id.et_sign_detail)
    EditText et_sign_detail;//签名

    @BindView(R.id.tv_phone)
    TextView tvPhone;//用户手机号
    @BindView(R.id.tv_sign_detail_count)
    TextView tv_sign_detail_count;

    /**
     * Holds the bean from the launch bundle. The save path reads its district_province and
     * district_city.
     */
    private UserInfoBean.DataBean data;
    /**
     * Holds the paths from the latest gallery selection. The first path is shown as the avatar,
     * and the whole list is passed to saveUserInfo. It stays empty if no photo was picked.
     */
    private ArrayList<String> selPhotosPath = new ArrayList<>();
    /**
     * Limits the signature to 30 characters and the nickname to 12.
     */
    private final int MAX_NUM_TITLE = 30, MAX_NAME_TITLE = 12;//文本框字数限制
    final String regulr = "[\\u4e00-\\u9fa5]*|\\w*|\\d*|_*";//限制字符串只能是  中文 数字 字母 下划线

    /**
     * The bean is stored under "user_info", the key initEventAndData reads, and it must be
     * Serializable to go into the bundle.
     */
    public static void open(Context context, UserInfoBean.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", bean);
        IntentUtil.startActivity(context, MineInfosActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_infos;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Without extras the screen finishes. If the extras hold no bean, the views keep their
        // layout defaults and no length watchers are attached.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = (UserInfoBean.DataBean) bundle.getSerializable("user_info");
            if (data != null) {
                Glide.with(mContext).load(data.head_pic).into(iv_head_image);
                tv_name.setText(data.nickname);
                tvPhone.setText(data.mobile);
                // Province and city are joined with no separator. A later setAddressText call
                // replaces this text.
                tv_address.setText(String.format("%s%s", data.province, data.city));
                tv_sign_detail.setText(data.signature);
                //签名长度限制
                et_sign_detail.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int length = s.length();
                        // Trimming is done by deleting the excess. For example, pasting 35
                        // characters leaves 30. The delete fires afterTextChanged again, and that
                        // pass sees 30, so the check stops there and the counter reads "30/30".
                        if (length > MAX_NUM_TITLE) {
                            s.delete(MAX_NUM_TITLE, s.length());
                        }
                        length = s.length();
                        tv_sign_detail_count.setText(String.format("%s/%s", String.valueOf(length), MAX_NUM_TITLE));//签名当前字数监听
                    }
                });
                //昵称长度限制
                et_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int length = s.length();
                        // Pasting 15 characters cuts the name to 12 and shows the toast once. The
                        // second pass, caused by the delete, sees 12 and does nothing.
                        if (length > MAX_NAME_TITLE) {
                            s.delete(MAX_NAME_TITLE, s.length());
                            ToastUitl.showLong("昵称最多为12位");
                        }
                    }
                });
            }
        } else {
            finish();
        }
        // Fetches area data from the presenter, and the result may come back through
        // setAddressText.
        mPresenter.getAreaData();
    }

    @Override
    public void setAddressText(String content) {
        tv_address.setText(content);
    }

    @OnClick({R.id.iv_head_image, R.id.iv_back, R.id.tv_save, R.id.ll_name_layout, R.id.ll_sign_layout, R.id.ll_address_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_head_image: {
                // Opens the gallery with cropping enabled. Each selection replaces the earlier
                // paths and refreshes the avatar.
                GalleryImageUtils.getInstance(MineInfosActivity.this).initGallery().setCrop(true).setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> selectedPhotos) {
                        // The list is cleared before addAll so that it holds only the latest
                        // selection.
                        if (selPhotosPath.size() > 0) {
                            selPhotosPath.clear();
                        }
                        selPhotosPath.addAll(selectedPhotos);
                        setHeadView();
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();
            }

            break;
            case R.id.tv_save:
                // The texts are read from the home panel's TextViews, not the EditTexts. Edits
                // reach the request only after they have been saved in the edit panel first.
                if (ll_home_layout.getVisibility() == View.VISIBLE) {//主页面板
                    mPresenter.saveUserInfo(selPhotosPath, getTvData(tv_name), getTvData(tv_sign_detail), data.district_province, data.district_city);
                } else if (ll_edit_name_layout.getVisibility() == View.VISIBLE) {//编辑名字页面
                    // Saving in the edit panel only copies the texts to the home panel and
                    // switches back. Nothing is sent to the presenter until save is pressed on the
                    // home panel.
                    saveEditDatas();
                    setHomePageChange(true);
                }
                break;
            // The name row and the signature row both open the same edit panel, which holds both
            // fields.
            case R.id.ll_name_layout:
            case R.id.ll_sign_layout:
                setHomePageChange(false);
                break;
            case R.id.ll_address_layout:
                mPresenter.showAddressDialog();
                break;
        }
    }

    private String getTvData(TextView tv) {
        return tv.getText().toString().trim();
    }

    //编辑名字页面保存处理
    private void saveEditDatas() {
        // Both values are trimmed before they are copied. Clearing the EditTexts afterwards fires
        // the watchers, so the counter resets to "0/30".
        String name_text = et_name.getText().toString().trim();
        String sign_detail_text = et_sign_detail.getText().toString().trim();
        tv_name.setText(name_text);
        tv_sign_detail.setText(sign_detail_text);
        et_name.setText("");
        et_sign_detail.setText("");
    }

    //编辑名字与主页面板之间的切换
    private void setHomePageChange(boolean isHome) {
        // Entering the edit panel preloads the EditTexts from the displayed texts. Leaving it with
        // back only hides the panel, so the home texts stay unchanged.
        if (isHome) {//切换主页
            ll_home_layout.setVisibility(View.VISIBLE);
            ll_edit_name_layout.setVisibility(View.GONE);
        } else {//切换编辑页
            ll_home_layout.setVisibility(View.GONE);
            ll_edit_name_layout.setVisibility(View.VISIBLE);
            et_name.setText(tv_name.getText().toString().trim());
            et_sign_detail.setText(tv_sign_detail.getText().toString().trim());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through closePage, so on the edit panel it returns to the home panel
        // instead of finishing. Returning true consumes the key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {//点击了返回按钮
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出当前页面
    private void closePage() {
        // If neither panel is visible, this method does nothing.
        if (ll_home_layout.getVisibility() == View.VISIBLE) {
            finish();
        } else if (ll_edit_name_layout.getVisibility() == View.VISIBLE) {
            setHomePageChange(true);
        }
    }

    @Override
    public void saveSuccess() {
        // The event is posted before finish so that listeners on the profile page can reload.
        EventBus.getDefault().post(new RefreshMinePageEvent());
        finish();
    }


    /**
     * 为头像设置新图片
     */
    private void setHeadView() {
        // Only the first selected path is displayed, and ic_head is shown if it fails to load.
        if (selPhotosPath != null && selPhotosPath.size() > 0) {
            Glide.with(this).load(selPhotosPath.get(0)).apply(new RequestOptions().error(R.mipmap.ic_head)).into(iv_head_image);
        }
    }
}
