/*
 * Screen where the user enters a live-broadcast title and introduction before starting a stream.
 * Two text watchers cap the fields at 20 and 40 characters and keep the counters beside them
 * current. The start button checks that both trimmed fields are non-empty and then asks mPresenter
 * to create the room. The presenter replies through startLiveSuccess, which opens the live room
 * when the room id is non-empty and closes this screen. The view fields are set by the matching
 * view binding, and mPresenter is set by the members injector through initInject.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.live.contract.StartLiveBroadcastContract;
import com.bratetra.jewelry.mvp.live.presenter.StartLiveBroadcastPresenter;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;

public class StartLiveBroadcastActivity extends BaseActivity<StartLiveBroadcastPresenter> implements StartLiveBroadcastContract.View {
    EditText et_title;
    EditText et_intro;
    TextView tv_intro_count;
    TextView tv_title_count;



    /**
     * The limits are also written literally in the counter formats "%s/20" and "%s/40", so
     * changing one means changing the other.
     */
    private final int MAX_NUM_TITLE= 20;
    private final int MAX_NUM_INTRO= 40;
    public static void open(Context context) {
        IntentUtil.startActivity(context, StartLiveBroadcastActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_live_broadcast;
    }


    @Override
    protected void initEventAndData() {
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text typed or pasted past the limit is cut back. The delete fires this watcher
                // again, but the length is then within the limit, so it stops after one extra
                // pass. Example: pasting 25 characters deletes indices 20 to 25, and the counter
                // shows 20/20.
                if(editable.length()> MAX_NUM_TITLE){
                    editable.delete(MAX_NUM_TITLE, editable.length());
                }
                String string1 = String.valueOf(editable.length());
                tv_title_count.setText(String.format("%s/20", string1));
            }
        });

        et_intro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()> MAX_NUM_INTRO){
                    editable.delete(MAX_NUM_INTRO, editable.length());
                }
                String string1 = String.valueOf(editable.length());
                tv_intro_count.setText(String.format("%s/40", string1));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // The trimmed text is used both for the empty check and for the request, so input
                // made only of spaces counts as empty and shows the prompt to fill in the field.
                String title = et_title.getText().toString().trim();
                String intro = et_intro.getText().toString().trim();
                if(TextUtils.isEmpty(title)){
                    ToastUitl.showLong("请填写标题");
                    return;
                }
                if(TextUtils.isEmpty(intro)){
                    ToastUitl.showLong("请填写简介");
                    return;
                }
                mPresenter.startLive(title, intro);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * A null or empty room id is treated as failure and only shows a toast, so the entered text
     * stays in place for another try.
     */
    @Override
    public void startLiveSuccess(String title, String roomId, String cover) {
        if(TextUtils.isEmpty(roomId)){
            ToastUitl.showLong("创建直播间失败");
        }else {
            // Passes the returned title and cover, with the fixed arguments 1 and "0", to the live
            // room, then empties both fields and closes this screen.
            LiveRoomActivity.open(this, roomId, title,cover, 1, "0");
            et_title.setText("");
            et_intro.setText("");
            finish();
        }
    }
}
