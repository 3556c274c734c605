/*
 * Wires the home page's top-menu buttons to other screens: a video filter screen, a collection
 * screen and a today screen. Each listener builds an explicit Intent from the fragment's host
 * activity and starts it at tap time. Two of the filter buttons add an integer "id1" extra so the
 * filter screen opens preset.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import com.pribedor.kino.activity.PageCollection
import com.pribedor.kino.activity.TodayPage
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.fragments.HomePage

fun HomePage.init_top_menu() {
    binding.apply {
        // The plain filter button sends no "id1" extra, unlike the two buttons below.
        showFilterPage.setOnClickListener {
            startActivity(
                Intent(requireActivity(), VideoFilterPage::class.java)
            )
        }

        menuCartonFilim.setOnClickListener {
            val intent = Intent(requireActivity(), VideoFilterPage::class.java)
            // Both this button and the free button open the same screen and differ only in this
            // value, 3 here and 32 below.
            intent.putExtra("id1", 3)
            startActivity(intent)
        }

        menuFree.setOnClickListener {
            val intent = Intent(requireActivity(), VideoFilterPage::class.java)
            intent.putExtra("id1", 32)
            startActivity(intent)
        }

        menuCollection.setOnClickListener {
            startActivity(
                Intent(requireActivity(), PageCollection::class.java)
            )
        }

        menuToday.setOnClickListener {
            startActivity(
                Intent(requireActivity(), TodayPage::class.java)
            )
        }
    }
}
