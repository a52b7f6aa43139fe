/*
 * Adapter that draws each live-room chat message as one styled line with a background, choosing
 * the layout by message type. Types 0 and 6 are user messages: the sender name gets leading spaces
 * and is joined to the message. That text is then styled according to whether the item is marked
 * good, comes from an assistant, or is ordinary, with a level badge taken from the images map.
 * Type 1 joins sender and message in one color on the assistant background, and type -1 builds a
 * welcome line. Any other type leaves the row as it was last bound.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.utils.SpannableStringUtils;

import java.util.HashMap;
import java.util.Map;

public class ImMessageAdapter extends BaseQuickAdapter<IMMessageBean, BaseViewHolder> {

    /**
     * Maps a user level to its badge mipmap; only levels 1 to 7 have entries.
     */
    private Map<Integer, Integer> images = new HashMap<>();

    public ImMessageAdapter(){
        super(R.layout.adapter_im_message_item_layout);
        initImage();
    }

    private void initImage(){
        images.put(1, R.mipmap.sic240_new_level1);
        images.put(2, R.mipmap.sic240_new_level2);
        images.put(3, R.mipmap.sic240_new_level3);
        images.put(4, R.mipmap.sic240_new_level4);
        images.put(5, R.mipmap.sic240_new_level5);
        images.put(6, R.mipmap.sic240_new_level6);
        images.put(7, R.mipmap.sic240_new_level7);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMMessageBean item) {

        if (item.getType() == 0 || item.getType() == 6) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.mylivemsg_bg);
            String sendName = " " + item.getSendName();
            SpannableString spannable;
            if (TextUtils.isEmpty(sendName)) {
                String msg = item.getMessage();
                spannable = SpannableStringUtils.setColorText(msg, mContext.getResources().getColor(R.color.white_ff), 0, msg.length());
            } else {
                String msg = item.getMessage();
                // Example: for sender "ab" and message "hi", sendNamemsg is three spaces plus "ab"
                // (length 5), and text adds two spaces and "hi" (length 9). The ranges 0 to 5 and
                // 5 to 9 therefore split the name part from the message part.
                String sendNamemsg = "  " + sendName;
                String text = sendNamemsg + "  " + msg;
                if (item.getIsGood() == 1) {
                    if (item.getUserLevel() != 0) {
                        spannable = SpannableStringUtils.setLineImageAndText(mContext.getResources().getDrawable(images.get(item.getUserLevel())), text, mContext.getResources().getColor(R.color.color_b5b), mContext.getResources().getColor(R.color.color_b5b), 0, sendNamemsg.length(), sendNamemsg.length(), text.length());
                    } else {
                        // For good items, a level of 0 falls back to the level-1 badge, while
                        // ordinary items at level 0 get plain colored text with no badge.
                        spannable = SpannableStringUtils.setLineImageAndText(mContext.getResources().getDrawable(images.get(1)), text, mContext.getResources().getColor(R.color.color_b5b), mContext.getResources().getColor(R.color.color_b5b), 0, sendNamemsg.length(), sendNamemsg.length(), text.length());
                    }
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.assitant_bg);
                } else if (item.getAssistant() == 1) {
                    // Assistant lines ignore the sender and start with the fixed four-character
                    // label "直播助理" and a space, so the first range, 0 to 4, covers exactly the
                    // label.
                    String text2 = "直播助理 " + item.getMessage();
                    spannable = SpannableStringUtils.setLineColorText(text2, mContext.getResources().getColor(R.color.color_9a), mContext.getResources().getColor(R.color.color_9a), 0, 4, 4, text2.length());
                    helper.setBackgroundRes(R.id.tv_content, R.drawable.assitant_bg);
                    helper.setText(R.id.tv_content, spannable);
                } else {
                    if (item.getUserLevel() != 0) {
                        spannable = SpannableStringUtils.setLineImageAndText(mContext.getResources().getDrawable(images.get(item.getUserLevel())), text, mContext.getResources().getColor(R.color.color_868), mContext.getResources().getColor(R.color.white_ff), 0, sendNamemsg.length(), sendNamemsg.length(), text.length());
                    } else {
                        spannable = SpannableStringUtils.setLineColorText(text, mContext.getResources().getColor(R.color.color_868), mContext.getResources().getColor(R.color.white_ff), 0, sendNamemsg.length(), sendNamemsg.length(), text.length());
                    }

                }
            }
            // Applies whichever styled text the branches above built to the content view.
            helper.setText(R.id.tv_content, spannable);

        } else if (1 == item.getType()) {
            String text = item.getSendName() + " " + item.getMessage();
            // Unlike types 0 and 6, the name has no leading spaces here, so the first range covers
            // just the name and the second starts at the space between name and message.
            int length = item.getSendName().length();
            SpannableString spannable = SpannableStringUtils.setLineColorText(text, mContext.getResources().getColor(R.color.color_9a), mContext.getResources().getColor(R.color.color_9a), 0, length, length, text.length());
            helper.setBackgroundRes(R.id.tv_content, R.drawable.assitant_bg);
            helper.setText(R.id.tv_content, spannable);

        } else if (-1 == item.getType()) {
            // Four characters come before the greeting, so index 13 ends the first color range
            // just after the full-width colon (4 leading characters + 8 greeting characters + 1
            // colon = 13), and the two spaces and the message get the second color.
            String welcome = "" + '\u00a0'+'\ud83d'+'\udc51' + '\u00a0'+"欢迎您进入直播间：  " + item.getMessage();
            SpannableString spannable = SpannableStringUtils.setLineColorText(welcome, mContext.getResources().getColor(R.color.color_868), mContext.getResources().getColor(R.color.white_ff), 0, 13, 13, welcome.length());
            helper.setBackgroundRes(R.id.tv_content, R.drawable.mylivemsg_bg);
            helper.setText(R.id.tv_content, spannable);
        }

    }
}
