/*
 * Shows the home page's carousel of short videos, driven by the new_videos LiveData collected as a
 * flow inside the lifecycle scope. Null emissions are skipped. Each remaining list rebuilds the
 * scaling layout manager, the adapter and the centre snapping, and sets the total count. A scroll
 * listener keeps the current-item label in step with the centred card, and tapping a card opens
 * PlayPage.
 */
package com.pribedor.kino.fragments.homepage

import android.content.Intent
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.ItemHomeDouyinVideosBinding
import com.pribedor.kino.fragments.HomePage
import com.pribedor.kino.widget.CenterItemFinder
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

fun HomePage.init_douyin_videos() {
  lifecycleScope.launch {
    new_videos.asFlow().filter { it != null }
      .collect { list ->
        binding.douyinVideos.total.text = "${list!!.size}"
        val layoutManager = ScaleLayoutManager(
          requireActivity(), ConvertUtils.dp2px(2f)
        )
        val snapHelper = CenterSnapHelper()
        binding.douyinVideos.videos.apply {
          this.layoutManager = layoutManager
          adapter = list.toArrayList().createViewBindingRecyclerAdapter {
            onCreate { i, p ->
              ItemHomeDouyinVideosBinding.inflate(i, p, false)
            }
            onBindViewHolder { c, _, b ->
              b?.let {
                c.binding.imageView.load(b.posterUrl)
                // isUg() picks which name field is shown: name when it is true, otherwise cnName.
                c.binding.title.text = if (isUg()) b.name else b.cnName
                c.itemView.click {
                  startActivity(
                    Intent(requireActivity(), PlayPage::class.java).apply {
                      // The clicked item's id travels under the "id" extra.
                      putExtra("id", b.id)
                    }
                  )
                }
              }
            }
          }
        }
        // Any exception in this setup is swallowed, which leaves the list without snapping or the
        // position label.
        try {
          // Start in the middle so items can be swiped in both directions
          if (list.size>=2){
            // For 5 items this scrolls to position 2, the middle one. Lists of 0 or 1 items stay
            // at the start.
            binding.douyinVideos.videos.scrollToPosition(list.size / 2)
          }


          snapHelper.attachToRecyclerView(binding.douyinVideos.videos)
          binding.douyinVideos.videos.addOnScrollListener(
            CenterItemFinder(
              binding.douyinVideos.videos, layoutManager
            ) {
              // The reported position is shifted by one for display, so position 2 shows "3".
              binding.douyinVideos.current.text = "${it + 1}"
            }
          )
        } catch (_: Exception) {
        }
      }
  }
}
