/*
 * Shows a "continue playing" card on the main page, built from a JSON map saved in app preferences
 * under the short-video continue-play key. Binding reads that preference in a coroutine on the
 * activity's lifecycle scope, so the views are filled after the read returns, not during the bind
 * call. A non-empty value shows the card at 90dp and fills in the name, episode label and poster.
 * An empty value collapses the card to zero height. Tapping the continue button opens
 * ShortVideoPlayPage with the stored ids.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageContinuePlayBinding
import kotlinx.coroutines.launch

class MultiItemMainPageContinuePlay(
    var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageContinuePlay.VH>() {

    class VH(var binding: MultiitemMainpageContinuePlayBinding): QuickViewHolder(binding.root)

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(MultiitemMainpageContinuePlayBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        topActivity.lifecycleScope.launch {
            // The empty-string default means a missing preference takes the collapse branch.
            val f = prefGet(topActivity,AppPref.SHORT_VIDEOS_PAGE_CONTINUE_PLAY_INFO,"")
            if(f.isNotEmpty()){
                holder.binding.item.show()
                holder.binding.item.layoutParams = holder.binding.item.layoutParams.also { it.height = SizeUtils.dp2px(90f) }
                val fm = Gson().fromJson<HashMap<String, Any>>(f, object :
                    TypeToken<HashMap<String, Any>>() {}.type)
                    // The key depends on isUg: "name" when it is true, otherwise "cn_name". An
                    // absent key shows as the text "null" through the string template.
                    holder.binding.name.text = "${fm[if (isUg){"name"}else{"cn_name"}]}"
                holder.binding.episodeLabel.text = "${fm["episode_label"]}"
                holder.binding.image.load("${fm["poster_url"]}")

                holder.binding.continuePlay.click {
                    topActivity().apply {
                        startActivity(Intent(this, ShortVideoPlayPage::class.java).apply {
                            putExtra("id","${fm["id"]}".toInt())
                            // 优先传 episode_id，无 episode_id 时退回 episode_index
                            val epId = "${fm["episode_id"]}".toIntOrNull() ?: 0
                            if (epId > 0) putExtra("episode_id", epId)
                            else putExtra("episode_index","${fm["episode_index"]}".toInt())
                        })
                    }
                }

            }else{
                holder.binding.item.apply {
                   // Height 0 collapses the row. The 90dp height set in the other branch restores
                   // it when a saved value exists.
                   layoutParams = layoutParams.also { it.height=0 }
                }
            }
        }

    }

}
