/*
 * Shows complaint reasons as radio buttons that act as a single-choice group. Each button's
 * checked state comes from its bean's selected flag. A tap rewrites those flags so only the tapped
 * bean is selected, then notifies the listener.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.RoomComplainBean;

public class RoomComplainTitleAdapter extends BaseQuickAdapter<RoomComplainBean, BaseViewHolder> {


    public RoomComplainTitleAdapter() {
        super(R.layout.adapter_room_complain_title_layout);
    }

    private OnItemClickedListener onItemClickedlistener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedlistener) {
        this.onItemClickedlistener = onItemClickedlistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomComplainBean item) {

      RadioButton radioButton=  helper.getView(R.id.rbtn_text);
      radioButton.setText(item.getText());
      // The checked state is taken from the model so a recycled button never shows another row's
      // choice.
      radioButton.setChecked(item.isSecleted());
        radioButton.setOnClickListener(v -> {

            setOnlySelected(item);
           if(onItemClickedlistener!=null){
               onItemClickedlistener.onSelected(item);
           }
        });
    }
    /**
     * Clears every flag, marks the given bean and rebinds all rows; the listener is called only
     * after this returns, so it sees the updated flags.
     */
    private void setOnlySelected(RoomComplainBean updatebean){
        if(getData()!=null&&getData().size()>0){
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSecleted(false);
            }
        }
        updatebean.setSecleted(true);
        notifyDataSetChanged();
    }
    public interface OnItemClickedListener {
        void onSelected(RoomComplainBean item);
    }
}
