/*
 * Binds one short-video page item into its view holder, but only when that page has just been
 * selected. It fills titles, poster, action buttons and ad labels from the item and from the
 * page's detail value. It also attaches click handlers and player callbacks, each built around the
 * page and sometimes the item or holder. It then publishes the holder's players and binding into
 * the page's current fields, calls page.bindPlayerProgress and loads either the ad player or the
 * main player. Last, the item's play_state decides whether the purchase box shows and playback
 * pauses or starts.
 */
package com.pribedor.kino.activity

import com.blankj.utilcode.util.NetworkUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.kino.R
import com.pribedor.kino.activity.shortvideo_player.init_favorate
import com.pribedor.kino.databinding.ItemShortVideoPageBinding
import com.pribedor.kino.databinding.PageShortVideoPlayPageBinding

/**
 * The class's supertype is the function type (holder, index, item) -> Unit, so an instance can be
 * passed wherever that callback type is expected.
 */
internal class ShortVideoPageBinder(
    private val page: ShortVideoPlayPage
) : (AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>, Int, ItemVideoBean?) -> Unit {

    /**
     * Nothing is bound unless the item is non-null, its url is non-null and non-empty, and
     * onPageSelected is true; otherwise the holder keeps whatever it showed before.
     */
    override fun invoke(holder: AppBaseViewBindingAdapter.ViewHolder<ItemShortVideoPageBinding>, index: Int, item: ItemVideoBean?) {
        item ?: return
        var tempUrl = item.url ?: return

        // tempUrl is only used for this check; the player setUp further down reads item.url again.
        if (tempUrl.isEmpty() || !item.onPageSelected) return

        AppLog.d("ads:${item.is_short_video_ads}", "ID:${item.id}")

        holder.binding.videoPlayer.current_playing_title?.text =
            "${item.episode_label} - ${page.getString(R.string.kisin_play)} "

        // The poster image and its click handler are set only when detail exists and has a
        // non-empty preview_image_url; otherwise this method leaves the poster untouched.
        page.detail.value?.let { detail ->

            val previewUrl = detail.poster_avatar_action?.preview_image_url
            if (!previewUrl.isNullOrEmpty()) {
                holder.binding.moviePoster.load(page.detail.value?.poster_avatar_action?.preview_image_url ?: "")
                holder.binding.moviePoster.click(PosterAvatarClickListener(page, detail))
            }
        }

        holder.binding.posterBox.click(EmptyClickListener)

        // The four action buttons follow the connection state from NetworkUtils at bind time only;
        // nothing here rechecks it when the network changes.
        if (NetworkUtils.isConnected()) {
            holder.binding.favorate.show()
            holder.binding.comment.show()
            holder.binding.share.show()
            holder.binding.download.show()
        } else {
            holder.binding.favorate.gone()
            holder.binding.comment.gone()
            holder.binding.share.gone()
            holder.binding.download.gone()
        }

        // For an ad item, pager swiping is set from vip_user_close_button or
        // normal_user_close_button, depending on AppContext.isVipUser(). If movie_ads is null, the
        // pager keeps its previous setting. Non-ad items always re-enable swiping in the else
        // branch.
        if (item.is_short_video_ads) {
            item.movie_ads?.let { ads ->
                if (AppContext.isVipUser()) {
                    (page.binding as PageShortVideoPlayPageBinding).viewPager.setUserInputEnabled(ads.vip_user_close_button)
                } else {
                    (page.binding as PageShortVideoPlayPageBinding).viewPager.setUserInputEnabled(ads.normal_user_close_button)
                }
            }

            // The ad player's close-timer, end and close callbacks all receive the page, so they
            // can reach its pager and items after this bind returns.
            holder.binding.adsVideoPlayer.onCloseTimeEnded(ViewPagerEnableAction(page))

            holder.binding.adsVideoPlayer.onVideoEnded(item, NextItemAction(page))

            holder.binding.adsVideoPlayer.onVideoClosed(
                AdsCloseOrNextAction(item, page, holder)
            )

            holder.binding.adsVideoPlayer.screen_ads?.click(AdsScreenClickHandler(item, page))

            holder.binding.adsVideoPlayer.view_detail_button?.click(AdsButtonClickHandler(item, page))

            // The button labels are replaced only by non-empty texts from movie_ads; a null or
            // empty title leaves the label the view already had.
            item.movie_ads?.let { ads ->
                ads.view_detail_button_title?.let { text ->
                    if (text.isNotEmpty()) {
                        holder.binding.adsVideoPlayer.view_detail_button?.setText(text)
                    }
                }
            }
            item.movie_ads?.let { ads ->
                ads.close_button_title?.let { text ->
                    if (text.isNotEmpty()) {
                        holder.binding.adsVideoPlayer.close_button?.setText(text)
                    }
                }
            }
        } else {
            (page.binding as PageShortVideoPlayPageBinding).viewPager.setUserInputEnabled(true)
        }

        holder.binding.videoPlayer.onVideoEnded(AutoNextAction(page, item))

        holder.binding.videoPlayer.onBottomControlVisiable(
                RightBoxVisibilityListener(item, holder)
        )
        holder.binding.share.click(ShareClickListener(page))

        holder.binding.comment.click(CommentClickListener(page))

        // Texts supplied on the item take precedence, and the literals apply only when they are
        // null; an empty non-null text is shown as is.
        holder.binding.buyVip.setText(
            item.buyVipTipText
                ?: "\u0626\u06d5\u0632\u0627\u0644\u0649\u0642 \u0633\u06d0\u062a\u0649\u06cb\u06d0\u0644\u0649\u067e \u0643\u06c6\u0631\u06c8\u0634"
        )
        holder.binding.remarkTv.setText(
            item.remarkTipText
                ?: "\u064a\u06c7\u0642\u0627\u0631\u0642\u0649 \u0641\u0649\u0644\u0649\u0645 \u06be\u06d5\u0642\u0644\u0649\u0642 \u0626\u06d5\u0632\u0627\u0644\u0649\u0642 \u0633\u06d0\u062a\u0649\u06cb\u06d0\u0644\u0649\u067e \u062a\u0648\u0644\u06c7\u0642 \u0642\u0649\u0633\u0649\u0645\u0646\u0649 \u0643\u06c6\u0631\u06c8\u06ad \u064a\u0627\u0643\u0649 \u0626\u06d0\u0644\u0627\u0646 \u0643\u06c6\u0631\u06c8\u067e \u0643\u06c6\u0631\u06c8\u06ad"
        )
        holder.binding.buyVip.click(VipClickListener(page))

        // Favourite state is initialised only when the page's detail is present.
        page.detail.value?.let { detail -> init_favorate(page, detail, holder.binding) }

        bindShortDownloadState(holder.binding, item)

        holder.binding.download.click(DownloadClickListener(page))

        holder.binding.parqeSetiwelix.click(PaymentClickListener(item, page))

        holder.binding.videoPlayer.onShowEpisodeLisyDialogClick(
                EpisodeListAction(page)
        )

        holder.binding.videoPlayer.settings?.click(SettingsButtonClickListener(page, holder))
        holder.binding.videoPlayer.settings?.click(SettingsDialogClickListener(page, holder))
        holder.binding.videoPlayer.Tv?.click(TvListClickListener(page))

        if (item.hasVip) {
            holder.binding.videoPlayer.vipTag?.gone()
        } else {
            holder.binding.videoPlayer.vipTag?.gone()
        }

        // A missing detail shows a count of 0.
        holder.binding.commentCount.text = (page.detail.value?.comment_count ?: 0).toString()
        holder.binding.videoPlayer.currentEpisode?.text = "${item.episode_label}-قىسىم"
        holder.binding.videoPlayer.currentEpisode?.text = "${item.episode_label}-قىسىم"
        // The title comes from name when isUg() is true and from cnName otherwise; with no detail
        // the text becomes null.
        holder.binding.videoPlayer.videoTitle?.text = if (isUg()) {
            page.detail.value?.name
        } else {
            page.detail.value?.cnName
        }

        // These page fields are overwritten on every successful bind, so they always refer to the
        // holder bound most recently.
        page.currentAdsPlayer = holder.binding.adsVideoPlayer
        page.currentShortVideoPageBinding = holder.binding
        page.currentPlayer = holder.binding.videoPlayer

        // Progress binding runs before either player is released and set up below.
        page.bindPlayerProgress(holder.binding.videoPlayer, item, index)

        // An ad item whose short_video_ads_play_completed is false shows only the ad player,
        // loaded with short_video_ads_url. Every other item shows the right box and the main
        // player, loaded with item.url. In both paths release() is called on the chosen player
        // before setUp, and nothing starts until the play_state branch below.
        if (item.is_short_video_ads && !item.short_video_ads_play_completed) {
            holder.binding.rightBox.gone()
            holder.binding.videoPlayer.gone()
            holder.binding.adsVideoPlayer.show()

            holder.binding.adsVideoPlayer.getCurrentPlayer().release()
            holder.binding.adsVideoPlayer.setUp(item.short_video_ads_url, false, "")
        } else {
            holder.binding.rightBox.show()
            holder.binding.adsVideoPlayer.gone()
            holder.binding.videoPlayer.show()

            holder.binding.videoPlayer.getCurrentPlayer().release()
            holder.binding.videoPlayer.setUp(item.url, false, "")
        }

        // Because + binds tighter than ?:, the price suffix is added only to the fallback literal.
        // For price 5 the fallback gets "5" plus a unit suffix, while a non-null buySingleTipText
        // is shown without any price.
        holder.binding.parqeSetiwelix?.text =
            item.buySingleTipText
                ?: "\u067e\u0627\u0631\u0686\u06d5 \u0633\u06d0\u062a\u0649\u06cb\u0627\u0644\u0633\u0649\u06ad\u0649\u0632" + if (item.price > 0) "${item.price}يۈەن" else ""

        // The play state decides whether the purchase box is shown or playback starts
        when (item.play_state) {
            // Both purchase options are offered, and the single-purchase button appears only when
            // price > 0. This branch pauses through the static GSYVideoManager.onPause(), whereas
            // the others pause through the player's own manager.
            VideoDetailBean.PlayState.BUY_OR_VIP -> {
                holder.binding.buyBox.show()
                holder.binding.buyVip.show()
                if (item.price > 0) holder.binding.parqeSetiwelix
                    .show()
                else holder.binding.parqeSetiwelix
                    .gone()
                GSYVideoManager.onPause()
            }

            // Only the single-purchase button is offered; playback is paused.
            VideoDetailBean.PlayState.BUY -> {
                holder.binding.buyBox.show()
                holder.binding.buyVip.gone()
                holder.binding.parqeSetiwelix
                    .show()
                holder.binding.videoPlayer.getGSYVideoManager().pause()
            }

            // Only the VIP button is offered; playback is paused.
            VideoDetailBean.PlayState.VIP -> {
                holder.binding.buyBox.show()
                holder.binding.buyVip.show()
                holder.binding.parqeSetiwelix
                    .gone()
                holder.binding.videoPlayer.getGSYVideoManager().pause()
            }
            // An unfinished ad plays without the purchase box. Otherwise both options show, and
            // viewAdTipText or its fallback replaces the single-purchase label set above.
            VideoDetailBean.PlayState.VIEW_AD_OR_VIP -> {
                if (item.is_short_video_ads && !item.short_video_ads_play_completed) {
                    holder.binding.buyBox.gone()
                    holder.binding.adsVideoPlayer.startPlayLogic()
                } else {
                    holder.binding.buyBox.show()
                    holder.binding.buyVip.show()
                    holder.binding.parqeSetiwelix
                        .show()
                    holder.binding.parqeSetiwelix
                        .text = item.viewAdTipText
                        ?: "\u0626\u06d0\u0644\u0627\u0646 \u0643\u06c6\u0631\u06c8\u067e 3 \u0642\u0649\u0633\u0649\u0645\u0649\u0646\u0649 \u06be\u06d5\u0642\u0633\u0649\u0632 \u0643\u06c6\u0631\u06c8\u0634"
                    holder.binding.videoPlayer.getGSYVideoManager().pause()
                }
            }

            // The box is hidden, and whichever player was set up above is started.
            VideoDetailBean.PlayState.PLAY -> {
                holder.binding.buyBox.gone()
                if (item.is_short_video_ads && !item.short_video_ads_play_completed) {
                    holder.binding.adsVideoPlayer.startPlayLogic()
                } else {
                    holder.binding.videoPlayer.startPlayLogic()
                }
            }

            else -> {
                // Any other state hides the box and starts the main player, without checking the
                // item's ad fields.
                holder.binding.buyBox.gone()
                holder.binding.videoPlayer.startPlayLogic()
            }
        }

        // Clearing the flag means a later bind of this item returns at the early check until
        // something sets onPageSelected to true again.
        item.onPageSelected = false

    }
}
