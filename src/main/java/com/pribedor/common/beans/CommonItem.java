/*
 * Simple list row with progress and flags; vip and selected are boxed, so either may be null.
 */
package com.pribedor.common.beans;

public class CommonItem {
    public int id;
    public String name;
    public String title;
    public int progress;
    public String image;
    public Boolean vip;
    public Boolean selected;


    public boolean downloaded;
}
