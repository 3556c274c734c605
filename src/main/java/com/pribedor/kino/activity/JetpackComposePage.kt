/*
 * Shows a horizontally scrolling row of twenty gray numbered boxes, with the box at the
 * second-to-last visible position drawn larger. The activity creates one shared integer state and
 * passes it through ScalingLazyRow into every ScalingBox. During composition, each box reads the
 * row's LazyListState layout info. It writes the offset of the second-to-last visible item into
 * the shared state and compares that item's index with its own to pick its size. As scrolling
 * changes the layout info, the boxes recompose and the enlarged one moves along.
 */
package com.pribedor.kino.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.abs

class JetpackComposePage : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // remember keeps this same state object across recompositions; it starts at 0 and each
            // ScalingBox overwrites it.
            val offset = remember { mutableIntStateOf(0) }
            MaterialTheme {
                ScalingLazyRow(offset)
            }
        }
    }

    @SuppressLint("UnusedLazyListItems")
    @Composable
    fun ScalingLazyRow(offset: MutableIntState) {
        // Only the size of this list is used, so each box receives a position index from 0 to 19.
        val items = (1..20).toList()
        val lazyListState = rememberLazyListState()

        // Bottom alignment lines up the bottom edges of the 100 dp and 170 dp boxes, so the larger
        // one extends upward.
        LazyRow (
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ){

            items(items.size) { index ->
                ScalingBox(item = index, lazyListState = lazyListState, offset = offset)
            }
        }
    }

    @Composable
    fun ScalingBox(item: Int, lazyListState: LazyListState, offset: MutableIntState) {
        // Calcola l'offset della Box precedente (la 5 si baserebbe sulla 4)
        val itemInfo = remember {
            // This re-evaluates only when the visible items change and yields null when item-1 is
            // not visible; for item 0 it is always null, since no index -1 exists.
            derivedStateOf {
                lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == item-1 }
            }
        }
        remember { 0 }

        // Calcola la distanza dal centro dello schermo e la scala adeguata
        val scale = remember {
            derivedStateOf {
                // Example: viewportEndOffset 1080 gives centerX 540; an item at offset 400 with
                // size 200 has center 500 and distance 40; 40/540 is integer division giving 0, so
                // the scale is 1.5, and any distance of 540 or more gives 1.0.
                val centerX = lazyListState.layoutInfo.viewportEndOffset / 2
                val itemCenterX = (itemInfo.value?.offset ?: 0) + (itemInfo.value?.size ?: 0) / 2
                val distance = abs(centerX - itemCenterX)
                val maxScale = 1.5f
                val minScale = 1f
                val scaleRange = maxScale - minScale
                val scaleFactor = scaleRange * (1 - (distance / centerX).coerceAtMost(1))
                minScale + scaleFactor
            }
        }

        // Ottieni l'offset dell'elemento n-1
        if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            // With six visible items this reads entry 4, the second-to-last one.
            offset.value = lazyListState.layoutInfo.visibleItemsInfo[lazyListState.layoutInfo.visibleItemsInfo.size - 2].offset
        }

        // La Box del penultimo elemento visibile viene ingrandita
        val isSelected = lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty() && lazyListState.layoutInfo.visibleItemsInfo[lazyListState.layoutInfo.visibleItemsInfo.size - 2].index == item
        val scaledWidth = if (isSelected) 120 else 70
        val scaledHeight = if (isSelected) 170 else 100

        // Crea la Box con le dimensioni calcolate
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .width(scaledWidth.dp)
                .height(scaledHeight.dp)
                .background(Color.Gray),
            contentAlignment = Alignment.Center
        ) {
            // The label is the zero-based index, so the boxes read 0 to 19.
            Text(text = item.toString(), color = Color.White)
        }
    }

    @Composable
    fun MyApp() {
        MaterialTheme(content = ComposableSingletons.JetpackComposePageKt.scaledCardRows)
    }
}
