/*
 * Holds three String values returned for a withdrawal, matched by field name.
 */
package com.pribedor.kino.beans;

public class WithdrawResultBean {
    public String out_bill_no;
    public String requestMerchantTransfer;
    public String query;
}
