/*
 * Single public success flag, read directly since there are no accessors.
 */
package com.pribedor.kino.eventbus;

/**
 * 微信分享结果
 */
public class WXShareMessageEvent {
    public boolean success;
}
