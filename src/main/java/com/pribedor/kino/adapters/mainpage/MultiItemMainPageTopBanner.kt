/*
 * Builds the home-page row that shows a paging image banner from the entity's top_banner list.
 * Each bind creates a new banner adapter through createBannerAdapter and stores it on the view
 * holder. That adapter loads each page's image, styles the page card, and on click passes the
 * entry's action and value to handleActionValue with topActivity. The banner then gets the
 * adapter, a scale-in page transformer and the layout's indicator.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageTopBannerBinding
import com.pribedor.kino.extensions.handleActionValue
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.transformer.ScaleInTransformer

class MultiItemMainPageTopBanner(var topActivity: androidx.fragment.app.FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageTopBanner.VH>() {
    /**
     * A null entity or null top_banner becomes an empty list, so the banner is still bound, with
     * no pages.
     */
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        holder.bannerAdapter =
            (lastActivity()).createBannerAdapter(
                R.layout.item_home_common_in_banner,
                item?.top_banner?.toArrayList() ?: arrayListOf(),
            ) {
                // Inside this block, holder, position and item are the banner page's own
                // parameters, which shadow the row's onBind parameters.
                onBindViewHolder { holder, position, item ->
                    //viewbinding数据
                    val imageUrl = item.image

                    // A null image URL is passed to load as an empty string rather than skipped.
                    holder.itemView.findViewById<ImageView>(R.id.image).load(imageUrl ?: "")
                    (holder.itemView as CardView).radius = SizeUtils.dp2px(6 * 2f).toFloat()
                    (holder.itemView as CardView).layoutParams =
                        (holder.itemView as CardView).layoutParams.apply {
                            // The cast requires the page layout's params to be MarginLayoutParams,
                            // otherwise it throws ClassCastException.
                            this as ViewGroup.MarginLayoutParams
                            marginStart = SizeUtils.dp2px(14f)
                            marginEnd = SizeUtils.dp2px(14f)
                        }
                    holder.itemView.click {
                        // The click uses the adapter's topActivity, while the page adapter was
                        // created from lastActivity().
                        handleActionValue(topActivity, item.action, item.value)
                    }
                }
            }





        //setIndicator
        holder.binding.banner.setAdapter(holder.bannerAdapter)
            .setPageTransformer(ScaleInTransformer())
        // Passing false leaves the indicator as its own view in the row layout instead of
        // attaching it inside the banner.
        holder.binding.banner.setIndicator(holder.binding.bannerIndicator, false)
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            MultiitemMainpageTopBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    /**
     * The holder keeps the adapter from the most recent bind.
     */
    class VH(var binding: MultiitemMainpageTopBannerBinding) : QuickViewHolder(binding.root) {
        var bannerAdapter: BannerAdapter<*, *>? = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as VH).binding.banner.removeCallbacks(null)
    }
}
