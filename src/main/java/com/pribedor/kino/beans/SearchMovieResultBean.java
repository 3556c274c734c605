/*
 * Holds a search result split into two lists: ItemVideoBean movies and ActorListBean actors.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class SearchMovieResultBean {

    public List<ItemVideoBean> movies;

    public List<ActorListBean> actors;

}
