/*
 * Builds the home screen from a view-binding layout. It sets dark status-bar icons, opens
 * SearchActivity when the search view is tapped, fills the banner with rounded images from
 * TempDatas.banners, and fills the new-video list with the first nine items of TempDatas.data100.
 * All of this happens once, in onCreate.
 */
package com.pribedor.kino.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.leochuan.ScaleLayoutManager
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.loadImage
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.temp.TempDatas
import com.pribedor.kino.R
import com.pribedor.kino.activity.SearchActivity
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageHomeBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

open class HomeActivity : BaseViewBindingActivity<PageHomeBinding>() {

    /**
     * Created lazily on first access and kept by the activity across configuration changes.
     */
    val viewmodel by viewModels<HomeViewModel>()

    /**
     * Inflates the page layout with the activity's own inflater and no parent view.
     */
    override fun initBinding(): PageHomeBinding {
        return PageHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons suit a light header; init() applies the setting to this activity's
        // window.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        //搜索按钮点击事件
        binding.search.click { startActivity(Intent(this@HomeActivity,SearchActivity::class.java)) }

        //指定视图
        ScaleLayoutManager.Builder(this, ConvertUtils.dp2px(0f)).apply {
            setReverseLayout(true)
            setMaxVisibleItemCount(6)
        }.build()

        //build your adapter
        binding.banner.setAdapter(object : BannerImageAdapter<CommonItem>(TempDatas.banners) {
            // Holder and item are nullable here: holder?.run skips the bind for a null holder.
            // RoundedCorners(30) is a radius in pixels of the loaded bitmap, not in dp.
            override fun onBindView(
                holder: BannerImageHolder?,
                data: CommonItem?,
                position: Int,
                size: Int
            ) {
                holder?.run {
                    Glide.with(itemView)
                        .load(data?.image)
                        .apply(
                            RequestOptions.bitmapTransform(RoundedCorners(30))
                        )
                        .into(imageView)
                }
            }
        })
        binding.newVideo.videos.run {
            // take(9) yields at most nine items, or fewer if data100 is shorter, and toArrayList
            // turns them into the list type the adapter takes.
            adapter = createRecyclerAdapter(
                context = this@HomeActivity,
                layout = R.layout.item_video,
                data = TempDatas.data100.take(9).toArrayList()
            ) {
                // A null item or image falls back to an empty string, so loadImage always gets a
                // non-null string.
                onBindViewHolder { holder, position, item ->
                    loadImage(holder, item?.image ?: "", holder.getView(R.id.imageView))
                }
            }
        }
    }
}
