package com.bratetra.jewelry.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

public class MessageUtils {

    private static MessageUtils messageUtils;

    public  boolean checkUserId(String userId){
        if(TextUtils.isEmpty(userId)){
            return true;
        }
        MessageTypeBean message ;
        if(Hawk.get("messages")!=null){
            message = (MessageTypeBean) Hawk.get("messages");
            LogUtils.e("checkUserId","message:"+message.toString());
            if(!TextUtils.isEmpty(message.userId)){
                if (userId.equals(message.userId)){
                    return false;
                }
            }
            if(!TextUtils.isEmpty(message.userId)){
                if (!userId.equals(message.userId)){
                    Hawk.delete("jpush_alias");
                    message = new MessageTypeBean(true,true,true);
                }
            }
        }else{
            message = new MessageTypeBean(true,true,true);
        }
        message.setUserId(userId);
        Hawk.put("messages",message);
        return true;
    }
    public  void putMessageType(int type ,boolean visible){
        MessageTypeBean message ;
        if(Hawk.get("messages")==null){
            message = new MessageTypeBean(true,true,true);
        }else{
            message = (MessageTypeBean) Hawk.get("messages");
        }
        if(1==type){//交易订单
            message.setTranMessage(visible);
        }else if(2==type){//通知公告
            message.setNoticeMessage(visible);
        }else{//聊天消息
            message.setImMessage(visible);
        }
        Hawk.put("messages",message);
    }
    public MessageTypeBean getMessageDatas(){
        if(Hawk.get("messages")!=null) {
            return (MessageTypeBean) Hawk.get("messages");
        }
        return null;
    }
    public boolean isHaveNewMessage(){
        MessageTypeBean message ;
        if(Hawk.get("messages")!=null) {
            message = (MessageTypeBean) Hawk.get("messages");
            LogUtils.e("Jpush new isHaveNewMessage:"+message );
            if(!message.isImMessage || !message.isNoticeMessage || !message.isTranMessage){
                return true;
            }
        }
        return false;
    }
    /**
     * 解析
     * @param json
     */
    public void putMessageType(String json){
        LogUtils.e("Jpush str:"+json );
        if(validate(json)){
            JPushMessageBean o = new Gson().fromJson(json,JPushMessageBean.class);
            LogUtils.e("Jpush bean:"+o );
            // 2 交易消息  1 通知消息  其他为聊天消息
            int type = o.type;
            LogUtils.e("Jpush new type:"+type );
            MessageTypeBean messageDatas ;
            if(Hawk.get("messages")==null){
                messageDatas= new MessageTypeBean(true,true,true);
            }else{
                messageDatas = (MessageTypeBean) Hawk.get("messages");
            }
            if(2==type){//交易变动通知
                messageDatas.setTranMessage(false);
            }else if(1==type){//公共消息通知
                messageDatas.setNoticeMessage(false);
            }else{//聊天消息
                messageDatas.setImMessage(false);
            }
            LogUtils.e("Jpush new message:"+messageDatas );
            Hawk.put("messages",messageDatas);
        }
    }
    /**
     * 验证是否为JSON对象
     * @param string 字符串
     * @return true通过, false不通过
     */
    public boolean validate(String string) {
        JsonElement element;
        try{
            JsonParser parser = new JsonParser();  //创建JSON解析器
            element = parser.parse(string);  //创建JsonElement
        } catch (Exception e) {
            return false;
        }
        if (element == null) {
            return false;
        }
        // 判断json是否是JsonObject
        if (!element.isJsonObject()) {
            return false;
        }
        return true;
    }

    public static class MessageTypeBean{
        public String userId;
        public boolean isImMessage;//聊天消息

        public boolean isTranMessage;//交易消息
        public boolean isNoticeMessage;//通知消息

        public MessageTypeBean(){}
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public MessageTypeBean(boolean isImMessage, boolean isTranMessage, boolean isNoticeMessage ) {
            this.isImMessage = isImMessage;
            this.isTranMessage = isTranMessage;
            this.isNoticeMessage = isNoticeMessage;
        }
        public void setImMessage(boolean imMessage) {
            isImMessage = imMessage;
        }
        public void setTranMessage(boolean tranMessage) {
            isTranMessage = tranMessage;
        }
        public void setNoticeMessage(boolean noticeMessage) {
            isNoticeMessage = noticeMessage;
        }

        @Override
        public String toString() {
            return "MessageTypeBean{" +
                    "userId='" + userId + '\'' +
                    ", isImMessage=" + isImMessage +
                    ", isTranMessage=" + isTranMessage +
                    ", isNoticeMessage=" + isNoticeMessage +
                    '}';
        }
    }
    public class JPushMessageBean {

        public String title ;
        public String content ;
        public int type ;
        public String live_room_id ;
        public String live_room ;
        public String bar_code ;
        public int bargain_id ;
        public int push_jump ;
        public ExtraMsg extras ;

        @Override
        public String toString() {
            return "JPushMessageBean{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", type=" + type +
                    ", live_room_id='" + live_room_id + '\'' +
                    ", live_room='" + live_room + '\'' +
                    ", bar_code='" + bar_code + '\'' +
                    ", bargain_id=" + bargain_id +
                    ", push_jump=" + push_jump +
                    ", extras=" + extras +
                    '}';
        }
    }
    public class ExtraMsg {
        public String live_room;
        public String order_sn;
        public int order_status;
        public int apply_id;
        public int goods_id;
        public String h5_url;
        public int notice_id;

        @Override
        public String toString() {
            return "ExtraMsg{" +
                    "live_room='" + live_room + '\'' +
                    ", order_sn='" + order_sn + '\'' +
                    ", order_status=" + order_status +
                    ", apply_id=" + apply_id +
                    ", goods_id=" + goods_id +
                    ", h5_url='" + h5_url + '\'' +
                    ", notice_id=" + notice_id +
                    '}';
        }
    }

}
