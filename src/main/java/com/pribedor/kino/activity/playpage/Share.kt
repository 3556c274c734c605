/*
 * Builds two bottom-sheet share dialogs on a FragmentActivity, each opened only after a request
 * through AppHttpClient.api succeeds inside launch, with a loading indicator shown first and
 * cleared on success or on error. The poster dialog shows a list of warning texts and a scaled,
 * center-snapping carousel of posters. Tapping a poster opens a full-screen viewer, and the save
 * button downloads whichever poster the layout manager currently centers and writes it to the
 * album. The points dialog fills its title, HTML rules and course poster from the response, and
 * shares or copies a URL taken from it. Both dialogs pass response or video fields to the
 * share_wx_* helpers.
 */
package com.pribedor.kino.activity.playpage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.leochuan.CenterSnapHelper
import com.leochuan.ScaleLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.activity.share_wx_mini_progream_card
import com.pribedor.kino.activity.share_wx_webpage
import com.pribedor.kino.beans.SharePosterList
import com.pribedor.kino.databinding.ItemVideoSharePosterListBinding
import com.pribedor.kino.databinding.ItemVideoSharePosterTopWarningBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.utils.AlbumPermissionImageViewerPopupView

/**
 * videoDetail may be null; then the request carries no movie_id and both
 * share_wx_mini_progream_card buttons below do nothing when tapped.
 */
fun FragmentActivity.showShareDialog(videoDetail: VideoDetailBean?) {
    launch({
        // The success callback and onError each call loaded, so the indicator shown here is
        // cleared on either path.
        loading(this@showShareDialog)
        val map = HashMap<String, Any>()
        videoDetail?.apply {
            // movie_id is the only parameter; with a null videoDetail the map is sent empty.
            map["movie_id"] = videoDetail.id
        }
        AppHttpClient.api.share_poster_list(map).success { shareList ->
            loaded(this@showShareDialog)

            // The popup is created inside the success callback, so every listener below closes
            // over this one shareList response.
            this@showShareDialog.createBottomPopup(R.layout.dialog_share_income_money) {

                onCreate {
                    val closeBtn = findViewById<View>(R.id.close)
                    closeBtn.click { dismiss() }

                    val warningList = findViewById<RecyclerView>(R.id.warning_list)
                    // The warning strip gets its own adapter over warning_list, separate from the
                    // poster carousel.
                    warningList.adapter = shareList
                        .data
                        .warning_list
                        .toArrayList()
                        .createViewBindingRecyclerAdapter<CommonBean, ItemVideoSharePosterTopWarningBinding> {
                            onCreate { layoutInflater, parent ->
                                ItemVideoSharePosterTopWarningBinding.inflate(layoutInflater, parent, false)
                            }

                            onBindViewHolder { holder, _, bean ->
                                bean?.apply {
                                    // When isUg() is true the title field is shown, otherwise
                                    // title_cn.
                                    holder.binding.title.text = if (isUg()) title else title_cn
                                }
                            }
                        }

                    // Kept in a local because the save button later reads its currentPosition; the
                    // 30dp value is converted to pixels for the device density.
                    val scaleLayoutManager =
                        ScaleLayoutManager(topActivity(), ConvertUtils.dp2px(30f))
                    // Created here but attached only after the carousel's layout manager and
                    // adapter are set.
                    val helper = CenterSnapHelper()

                    findViewById<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = scaleLayoutManager

                        adapter = shareList.data.poster_list.toArrayList().createViewBindingRecyclerAdapter<SharePosterList.PosterList, ItemVideoSharePosterListBinding> {

                            onCreate { layoutInflater, parent ->
                                ItemVideoSharePosterListBinding.inflate(layoutInflater, parent, false)
                            }

                            // nextIndex is the bound position; it is passed to setSrcView so the
                            // viewer opens on the tapped poster and animates from its thumbnail.
                            onBindViewHolder  { holder, nextIndex, it ->

                                it?.apply {
                                    // The spinner is re-shown on every bind, because a recycled
                                    // holder may still show an older image, and the load callback
                                    // hides it again.
                                    holder.binding.loading.show()

                                    holder.binding.imageView.load(it.poster) {
                                        holder.binding.loading.gone()
                                    }

                                    holder.binding.imageView.click {
                                        //浏览图片
                                        val pop = this@showShareDialog.let {
                                            // Built fresh on each tap and bound to this activity
                                            // rather than the popup's context.
                                            AlbumPermissionImageViewerPopupView(
                                                it,
                                            ).setSrcView(holder.binding.imageView, nextIndex)
                                                .setImageUrls(shareList.data.poster_list.map { it.poster })
                                                .isInfinite(false)
                                                .isShowPlaceholder(true)
                                                .setPlaceholderColor(Color.WHITE) // 原图加载前显示的占位图颜色
                                                .setPlaceholderStrokeColor(Color.WHITE)  // 占位图的边框颜色
                                                .setPlaceholderRadius(-1) // 占位图的圆角度数
                                                .isShowSaveButton(true)
                                                .setBgColor(Color.rgb(32, 36, 46))
                                                .setSrcViewUpdateListener { popupView, pos ->
                                                }
                                                .setXPopupImageLoader(SmartGlideImageLoader())
                                                .setLongPressListener(null)
                                        }

                                        // XPopup displays the viewer as a custom popup above the
                                        // share dialog.
                                        XPopup.Builder(this@showShareDialog)
                                            .asCustom(pop)
                                            .show()
                                    }
                                }
                            }
                        }
                    }

                    try {
                        // Snapping runs after layoutManager and adapter are in place; any
                        // exception thrown while attaching is swallowed so the dialog still opens.
                        helper.attachToRecyclerView(findViewById(R.id.recyclerView))
                    } catch (e: Exception) {
                    }

                    findViewById<View>(R.id.save).click {
                        //保存当前展示的图片
                        val position = scaleLayoutManager.currentPosition
                        // The centered index picks the poster, e.g. with three posters and the
                        // middle one centered, position 1 gives poster_list[1].poster; an index
                        // outside the list makes getOrNull return null and the elvis fallback is
                        // used.
                        val url = shareList.data.poster_list.getOrNull(position)?.poster ?: ""

                        // Glide decodes the URL to a Bitmap and delivers it to the CustomTarget;
                        // saving happens only when onResourceReady is reached.
                        Glide.with(context)
                            .asBitmap() // 指定所需的图片类型
                            .load(url)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The bitmap is written to the album as JPEG, and the toast
                                    // follows the save2Album call.
                                    ImageUtils.save2Album(
                                        resource,
                                        Bitmap.CompressFormat.JPEG
                                    )

                                    this@showShareDialog.showToast(context.getString(R.string.save_completed))
                                }
                            })
                    }

                    findViewById<View>(R.id.weixin_friend).click {
                        videoDetail?.apply {
                            // Arguments come from videoDetail.wx_share in the order thum, path,
                            // user_name, title.
                            share_wx_mini_progream_card(
                                videoDetail.wx_share.wx_thum,
                                videoDetail.wx_share.wx_path,
                                videoDetail.wx_share.wx_user_name,
                                videoDetail.wx_share.wx_title
                            )
                        }
                    }

                    findViewById<View>(R.id.weixin_moments).click {
                        videoDetail?.apply {
                            // Same call as the weixin_friend button except for the trailing true
                            // argument.
                            share_wx_mini_progream_card(
                                videoDetail.wx_share.wx_thum,
                                videoDetail.wx_share.wx_path,
                                videoDetail.wx_share.wx_user_name,
                                videoDetail.wx_share.wx_title,
                                true
                            )
                        }
                    }

                    findViewById<View>(R.id.link).click {
                    }
                }
            }
        }
    }, onError = {
        loaded(this@showShareDialog)
    })
}

/**
 * Takes no arguments; everything shown comes from the get_share_income_points_data response.
 */
fun FragmentActivity.showShareIncomePointsDialog() {
    launch({
        loading(this@showShareIncomePointsDialog)
        AppHttpClient.api.get_share_income_points_data().success {
            loaded(this@showShareIncomePointsDialog)
            // data can be null; the text and course views are filled only when it is present,
            // while the share buttons still use the empty-string fallbacks below.
            val data = it.data
            this@showShareIncomePointsDialog.createBottomPopup(R.layout.dialog_share_income_point) {
                onCreate {
                    val closeBtn = findViewById<View>(R.id.close)
                    closeBtn.click { dismiss() }

                    if (data != null) {
                        findViewById<TextView>(R.id.dialogTitle).text =
                            data.share_income_points_dialog_title
                        findViewById<TextView>(R.id.rulesTitle).text =
                            data.share_income_points_rules_title
                        // The rules field is rendered as HTML in compact mode instead of being set
                        // as plain text.
                        findViewById<TextView>(R.id.rules).text =
                            Html.fromHtml(
                                data.share_income_points_rules,
                                Html.FROM_HTML_MODE_COMPACT
                            )

                        findViewById<ImageView>(R.id.playPosterImage)
                            .load(data.share_income_points_course_play_poster)

                        findViewById<View>(R.id.playCourse).click {
                            // Opens ShortVideoPlayPage, passing the course play id under the "id"
                            // extra.
                            this@showShareIncomePointsDialog.startActivity(
                                Intent(this@showShareIncomePointsDialog, ShortVideoPlayPage::class.java).apply {
                                    putExtra("id", data.share_income_points_course_play_id)
                                }
                            )
                        }
                    }

                    // These three values are read once when the popup is created and shared by all
                    // three buttons below.
                    val wxShareUrl = data?.share_income_points_url ?: ""
                    val wxShareTitle = data?.share_income_points_title ?: ""
                    val wxShareSubtitle = data?.share_income_points_desc ?: ""


                    findViewById<View>(R.id.weixin_friend).click {
                        // The friend button passes true as the last argument, while the moments
                        // button passes false.
                        share_wx_webpage(
                            data?.share_income_points_thumb ?: "",
                            wxShareUrl,
                            wxShareTitle,
                            wxShareSubtitle,
                            true
                        )
                    }

                    findViewById<View>(R.id.weixin_moments).click {
                        share_wx_webpage(
                            data?.share_income_points_thumb ?: "",
                            wxShareUrl,
                            wxShareTitle,
                            wxShareSubtitle,
                            false
                        )
                    }

                    findViewById<View>(R.id.link).click {
                        // Copies the same URL that the share buttons send, then shows a toast
                        // through the top-level showToast.
                        ClipboardUtils.copyText(wxShareUrl)
                        com.pribedor.common.extensions.showToast(this@showShareIncomePointsDialog.getString(R.string.copy_ok))
                    }

                }
            }
        }
    }, onError = {
        loaded(this@showShareIncomePointsDialog)
    })
}

fun PlayPage.init_share_dialog() {
}
