/*
 * Lists address entries with a selection icon, marking as selected each row whose address id
 * equals that of the item last passed to setcurrentItem.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.AddressItemBean;

public class RoomAddressListAdapter extends BaseQuickAdapter<AddressItemBean, BaseViewHolder> {
    public RoomAddressListAdapter() {
        super(R.layout.adapter_room_address_item_layout);
    }
    /**
     * Must be set before rows are bound, since convert reads its id for every row.
     */
    private AddressItemBean cuitem;
    public void setcurrentItem(AddressItemBean currentItem){
        this.cuitem=currentItem;
    }
    @Override
    protected void convert(BaseViewHolder helper, AddressItemBean item) {
      helper.setText(R.id.tv_address_info,item.getAddress());
      // A matching row gets the selected icon; every other row gets the empty one.
      if(cuitem.getAddressID()==item.getAddressID()){
          helper.setImageResource(R.id.isselect_iv,R.mipmap.ic_pay_sel);
      }else {
          helper.setImageResource(R.id.isselect_iv,R.mipmap.ic_pay_empty);
      }

    }
}
