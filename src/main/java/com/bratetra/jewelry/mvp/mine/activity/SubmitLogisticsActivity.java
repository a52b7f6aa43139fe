/*
 * Screen where the user picks a logistics company from a dialog, types a number into a text field
 * and submits both with the order number taken from the launching Intent. Startup creates the
 * dialog and asks the presenter for the company list. That list comes back through initlogistics,
 * which fills the dialog. A successful submit posts a refund-list refresh event and closes the
 * screen.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.RefundReasonBean;
import com.bratetra.jewelry.event.RefrashOrderRefundListEvent;
import com.bratetra.jewelry.mvp.mine.contract.SubmitLogisticsContract;
import com.bratetra.jewelry.mvp.mine.presenter.SubmitLogisticsPresenter;
import com.bratetra.jewelry.mvp.model.CompanysBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.dialog.RefundCompanyDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubmitLogisticsActivity extends BaseActivity<SubmitLogisticsPresenter>
    implements SubmitLogisticsContract.View {
  TextView mTvLogistics;
  EditText mEtContent;
  /**
   * Zero means no company has been chosen yet, and submit is refused while it stays zero.
   */
  private int expressId = 0;
  /**
   * Read from the order_sn extra; it is null if the screen was started without that extra.
   */
  private String orderSn;
  private RefundCompanyDialog reasonDialog;

  public static void open(Context context, String orderSn) {
    Intent intent = new Intent(context, SubmitLogisticsActivity.class);
    intent.putExtra("order_sn", orderSn);
    context.startActivity(intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_submit_for_logistics;
  }

  @Override protected boolean isUseEventBus() {
    return true;
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected void initEventAndData() {

    orderSn = getIntent().getStringExtra("order_sn");
    // The dialog is built before the data request, because initlogistics writes the company list
    // into it.
    reasonDialog = new RefundCompanyDialog(this, "选择物流公司");

    mPresenter.getLogisticsData();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_logistics:

        // The listener is set again on each tap; picking an item shows its title in the label and
        // records its id for submit.
        reasonDialog.setOnItemClickedListener(new RefundCompanyDialog.OnItemClickedListener() {
          @Override public void onSureItem(RefundReasonBean bean) {
            mTvLogistics.setText(bean.getTitle());
            expressId = bean.getId();
          }
        }).showDialog();

        break;

      case R.id.btn_submit:
        // Checks run in order: company first, then a non-empty text field. Either failure shows a
        // toast and sends nothing.
        if (expressId == 0) {
          ToastUitl.showLong("请选择相应的物流公司！");
          return;
        }

        if (TextUtils.isEmpty(mEtContent.getText())) {
          ToastUitl.showLong("请输入相应的订单编号！");
          return;
        }

        mPresenter.submit(orderSn, expressId, mEtContent.getText().toString().trim());
        break;
    }
  }

  @Override
  public void initlogistics(List<CompanysBean.DataBean> data) {
    LogUtils.e("initlogistics data:" + data.size());

    reasonDialog.setData(data);
  }

  @Override
  public void submitSuccess() {
    // Subscribers to RefrashOrderRefundListEvent are notified before this screen finishes.
    EventBus.getDefault().post(new RefrashOrderRefundListEvent());
    finish();
  }
}
