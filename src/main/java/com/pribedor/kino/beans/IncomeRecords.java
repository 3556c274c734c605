package com.pribedor.kino.beans;

/**
 * Holds one income entry with a double amount, a description and a created_at string.
 */
public class IncomeRecords {

    public double amount;
    public String description;
    public String created_at;

}
