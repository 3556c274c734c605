/*
 * Single success flag, false until the sender sets it to true.
 */
package com.pribedor.kino.eventbus;

/**
 * 提现结果
 */
public class WithdrawMessageEvent {
    public boolean success;
}
