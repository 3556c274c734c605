/*
 * One county entry, linked to its parent city through cityId.
 */
package com.pribedor.common.beans;

public class County  {
    public int id;
    public String name;
    public int cityId;
}
