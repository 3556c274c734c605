/*
 * One city entry, linked to its parent province through provinceId.
 */
package com.pribedor.common.beans;

public class City  {
    public int id;
    public String name;
    public int provinceId;
}
