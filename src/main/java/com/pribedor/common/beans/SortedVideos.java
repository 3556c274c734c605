/*
 * Three named lists of videos, each parsed into ItemVideoBean entries.
 */
package com.pribedor.common.beans;

import java.util.List;

public class SortedVideos {
    public List<ItemVideoBean> tiyatir_katari;
    public List<ItemVideoBean> programma_katari;
    public List<ItemVideoBean> kino_katari;
}
