/*
 * One street entry, linked to its parent county through countyId.
 */
package com.pribedor.common.beans;

public class Street  {
    public int id;
    public String name;
    public int countyId;
}
