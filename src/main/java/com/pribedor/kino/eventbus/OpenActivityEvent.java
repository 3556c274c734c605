/*
 * Event object that carries a single action_value string and nothing else.
 */
package com.pribedor.kino.eventbus;

public  class OpenActivityEvent {
    public String action_value;
}
