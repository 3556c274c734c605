/*
 * One withdrawal record: order number, double amount, state with its state_text, and creation
 * time.
 */
package com.pribedor.kino.beans;

//提现历史
public class WithdrawalHiistory {

    public String order_no;
    public double amount;
    public String state;
    public String state_text;
    public String created_at;
}
