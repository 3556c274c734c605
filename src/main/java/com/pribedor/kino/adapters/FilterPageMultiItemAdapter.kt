/*
 * Multi-type adapter for the filter page whose init registers the tag-list type, layout
 * item_video_filter_tag, once for each bean in multiItems.
 */
package com.pribedor.kino.adapters

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.kino.R
import com.pribedor.kino.adapters.multi_item.MultiItemFilterPageTagList
import com.pribedor.kino.beans.FilterPageMultiItemBean

class FilterPageMultiItemAdapter(var multiItems: List<FilterPageMultiItemBean>
) : BaseMultiItemAdapter<FilterPageMultiItemBean>() {

    init {
        for (i in multiItems) {
            addItemType(R.layout.item_video_filter_tag, MultiItemFilterPageTagList())
        }
    }

}
