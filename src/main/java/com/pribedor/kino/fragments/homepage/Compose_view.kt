/*
 * Builds, inside an extension on HomePage, a horizontal row of 20 gray boxes in which one box is
 * drawn larger depending on scroll position. ScalingLazyRow owns the LazyListState and passes it,
 * along with a caller-supplied MutableIntState, to each ScalingBox. Every box reads the same list
 * layout info. The box at the second-to-last visible position is enlarged, and that item's pixel
 * offset is written into the shared offset state so code holding it can follow the row.
 */
package com.pribedor.kino.fragments.homepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pribedor.kino.fragments.HomePage
import kotlin.math.abs

fun HomePage.init_compose_view() {

    @Composable
    fun ScalingBox(
        item: Int, lazyListState: LazyListState,offset: MutableIntState,

        ) {
        val itemInfo = remember {
            derivedStateOf {
                // Finds the layout entry for the item just before this one (index item - 1); it is
                // null when that item is not visible.
                lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == item - 1}
            }
        }
        val initialValue = remember { 0 }

        // Scale factor from 1 to 1.5, larger the closer the item is to the viewport center
        val y by remember {
            derivedStateOf {
                val center = lazyListState.layoutInfo.viewportEndOffset / 2
                val childCenter = (itemInfo.value?.offset ?: 0) + (itemInfo.value?.size ?: 0) / 2
                // Integer division makes max 0 whenever the distance is below center, so the
                // factor is either 1.5 or 1 rather than varying smoothly; e.g. center 200 and
                // childCenter 150 give 50 / 200 = 0, so the factor is 1.5.
                val max = abs(center - childCenter) / center
                1f + .5f * (1 - max.coerceAtMost(1))
            }
        }
        if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // Each composing box writes the same value: the start offset in pixels of the
            // second-to-last visible item.
            offset.value = (lazyListState.layoutInfo.visibleItemsInfo[lazyListState.layoutInfo.visibleItemsInfo.size - 2].offset)
        }

        var width =70
        var height = 100
        // Only the box at the second-to-last visible position grows to 120 by 170 dp; all the
        // others stay at 70 by 100.
        if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty() && lazyListState.layoutInfo.visibleItemsInfo[lazyListState.layoutInfo.visibleItemsInfo.size - 2].index == item) {
            width =120
            height = 170

        }
        Box(
            modifier = Modifier

                .clip(RoundedCornerShape(10.dp))
                .width(width.dp)
                .height(height.dp)

                .background(Color.Gray),
            contentAlignment = Alignment.Center
        ) {
            // Item numbers are zero-based indexes, so the labels run from 0 to 19.
            Text(text = item.toString(), color = Color.White)
        }
    }

    @Composable
    fun ScalingLazyRow(offset: MutableIntState) {

        val list =(1..20).toList()
        val lazyListState = rememberLazyListState()
        // Bottom alignment keeps the enlarged box level with its neighbours at the base, so it
        // grows upward.
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp), // Set padding for the content
            horizontalArrangement = Arrangement.spacedBy(8.dp), // Spacing between items
            verticalAlignment = Alignment.Bottom // Align items to the bottom
        )
        {
            items(list.size) { index ->
                ScalingBox(index, lazyListState,offset)
            }
        }
    }

}
