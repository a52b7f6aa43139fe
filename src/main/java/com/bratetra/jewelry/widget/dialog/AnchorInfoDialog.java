/*
 * A bottom-anchored dialog that shows a live room host's avatar, name, intro, room title, follower
 * count and follow state, all taken from a LiveInfoBean. onCreate reads liveInfo once, so
 * setLiveInfo has to come before the first show for any of it to appear. The follow button passes
 * the room id as a string to the listener, and setFollowAnchor lets the caller change the button
 * label afterwards.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 主播信息底部弹窗
 */
public class AnchorInfoDialog extends Dialog {

    private OnItemClickedListener onItemClickedListener;
    private CircleImageView civ_head_image;
    private TextView tv_title, tv_content, tv_room_title, tv_room_personal;

    private LiveInfoBean.DataBean liveInfo;
    private Button btn_follow;

    /**
     * liveInfo is read in onCreate, which Dialog runs on the first show, so later calls do not
     * refresh the views; the follow button does read the latest value on each click.
     */
    public AnchorInfoDialog setLiveInfo(LiveInfoBean.DataBean liveInfo) {
        this.liveInfo = liveInfo;
        return this;
    }

    public AnchorInfoDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public AnchorInfoDialog(Context context) {
        super(context, R.style.MytransparentDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_anchor_info_layout);
        // Full width, content height, pinned to the screen bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        civ_head_image = findViewById(R.id.civ_head_image);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_room_title = findViewById(R.id.tv_room_title);
        tv_room_personal = findViewById(R.id.tv_room_personal);
        btn_follow = findViewById(R.id.btn_follow);
        // Clicks are ignored until liveInfo is set; the room id is turned into a string by
        // concatenation with an empty string.
        btn_follow.setOnClickListener(v -> {
            if (null != onItemClickedListener && liveInfo != null) {
                onItemClickedListener.onItemClicked(liveInfo.getLive_room_id() + "");
            }
        });

        if (liveInfo != null) {
            // The avatar loads only for a non-empty URL, and a failed load shows the ic_head
            // image.
            if (!TextUtils.isEmpty(liveInfo.getHead_pic())) {
                Glide.with(getContext())
                        .load(liveInfo.getHead_pic())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_head))
                        .into(civ_head_image);
            }
            tv_title.setText("主播" + liveInfo.getName());
            tv_content.setText(liveInfo.getIntro());
            tv_room_title.setText(liveInfo.getTitle());
            tv_room_personal.setText(liveInfo.getAttention_count() + "已关注");
            LogUtils.e("TAGS", "status:" + liveInfo.getLive_room_attention_status());
            // Status 0 shows "关注"; any other value shows "已关注".
            if (liveInfo.getLive_room_attention_status() == 0) {
                btn_follow.setText("关注");
            } else {
                btn_follow.setText("已关注");
            }
        }
    }


    /**
     * btn_follow is bound in onCreate, so this must be called only after the dialog has been shown
     * once.
     */
    public void setFollowAnchor(boolean isFollow){
        if (!isFollow){
            btn_follow.setText("关注");
        }else {
            btn_follow.setText("已关注");
        }
    }

    /**
     * Skips show while already visible and returns this for chaining.
     */
    public AnchorInfoDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        return this;
    }

    public interface OnItemClickedListener {
        void onItemClicked(String roomId);
    }
}
