/*
 * Plain data holder with public name, age and address fields, no behaviour.
 */
package com.pribedor.kino.entity;

public class Person {

    public String name;
    public int age;
    public String address;


}
