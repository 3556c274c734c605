// Stand-in for the MiPush (Xiaomi push) SDK: a push message, passed in intents as a Serializable.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

/**
 * No field is ever set here, so every getter gives null or 0; the SDK's MiPushMessage has setters
 * for them.
 */
public class MiPushMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String description;
    private String content;
    private int messageType;
    private int notifyType;
    private Map<String, String> extra;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getContent() { return content; }

    public int getMessageType() { return messageType; }

    public int getNotifyType() { return notifyType; }

    public Map<String, String> getExtra() { return extra; }
}
