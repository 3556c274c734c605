/*
 * Plain holder that pairs a title and its cn_title variant with a list of ItemVideoBean entries.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class SearchList {

    public String title;

    public String cn_title;

    public List<ItemVideoBean> list;

}
