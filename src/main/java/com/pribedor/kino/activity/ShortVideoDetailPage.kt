/*
 * Shows the detail screen for one short video. It reads the video id from the launching intent and
 * fetches the video's detail off the main thread. The result is published into the detail
 * LiveData, and a collector started in onCreate renders it into the bound views. The episode list,
 * the episode dialog and the top background are set up by helper functions right after the fetch
 * is launched.
 */
package com.pribedor.kino.activity

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonSyntaxException
import com.pribedor.common.AppLog
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.click
import com.pribedor.kino.activity.shortvideo_player_detail.initEpisodeList
import com.pribedor.kino.activity.shortvideo_player_detail.initEpisodeListDialog
import com.pribedor.kino.activity.shortvideo_player_detail.init_top_bg
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PageShortVideoDetailBinding
import com.pribedor.kino.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//短剧详情页面
class ShortVideoDetailPage: BaseViewBindingActivity<PageShortVideoDetailBinding>() {
    //剧集分组索引
    var episode_group_selected_index = 0
    //剧集列表选中id
    var episode_list_selected_id = 0
    //影片id
    var video_id = 0;
    override fun initBinding(): PageShortVideoDetailBinding {
        return PageShortVideoDetailBinding.inflate(layoutInflater)
    }
    //影片详情
    val detail = MutableLiveData<VideoDetailBean?>()
    /**
     * Fetches the detail for video_id. After publishing it, the method numbers its episodes from 1
     * on the same bean; for example, the third item gets label "3".
     */
    fun initData() {
        lifecycleScope.launch {
            loading()
            try {
                //1.获取影片详情
                val bean = withContext(Dispatchers.IO){
                    AppHttpClient.api.get_video_detail(
                        hashMapOf("movie_id" to video_id)
                    ).data
                }
                // This assignment runs back on the lifecycle scope's main dispatcher once
                // withContext returns, which the LiveData value setter requires.
                detail.value = bean
                //剧集标签从1开始编号
                bean.movieItems.forEachIndexed { index, videoDetailItemBean ->
                    videoDetailItemBean.episode_label = (index+1).toString()
                }
            }catch (e:JsonSyntaxException){
                e.printStackTrace()
                // Only JSON parse failures reach the user as a toast; any other exception is just
                // printed.
                this@ShortVideoDetailPage.showToast("Json解析错误")
            }catch(e: Exception){
                e.printStackTrace()
            }finally {
                // Runs on success and on every caught failure, so the loading state started above
                // is always ended.
                loaded()
            }
        }
    }
    /**
     * If the intent has no "id" extra, video_id falls back to 1368.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //接收id
        video_id = intent.getIntExtra("id",1368);
        AppLog.d(video_id)
        lifecycleScope.launch {
            initData()
        }
        //监听选集列表
        initEpisodeList()
        //选集列表弹窗
        initEpisodeListDialog()
        //视频顶部背景图
        init_top_bg()
        //返回键
        binding.korux.click{
            finish()
        }
        //影片详情
        lifecycleScope.launch {
            // asFlow emits the current value when collection starts; detail is null until the
            // fetch succeeds, so that first emission is skipped by the null-safe run.
            detail.asFlow().collect {
                it?.run {
                    // isUg() picks which title field is shown: name when it holds, cnName
                    // otherwise.
                    binding.videoName.text = if (isUg()) name else cnName
                    binding.videoPosterUrl.load(this.posterUrl ?:"")
                    // A null description is not equal to 0 here, so the container stays visible
                    // and the description text is set to "".
                    if (description?.length == 0) {
                        binding.descContainer.gone()
                    } else {
                        binding.videoDescription.text = this.description ?:""
                    }
                    binding.doubanNum.text = this.douban.toString()
                    binding.shareCount.text = this.shares.toString()
                }
            }
        }
    }
}
