/*
 * One downloadable episode link, tied to its movie through movie_id, with a checked flag for
 * selection.
 */
package com.pribedor.common.beans;

public class DownloadItemVideoBean {
    public int id;
    public String episode_label;
    public String url;
    public int movie_id;
    public boolean checked;
}
