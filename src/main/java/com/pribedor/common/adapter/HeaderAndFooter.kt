/*
 * Declares header extensions on BaseQuickAdapter and QuickAdapterHelper; both bodies are empty, so
 * calling either changes nothing.
 */
package com.pribedor.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper

inline fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.addHeader() {


}

fun QuickAdapterHelper.addHeader() {


}
