/*
 * An option with a name, a nullable Double price, an int type and a nullable selection flag.
 */
package com.pribedor.kino.beans;

public class GendelList {

    public String name;
    public Double price;
    public int type;
    public Boolean select;
}
