/*
 * Draws the trailing load-more footer of a BRVAH list. One view holder carries four state views,
 * and onBindViewHolder shows at most one of them for each LoadState, spinning the loading icon
 * only in the Loading state. Tapping the fail view retries and tapping the complete view asks the
 * base adapter for more. A listener set through setOnLoadMoreListener is called when the footer is
 * bound in the Loading or Error state.
 */
package com.pribedor.kino.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.pribedor.common.R

class AppLoadMoreStateAdapter(
    isLoadEndDisplay : Boolean = true
) : TrailingLoadStateAdapter<AppLoadMoreStateAdapter.TrailingLoadStateVH>(isLoadEndDisplay) {


    /**
     * Turns once every 500 ms around a pivot at 0.48 of the view's width and height, and repeats
     * until clearAnimation is called. One instance is shared by every holder this adapter builds.
     */
    val rotateAnimation =
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.48f,
            Animation.RELATIVE_TO_SELF,
            0.48f
        ).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    /**
     * While null, the Loading and Error binds skip the callbacks.
     */
    var listener: OnTrailingListener? = null
    /**
     * By default it inflates brvah_trailing_load_more without attaching it to the parent; the five
     * ids below must exist in that layout.
     */
    class TrailingLoadStateVH(
        parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.brvah_trailing_load_more, parent, false)
    ) : RecyclerView.ViewHolder(view) {
        val loadCompleteView: View = itemView.findViewById(R.id.load_more_load_complete_view)
        val loadingView: View = itemView.findViewById(R.id.load_more_loading_view)
        val loadingImageView: ImageView = itemView.findViewById(R.id.loading)
        val loadFailView: View = itemView.findViewById(R.id.load_more_load_fail_view)
        val loadEndView: View = itemView.findViewById(R.id.load_more_load_end_view)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): TrailingLoadStateVH {
        // Click handlers are set once at creation, not on each bind, so rebinding does not
        // register them again.
        return TrailingLoadStateVH(parent).apply {
            loadFailView.setOnClickListener {
                invokeFailRetry() }
            loadCompleteView.setOnClickListener { invokeLoadMore() }
        }
    }

    override fun onBindViewHolder(holder: TrailingLoadStateVH, loadState: LoadState) {
        if (loadState is LoadState.NotLoading) {
            // With endOfPaginationReached true, the complete view is hidden and the end view
            // shown; with false, the tappable complete view is shown and the end view hidden.
            holder.loadCompleteView.visibility =
                if (loadState.endOfPaginationReached) View.GONE else View.VISIBLE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility =
                if (loadState.endOfPaginationReached) View.VISIBLE else View.GONE
            holder.loadingImageView.clearAnimation()
        } else if (loadState is LoadState.Loading) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.VISIBLE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
            // This runs on every bind in the Loading state, so binding the same state again calls
            // onLoad again.
            listener?.onLoad()
            holder.loadingImageView.startAnimation(rotateAnimation)
        } else if (loadState is LoadState.Error) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.VISIBLE
            holder.loadEndView.visibility = View.GONE
            holder.loadingImageView.clearAnimation()
            // onFailRetry fires when the Error state is shown, not when the fail view is tapped;
            // the tap goes to invokeFailRetry.
            listener?.onFailRetry()
        } else if (loadState is LoadState.None) {
            holder.loadCompleteView.visibility = View.GONE
            holder.loadingView.visibility = View.GONE
            holder.loadFailView.visibility = View.GONE
            holder.loadEndView.visibility = View.GONE
            holder.loadingImageView.clearAnimation()
        }
    }

    interface OnTrailingListener {

        fun onLoad()
        fun onFailRetry()
        fun isAllowLoading(): Boolean {
            return true
        }
    }

    /**
     * Every state maps to the same view type, so one holder serves all states and only the
     * visibility of its views changes.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return R.layout.brvah_trailing_load_more
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    fun setOnLoadMoreListener(listener: OnTrailingListener?) : AppLoadMoreStateAdapter{
        this.listener = listener
        return this
    }
}
