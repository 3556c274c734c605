/*
 * Banner pager adapter in which each page inflates item_home_bannerviewpager and shows one
 * HomeMiddleBanner's poster and title, choosing name or cnName by isUg(). A tap on the poster
 * opens PlayPage with the banner's id.
 */
package com.pribedor.kino.adapters

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.beans.HomeMiddleBanner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeMiddleBannerAdapter(var mContent: Activity) : BaseBannerAdapter<HomeMiddleBanner>() {

    override fun bindData(
        holder: BaseViewHolder<HomeMiddleBanner>?,
        data: HomeMiddleBanner?,
        position: Int,
        pageSize: Int
    ) {
        // These lookups are null when holder is null, and every later use is null-safe.
        val imageView=holder?.itemView?.findViewById<ImageView>(R.id.imageView)
        val title=holder?.itemView?.findViewById<TextView>(R.id.title)
        data?.run {
            imageView?.load(data.posterUrl)
            title?.text=if (isUg()) data.name else data.cnName
            imageView?.setOnClickListener{
                // The intent is started from the tapped view's context.
                val context = it.context
                val intent = Intent(context, PlayPage::class.java)
                intent.putExtra("id", data.id)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_bannerviewpager

    }
}
