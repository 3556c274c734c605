/*
 * Loads one movie's promotion details for the id passed in the intent and shows them: a poster
 * list, a list of copyable link buttons, and a title, description, rating, year, type and cover.
 * onCreate builds both list adapters and attaches them before calling loadData, because loadData
 * fills them through safe calls and a still-null adapter would just drop the data. Each poster row
 * can save its image to the photo album or open a viewer over every poster. Each button row copies
 * its url to the clipboard. A failed request shows a retry on the empty layout that runs loadData
 * again.
 */
package com.pribedor.kino.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.setColor
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.GetAgentMovieDetail
import com.pribedor.kino.databinding.ShareVideoPublicityBinding
import com.pribedor.kino.extensions.ClipboardHelper
import com.pribedor.kino.extensions.LoadImages
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频宣传
 *
 */
class ShareViewPublicityActivity : BaseViewBindingActivity<ShareVideoPublicityBinding>() {
    /**
     * Stays empty until loadData succeeds, then holds the poster list from the response.
     */
    var posterAdapter:AppBaseAdapter<GetAgentMovieDetail.PosterListBean>? = null
    /**
     * Holds the button entries, whose url is both shown in app_id and copied on tap.
     */
    var bottom_list:AppBaseAdapter<GetAgentMovieDetail.ButtonListBean>? = null
    override fun initBinding()= ShareVideoPublicityBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        posterAdapter = createRecyclerAdapter(R.layout.app_publicity_list, arrayListOf()){
            onBindViewHolder { holder, position, bean ->
                holder.getView<ImageView>(R.id.poster_iv).load(bean?.image.toString())
                holder.setText(R.id.title,"${bean?.title}")
                holder.getView<View>(R.id.save).click {
                    // Glide fetches the full bitmap again, apart from the copy already shown in
                    // the row, so the saved file does not depend on what the ImageView holds.
                    Glide.with(this@ShareViewPublicityActivity)
                        .asBitmap().load(bean?.image.toString())
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The bitmap goes to the album as JPEG, and the toast appears
                                // right after that call. onLoadCleared is empty because the bitmap
                                // is not kept.
                                ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                                this@ShareViewPublicityActivity.showToast(this@createRecyclerAdapter.context.getString(R.string.save_completed))
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
                }
                holder.getView<View>(R.id.poster_iv).click {
                    // The viewer gets the tapped view, the image URLs of all items in the adapter,
                    // and the tapped URL, so it can start at that poster.
                    LoadImages( holder.getView(R.id.poster_iv),this@createRecyclerAdapter.items.map { item -> item.image },bean?.image.toString())
                }
            }
        }
        binding.posterRecyclerView.adapter = posterAdapter
        bottom_list= createRecyclerAdapter(R.layout.share_video_item,arrayListOf()) {
            onBindViewHolder { holder, position, bean ->
                holder.setText(R.id.copy_tv,"${if (isUg()) bean?.copy_text else bean?.copy_cn_text}")
                holder.setText(R.id.app_id, bean?.url.toString())
                holder.setText(R.id.title,"${if (isUg()) bean?.title else bean?.cn_title}")
                holder.getView<View>(R.id.copy_tv).click {
                    val copyText = ClipboardHelper(this@ShareViewPublicityActivity)
                    copyText.copyText(bean?.url.toString())
                    this@ShareViewPublicityActivity.showToast(this@createRecyclerAdapter.context.getString(R.string.copy_ok))
                }
            }
        }

        binding.buttonList.adapter = bottom_list
        loadData()
    }

    fun loadData(){
        // The first lambda is the work. The second receives any thrown exception and toasts its
        // message.
        launch({
            binding.emptyLayout.showLoading()
            // If the "id" extra is missing, the template turns the null into the text "null" and
            // sends that as movie_id.
            val hashMapOf = hashMapOf<String, Any>(
                "movie_id" to "${intent.getStringExtra("id")}")
            // The request runs on the IO dispatcher. The result comes back to the calling context
            // so the views are only touched there.
            val await = withContext(Dispatchers.IO){
                AppHttpClient.api.GetAgentMovieDetail(hashMapOf)
            }
            await.success {
                // addAll appends to the current items, then the whole list is redrawn by
                // notifyDataSetChanged.
                posterAdapter?.addAll(it.data.poster_list)
                bottom_list?.addAll(it.data.button_list)
                posterAdapter?.notifyDataSetChanged()
                bottom_list?.notifyDataSetChanged()
                //标题
                binding.videoTitle.text = "${if (isUg()) it.data.movie_title else it.data.movie_cn_title}"
                //描述
                if (it.data.content == "null"){
                    // The text "null" from the server is treated as no description, so it reaches
                    // the empty branch below.
                    it.data.content = ""
                }
                if (it.data.cn_content == "null"){
                    it.data.cn_content = ""
                }
                // Emptiness is judged on content alone. When it is empty, a fixed placeholder text
                // is shown in sub_color1 whichever language is active.
                if (it.data.content.isNullOrEmpty()){
                    binding.videoContent.setColor(com.pribedor.common.R.color.sub_color1)
                    binding.videoContent.text = "چۈشەندۈرلىشى يېزىلمىغان"
                }else{
                    binding.videoContent.setColor(com.pribedor.common.R.color.app_black)
                    binding.videoContent.text = "${if (isUg()) it.data.content else it.data.cn_content}"
                }
                //评分
                binding.douban.text = "${it.data.douban}"
                //年份
                binding.videoYear.text = "${it.data.year ?: it.data.type}"
                //类型
                binding.videoType.text = "${it.data.type}"
                //封面
                binding.videoPoster.load(it.data.movie_poster_url.toString())
                binding.emptyLayout.showContent()
            }.err {
                // handleException receives the empty layout and a retry callback that reruns
                // loadData in a new lifecycleScope coroutine.
                handleException(it,binding.emptyLayout){
                    lifecycleScope.launch { loadData()  }
                }
            }
        },{
            showToast(it.message.toString())
        })
    }
}
