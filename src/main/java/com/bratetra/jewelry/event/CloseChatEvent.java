package com.bratetra.jewelry.event;

//关闭聊天控件的event
public class CloseChatEvent {
}
