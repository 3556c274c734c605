/*
 * Shows one native express feed ad in a main-page list row, and reuses the rendered ad view when a
 * holder is bound to the same ad again. onBind compares the entity's ad with the one the holder
 * last bound. If they differ, it drops the old view. It then either moves the existing view or
 * registers a listener and calls render(). The rendered view reaches the row only through
 * onRenderSuccess.
 */
package com.pribedor.kino.adapters.mainpage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.tryCatch
import com.pribedor.kino.beans.MainPageMultiEntity
import com.pribedor.kino.databinding.MultiitemMainpageUniAdBinding

class MultiItemMainPageUniAD(var topActivity: FragmentActivity) :
    MultiItemMainPageBase<MainPageMultiEntity, MultiItemMainPageUniAD.VH>() {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Holds the ad last bound to this row and, once rendering succeeds, the view that ad produced;
     * both persist across rebinds of the holder.
     */
    class VH(var binding: MultiitemMainpageUniAdBinding) : QuickViewHolder(binding.root) {
        var dcFeedAd: TTNativeExpressAd? = null
        var feedadview: View? = null
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = MultiitemMainpageUniAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBind(holder: VH, position: Int, item: MainPageMultiEntity?) {
        // Rows without an entity or an ad are left as they are, keeping any view from an earlier
        // bind.
        if (item == null || item.dcFeedAd == null) return

        val dcFeedAd = item.dcFeedAd!!
        AppLog.d("信息流广告位置")
        // A different ad means the old rendered view must leave whatever parent holds it; clearing
        // feedadview also sends this bind down the render path below.
        if (holder.dcFeedAd !== dcFeedAd && holder.feedadview != null) {
            (holder.feedadview!!.parent as? ViewGroup)?.removeView(holder.feedadview)
            holder.feedadview = null
        }
        holder.dcFeedAd = dcFeedAd

        // For the same ad, the view is moved into this root only when it already has a parent, and
        // render() is not called again.
        if (holder.feedadview != null) {
            // Move the already rendered ad view into this holder's root
            if (holder.feedadview!!.parent != null) {
                (holder.feedadview!!.parent as ViewGroup).removeView(holder.feedadview)
                holder.binding.root.addView(
                    holder.feedadview,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        } else {
            dcFeedAd.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {}

                override fun onAdShow(view: View?, type: Int) {}

                override fun onRenderFail(view: View?, msg: String?, code: Int) {}

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    tryCatch {
                        // Rendering finishes in a callback, so by then the holder may be bound to
                        // another ad or may already hold a view; both checks keep this callback
                        // from adding anything in those cases.
                        if (holder.dcFeedAd === dcFeedAd && holder.feedadview == null) {
                            holder.feedadview = dcFeedAd.expressAdView
                            holder.binding.root
                                .addView(
                                    holder.feedadview,
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                        }
                    }
                }

                override fun onAdDismiss() {}
            })
            dcFeedAd.render()
        }
    }

}
