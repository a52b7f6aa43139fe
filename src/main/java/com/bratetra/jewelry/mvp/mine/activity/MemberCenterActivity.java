/*
 * Shows the member center screen. initEventAndData reads a fallback avatar URL and name from the
 * launch intent, then asks the presenter for member data. When the presenter calls back
 * initMemberCenter, the screen fills in the avatar, name, growth value, upgrade hint, two level
 * badges, the progress bar and the badge beside the grade text. The url and name fields are set
 * before the request because initMemberCenter falls back to them. Clicks on the back, grade, doubt
 * and task views are routed through onViewClicked.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.contract.MemberCenterContract;
import com.bratetra.jewelry.mvp.mine.presenter.MemberCenterPresenter;
import com.bratetra.jewelry.mvp.model.MemberCenterBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LevelUtil;
import com.bratetra.jewelry.widget.UserCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCenterActivity extends BaseActivity<MemberCenterPresenter> implements MemberCenterContract.View {
    @BindView(R.id.civ_head_image)
    CircleImageView headImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_growth_value)
    TextView tvGrowthValue;
    @BindView(R.id.tv_up_toast)
    TextView tvUpToast;
    @BindView(R.id.pb)
    ProgressBar progressBar;
    @BindView(R.id.iv_vip_left)
    ImageView iv_vip_left;
    @BindView(R.id.iv_vip_right)
    ImageView iv_vip_right;
    @BindView(R.id.user_card_iv)
    UserCardView user_card_iv;

    private String url;
    private String name;

    /**
     * The extra keys "url" and "name" must match the keys read in initEventAndData. Either value
     * may be absent, and initMemberCenter only uses each as a fallback.
     */
    public static void open(Context context, String url, String name) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        ImageManager.displayCircle(mContext, R.mipmap.vip_card_bg, user_card_iv);
        // The extras are read before the presenter request so that the fallbacks are already in
        // place when initMemberCenter runs.
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        mPresenter.getMemberCenterData();
    }


    /**
     * iv_back closes the screen. tv_grade and tv_doubt fall through to the same case, so both open
     * VipRuleActivity. tv_task opens MyIntegralActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_grade, R.id.tv_doubt, R.id.tv_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grade:
            case R.id.tv_doubt:
                VipRuleActivity.open(MemberCenterActivity.this);
                break;
            case R.id.tv_task:
                MyIntegralActivity.open(MemberCenterActivity.this);
                break;
        }
    }

    @Override
    public void initMemberCenter(MemberCenterBean.DataBean bean) {
        // The avatar source is chosen in this order: the server head_pic, then the intent url, and
        // otherwise the view is left as it is. In both loading branches a failed load shows
        // ic_head.
        if (!TextUtils.isEmpty(bean.head_pic)) {
            Glide.with(mContext).load(bean.head_pic).apply(new RequestOptions().error(R.mipmap.ic_head)).into(headImg);
        } else if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).apply(new RequestOptions().error(R.mipmap.ic_head)).into(headImg);
        }

        // The nickname falls back to the intent name when the server value is null or empty.
        if (TextUtils.isEmpty(bean.nickname)) {
            tvName.setText(name);
        } else {
            tvName.setText(bean.nickname);
        }
        tvGrowthValue.setText(bean.growth_value);
        tvUpToast.setText(bean.upgrade_hint);
        // The left badge shows the current level and the right badge shows the next level, both
        // mapped through getLevelDrawable.
        Glide.with(this).load(getLevelDrawable(bean.level_info.now_level)).into(iv_vip_left);
        Glide.with(this).load(getLevelDrawable(bean.level_info.next_level)).into(iv_vip_right);

        // max first, so the progress is not clamped to the previous max
        progressBar.setMax(bean.level_info.total_progress);
        // now_progress is cast to int because setProgress takes an int.
        progressBar.setProgress((int) bean.level_info.now_progress);
        // When next_level is 0 the hint is hidden. INVISIBLE keeps its space in the layout, so the
        // rows around it do not shift.
        if (bean.level_info.next_level == 0) {
            tvUpToast.setVisibility(View.INVISIBLE);
        } else {
            tvUpToast.setVisibility(View.VISIBLE);
        }

        getLevelDrawable(bean.level_info.now_level);
        // The grade badge comes from LevelUtil's mapping, not from getLevelDrawable. It is placed
        // at the end of tvGrade at its intrinsic size.
        Drawable leve3 = getResources().getDrawable(LevelUtil.getLevelImage(bean.level_info.now_level));
        tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, leve3, null);
    }

    /**
     * Maps a level to a badge. Levels 1 to 7 give vip1 to vip7, level 0 gives vip8, and any other
     * value gives vip0. For example, level 3 gives vip3 and level 9 or -1 gives vip0.
     */
    private Drawable getLevelDrawable(int level) {
        switch (level) {
            case 0:
                return getResources().getDrawable(R.mipmap.vip8);
            case 1:
                return getResources().getDrawable(R.mipmap.vip1);
            case 2:
                return getResources().getDrawable(R.mipmap.vip2);
            case 3:
                return getResources().getDrawable(R.mipmap.vip3);
            case 4:
                return getResources().getDrawable(R.mipmap.vip4);
            case 5:
                return getResources().getDrawable(R.mipmap.vip5);
            case 6:
                return getResources().getDrawable(R.mipmap.vip6);
            case 7:
                return getResources().getDrawable(R.mipmap.vip7);
            default:
                return getResources().getDrawable(R.mipmap.vip0);
        }
    }
}
