/*
 * Base for list screens. Its binding is built through the getContentView() hook, so
 * BaseActivity.onCreate sets it as the content view. This subclass's onCreate then creates the
 * adapter, wraps it in a QuickAdapterHelper with a trailing load-more adapter that calls
 * onLoadMore(), and attaches the combined adapter to the recycler view.
 */
package com.pribedor.kino.base

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.kino.R
import com.pribedor.kino.utils.AppLoadMoreStateAdapter

abstract class BaseListActivity<V : ViewBinding, T : Any> : BaseActivity() {
    private var _viewBinding: V? = null

    /**
     * Throws until getContentView() has run, which happens inside super.onCreate.
     */
    val binding: V
        get() = _viewBinding ?: throw IllegalStateException("Should be called initBinding()")

    /**
     * Final so subclasses provide the view only through initBinding(), keeping _viewBinding set.
     */
    final override fun getContentView(): View = run {
        initBinding().apply {
            _viewBinding = this
        }.root
    }

    abstract fun initBinding(): V

    lateinit var adapterHelper: QuickAdapterHelper
    lateinit var adapter: AppBaseAdapter<T>

    open fun getRecyclerview(): RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)

    open fun getListItemLayout() = R.layout.item_video

    abstract fun createAdapter() : AppBaseAdapter<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the content view has to exist before getRecyclerview() calls
        // findViewById.
        super.onCreate(savedInstanceState)

        adapter = createAdapter()

        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(AppLoadMoreStateAdapter().apply {
                setOnLoadMoreListener(object : AppLoadMoreStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        onLoadMore()
                    }

                    override fun onFailRetry() {}
                })
            })
            .build()
        // The helper's combined adapter is attached, not the raw one, so the trailing load state
        // is shown.
        getRecyclerview().adapter = adapterHelper.adapter
    }

    open fun onLoadMore() {}
}
