/*
 * Plain holder for a stored address: a city reference, the display city text, a name, a phone
 * number and the detail line.
 */
package com.pribedor.common.beans;

public class AddressInfo {
    public int id;
    public int city_id;
    public String full_city;
    public String name;
    public String tel;
    public String detail_address;
}
