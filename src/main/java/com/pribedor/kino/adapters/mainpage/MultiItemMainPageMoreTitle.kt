/*
 * Binds a main-page section header whose title is picked by the isUg() check and whose more button
 * opens VideoFilterPage. The bound item's flag_id is passed to that page as the flag_id intent
 * extra.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.VideoFilterPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MainPageMultiItemMoreTitleBinding

class MultiItemMainPageMoreTitle(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageMoreTitle.VH>() {

    class VH(var binding: MainPageMultiItemMoreTitleBinding) : QuickViewHolder(binding.root)


    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        val binding = holder.binding
        /**
         * A null item skips binding, so the title and click listener from the holder's previous
         * use stay as they were.
         */
        item ?: return
        /**
         * When isUg() is true the row shows item.title, otherwise cn_title; the check runs on
         * every bind.
         */
        binding.title.text = if (isUg()) item.title else item.cn_title
        binding.more.click {
            // The intent starts from the activity returned by topActivity() at click time, not
            // from the topActivity property of this class.
            val context = topActivity()
            val intent = Intent(context, VideoFilterPage::class.java)
            intent.putExtra("flag_id", item.flag_id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(MainPageMultiItemMoreTitleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
