/*
 * Fills banner pages where each page shows up to three short videos, one per fixed slot.
 * onCreateHolder inflates the page layout into the shared binding field and then builds the
 * holder, whose fields read that binding, so the holder captures the views of the layout just
 * inflated. onBindView then walks the three slots in order. It shows and fills a slot when the
 * page list is long enough and hides it otherwise, and a tap on a poster hands that item to
 * startPlayPage.
 */
package com.pribedor.kino.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.databinding.ItemHomeNewShortVideoBinding
import com.youth.banner.adapter.BannerAdapter

class HomeNewShortVideoAdapter(var mContext: Activity, mDatas: List<List<ItemVideoBean>>) :
    BannerAdapter<List<ItemVideoBean>, HomeNewShortVideoAdapter.BannerViewHolder>(mDatas) {


    /**
     * Reassigned on every onCreateHolder call, it only needs to hold the newest layout while
     * BannerViewHolder's initializers run.
     */
    lateinit var binding: ItemHomeNewShortVideoBinding

    /**
     * Views are copied out of binding when the holder is constructed, so a later inflation that
     * replaces binding leaves earlier holders with their own views.
     */
    inner class BannerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var imageView1: ImageView = binding.layout1.findViewById(R.id.imageView)
        var imageView2: ImageView = binding.layout2.findViewById(R.id.imageView)
        var imageView3: ImageView = binding.layout3.findViewById(R.id.imageView)

        var title1: TextView = binding.layout1.findViewById(R.id.title)
        var title2: TextView = binding.layout2.findViewById(R.id.title)
        var title3: TextView = binding.layout3.findViewById(R.id.title)

        val layout1 = binding.layout1
        val layout2 = binding.layout2
        val layout3 = binding.layout3
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: List<ItemVideoBean>?,
        position: Int,
        size: Int
    ) {

        // With a null holder or a null page list nothing is bound.
        if (holder != null && data != null) {

            // A page of two items shows slots one and two and hides slot three; VISIBLE is set
            // again because a recycled holder may have had this slot hidden.
            if (data.size >= 1) {
                holder.layout1.visibility = View.VISIBLE
                holder.imageView1.load(data[0].posterUrl)
                // The title is name when isUg() is true, otherwise cnName.
                holder.title1.text =
                    if (isUg())
                        data[0].name
                    else data[0].cnName
                holder.imageView1.setOnClickListener { startPlayPage(mContext, data[0]) }
            } else
                holder.layout1.hide()

            if (data.size >= 2) {
                holder.layout2.visibility = View.VISIBLE
                holder.imageView2.load(data[1].posterUrl)
                holder.title2.text =
                    if (isUg())
                        data[1].name
                    else data[1].cnName
                holder.imageView2.setOnClickListener { startPlayPage(mContext, data[1]) }
            } else
                holder.layout2.hide()

            if (data.size >= 3) {
                holder.layout3.visibility = View.VISIBLE
                holder.imageView3.load(data[2].posterUrl)
                holder.title3.text =
                    if (isUg())
                        data[2].name
                    else data[2].cnName
                holder.imageView3.setOnClickListener { startPlayPage(mContext, data[2]) }
            } else
                holder.layout3.hide()


        }
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        binding = ItemHomeNewShortVideoBinding.inflate(LayoutInflater.from(mContext),parent,false)
        val root = binding.root

        return BannerViewHolder(root)
    }

}
