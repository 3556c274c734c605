/*
 * Playback setting; is_auto_next defaults to true, so a missing JSON key or a new object leaves it
 * on.
 */
package com.pribedor.common.beans;

public class ShortPlaySetting {
    public boolean is_auto_next = true;
}
