/*
 * Shows a full-screen, seven-slot sign-in calendar. The list passed to the constructor is walked
 * in onCreate after the views are bound. Each entry styles the slot picked by its signin_style_id
 * as signed or unsigned, with its award and date text. The check-points button dismisses and then
 * notifies the listener, while the close icon only dismisses.
 */
package com.bratetra.jewelry.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.SignInBean;

import java.util.List;

public class SignDialog extends Dialog {

    private TextView tvSignOne, tvSignTwo, tvSignThree, tvSignFour, tvSignFive, tvSignSix, tvSignSeven;
    private TextView tv_one_date,tv_two_date,tv_three_date,tv_four_date,
    tv_five_date,tv_six_date,tv_seven_date;
    private OnItemClickedListener onItemClickedListener;
    private List<SignInBean.DataBean> data;

    public SignDialog(Context context, List<SignInBean.DataBean> data) {
        super(context, R.style.MyOtherDialogStyle);
        this.data = data;
    }

    public SignDialog setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Must run before initData, which writes into the TextViews looked up here.
        initView();
        findViewById(R.id.iv_sign_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_check_integral).setOnClickListener(v -> {
            dismiss();
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked();
            }
        });
        initData();
    }

    private void initView() {
        tvSignOne = (TextView) findViewById(R.id.tv_sign_one);
        tvSignTwo = (TextView) findViewById(R.id.tv_sign_two);
        tvSignThree = (TextView) findViewById(R.id.tv_sign_three);
        tvSignFour = (TextView) findViewById(R.id.tv_sign_four);
        tvSignFive = (TextView) findViewById(R.id.tv_sign_five);
        tvSignSix = (TextView) findViewById(R.id.tv_sign_six);
        tvSignSeven = (TextView) findViewById(R.id.tv_sign_seven);

        tv_one_date = (TextView) findViewById(R.id.tv_one_date);
        tv_two_date = (TextView) findViewById(R.id.tv_two_date);
        tv_three_date = (TextView) findViewById(R.id.tv_three_date);
        tv_four_date = (TextView) findViewById(R.id.tv_four_date);
        tv_five_date = (TextView) findViewById(R.id.tv_five_date);
        tv_six_date = (TextView) findViewById(R.id.tv_six_date);
        tv_seven_date = (TextView) findViewById(R.id.tv_seven_date);
    }

    private void initData() {

        // A null or empty list leaves every slot as the layout defines it. Entries are applied in
        // list order, so when two share a signin_style_id, the later one's values remain.
        if (null != data && data.size() > 0) {

            for (int i = 0; i < data.size(); i++) {
                SignInBean.DataBean dataBean = data.get(i);

                String score;

                // The prefix depends only on award_num: 5 becomes "+5", while 0 takes the else
                // branch and becomes "-0".
                if (dataBean.award_num>0){

                    score="+";

                }else {

                    score="-";

                }

                // Only isSign equal to 1 counts as signed; any other value gets the unsigned
                // style.
                if (1 == dataBean.isSign) {

                    setSignState(getIntegralTextView(dataBean.signin_style_id),
                            getDateTextView(dataBean.signin_style_id),
                            score+dataBean.award_num,
                            dataBean.time_text);

                } else {

                    setUnSignState(getIntegralTextView(dataBean.signin_style_id),
                            getDateTextView(dataBean.signin_style_id),
                            score+dataBean.award_num,
                            dataBean.time_text);

                }
            }

        }

    }

    /**
     * Maps ids 1 to 7 to their date labels. Any other id falls back to slot one, so such entries
     * overwrite the first slot's text.
     */
    private TextView getDateTextView(int signin_style_id) {
        switch (signin_style_id) {
            case 1:
                return tv_one_date;
            case 2:
                return tv_two_date;
            case 3:
                return tv_three_date;
            case 4:
                return tv_four_date;
            case 5:
                return tv_five_date;
            case 6:
                return tv_six_date;
            case 7:
                return tv_seven_date;
        }
        return tv_one_date;
    }

    /**
     * Uses the same id mapping and the same fallback as getDateTextView, so both labels written
     * for an entry always belong to one slot.
     */
    private TextView getIntegralTextView(int onlyTag) {
        switch (onlyTag) {
            case 1:
                return tvSignOne;
            case 2:
                return tvSignTwo;
            case 3:
                return tvSignThree;
            case 4:
                return tvSignFour;
            case 5:
                return tvSignFive;
            case 6:
                return tvSignSix;
            case 7:
                return tvSignSeven;
        }
        return tvSignOne;
    }

    //签到日期没签到状态
    private void setUnSignState(TextView view, TextView tv_label_date, String integral,String label_text) {
        // Unsigned style: grey text, the un-selected background and the gold icon below the text.
        // The signed style takes the same four arguments, so initData only picks which one to
        // call.
        view.setBackground(getContext().getResources().getDrawable(R.drawable.sign_un_sel_item_r5_bg_shape));
        view.setTextColor(getContext().getResources().getColor(R.color.color_66));
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                getContext().getResources().getDrawable(R.mipmap.ic_sign_gold));
        view.setText(integral);
        tv_label_date.setText(label_text);

    }

    //签到日期签到状态
    private void setSignState(TextView view, TextView tv_label_date, String integral,String label_text) {
        // Signed style: white text, the selected background and the success icon below the text;
        // the label texts are set the same way as in setUnSignState.
        view.setBackground(getContext().getResources().getDrawable(R.drawable.sign_sel_item_r5_bg_shape));
        view.setTextColor(getContext().getResources().getColor(R.color.white_ff));
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                getContext().getResources().getDrawable(R.mipmap.ic_sigin_status_success));
        view.setText(integral);
        tv_label_date.setText(label_text);

    }

    /**
     * Skips show when already visible and returns this for chaining.
     */
    public SignDialog showDialog() {
        if (!isShowing()) {
            show();
        }
        return this;
    }

    public interface OnItemClickedListener {
        /**
         * 查看积分
         */
        void onItemClicked();
    }
}
