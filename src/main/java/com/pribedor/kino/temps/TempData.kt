/*
 * Holds a fixed, app-wide list of home-screen top category tabs.
 */
package com.pribedor.kino.temps

import com.pribedor.kino.entity.HomeTopCategory

class TempData {
    companion object {

        /**
         * This is one shared mutable list. Only the first entry starts selected, and every reader
         * sees the same HomeTopCategory instances.
         */
        val home_top_categorys: ArrayList<HomeTopCategory> = arrayListOf(
            HomeTopCategory().apply { title = "باش بەت";selected = true },
            HomeTopCategory().apply { title = "تەۋسىيە";selected = false },
            HomeTopCategory().apply { title = "تەنتەربىيە";selected = false },
            HomeTopCategory().apply { title = "خەلقئارا";selected = false },
            HomeTopCategory().apply { title = "قىسقا تېياتىر";selected = false }
        )
    }
}
