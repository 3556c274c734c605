/*
 * Holds a comment with author name and avatar, and nests replies as a list of the same type to any
 * depth.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class VideoCommentBean {

    public int id;

    public String content;
    public String date;
    public String userName;
    public String userAvatar;
    public List<VideoCommentBean> subComments;


}
