/*
 * Pairs an int item type code with a list of category tags for one filter-page row.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class FilterPageMultiItemBean {

    public int itemType;

    public List<VideoCategoryTypes> tags;
}
