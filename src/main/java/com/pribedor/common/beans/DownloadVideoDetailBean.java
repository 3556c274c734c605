/*
 * Summary of a downloadable title with its episode count and a selection flag; isMultipleMovie is
 * boxed and may be null.
 */
package com.pribedor.common.beans;

public class DownloadVideoDetailBean {
    public int id;
    public String name;
    public String cnName;
    public String posterUrl;
    public int flag_id;

    public Boolean isMultipleMovie;
    public boolean checked;
    public int episode_count;
}
