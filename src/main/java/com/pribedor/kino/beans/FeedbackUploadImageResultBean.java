/*
 * Result of a feedback image upload: only the url returned for the image.
 */
package com.pribedor.kino.beans;

public class FeedbackUploadImageResultBean {

    public String url;
}
