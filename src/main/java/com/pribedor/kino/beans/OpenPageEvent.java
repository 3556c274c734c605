package com.pribedor.kino.beans;

/**
 * Carries a single page_index int, which is 0 when not set.
 */
public class OpenPageEvent {

    public int page_index;

}
