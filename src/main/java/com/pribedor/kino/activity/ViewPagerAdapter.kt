/*
 * Supplies a fixed list of already built fragments to ViewPager2; the page count equals the list
 * size.
 */
package com.pribedor.kino.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    var fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }


    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so position must be in 0 until fragments.size.
        return fragments[position]
    }
}
