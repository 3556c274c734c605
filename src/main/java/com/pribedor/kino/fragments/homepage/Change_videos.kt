/*
 * Returns the first category of the first video. It returns null for a null or empty list, or when
 * that first video has no categories; later videos are never checked.
 */
package com.pribedor.kino.fragments.homepage

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoCategory
import com.pribedor.kino.fragments.HomePage

fun HomePage.change_video_category(videos: List<ItemVideoBean>?): VideoCategory? {
    var cat = if (videos!= null && videos.isNotEmpty()){
        val category = videos[0]
        if (category.categories.isNotEmpty()){
            category.categories[0]
        }else null
    }else null
    return cat
}
