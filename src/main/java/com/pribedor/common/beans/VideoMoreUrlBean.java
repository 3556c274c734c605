/*
 * One alternative stream URL with its size, resolution, duration and quality level. The fields
 * size and size_str carry no annotation and sit beside filesize, so the three are filled
 * independently; selected is client-side state.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class VideoMoreUrlBean {

    public String title;

    public int size;
    public boolean selected;

    @SerializedName("filesize")
    public int filesize;

    public String size_str;

    @SerializedName("format_id")
    public int formatId;

    @SerializedName("url")
    public String url;

    @SerializedName("height")
    public int height;

    @SerializedName("width")
    public int width;

    /**
     * Milliseconds in an int, which holds values up to about 24.8 days.
     */
    @SerializedName("duration_ms")
    public int durationMs;

    @SerializedName("video_quality_level")
    public int videoQualityLevel;

    @SerializedName("video_quality_wording")
    public String videoQualityWording;

    public String cn_title;
}
