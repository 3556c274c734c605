/*
 * Binds the short-video page's top banner row: a carousel built from the entity's top_banner
 * entries, where each page shows an image and opens PlayPage for its movie. The topActivity passed
 * in at construction is used both to build the banner adapter and as the context for the launch
 * intent. onBind sets a new adapter, a scale page transformer and the indicator on every bind.
 */
package com.pribedor.kino.adapters.short_videos

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageTopBannerBinding
import com.youth.banner.transformer.ScaleInTransformer

class MultiItemShortPageTopBanner(
    var topActivity: FragmentActivity
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<MainPageMultiEntity, MultiItemShortPageTopBanner.VH> {
    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        // A null item or a null top_banner gives an empty list, so the banner has no pages.
        holder.binding.banner.setAdapter(
            topActivity.createBannerAdapter<CommonBean>(
                R.layout.item_home_common_in_banner, item?.top_banner?.toArrayList()
                    ?: arrayListOf()
            ) {
                onBindViewHolder { holder, position, item ->
                    var imageView: ImageView = holder.itemView.findViewById(R.id.image)
                    imageView.load(item.image)
                    holder.itemView.apply {
                        // This cast needs the root of item_home_common_in_banner to be a CardView;
                        // any other root type throws ClassCastException at bind.
                        val carView = (holder.itemView as CardView)
                        // Sizes are converted from dp to pixels at the screen density; at density
                        // 3, 12dp gives a 36px radius and 14dp gives 42px margins.
                        carView.radius = SizeUtils.dp2px(12f).toFloat()
                        val pam = carView.layoutParams as ViewGroup.MarginLayoutParams
                        pam.marginStart = SizeUtils.dp2px(14f)
                        pam.marginEnd = SizeUtils.dp2px(14f)
                        // The changed params are assigned back to the view so the new margins are
                        // applied to its layout.
                        carView.layoutParams = pam

                        click {
                            with(topActivity) {
                                val intent = Intent(topActivity, PlayPage::class.java)
                                // PlayPage gets the banner entry's movie_id under the "id" key.
                                intent.putExtra("id", item.movie_id)
                                startActivity(intent)
                            }
                        }
                    }

                }
            }
        )
            .setPageTransformer(ScaleInTransformer())

        // The indicator view from the same row layout is tied to the banner; false keeps it in its
        // own place in the layout instead of adding it onto the banner.
        holder.binding.banner.setIndicator(holder.binding.bannerIndicator, false)

    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemMainpageTopBannerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }


    class VH(var binding: MultiitemMainpageTopBannerBinding) : QuickViewHolder(binding.root)
}
