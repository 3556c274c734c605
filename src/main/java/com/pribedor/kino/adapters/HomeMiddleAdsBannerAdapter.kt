/*
 * Banner adapter whose pages each show up to three movies from one inner list. onCreateHolder
 * inflates a page into the shared binding field, and the holder's init reads its three image and
 * title views from that field. A holder must therefore be built right after binding is assigned.
 * onBindView rebinds the page's root and fills or hides each of the three slots by list size. A
 * tap on a filled slot opens PlayPage with that movie's id.
 */
package com.pribedor.kino.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeMonthHot
import com.pribedor.kino.databinding.ItemHomeNewShortVideoBinding
import com.youth.banner.adapter.BannerAdapter

class HomeMiddleAdsBannerAdapter(
    var mContext: Fragment,
    mDatas: List<List<HomeMonthHot.MoviesDTO>>
) :
    BannerAdapter<List<HomeMonthHot.MoviesDTO>, HomeMiddleAdsBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Only the most recently inflated page is held here; each onCreateHolder call overwrites it.
     */
    lateinit var binding: ItemHomeNewShortVideoBinding

    inner class BannerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        lateinit var imageView1: ImageView
        lateinit var imageView2: ImageView
        lateinit var imageView3: ImageView
        lateinit var title1:TextView
        lateinit var title2:TextView
        lateinit var title3:TextView

        /**
         * This reads the outer binding at construction, so it picks up the page that
         * onCreateHolder inflated just before creating this holder.
         */
        init{
            imageView1 = binding.layout1.findViewById(R.id.imageView)
            imageView2 = binding.layout2.findViewById(R.id.imageView)
            imageView3 = binding.layout3.findViewById(R.id.imageView)
            title1=binding.layout1.findViewById(R.id.title)
            title2=binding.layout2.findViewById(R.id.title)
            title3=binding.layout3.findViewById(R.id.title)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        binding =
            ItemHomeNewShortVideoBinding.inflate(
                LayoutInflater.from(mContext.requireContext()),
                parent,
                false
            )
         return BannerViewHolder(binding.root)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: List<HomeMonthHot.MoviesDTO>?,
        position: Int,
        size: Int
    ) {
        holder?.run {
           // Each filled slot opens its own movie.
           fun open(movie: HomeMonthHot.MoviesDTO) = View.OnClickListener {
               mContext.startActivity(
                   Intent(mContext.requireContext(), PlayPage::class.java).putExtra("id", movie.id)
               )
           }
            // Binding itemView again gives this holder's own layouts, independent of whichever
            // page the shared field holds now.
            val page = ItemHomeNewShortVideoBinding.bind(itemView)
            // A null page list leaves all three slots as they were last bound.
            data?.run {
                // With a two-movie list, slots 1 and 2 are shown and open data[0] and data[1], and
                // slot 3 is hidden.
                if (this.size >= 1) {
                    // VISIBLE is set explicitly so that a slot hidden for a shorter list reappears
                    // when the holder is reused for a fuller one.
                    page.layout1.visibility = View.VISIBLE
                    page.layout1.setOnClickListener(open(data[0]))
                    imageView1.load(data[0].posterUrl)
                    title1.text= if (isUg()) data[0].name else data[0].cnName
                } else {
                    page.layout1.hide()
                }
                if (this.size >= 2) {
                    page.layout2.visibility = View.VISIBLE
                    page.layout2.setOnClickListener(open(data[1]))
                    imageView2.load(data[1].posterUrl)
                    title2.text= if (isUg()) data[1].name else data[1].cnName
                } else {
                    page.layout2.hide()
                }
                if (this.size >= 3) {
                    page.layout3.visibility = View.VISIBLE
                    page.layout3.setOnClickListener(open(data[2]))
                    imageView3.load(data[2].posterUrl)
                    title3.text= if (isUg()) data[2].name else data[2].cnName
                } else {
                    page.layout3.hide()
                }
            }
        }
    }
}
