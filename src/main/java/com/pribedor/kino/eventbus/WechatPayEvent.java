/*
 * Holds three public booleans, each false until a sender sets it.
 */
package com.pribedor.kino.eventbus;

/**
 * 微信支付回调
 */
public class WechatPayEvent {

    public boolean buy_vip;
    public boolean isSuccess;

    public boolean isCancel;
}
