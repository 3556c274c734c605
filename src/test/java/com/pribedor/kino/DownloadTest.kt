package com.pribedor.kino

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import apiserver.ApiServer
import apiserver.VipApi
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.kino.activity.DownloadingEpisodePage
import com.pribedor.kino.activity.DownloadingPage
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PageVip
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.download.VideoDownloadEnqueueResult
import com.pribedor.kino.download.VideoDownloadManager
import com.pribedor.kino.download.VideoDownloadStatus
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)
    private val app = RuntimeEnvironment.getApplication()
    private val token = "token-1001-dilnur"  // no VIP yet

    @After
    fun stop() {
        driver.settle()
        server.stop()
    }

    /** The row [index] of the RecyclerView [id] on the current screen or in the popup showing it. */
    private fun row(id: Int, index: Int) = ((driver.popup(id)?.findViewById(id) ?: driver.activity.findViewById<RecyclerView>(id)) as RecyclerView?)
        ?.findViewHolderForAdapterPosition(index)?.itemView

    /** The user's download task of episode [episode] of series 9. */
    private fun task(episode: Int) = VideoDownloadManager.findTaskByEpisode(app, 9, 9000 + episode)

    @Test
    fun episodeDownloadsFromServerPlaysOfflineAndDeletesThenMissingMediaFails() {
        // As Android has it on a phone online, which Robolectric lacks: the manifest's startup provider
        // (WorkManager) run at process start, the app's process name, a validated network.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        app.applicationInfo.processName = app.packageName
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Series 9 (VIP free) comes as HLS, three segments an episode; episode 2's media is missing on the server.
        driver.launch(consented = true, token = token)
        driver.runUntil { driver.activity is MainActivity }
        // She buys VIP on the VIP page of the Me tab; the test's own call pays the order.
        val main = driver.activity
        driver.openMeTab()
        main.findViewById<View>(R.id.vipPanelLayout).performClick()
        driver.runUntil { driver.activity is PageVip && driver.activity.findViewById<RecyclerView>(R.id.money_list).childCount == 3 }
        val vip = driver.activity
        vip.findViewById<View>(R.id.alipay).performClick()
        vip.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        vip.findViewById<View>(R.id.buy).performClick()
        driver.runUntil { ShadowToast.getTextOfLatestToast() == "پۇل تۆلەش مەغلۇپ بولدى!" }  // Alipay isn't installed
        VipApi.markPaid(VipApi.lastOrder(token)!!)
        vip.finish()
        driver.returnTo(main)
        driver.runUntil { main.findViewById<View>(R.id.vipTag).isShown }
        main.startActivity(Intent(main, PlayPage::class.java).putExtra("id", 9))
        driver.runUntil { (driver.activity as? PlayPage)?.detail?.value?.movieItems?.size == 16 && AppContext.isVipUser() }
        val play = driver.activity as PlayPage

        play.binding.download.performClick()
        driver.runUntil { row(R.id.rvEpisodes, 1) != null }
        // She picks the first quality offered (SD): the dialog names it and episode 1 downloads in it.
        val quality = driver.popup(R.id.rvEpisodes)!!.findViewById<TextView>(R.id.tvSelectedQuality)
        quality.performClick()
        driver.runUntil { row(R.id.rvQualityList, 0) != null }
        row(R.id.rvQualityList, 0)!!.performClick()
        assertEquals("SD", quality.text.toString())
        row(R.id.rvEpisodes, 0)!!.findViewById<View>(R.id.downloadIcon).performClick()
        driver.runUntil { task(1)?.status == VideoDownloadStatus.COMPLETED }
        assertEquals("SD" to 480, task(1)!!.qualityLabel to task(1)!!.qualitySize)
        val local = File(task(1)!!.localM3u8Path)
        assertEquals((0..2).map { URL("${server.baseUrl()}media/9-1-$it.ts").readBytes().toList() }.toSet(),
            File(local.parentFile, "resource").listFiles()!!.map { it.readBytes().toList() }.toSet())
        // Episode 2: the server answers 404, the task fails and its row offers to start it again.
        row(R.id.rvEpisodes, 1)!!.findViewById<View>(R.id.downloadIcon).performClick()
        driver.runUntil { task(2)?.status == VideoDownloadStatus.FAILED && row(R.id.rvEpisodes, 1)!!.findViewById<View>(R.id.resumeDownloadIcon).isShown }

        // With the server out of reach, the dialog's "my downloads" lists both; the episode list
        // (unfinished first) plays episode 1 from the local file.
        server.stop()
        driver.popup(R.id.rvEpisodes)!!.findViewById<View>(R.id.showDownloadPage).performClick()
        driver.runUntil { driver.activity is DownloadingPage && "1 قىسىم چۈشۈپ بولدى" in driver.texts() && row(R.id.recyclerView, 0) != null }
        row(R.id.recyclerView, 0)!!.performClick()
        driver.runUntil { driver.activity is DownloadingEpisodePage && row(R.id.recyclerView, 1) != null }
        val episodes = driver.activity as DownloadingEpisodePage
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.toURI().toString()), ShadowMediaPlayer.MediaInfo(60_000, 0))
        row(R.id.recyclerView, 1)!!.performClick()
        driver.runUntil { (driver.activity as? PlayPage)?.takeIf { it != play }?.binding?.videoview?.currentPlayer
            ?.let { ReflectionHelpers.getField<String>(it, "mUrl") == local.toURI().toString() && it.gsyVideoManager.isPlaying } == true }

        // Deleting it in the episode list takes its files away.
        driver.activity.finish()
        driver.returnTo(episodes)
        episodes.binding.del.performClick()
        driver.runUntil { row(R.id.recyclerView, 1) != null }
        row(R.id.recyclerView, 1)!!.performClick()
        episodes.binding.confirmDelete.performClick()
        driver.runUntil { driver.popup(R.id.confirm) != null }
        driver.popup(R.id.confirm)!!.findViewById<View>(R.id.confirm).performClick()
        driver.runUntil { task(1) == null }
        assertFalse(local.parentFile!!.exists())

        // Movies count against their limit (5) by title: with five queued, a sixth is refused, but another
        // quality of a queued one is taken, as the remaining count (unlimited for it) promises.
        val movie = { id: Int -> VideoDetailBean().apply { this.id = id } }
        val enqueue = { id: Int, size: Int, label: String ->
            VideoDownloadManager.enqueueEpisodeDownload(app, movie(id), ItemVideoBean().apply { this.id = id * 1000 + 1 }, size, label) }
        for (id in 1..5) assertEquals(VideoDownloadEnqueueResult.STARTED, enqueue(id, 480, "SD"))
        assertEquals(VideoDownloadEnqueueResult.MOVIE_DOWNLOAD_LIMIT_REACHED, enqueue(6, 480, "SD"))
        assertEquals(Int.MAX_VALUE, VideoDownloadManager.getRemainingDownloadCount(app, movie(1), false))
        assertEquals(VideoDownloadEnqueueResult.STARTED, enqueue(1, 720, "HD"))
    }
}
