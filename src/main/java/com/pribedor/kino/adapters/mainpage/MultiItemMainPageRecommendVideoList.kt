/*
 * Renders one home-page row of recommended video collections as a horizontal list of collection
 * cards, each with a nested list of movie tiles, and keeps the outer list's scroll position for
 * each row across rebinds and recycling. onBind saves the old layout state under the holder's
 * previous key, stores the new key, rebuilds both adapters, then posts a restore of any state
 * saved under the new key. onViewRecycled saves state the same way, so both save paths depend on
 * the key that onBind stored on the holder. Taps open the collection list, a collection detail
 * page or a play page, each chosen by the tapped element.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.lastActivity
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.kino.R
import com.pribedor.kino.activity.CollectionPageDetail
import com.pribedor.kino.activity.PageCollection
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.beans.VideoCollectionBean
import com.pribedor.kino.databinding.LayoutHomeRecommendCollectionsBinding
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class MultiItemMainPageRecommendVideoList(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageRecommendVideoList.VH>() {

    // 保存每个 collection 的滚动位置（以 scrollStateKey 作为 key）
    private val collectionsScrollStates = HashMap<String, Parcelable>()

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {

        val binding = holder.binding
        // The new key is computed first but not stored yet, because the save below must still use
        // the key of the data this recycled holder showed before.
        val currentKey = scrollStateKey(item, position)

        // 先保存旧数据的滚动位置
        holder.scrollStateKey?.let { oldKey ->
            binding.collections.layoutManager?.onSaveInstanceState()?.let {
                // Example: a holder last bound at position 2 with collection ids 5 and 7 saves its
                // state under "2:<title>:<titleCn>:5_7" before it shows another row.
                collectionsScrollStates[oldKey] = it
            }
        }

        // 更新当前持有者的数据key
        holder.scrollStateKey = currentKey

        // 处理“更多”按钮点击
        binding.more.click {
            val activity = lastActivity()
            activity.startActivity(Intent(activity, PageCollection::class.java))
        }

        // 设置标题和显示逻辑
        val row = item?.recommend_collection
        // Only an explicit false hides the header; a null row or null titleShow takes the else
        // branch, so the "more" button shows and the title text may be set to null.
        if (row?.titleShow == false) {
            binding.more.gone()
            binding.title.text = ""
        } else {
            binding.more.show()
            binding.title.textSize = 14f
            binding.title.text = if (isUg) row?.title else row?.titleCn
        }

        val itemList = item?.recommend_collection?.collections ?: arrayListOf()

        binding.collections.initAppDirection()
        // A fresh adapter is attached on every bind, which resets the list's contents; this is why
        // the saved position is restored afterwards instead of being kept by the view.
        binding.collections.adapter = lastActivity().createRecyclerAdapter<VideoCollectionBean>(
            R.layout.item_home_recommend_collection_bg,
            itemList.filter { it.movies.isNotEmpty() }.take(6).toArrayList() ?: arrayListOf() // 限制最多显示6项
        ) {
            onBindViewHolder { h, _, bean ->
                h.loadImage(bean?.preview_bg_image_url ?: "", h.getView(R.id.image))
                h.setText(R.id.title, if (isUg) bean?.name else bean?.cnName)
                val recyclerView = h.getView<RecyclerView>(R.id.recyclerView)
                h.getView<ImageView>(R.id.poster).load(bean?.preview_bg_image_url.toString())
                h.getView<TextView>(R.id.movieCount).text = (bean?.movies?.size ?: 0).toString()
                // The blur is set up again each time a card is bound, with the blur_box view as
                // its root and a radius of 25.
                h.itemView.findViewById<BlurView>(R.id.blurView)
                    .setupWith(h.getView<ViewGroup>(R.id.blur_box), RenderScriptBlur(lastActivity()))
                    .setBlurRadius(25f)
                h.itemView.click {
                    val context = com.pribedor.common.extensions.topActivity()
                    context.startActivity(Intent(context, CollectionPageDetail::class.java).apply {
                        putExtra("id", bean?.id)
                    })
                }

                recyclerView.adapter = lastActivity().createRecyclerAdapter<ItemVideoBean>(
                    R.layout.item_home_recommend_collection,
                    bean?.movies?.take(4)?.toArrayList() ?: arrayListOf()
                ) {
                    onBindViewHolder { videoHolder, i, video ->
                        if (video == null) return@onBindViewHolder

                        // With four or more movies the fourth slot hides its image and acts as a
                        // link to the collection detail; with three or fewer every slot is a
                        // poster.
                        if (i == 3) {
                            // 第四项显示“更多”按钮
                            videoHolder.getView<View>(R.id.image_container).gone()
                            videoHolder.getView<View>(R.id.more).click {
                                val context = com.pribedor.common.extensions.topActivity()
                                context.startActivity(Intent(context, CollectionPageDetail::class.java).apply {
                                    putExtra("id", bean?.id)
                                })
                            }
                        } else {
                            videoHolder.getView<View>(R.id.more).gone()
                            videoHolder.loadImage(video.posterUrl, videoHolder.getView(R.id.image))
                            videoHolder.itemView.click {
                                val context = com.pribedor.common.extensions.topActivity()
                                // The flag picks the short-video player or the regular player;
                                // both receive the movie id under "id".
                                if (video.is_short_flim) {
                                    context.startActivity(Intent(context, ShortVideoPlayPage::class.java).apply {
                                        putExtra("id", video.id)
                                    })
                                } else {
                                    context.startActivity(Intent(context, PlayPage::class.java).apply {
                                        putExtra("id", video.id)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }

        // 恢复滚动位置
        collectionsScrollStates[currentKey]?.let { savedState ->
            binding.collections.post {
                binding.collections.layoutManager?.onRestoreInstanceState(savedState)
            }
        }

    }

    /**
     * 构造 key（用于区分不同 section 的 ScrollState）
     */
    private fun scrollStateKey(item: MainPageMultiEntity?, position: Int): String {
        val row = item?.recommend_collection
        // Example: position 0, title "A", titleCn "B" and collection ids 5 and 7 give "0:A:B:5_7";
        // a null row gives "0:::". All collections count, including those filtered out for
        // display.
        return listOf(
            position.toString(),
            row?.title ?: "",
            row?.titleCn ?: "",
            row?.collections?.joinToString("_") { it.id.toString() } ?: ""
        ).joinToString(":")
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = LayoutHomeRecommendCollectionsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return VH(binding)
    }

    /**
     * 当 ViewHolder 被回收时保存当前滚动位置
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The cast assumes every holder passed here is a VH; any other holder type would throw.
        val vh = holder as VH
        vh.scrollStateKey?.let { key ->
            vh.binding.collections.layoutManager?.onSaveInstanceState()?.let {
                collectionsScrollStates[key] = it
            }
        }
    }

    class VH(var binding: LayoutHomeRecommendCollectionsBinding) :
        QuickViewHolder(binding.root) {
        /**
         * Stays null until the first onBind, so a holder recycled before any bind saves nothing.
         */
        var scrollStateKey: String? = null
    }
}
