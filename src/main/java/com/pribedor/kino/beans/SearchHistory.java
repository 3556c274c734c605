package com.pribedor.kino.beans;

/**
 * Holds one search keyword string and nothing else.
 */
public class SearchHistory {

    public String keyword;
}
