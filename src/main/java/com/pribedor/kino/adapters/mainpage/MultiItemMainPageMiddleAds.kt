/*
 * Binds the main-page middle-ads row as a banner carousel. Each page shows an ad image, and a
 * click runs handleActionValue with that ad's action and value. The banner adapter is built from
 * the item's middle_ads list on a holder's first bind and stored on the holder. Later binds of the
 * same holder reuse it without rebuilding. On recycle, the holder is cast to this class's VH
 * before its banner is touched.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageMiddleAdsBinding
import com.pribedor.kino.extensions.handleActionValue
import com.youth.banner.adapter.BannerAdapter

class MultiItemMainPageMiddleAds(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageMiddleAds.VH>() {

    class VH(
        var binding: MultiitemMainpageMiddleAdsBinding,
    ) : QuickViewHolder(binding.root) {
        /**
         * Stays null until the first bind of this holder; once it is set, later binds do not
         * create a new adapter.
         */
        var adsBannerAdapter: BannerAdapter<*, *>? = null
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        // A null item or a null middle_ads both fall back to an empty list, which gives an empty
        // banner.
        val list = item?.middle_ads ?: arrayListOf()
        // Only the first bind of a holder builds and attaches the adapter; later binds of the same
        // holder leave the banner's data unchanged.
        if (holder.adsBannerAdapter == null) {
            holder.adsBannerAdapter = lastActivity().createBannerAdapter(
                R.layout.item_home_middle_ads_banner,
                list.toArrayList()
            ) {
                // Each banner page looks up its image view, loads the ad image, and sets a click
                // that uses the activity held by this class rather than lastActivity.
                onBindViewHolder { holder, position, bean ->
                    val image = holder.itemView.findViewById<ImageView>(R.id.image)
                    Glide.with(holder.itemView.context).load(bean.image ?: "").into(image)
                    holder.itemView.click {
                        handleActionValue(topActivity, bean.action, bean.value)
                    }
                }
            }
            binding.middleAdsBanner.adapter = holder.adsBannerAdapter
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemMainpageMiddleAdsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Expects only holders created by onCreate here, because the cast to VH fails for any other
     * holder type.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as VH).binding.middleAdsBanner.removeCallbacks(null)
    }


}
