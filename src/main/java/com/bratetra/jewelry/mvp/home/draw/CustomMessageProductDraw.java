/*
 * Renders custom chat message elements as product or order cards inside a chat message holder.
 * onDraw decodes the element bytes to a string: a digits-only payload, checked by isNumber,
 * becomes a fixed "live room order" card showing that number, and any other payload is parsed by
 * Gson into CustomProductMessage and drawn with its icon, title and price. Taps on either card
 * reach the OnItemClickedListener as a CustomProductMessage. CustomKefuMessage is a separate plain
 * data holder.
 */
package com.bratetra.jewelry.mvp.home.draw;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.regex.Pattern;

public class CustomMessageProductDraw implements IOnCustomMessageDrawListener {

    private Context _context;

    /**
     * Read when the card is tapped, not when it is drawn, so a listener set after onDraw still
     * receives clicks; while it is null, taps do nothing.
     */
    private OnItemClickedListener onItemClickedListener;



    public CustomMessageProductDraw(Context context) {
        _context = context;
    }

    /**
     * Returns this so the setter can be chained right after the constructor.
     */
    public CustomMessageProductDraw setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }


    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        // 开发者可以自定义消息展示View
        TIMCustomElem elem = (TIMCustomElem) messageInfo.getElement();
        // Inflated with no parent, so the layout's root layout parameters are not applied until
        // the holder adds the view.
        View itemView = LayoutInflater.from(_context).inflate(R.layout.chat_url_item_layout, null, false);
        //获取消息体
        String data = new String(elem.getData());
        Log.e("data", "data:" + data);
        // The "[0-9]*" pattern also matches an empty string, so an empty payload takes this order
        // branch as well.
        if (isNumber(data)) {
            itemView.setVisibility(View.VISIBLE);

            parent.addMessageContentView(itemView);

            RoundedImageView imageView = ((RoundedImageView) itemView.findViewById(R.id.tv_product_icon));
            TextView titleTv = ((TextView) itemView.findViewById(R.id.tv_title));
            TextView priceTv = ((TextView) itemView.findViewById(R.id.tv_goods_price));


            Glide.with(_context).load(R.mipmap.ic_tran_photo).apply(new RequestOptions().error(R.mipmap.ic_tran_photo)).into(imageView);
            titleTv.setText("直播间订单");
            priceTv.setText("订单号:" + data);

            // Only good_sn is filled in, so the listener gets good_id 0 and null icon, title and
            // price for order cards.
            itemView.setOnClickListener(v -> {

                if (onItemClickedListener != null) {
                    CustomProductMessage customProductMessage = new CustomProductMessage();
                    customProductMessage.good_sn = data;
                    onItemClickedListener.onItemClicked(customProductMessage);
                }
            });


        }else {


        // A payload such as {"good_title":"Ring","good_price":"99"} fills the matching public
        // fields by name; keys with no matching field are ignored.
        CustomProductMessage customProductMessage = new Gson().fromJson(data, CustomProductMessage.class);
        Log.e("=========", "customProductMessage:" + customProductMessage);
        // A product without a price is added hidden through addMessageItemView instead of
        // addMessageContentView, and drawing stops before any text or image is set.
        if (TextUtils.isEmpty(customProductMessage.good_price)) {
            itemView.setVisibility(View.GONE);
            parent.addMessageItemView(itemView);
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        parent.addMessageContentView(itemView);

        RoundedImageView imageView = ((RoundedImageView) itemView.findViewById(R.id.tv_product_icon));
        TextView titleTv = ((TextView) itemView.findViewById(R.id.tv_title));
        TextView priceTv = ((TextView) itemView.findViewById(R.id.tv_goods_price));


        // With no icon URL, Glide is not called and the image view keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(customProductMessage.icon_url)) {
            Glide.with(_context).load(customProductMessage.icon_url).apply(new RequestOptions().error(R.mipmap.ic_tran_photo)).into(imageView);
        }
        titleTv.setText(customProductMessage.good_title);
        if (TextUtils.isEmpty(customProductMessage.good_price)) {
            priceTv.setText("已售出");
        } else {
            // For example, a price of "99" is shown as "￥99".
            priceTv.setText("￥" + customProductMessage.good_price);
        }

            // The parsed object is handed to the listener unchanged, with every field that came
            // from the payload.
            itemView.setOnClickListener(v -> {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(customProductMessage);
                }
            });
        }


    }
    /**
     * 正则：判断是否为数字
     *
     * @param str
     * @return true是数字，false不是数字
     */
    public static boolean isNumber(Object str) {
        // The pattern is compiled again on every call; matches() requires the whole string to be
        // digits, so "12a" fails.
        Pattern pattern = Pattern.compile("[0-9]*");
        // String.valueOf turns a null argument into "null", which does not match.
        return pattern.matcher(String.valueOf(str)).matches();
    }

    public interface OnItemClickedListener {
        void onItemClicked(CustomProductMessage customProductMessage);
    }



    public static class CustomProductMessage {

        public int good_id;
        public String good_sn;
        public String icon_url;
        public String good_title;
        public String good_price;

        public CustomProductMessage() {
        }

        public CustomProductMessage(int good_id, String good_sn, String icon_url, String good_title, String good_price) {
            this.good_id = good_id;
            this.good_sn = good_sn;
            this.icon_url = icon_url;
            this.good_title = good_title;
            this.good_price = good_price;
        }

        /**
         * Serializes the same public fields that onDraw reads back, so this output can be used as
         * a payload for the product branch.
         */
        public String toJsonString() {
            return new Gson().toJson(this);
        }

        @Override
        public String toString() {
            return "CustomProductMessage{" +
                    "good_id=" + good_id +
                    ", good_sn='" + good_sn + '\'' +
                    ", icon_url='" + icon_url + '\'' +
                    ", good_title='" + good_title + '\'' +
                    ", good_price='" + good_price + '\'' +
                    '}';
        }
    }
    public static class CustomKefuMessage {

       public String good_id;
       public String room_name;
       public int room_id;
       public String zhubo_name;

        public CustomKefuMessage(String room_name, int room_id,String zhubo_name) {

            this.room_name = room_name;
            this.room_id = room_id;
            this.zhubo_name = zhubo_name;
            // good_id is always set to the string "-5", whatever the arguments are.
            this.good_id = String.valueOf(-5);
        }
    }

}
