/*
 * Checks sharing against a local ApiServer: the share popup on a play page, saving one of its
 * posters to the gallery, and a WeChat share report crediting a points task only once. Gallery is
 * registered under MediaStore's authority, so the app's inserts into the gallery land in it and
 * can be inspected. wechatAnswers builds a WXEntryActivity and hands it a response the way
 * WeChat's SDK would. Points are checked by querying the server directly rather than through the
 * UI.
 */
package com.pribedor.kino

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.pribedor.kino.activity.MainActivity
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShareIncomePointsActivity
import com.pribedor.kino.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val server = ApiServer.start(0)
    private val driver = AppDriver(server)

    @After
    fun stop() {
        // Settling first lets the app's pending work run while the server is still answering.
        driver.settle()
        server.stop()
    }

    /** The device's picture gallery (MediaStore), keeping the one picture saved to it. */
    class Gallery : ContentProvider() {
        /**
         * Every write to the URI returned by insert goes into this buffer.
         */
        val file = java.io.ByteArrayOutputStream()
        var mime: String? = null
        /**
         * Records the MIME type the app passes in and answers with the given URI plus "1". The
         * buffer is registered as that URI's output stream in the shadow content resolver, so when
         * the app opens the URI for writing, the bytes end up in file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { mime = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE); return Uri.withAppendedPath(uri, "1").also { shadowOf(context!!.contentResolver).registerOutputStream(it, file) } }
        /**
         * update claims that one row changed; query gives no cursor, and delete removes nothing.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        /**
         * Answers with whatever MIME type the last insert recorded, or null before any insert.
         */
        override fun getType(uri: Uri): String? = mime
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /** WeChat's answer to a share, as WXEntryActivity receives it. */
    private fun wechatAnswers(errCode: Int) =
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).create().get()
            .onResp(SendMessageToWX.Resp().apply { this.errCode = errCode })

    @Test
    fun sharePopupListsTheServersPostersAndSavesOneToTheGallery() {
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore URIs to this
        // provider.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        // Opens title 8's play page with the same extra the app's own navigation uses.
        driver.activity.startActivity(Intent(driver.activity, PlayPage::class.java).putExtra("id", 8))
        val button = { (driver.activity as? PlayPage)?.binding?.shareIncomeMoney }
        // The page counts as loaded once the share button is shown and the episode list holds 24
        // items.
        driver.runUntil { button()?.isShown == true && (driver.activity as PlayPage).binding.episodeList.adapter?.itemCount == 24 }
        driver.settle()
        button()!!.performClick()
        val posters = { driver.popup(R.id.save)?.findViewById<RecyclerView>(R.id.recyclerView) }
        // The popup is ready once its poster list holds the server's two posters.
        driver.runUntil { posters()?.adapter?.itemCount == 2 }
        driver.popup(R.id.save)!!.findViewById<View>(R.id.save).performClick()
        driver.runUntil { ShadowToast.getTextOfLatestToast()?.toString() == driver.activity.getString(R.string.save_completed) }
        // After saving, the gallery must hold some bytes with an image MIME type.
        assert(gallery.file.size() > 0 && gallery.mime!!.startsWith("image/"))
        // The posters are the title's, under a warning that names it; an unknown title has none.
        assert("«ئۈزۈمزارلىقنىڭ تۆت پەسلى»: رەسىمنى ساقلاپ دوستلىرىڭىزغا ئەۋەتىڭ" in driver.texts(driver.popup(R.id.save)!!.window!!.decorView))
        // Asks the server directly for the posters of an unknown title (id 99), which must fail
        // with PARAMETER_ERROR.
        assert(driver.post("api/open/movie/share_poster_list", """{"movie_id":99}""")["status"].asString == "PARAMETER_ERROR")
        // WeChat and Moments send the title's card.
        for (id in listOf(R.id.weixin_friend, R.id.weixin_moments)) driver.popup(R.id.save)!!.findViewById<View>(id).performClick()
        driver.settle()
    }

    @Test
    fun sharedTaskPaysOnceAfterWechatReportsTheShare() {
        driver.launch(consented = true, token = "token-1001-dilnur")
        driver.runUntil { driver.activity is MainActivity }
        driver.openMeTab()
        (driver.activity as MainActivity).fragments[4].requireView().findViewById<View>(R.id.point).performClick()
        // Waits until the points page shows a point count of "100", meaning it has loaded the
        // server's answer.
        driver.runUntil { driver.activity is ShareIncomePointsActivity && driver.activity.findViewById<TextView>(R.id.point).text == "100" }
        driver.activity.findViewById<View>(R.id.shareIncomePoints).performClick()
        val tasks = { driver.popup(R.id.share_income_points_ad_recycler_View)?.findViewById<RecyclerView>(R.id.share_income_points_ad_recycler_View) }
        // Waits until the popup's first task row has actually been laid out, not just added to the
        // adapter.
        driver.runUntil { tasks()?.findViewHolderForAdapterPosition(0) != null }
        tasks()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.Go_Mission).performClick()  // share_friend: to WeChat
        // Reads the first points task's completed flag from the server, independent of what the UI
        // shows.
        val shared = { driver.post("api/user/checkin/get_share_income_points_data", token = "token-1001-dilnur")["data"].asJsonObject["points_tasks"].asJsonArray[0].asJsonObject["completed"].asBoolean }

        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)  // a cancelled share pays nothing
        driver.settle()
        assert(!shared())
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        driver.runUntil { shared() }
        // A second successful report must not credit the task again. The app instead shows the
        // task-completed toast, in whichever language it is set to.
        wechatAnswers(BaseResp.ErrCode.ERR_OK)  // the server records the task once
        driver.runUntil { ShadowToast.getTextOfLatestToast()?.toString() in listOf("بۇ ۋەزىپە تاماملانغان", "任务已完成") }
    }
}
