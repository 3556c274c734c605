// Stand-in for the MiPush (Xiaomi push) SDK: the result of a command such as register.
package com.xiaomi.mipush.sdk;

import java.util.List;

/**
 * Nothing here sets these fields, so the getters always give null or 0; the SDK's class has
 * setters that fill them.
 */
public class MiPushCommandMessage {
    private String command;
    private long resultCode;
    private List<String> commandArguments;

    public String getCommand() { return command; }

    public long getResultCode() { return resultCode; }

    public List<String> getCommandArguments() { return commandArguments; }
}
