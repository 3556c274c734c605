/*
 * One top-level address region; City entries point back to it through provinceId.
 */
package com.pribedor.common.beans;

public class Province  {
    public int id;
    public String name;
}
