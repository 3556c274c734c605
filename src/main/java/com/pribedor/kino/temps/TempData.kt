package com.pribedor.kino.temps

import com.pribedor.kino.entity.HomeTopCategory

class TempData {
    companion object {

        /**
         * One process-wide mutable list where only the first entry starts selected. Selection
         * changes made through it are seen by every reader.
         */
        val home_top_categorys: ArrayList<HomeTopCategory> = arrayListOf(
            HomeTopCategory().apply { setTitle("باش بەت");setSelected(true) },
            HomeTopCategory().apply { setTitle("تەۋسىيە");setSelected(false) },
            HomeTopCategory().apply { setTitle("تەنتەربىيە");setSelected(false) },
            HomeTopCategory().apply { setTitle("خەلقئارا");setSelected(false) },
            HomeTopCategory().apply { setTitle("قىسقا تېياتىر");setSelected(false) }
        )
    }
}
