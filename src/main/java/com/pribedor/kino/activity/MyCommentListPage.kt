/*
 * Shows the user's own comments in a paged list that can be refreshed and filtered by a strip of
 * categories at the top. onCreate wires pull-to-refresh and load-more to the shared page counter,
 * copies the app-wide categories into menu_category, and starts the first initList. Picking a
 * category resets page to 0 and reloads. initList sends the selected category id and the page
 * index, then replaces the adapter contents on page 0 or appends to them on later pages. Each row
 * can delete its comment and then reload from page 0, or open a player chosen by the movie's
 * short-film flag.
 */
package com.pribedor.kino.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadCornerRadius
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseListActivity
import com.pribedor.kino.beans.CommentList
import com.pribedor.kino.databinding.MyOperationTopItemBinding
import com.pribedor.kino.databinding.PageMyCommentListBinding
import com.pribedor.kino.extensions.CommonDelete
import com.pribedor.kino.http.AppHttpClient
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class is typed by the view binding and the row type; its list adapter comes from
 * createAdapter below.
 */
class MyCommentListPage : BaseListActivity<PageMyCommentListBinding, CommentList>() {

    override fun initBinding(): PageMyCommentListBinding {
        return PageMyCommentListBinding.inflate(layoutInflater)
    }

    /**
     * Rows may be null, so every field is read through safe calls; the title uses name or cn_name
     * depending on isUg().
     */
    override fun createAdapter(): AppBaseAdapter<CommentList> =
        createRecyclerAdapter(R.layout.item_my_comment_list) {
            onBindViewHolder { holder, _, bean ->
                holder.setText(R.id.comment_tv, bean?.comment.toString())
                holder.setText(R.id.user_name, bean?.user?.name.toString())
                holder.setText(R.id.created_at, bean?.movie?.created_at.toString())
                holder.setText(
                    R.id.title,
                    "${if (isUg()) bean?.movie?.name else bean?.movie?.cn_name}"
                )
                // Deletion takes two dialogs: a confirmation first, then a second dialog that
                // shows the server's message once the delete call succeeds.
                holder.getView<View>(R.id.delete_iv).click {
                    this@MyCommentListPage.CommonDelete(
                        false,
                        getString(R.string.confirm_delete),
                        getString(R.string.delete_remark)
                    ) {
                        // The request runs on the IO dispatcher; the second lambda handles
                        // failures thrown by the call itself, while err handles failures the
                        // server reports.
                        launch({
                            withContext(Dispatchers.IO) {
                                // A row with no id sends 0 as comment_id.
                                AppHttpClient.api.user_comments_delete(hashMapOf<String, Any>("comment_id" to (bean?.id ?: 0)))
                            }.success {
                                this@MyCommentListPage.CommonDelete(
                                    true,
                                    "${it.message}",
                                    getString(R.string.thanks_for_using)
                                ) {
                                    // Page is reset before reloading so that the fresh first page
                                    // replaces the list instead of being appended to it.
                                    lifecycleScope.launch {
                                        page = 0
                                        initList(false)
                                    }
                                }
                            }.err {
                                showToast("${it.message}")
                            }
                        }, {
                            showToast("${it.message}")
                        })
                    }
                }

                holder.getView<ImageView>(R.id.poster)
                    .loadCornerRadius("${bean?.movie?.poster_url ?: ""}", 12)

                holder.getView<View>(R.id.video_box).click {
                    // Only an explicit true opens ShortVideoPlayPage; a false or missing flag
                    // opens PlayPage.
                    if (bean?.movie?.is_short_flim == true) {
                        startActivity(
                            Intent(
                                this@MyCommentListPage,
                                ShortVideoPlayPage::class.java
                            ).apply {
                                putExtra("id", bean?.movie?.id ?: "")
                            })
                    } else {
                        startActivity(Intent(this@MyCommentListPage, PlayPage::class.java).apply {
                            putExtra("id", bean?.movie?.id ?: "")
                        })
                    }
                }
            }
        }

    /**
     * Holds the zero-based page sent as "index". Refresh and category changes set it to 0, and
     * load-more increments it before fetching.
     */
    var page: Int = 0

    /**
     * The loading flag only decides whether the empty layout shows its spinner first; page and the
     * selected category come from fields.
     */
    suspend fun initList(loading: Boolean = false) {
        if (loading) binding.emptyLayout.showLoading()
        launch({
            val res = withContext(Dispatchers.IO) {
                // If no category is selected, the first match is null and id 0 is sent.
                AppHttpClient.api.user_comments_list(
                    hashMapOf<String, Any>(
                        "category_id" to (menu_category.firstOrNull { it.selected }?.id ?: 0),
                        "index" to page
                    )
                )
            }
            res.success {
                // res.data is turned back into JSON and parsed with a TypeToken so that it becomes
                // a typed List<CommentList>.
                val list = Gson().fromJson<List<CommentList>>(
                    Gson().toJson(res.data),
                    object : TypeToken<List<CommentList>>() {}.type
                )
                // For example, page 0 calls submitList and replaces the rows, while page 2 calls
                // addAll and appends them.
                if (page <= 0) adapter.submitList(list) else adapter.addAll(list)
                // Emptiness is checked on the whole adapter, so an empty later page leaves the
                // rows already loaded on screen.
                if (adapter.items.isNullOrEmpty()) {
                    binding.emptyLayout.showEmpty(getString(R.string.is_empty))
                } else {
                    binding.emptyLayout.showContent()
                }
            }.login {
                // Session is no longer valid: clear the stored login and leave the page
                lifecycleScope.launch {
                    showToast("\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0643\u0649\u0631\u0649\u067e \u0645\u06d5\u0634\u063a\u06c7\u0644\u0627\u062a \u0642\u0649\u0644\u0649\u06ad")
                    // Clears both the stored login data and the in-memory token, so the next
                    // request does not reuse the stale session.
                    prefSet(AppPref.LOGIN_DATA, "")
                    AppContext.token = ""
                    // Waits half a second so the toast is shown before the activity finishes.
                    delay(500)
                    finish()
                }
            }.err {
                // The retry callback runs initList again with the same loading flag and the
                // current page.
                handleException(it, binding.emptyLayout) {
                    lifecycleScope.launch { initList(loading) }
                }
            }
        }, {
            handleException(it, binding.emptyLayout) {
                lifecycleScope.launch { initList(loading) }
            }
        }, {
            // This third block stops both indicators, so it does not matter whether a refresh or a
            // load-more started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    var page_type = "favor"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()
        // Falls back to "favor" when the intent has no page_type extra.
        page_type = intent.getStringExtra("page_type") ?: "favor"
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                page = 0
                initList(false)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            lifecycleScope.launch {
                page++
                initList(false)
            }
        }
        lifecycleScope.launch {
            // The list is cleared first so that running this block again does not duplicate
            // categories.
            menu_category.clear()
            // Deep copy of the app-wide categories so selection state stays local to this page
            menu_category.addAll(
                Gson().fromJson<ArrayList<CommonBean>>(
                    Gson().toJson(appViewModel.app_menu_category),
                    object : TypeToken<ArrayList<CommonBean>>() {}.type
                )
            )
            binding.typeList.initAppDirection()
            binding.typeList.adapter = createViewBindingRecyclerAdapter(menu_category) {
                onCreate { i, p -> return@onCreate MyOperationTopItemBinding.inflate(i, p, false) }
                onBindViewHolder { holder, _, bean ->
                    holder.binding.title.setText(if (isUg()) bean?.name ?: "" else bean?.cn_name ?: "")
                    holder.binding.title.setSelected(bean?.selected == true)
                    holder.itemView.click {
                        // Keeps a single selection: every flag is cleared, only the tapped chip is
                        // marked, and the whole strip is redrawn.
                        menu_category.forEach {
                            it.selected = false
                        }
                        bean?.selected = true
                        this@createViewBindingRecyclerAdapter.notifyDataSetChanged()
                        lifecycleScope.launch {
                            page = 0
                            // Passes true so a category switch shows the loading state, unlike
                            // refresh and load-more.
                            initList(true)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            initList(false)
        }
    }

    /**
     * Page-local category list whose selected flags both highlight the chips and choose the
     * category_id sent by initList.
     */
    var menu_category = arrayListOf<CommonBean>()

}
