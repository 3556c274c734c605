/*
 * Shows a bottom popup listing a video's comments, fetched from the server in pages and added to a
 * RecyclerView as the user nears the end of the list. The local variables declared before the
 * popup hold the paging state: loading flag, has-more flag, page index and loaded items. The
 * nested load function and the scroll listener both read and write that state. The same variables
 * can be read and written by both of them because their callbacks run on the main thread. Each
 * comment row can open the reply dialog, toggle a like through the server, and show its replies in
 * a nested list built by the second function.
 */
package com.pribedor.kino.extensions

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gturedi.views.StatefulLayout
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.show_send_comment
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.databinding.ItemVideoCommentBinding
import com.pribedor.kino.databinding.ItemVideoSubCommentBinding
import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Number of comments asked for per request, and the size a page must reach to assume more pages
 * exist.
 */
private const val DIALOG_COMMENT_PAGE_SIZE = 10
private const val DIALOG_COMMENT_LOAD_MORE_TRIGGER_DP = 80

fun FragmentActivity.show_comment_dialog_list(video_id: Int) {
    // These locals are captured by the popup's callbacks, so their values last as long as the
    // popup does; a new call starts from fresh values.
    var commentListIsLoading = false
    var commentListHasMore = true
    // Zero-based page number; it moves forward only after a page comes back non-empty.
    var commentListPageIndex = 0
    var isCommentScrollListenerAttached = false
    var commentListAdapter: AppBaseViewBindingAdapter<CommonBean, ItemVideoCommentBinding>? = null
    // Every comment fetched so far; being empty is how a response is recognised as the first page.
    val commentListItems = arrayListOf<CommonBean>()
    createBottomPopup(R.layout.dialog_comment_list) {
        onCreate {
            val layout = findViewById<StatefulLayout>(R.id.emptyLayout)
            // Requests the next page, or page 0 when reset is true, and merges the result into the
            // adapter and the stateful layout.
            fun load_comment_page(reset: Boolean = false) {
                // Stops overlapping requests, which would fetch the same page twice.
                if (commentListIsLoading) return
                // A reset ignores the has-more flag so a refresh can run after the list has ended.
                if (!reset && !commentListHasMore) return
                if (reset) {
                    commentListHasMore = true
                    commentListItems.clear()
                    commentListPageIndex = 0
                    layout?.showContent()
                }
                commentListIsLoading = true
                // The page number is captured now so the index set after the response is based on
                // the page that was actually requested.
                val currentPage = commentListPageIndex
                val hashMap = hashMapOf<String,Any>()
                hashMap["movie_id"] = video_id
                // The server takes an item offset rather than a page number: page 2 becomes index
                // 20 with count 10.
                hashMap["index"] = currentPage * DIALOG_COMMENT_PAGE_SIZE
                hashMap["count"] = DIALOG_COMMENT_PAGE_SIZE
                // Runs in the activity's lifecycleScope, which is on the main dispatcher, so only
                // the HTTP call moves to IO and the success block can touch views.
                this@show_comment_dialog_list.lifecycleScope.launch {
                    try {
                    withContext(Dispatchers.IO) {
                        AppHttpClient.api.get_comment_list_by_movie(hashMap)
                    }.success {
                        val list = it.data ?: emptyList()
                        // Read before addAll below, so it tells whether this response is the first
                        // page.
                        val isFirstPageRequest = commentListItems.isEmpty()
                        if (reset && list.isEmpty()) {
                            // 刷新但列表为空：显示空状态，不再加载更多
                            layout?.showEmpty("\u06be\u06d0\u0686\u0643\u0649\u0645 \u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u0627\u0632\u0645\u0627\u067e\u062a\u06c7")
                            commentListHasMore = false
                        } else if (list.isNotEmpty()) {
                            // The accumulated list is updated first, so a later submitList copy
                            // contains every loaded page.
                            commentListItems.addAll(list)
                            if (isFirstPageRequest) {
                                // 首页数据直接 submitList
                                commentListAdapter?.submitList(ArrayList(commentListItems))
                            } else {
                                // 追加加载
                                commentListAdapter?.addAll(list)
                            }
                            layout?.showContent()
                            // The index advances only on a non-empty page, so an empty reply does
                            // not skip an offset.
                            commentListPageIndex = currentPage + 1
                        } else if (isFirstPageRequest) {
                            // 非刷新且列表为空
                            layout?.showEmpty("\u06be\u06d0\u0686\u0643\u0649\u0645 \u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u0627\u0632\u0645\u0627\u067e\u062a\u06c7")
                        }
                        // A short page ends paging: 7 items against a page size of 10 gives false,
                        // so the scroll listener stops requesting.
                        commentListHasMore = list.size >= DIALOG_COMMENT_PAGE_SIZE
                        commentListIsLoading = false
                    }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Clears the flag after an exception too, so one failed request does not
                        // block all later loads.
                        commentListIsLoading = false
                    }
                }
            }
            // 关闭
            findViewById<View>(R.id.close).click { dismiss() }
            // 评论列表
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                // Starts with an empty list; rows arrive only through submitList or addAll in
                // load_comment_page.
                commentListAdapter = createViewBindingRecyclerAdapter(arrayListOf<CommonBean>()) {
                    onCreate { it, parent ->
                        return@onCreate ItemVideoCommentBinding.inflate(it, parent, false)
                    }
                    onBindViewHolder { holder, index, item ->
                        item?.apply {
                            holder.binding.content.text = content
                            holder.binding.datePrefix.text = date_prefix ?: ""
                            holder.binding.userName.text = username ?: ""
                            holder.binding.replay.click {
                                // Replies pass this comment's id and author name to the send
                                // dialog; the callback closes this popup.
                                show_send_comment(video_id, id, username) {
                                    dismiss()
                                }
                            }

                            //点赞
                            if (is_liked) {
                                holder.binding.likeIcon.imageTintList =
                                    ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
                            } else {
                                holder.binding.likeIcon.imageTintList =
                                    ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
                            }
                            // Each tap asks the server to toggle the like and sets the tint from
                            // the returned is_liked. The tint is never flipped locally, so the
                            // icon follows the server's state. loading() and loaded() wrap the
                            // request.
                            holder.binding.like.click {
                                this@show_comment_dialog_list.lifecycleScope.launch {
                                    loading()
                                    try {
                                    val hashMap = hashMapOf<String,Any>()
                                    hashMap["comment_id"] = id
                                    withContext(Dispatchers.IO) {
                                        AppHttpClient.api.like_comment(hashMap)
                                    }.success {
                                        if (it.data.is_liked){
                                            holder.binding.likeIcon.imageTintList =
                                                ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
                                        }else{
                                            holder.binding.likeIcon.imageTintList =
                                                ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
                                        }
                                    }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        // Runs in finally, so loaded() is called after a success
                                        // and after an exception alike.
                                        loaded()
                                    }
                                }
                            }

                            // 回复的子评论列表
                            if (sub_comments.isNotEmpty()) {
                                holder.binding.subCommentList.show()
                                initSubCommentList(holder.binding, sub_comments)
                            } else {
                                holder.binding.subCommentList.gone()
                            }
                        }
                    }
                }

                adapter = commentListAdapter

                // Guarded by a flag so that only one scroll listener is added.
                if (!isCommentScrollListenerAttached) {

                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Scrolling while a request is pending or after the last page does
                            // nothing.
                            if (commentListIsLoading || !commentListHasMore) return
                            // This cast requires the RecyclerView to use a LinearLayoutManager.
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val visibleItemCount = layoutManager.itemCount
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // Loads once the last visible row is within five of the end: with 20
                            // items, reaching position 15 triggers the next page.
                            if (lastVisibleItem >= visibleItemCount - 5) {
                                load_comment_page()
                            }
                        }
                    })
                    isCommentScrollListenerAttached = true
                }

                // First load goes through reset, which clears the state and shows the content view
                // before page 0 is requested.
                load_comment_page(true)
            }

            // A top-level comment is sent with id 0 and an empty name, where a reply sends the
            // parent comment's id and author.
            findViewById<View>(R.id.send_comment_layout).click {
                show_send_comment(video_id, 0, "") {
                    dismiss()
                }
            }
        }
    }
}

/**
 * Attaches a fresh adapter for a comment's replies to that row's nested list each time the row is
 * bound. The replies are copied into a new list, and each reply gets the same server-driven like
 * toggle as top-level comments. Replies have no reply button of their own.
 */
fun FragmentActivity.initSubCommentList(
    itemBinding: ItemVideoCommentBinding,
    comments: List<CommonBean>
) {
    // The adapter setup runs inside the common launch helper instead of directly in the bind call.
    launch({
        itemBinding.subCommentList.setAdapter(createViewBindingRecyclerAdapter(comments.toArrayList()) {
            onCreate { layoutInflater, parent ->
                return@onCreate ItemVideoSubCommentBinding.inflate(layoutInflater, parent,false)
            }
            onBindViewHolder { holder, index, item ->
                item?.apply {
                    holder.binding.content.text = content
                    holder.binding.datePrefix.text = date_prefix ?: ""
                    holder.binding.userName.text = username ?: ""
                    if (is_liked) {
                        holder.binding.likeIcon.imageTintList =
                            ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
                    } else {
                        holder.binding.likeIcon.imageTintList =
                            ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
                    }
                    // Like the top-level rows, the tint is set from the server's is_liked, and
                    // loaded() runs in finally whatever the result.
                    holder.binding.like.click {
                        this@initSubCommentList.lifecycleScope.launch {
                            loading()
                            try {
                            val  hashMap = hashMapOf<String,Any>()
                            hashMap["comment_id"] = id
                            withContext(Dispatchers.IO) {
                                AppHttpClient.api.like_comment(hashMap)
                            }.success {
                                if (it.data.is_liked){
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(getColor(com.pribedor.common.R.color.app_color))
                                }else{
                                    holder.binding.likeIcon.imageTintList =
                                        ColorStateList.valueOf(getColor(com.pribedor.common.R.color.sub_color1))
                                }
                            }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                loaded()
                            }
                        }
                    }
                }
            }
        })
    })
}
