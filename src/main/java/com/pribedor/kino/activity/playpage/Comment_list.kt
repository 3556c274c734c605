/*
 * Builds and runs the comment section of the play page as extension functions on PlayPage.
 * initCommentList hides or wires the section by app mode, sets up the shared adapter and a scroll
 * listener, then asks for the first page. loadComments fetches pages by offset, appends them to
 * commentListItems, passes that same list to the video view's danmu list and feeds the adapter.
 * The paging state lives on PlayPage (commentListIsLoading, commentListHasMore,
 * commentListPageIndex, commentListItems, commentListAdapter), so calls must go through
 * loadComments to keep it consistent. Each row can reply, toggle a like through the API and show
 * nested sub-comments.
 */
package com.pribedor.kino.activity.playpage

import android.content.res.ColorStateList
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.getDp
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.show_send_comment
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.ItemVideoCommentBinding
import com.pribedor.kino.databinding.ItemVideoSubCommentBinding
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sent as "count" and also used as the end test: a page holding fewer items than this stops
 * further paging.
 */
private const val COMMENT_PAGE_SIZE = 20
/**
 * Distance from the bottom of the scroll content at which the next page is requested.
 */
private const val COMMENT_LOAD_MORE_TRIGGER_DP = 80

fun PlayPage.initCommentList() {
    // Simple mode returns before the adapter, listener or any request is set up. Children mode
    // only hides the send button and still loads comments.
    if (AppContext.is_simple_mode) {
        binding.bottomLayout!!.root.gone()
        binding.commentListConatiner.gone()
        binding.commentListTitleContainer.gone()
        binding.bottomLayout!!.sendComment.hide()
        binding.commentIsEmpty.gone()
        return
    } else if (AppContext.is_children_mode) {
        binding.bottomLayout!!.sendComment.hide()
    }

    // A top-level comment passes 0 and an empty name where row replies pass the row's id and
    // username. After sending, the list reloads from page 0.
    binding.bottomLayout!!.sendComment.click {
        checkLoginDialog {
            show_send_comment(
                video_id,
                0,
                ""
            ) { loadComments(true) }
        }
    }

    ensureCommentListAdapter()
    // The flag on PlayPage stops the listener from being set again when initCommentList runs more
    // than once.
    if (!isCommentScrollListenerAttached) {
        val triggerDistance = getDp(COMMENT_LOAD_MORE_TRIGGER_DP)
        // Load the next page once the scroll position gets close to the bottom of the content
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (commentListIsLoading || !commentListHasMore) return@OnScrollChangeListener
            val child = binding.nestedScrollView.getChildAt(0) ?: return@OnScrollChangeListener
            // Example: child height 3000px and 80dp at density 2 = 160px gives 2840. A view height
            // of 800 at scrollY 2040 reaches 2840, so a page loads.
            val maxScroll = child.measuredHeight - triggerDistance
            if (binding.nestedScrollView.height + scrollY >= maxScroll) {
                loadComments(reset = false)
            }
        })
        isCommentScrollListenerAttached = true
    }

    // Every call restarts from page 0 and clears earlier items.
    loadComments(reset = true)
    binding.bottomLayout!!.comment.click {
        scrollToCommentList()
    }
}

private fun PlayPage.ensureCommentListAdapter() {
    // The adapter is built once and reused. Its bind lambdas read video_id and call loadComments
    // on this PlayPage.
    if (commentListAdapter == null) {
        commentListAdapter = createViewBindingRecyclerAdapter<ItemVideoCommentBinding, CommonBean> {
            onCreate { inflater, parent ->
                ItemVideoCommentBinding.inflate(inflater, parent, false)
            }

            onBindViewHolder { holder, _, bean ->
                if (bean == null) return@onBindViewHolder
                holder.binding.content.text = bean.content
                holder.binding.datePrefix.text =
                    bean.date_prefix ?: ""
                holder.binding.userName.text = bean.username ?: ""
                holder.binding.avatar.load(bean.user_avatar)
                // Replying targets this row's id and username, then reloads the whole list.
                holder.binding.replay.click {
                    checkLoginDialog {
                        show_send_comment(
                            video_id,
                            bean.id,
                            bean.username
                        ) { loadComments(true) }
                    }
                }
                // The initial tint comes from the bean's is_liked at bind time.
                if (bean.is_liked) {
                    holder.binding.likeIcon.imageTintList =
                        ColorStateList.valueOf(
                            getColor(
                                com.pribedor.common.R.color.app_color
                            )
                        )
                } else {
                    holder.binding.likeIcon.imageTintList =
                        ColorStateList.valueOf(
                            getColor(
                                com.pribedor.common.R.color.sub_color1
                            )
                        )
                }

                // The tint after a tap follows is_liked from the server response, not the bean.
                // loading() is shown before the request.
                holder.binding.like.click {
                    checkLoginDialog {
                        lifecycleScope.launch {
                            try {
                            loading()
                            val map = HashMap<String, Any>()
                            map["comment_id"] = bean.id
                            val response = withContext(Dispatchers.IO) {
                                AppHttpClient.api.like_comment(map)
                            }

                            response.success {
                                loaded()
                                if (it.data.is_liked) {
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(
                                            getColor(
                                                com.pribedor.common.R.color.app_color
                                            )
                                        )
                                } else {
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(
                                            getColor(
                                                com.pribedor.common.R.color.sub_color1
                                            )
                                        )
                                }
                            }
                            } catch (e: Exception) {
                                // A thrown exception only clears the loading indicator and leaves
                                // the tint unchanged.
                                loaded()
                            }
                        }
                    }
                }

                // Each bind of a row with sub-comments builds a fresh nested adapter for it.
                if (bean.sub_comments.isNotEmpty()) {
                    holder.binding.subCommentList.show()
                    initSubCommentList(holder.binding, bean.sub_comments)
                } else {
                    holder.binding.subCommentList.gone()
                }
            }
        }
    }

    // The adapter is reassigned only when it differs, so repeat calls keep the current list state.
    if (binding.commentList.adapter != commentListAdapter) {
        binding.commentList.adapter = commentListAdapter
    }
    // The NestedScrollView does the scrolling. The list's own nested scrolling is off, so the
    // scroll listener above decides when to load more.
    binding.commentList.isNestedScrollingEnabled = false
    binding.commentList.itemAnimator = null
    binding.commentList.setHasFixedSize(false)
    binding.commentList.isFocusable = false
}

private fun PlayPage.scrollToCommentList() {
    // Posted so that both views have been laid out before their screen positions are read.
    binding.nestedScrollView.post {
        val scrollViewLocation = IntArray(2)
        val commentTitleLocation = IntArray(2)
        binding.nestedScrollView.getLocationOnScreen(scrollViewLocation)
        binding.commentListTitleContainer.getLocationOnScreen(commentTitleLocation)

        // Example: scroll view at y 200 on screen and title at y 1400 gives 1200. With scrollY 300
        // and 8dp = 16px, the target is 1484. Negative targets are clamped to 0.
        val commentTitleTop = commentTitleLocation[1] - scrollViewLocation[1]
        val targetScrollY = binding.nestedScrollView.scrollY + commentTitleTop - getDp(8)
        binding.nestedScrollView.smoothScrollTo(0, targetScrollY.coerceAtLeast(0))
    }
}

private fun PlayPage.loadComments(reset: Boolean) {
    // Only one request at a time. Non-reset loads stop once hasMore is false, while a reset turns
    // paging back on.
    if (commentListIsLoading) return
    if (!reset && !commentListHasMore) return

    // Reset empties the items, the adapter and the danmu list, hides both the list and the empty
    // view, and returns to page 0.
    if (reset) {
        commentListHasMore = true
        commentListItems.clear()
        commentListAdapter?.submitList(arrayListOf())
        binding.commentList.gone()
        binding.commentIsEmpty.gone()
        binding.videoview.setDanmuList(commentListItems)
        commentListPageIndex = 0
    }

    commentListIsLoading = true
    // The page is captured so the index advances only after a successful, non-empty response.
    val requestedPage = commentListPageIndex
    val map = HashMap<String, Any>()
    map["movie_id"] = video_id
    // The offset is page times size: page 2 gives index 40 with count 20.
    map["index"] = requestedPage * COMMENT_PAGE_SIZE
    map["count"] = COMMENT_PAGE_SIZE

    launch({
        val response = withContext(Dispatchers.IO) {
            AppHttpClient.api.get_comment_list_by_movie(map)
        }
        response.success { httpData ->
            val pageItems = httpData.data ?: emptyList()
            // Chooses between replacing the adapter's list and appending only the new page.
            val wasEmpty = commentListItems.isEmpty()

            // An empty first page shows the empty view and ends paging.
            if (reset && pageItems.isEmpty()) {
                binding.commentIsEmpty.show()
                binding.commentList.gone()
                commentListHasMore = false
            } else {
                if (pageItems.isNotEmpty()) {
                    commentListItems.addAll(pageItems)
                    binding.videoview.setDanmuList(commentListItems)
                    if (wasEmpty) {
                        // ArrayList(...) gives the adapter its own list instead of
                        // commentListItems itself.
                        commentListAdapter?.submitList(ArrayList(commentListItems))
                    } else {
                        commentListAdapter?.addAll(pageItems)
                    }
                    binding.commentList.show()
                    binding.commentIsEmpty.gone()
                    commentListPageIndex = requestedPage + 1
                } else if (wasEmpty) {
                    binding.commentIsEmpty.show()
                    binding.commentList.gone()
                }
                // Example: a page of 20 keeps paging, while 13 or 0 stops it.
                commentListHasMore = pageItems.size >= COMMENT_PAGE_SIZE
            }
        }.handleException(binding.commentListConatiner) {
            loadComments(reset)
        }
    }, {
        // When this block runs, paging stays possible only if some comments are already loaded, so
        // a failed first page stops scroll loading.
        commentListHasMore = commentListItems.isNotEmpty()
    }) {
        // This block clears the loading flag. Without it, the guard at the top of loadComments
        // would block every later load.
        commentListIsLoading = false
    }
}

/**
 * Sets up the nested list inside one comment row from the given sub-comments, configured like the
 * outer list.
 */
fun PlayPage.initSubCommentList(itemBinding: ItemVideoCommentBinding, comments: List<CommonBean>) {
    launch({
        itemBinding.subCommentList.isNestedScrollingEnabled = false
        itemBinding.subCommentList.itemAnimator = null
        itemBinding.subCommentList.setHasFixedSize(false)
        itemBinding.subCommentList.isFocusable = false
        // A new adapter is made on each call, replacing any from an earlier bind of this row.
        itemBinding.subCommentList.adapter =
            createViewBindingRecyclerAdapter<ItemVideoSubCommentBinding, CommonBean>(comments.toArrayList()) {
                onCreate { inflater, parent ->
                    ItemVideoSubCommentBinding.inflate(inflater, parent, false)
                }

                // Unlike top-level rows, this bind sets no avatar or reply action, and the like
                // tap sends the request without checkLoginDialog.
                onBindViewHolder { holder, _, bean ->
                    if (bean == null) return@onBindViewHolder
                    holder.binding.content.text = bean.content
                    holder.binding.datePrefix.text =
                        bean.date_prefix ?: ""
                    holder.binding.userName.text = bean.username ?: ""
                    if (bean.is_liked) {
                        holder.binding.likeIcon.imageTintList =
                            ColorStateList.valueOf(
                                getColor(
                                    com.pribedor.common.R.color.app_color
                                )
                            )
                    } else {
                        holder.binding.likeIcon.imageTintList =
                            ColorStateList.valueOf(
                                getColor(
                                    com.pribedor.common.R.color.sub_color1
                                )
                            )
                    }

                    holder.binding.like.click {
                        lifecycleScope.launch {
                            try {
                            loading()
                            val map = HashMap<String, Any>()
                            map["comment_id"] = bean.id
                            val response = withContext(Dispatchers.IO) {
                                AppHttpClient.api.like_comment(map)
                            }
                            response.success {
                                loaded()
                                // As in the outer rows, the tint follows the server's is_liked,
                                // and an exception only calls loaded().
                                if (it.data.is_liked) {
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(
                                            getColor(
                                                com.pribedor.common.R.color.app_color
                                            )
                                        )
                                } else {
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(
                                            getColor(
                                                com.pribedor.common.R.color.sub_color1
                                            )
                                        )
                                }
                            }
                            } catch (e: Exception) {
                                loaded()
                            }
                        }
                    }
                }
            }

    })
}
