/*
 * Binds each task to a row with a title, icon, hint and action button, and reports taps on the
 * title and the button through the adapter's child click callback. A task with state 1 shows a
 * gray, unclickable completed button. Any other state shows the task's own button text on a red
 * background.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.TaskItemBean;

public class TaskItemAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {

    public TaskItemAdapter() {
        super(R.layout.adapter_task_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskItemBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_image, item.getImg());
        helper.addOnClickListener(R.id.tv_title);

        helper.addOnClickListener(R.id.btn_text);

        helper.setText(R.id.tv_hint_text, item.getHint());

        Button button = (Button) helper.getView(R.id.btn_text);

        // setClickable runs after addOnClickListener, so the false flag on a completed task's
        // button is the value that stays.
        if (item.getState() == 1) {
            button.setBackground(mContext.getResources().getDrawable(R.drawable.gray_r20_btn_shape));
            button.setText("已完成");
            button.setClickable(false);
        } else {
            button.setClickable(true);
            button.setText(item.getBtnText());
            button.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_to_r10_btn_bg));

        }

    }


}
