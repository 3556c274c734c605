/*
 * Event carrying a login outcome and message; login type defaults to phone.
 */
package com.pribedor.kino.eventbus;

public class LoginEvent {
    public boolean isSuccess;

    public String message;

    public String login_type = "phone";
}
