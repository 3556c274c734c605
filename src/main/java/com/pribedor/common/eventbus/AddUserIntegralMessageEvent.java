/*
 * Plain event object carrying a single success flag set by its sender.
 */
package com.pribedor.common.eventbus;

public class AddUserIntegralMessageEvent {
    public boolean success;
}
