package com.bratetra.jewelry.event;

//关注成功事件通知
public class FollowSuccessEvent {
}
