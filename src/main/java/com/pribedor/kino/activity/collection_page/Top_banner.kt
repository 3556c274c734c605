/*
 * Builds the collection page's header banner from the page's data LiveData, which is read as a
 * Flow inside the lifecycle scope. Each emitted value replaces the banner adapter with one built
 * from its banner collections. Each bound card gets rounded corners, side margins and a click
 * handler that opens the collection detail screen.
 */
package com.pribedor.kino.activity.collection_page

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createBannerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.R
import com.pribedor.kino.activity.CollectionPageDetail
import com.pribedor.kino.activity.PageCollection
import com.youth.banner.transformer.ScaleInTransformer
import kotlinx.coroutines.launch

fun PageCollection.init_top_banner() {
    lifecycleScope.launch {
        // The whole adapter, page transformer and indicator are set up again on every emission,
        // not only the first; the non-null assertion on bannerCollections throws if an emitted
        // value has none.
        data.asFlow().collect {
            headerBinding.banner.setAdapter(createBannerAdapter(R.layout.item_home_common_in_banner,
                toArrayList(it.bannerCollections!!)){
                onBindViewHolder{holder, position, dto ->
                    holder.itemView.findViewById<ImageView>(R.id.image).load(dto.preview_image)

                    (holder.itemView as CardView).radius=SizeUtils.dp2px(12f).toFloat()
                    val cardView = holder.itemView as CardView
                    // Corner radius and margins are reapplied on every bind. With a 14dp inset on
                    // each side, the card is 28dp narrower than the slot the banner gives it; the
                    // cast fails if the item layout's params are not MarginLayoutParams.
                    val params = (holder.itemView as CardView).layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = SizeUtils.dp2px(14f)
                    params.marginEnd = SizeUtils.dp2px(14f)
                    cardView.layoutParams = params


                    holder.itemView.click {
                        // The intent is started from whatever topActivity() returns, not from the
                        // PageCollection receiver; the detail screen reads the collection's id
                        // from the "id" extra.
                        val context: Context = topActivity()
                        val intent = Intent(context, CollectionPageDetail::class.java)
                        intent.putExtra("id", dto.collection.id)
                        context.startActivity(intent)
                    }
                }
            }).setPageTransformer(ScaleInTransformer())
            headerBinding.banner.setIndicator(headerBinding.bannerIndicator, false)

        }
    }
}
