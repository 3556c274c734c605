/*
 * Renders the main page's month-videos section: a row of selectable categories above a banner that
 * pages through a category's movies three at a time, with a blurred poster background and a header
 * showing the section title and today's day of month. On bind, the first category is marked
 * selected and its movies fill the banner. Tapping a category moves the selection and replaces the
 * banner adapter. The selection flag lives on the category objects, so the click handler clears it
 * on every entry before setting one.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.adapters.HomeNewShortVideoAdapter
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.ItemHomeMonthCategoryBinding
import com.pribedor.kino.databinding.MultiitemMainpageTheMonthVideosBinding
import com.youth.banner.listener.OnPageChangeListener
import eightbitlab.com.blurview.RenderScriptBlur
import org.joda.time.DateTime

class MultiItemMainPageTheMonthVideos(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity,MultiItemMainPageTheMonthVideos.VH>() {
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        // A null entity, section or item list gives an empty category row, and the banner block at
        // the end then does nothing.
        val list = item?.the_month_videos?.items?.toArrayList() ?: arrayListOf()
        // Pre-selects the first category so the highlighted title matches the banner, which is
        // filled from items[0] below.
        list.firstOrNull()?.selected = true
        binding.monthVideosCategory.initAppDirection()
        binding.monthVideosCategory.adapter = createViewBindingRecyclerAdapter(list) {
            onCreate { inflater, parent ->
                ItemHomeMonthCategoryBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, position,item->
                item?.let {
                    // isUg picks title over title_cn for the shown label.
                    holder.binding.title.text = (if (isUg)it.title else it.title_cn).toString()
                    holder.binding.title.isSelected = it.selected
                    holder.itemView.click { _ ->
                        list.forEach {
                            it.selected = false
                        }
                        it.selected = true
                        // Rebinds every row so each title's isSelected reflects the one new
                        // selection.
                        this.notifyDataSetChanged()
                        // A category with null movies keeps the previous banner; only the
                        // highlight moves.
                        it.movies?.let { movies ->
                            val sortMovies = movies.toArrayList()
                            val adapter = HomeNewShortVideoAdapter(lastActivity(),
                                sortMovies.chunked(3)
                            )
                            binding.newShortVideosBanner.setAdapter(adapter).setIndicator(binding.indicator,false)
                            // Each page holds three movies: 7 movies give pages of 3, 3 and 1, so
                            // the indicator shows; 3 or fewer give one page and hide it.
                            if (sortMovies.chunked(3).size > 1) {
                                binding.indicator.show()
                            } else {
                                binding.indicator.gone()
                            }
                        }
                    }
                }
            }
        }
        item?.the_month_videos?.let {
            binding.monthHot.title.text = (if (isUg) it.title else it.title_cn) ?: ""
            // Shows today's day of the month, read from the clock at bind time.
            binding.monthHot.month.text = DateTime.now().dayOfMonth.toString()
        }
        item?.the_month_videos?.items?.let { items->
            if (items.isNotEmpty()) {
                // A first category with null or no movies gives no poster (load clears the image)
                // and an empty banner.
                val list1 = items[0].movies.toArrayList().map { entity -> entity.posterUrl.toString() }
                binding.monthHot.bgIv.load(list1.firstOrNull())
                    // The blur renders the content of bgBox behind the header, so it follows each
                    // poster loaded into bgIv.
                    binding.monthHot.blurView.setupWith(binding.monthHot.bgBox, RenderScriptBlur(lastActivity()))
                    val sortMovies1 = items[0].movies.toArrayList()
                    val adapter = HomeNewShortVideoAdapter(lastActivity(),
                        sortMovies1.chunked(3))
                    if (sortMovies1.chunked(3).size > 1) {
                        binding.indicator.show()
                    } else {
                        binding.indicator.gone()
                    }
                    binding.newShortVideosBanner.setAdapter(adapter).setIndicator(binding.indicator,false)
                // Cycle the blurred background through the posters as the banner pages change
                var index = 0
                binding.newShortVideosBanner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(p0: Int) {
                        if (list1.isNotEmpty()) {
                            // index counts page selections, not the selected position: with two
                            // posters, successive selections load posters 0, 1, 0, 1, wrapping
                            // when index reaches 2.
                            if (index >= list1.size) {
                                index = 0
                                binding.monthHot.bgIv.load(list1.first())
                            } else {
                                binding.monthHot.bgIv.load(list1[index])
                            }
                            index ++
                        }
                    }
                    override fun onPageScrollStateChanged(p0: Int) {}
                })

            }
        }
    }

    /**
     * Holds the generated binding so onBind can reach the section's views.
     */
    class VH(var binding: MultiitemMainpageTheMonthVideosBinding) : QuickViewHolder(binding.root)

    /**
     * Inflates without attaching to parent, since the RecyclerView attaches the row itself.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
        VH(MultiitemMainpageTheMonthVideosBinding.inflate(LayoutInflater.from(context), parent, false))

}
