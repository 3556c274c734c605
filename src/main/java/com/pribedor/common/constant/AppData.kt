/*
 * Provides static menu data for the video category filter. Each entry pairs a display title with a
 * Chinese title.
 */
package com.pribedor.common.constant

import com.pribedor.common.beans.CommonBean

class AppData {

    companion object {
        /**
         * 视频分类菜单
         */
        val VIDEO_TYPES_MENU = arrayListOf(
            CommonBean().apply {
                title = "بارلىق"
                title_cn = "全部"
                // Only the first entry, the all-categories item, starts selected, which makes it
                // the default filter.
                selected = true
            },
            CommonBean().apply {
                title = "كىنو"
                title_cn = "电影"
            },
            CommonBean().apply {
                title = "تىياتىر"
                title_cn = "电视剧"
            },
            CommonBean().apply {
                title = "تىياتىرچاق"
                title_cn = "短剧"
            })
    }

}
