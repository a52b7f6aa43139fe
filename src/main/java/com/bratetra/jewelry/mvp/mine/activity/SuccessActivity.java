/*
 * Confirmation screen whose title and message depend on the int type extra: 0 shows that an order
 * review succeeded, and 1 shows that a refund request was submitted and awaits processing. Any
 * other value leaves the layout's texts unchanged. Both the back icon and the back button just
 * close the screen.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.SimpleActivity;

/**
 * Description: 提交成功
 */
public class SuccessActivity extends SimpleActivity {
  private int type;
  TextView tv_title;
  TextView tv_toast;


  public static void open(Context context, int type) {
    Intent intent = new Intent(context, SuccessActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_success;
  }

  @Override protected void initEventAndData() {
    // A missing extra defaults to 0, so the review-success texts are shown.
    type = getIntent().getIntExtra("type", 0);

    if (0 == type) {
      tv_title.setText("订单评价");
      tv_toast.setText("评价成功");
    } else if (1 == type) {
      tv_title.setText("申请退款");
      tv_toast.setText("发起成功，等待处理");
    }
  }

  /**
   * btn_back falls through to iv_back, so both ids finish the activity.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
      case R.id.iv_back:
        finish();
        break;
    }
  }
}
