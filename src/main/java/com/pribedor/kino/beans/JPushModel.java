package com.pribedor.kino.beans;

/**
 * Carries five string values: msg_type, id, url, text and title.
 */
public class JPushModel {

    public String msg_type;
    public String id;
    public String url;
    public String text;
    public String title;
}
