/*
 * Renders the saved delivery addresses as a list and passes row actions to one outside listener.
 * convert fills the name and phone, builds the address line and sets the default checkbox from
 * is_default. It then attaches click handlers to the checkbox, the edit view and the delete view.
 * Each handler reads the listener at click time, so a listener set after binding still receives
 * clicks. The adapter changes no data itself; acting on default, edit or delete, and refreshing
 * the list afterwards, is left to the listener.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AddressListBean;
import com.bratetra.jewelry.utils.LogUtils;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Receives the default, edit and delete actions; while it is null, clicks on those views do
     * nothing.
     */
    private OnItemClickedListener onItemClickedListener;

    public AddressListAdapter() {
        super(R.layout.adapter_address_item_layout);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_phone, item.phone);
        String s = "";
        // When province and city text are equal only one name plus the city suffix is shown, so 上海
        // and 上海 gives 上海市 rather than 上海省上海市; province_text must not be null or equals throws.
        if (item.province_text.equals(item.city_text)) {
            s = item.province_text + "市";
        } else {
            s = item.province_text + "省" + item.city_text + "市";

        }
        helper.setText(R.id.tv_address, s + item.detailed_address);
        CheckBox cb_default_address = helper.getView(R.id.cb_default_address);
        // Only is_default equal to 1 ticks the box; any other value clears it, which also resets a
        // recycled row that was ticked before.
        if (item.is_default == 1) {
            cb_default_address.setChecked(true);
        } else {
            cb_default_address.setChecked(false);
        }
        helper.setOnClickListener(R.id.cb_default_address, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNoSelected();

                CheckBox currentCheckBox = helper.getView(R.id.cb_default_address);

                // The checkbox has already toggled itself when onClick runs, so isChecked gives
                // the new state the user just chose, and that is passed on with the address id.
                boolean isSelected = currentCheckBox.isChecked();

                LogUtils.e("selected:" + isSelected);

                if (onItemClickedListener != null) {
                    onItemClickedListener.onDefaultAddress(isSelected, item.address_id);
                }
            }
        });

        helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onEditAddress(item);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onDeleteAddress(item);
                }
            }
        });
    }

    private void setNoSelected() {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {

            }
        }
    }

    /**
     * Callbacks for the three row actions; onDefaultAddress gets the checkbox state after the
     * click and the row's address_id, the other two get the whole bound item.
     */
    public interface OnItemClickedListener {
        void onDefaultAddress(boolean isSelected, int id);

        void onEditAddress(AddressListBean.DataBean.ListBean bean);

        void onDeleteAddress(AddressListBean.DataBean.ListBean bean);
    }
}
