package com.pribedor.kino.beans;

/**
 * Carries one int, remwu_id, and no other state.
 */
public class RenwuEvent {
    public int remwu_id;
}
