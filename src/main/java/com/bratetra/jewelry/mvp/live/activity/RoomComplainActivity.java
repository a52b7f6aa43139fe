/*
 * Screen for filing a complaint about a live room: it receives the room id and name as Intent
 * extras, asks the presenter to set up and load the complaint categories, and recolors the start
 * of the notice text. The presenter reads the RecyclerView and the typed text back through the
 * View methods. On submit it saves a complaint for the stored roomId, and toComplainSaveSuccess
 * then closes the screen.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.live.contract.RoomComplainContract;
import com.bratetra.jewelry.mvp.live.presenter.RoomComplainPresenter;
import com.bratetra.jewelry.utils.SpannableStringUtils;

public class RoomComplainActivity extends BaseActivity<RoomComplainPresenter> implements RoomComplainContract.View {
    @BindView(R.id.rv_contexts)
    RecyclerView rv_contexts;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_toast)
    TextView tv_toast;

    private String roomId;
    private String roomName;

    /**
     * The extras are written under "roomId" and "roomName", and initEventAndData reads them back
     * with the same keys, so the two places must stay in step.
     */
    public static void open(Context context, String roomId, String roomName) {
        Intent intent = new Intent(context, RoomComplainActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_room_complain;
    }

    @Override
    protected void initEventAndData() {
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        mPresenter.init();
        mPresenter.getComplainClass();

        initToastText();
    }

    /**
     * Takes the layout's own notice text and passes it to SpannableStringUtils with color_54 and
     * offsets 0 and 2, then puts the returned text back into the label.
     */
    private void initToastText() {
        String s = tv_toast.getText().toString();
        int color = getResources().getColor(R.color.color_54);
        CharSequence spannableStringBuilder = SpannableStringUtils.setColorText(s, color, 0, 2);
        tv_toast.setText(spannableStringBuilder);
    }

    @Override
    protected void initInject() {
        // mPresenter, which every presenter call in this class uses, is set by this injection.
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                mPresenter.toComplainSave(roomId);
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_contexts;
    }

    @Override
    public String getEditText() {
        // Trimmed, so "  too loud " reaches the presenter as "too loud", and input made only of
        // whitespace arrives as "".
        return et_content.getText().toString().trim();
    }

    @Override
    public void toComplainSaveSuccess() {
        finish();
    }
}
