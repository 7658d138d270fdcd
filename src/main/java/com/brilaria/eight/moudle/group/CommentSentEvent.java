/*
 * Empty event that CommentDialog posts on EventBus after a comment sends successfully.
 */
package com.brilaria.eight.moudle.group;

/**
 * 评论、回复发送成功事件
 */
public class CommentSentEvent {

    public CommentSentEvent(){}
}
