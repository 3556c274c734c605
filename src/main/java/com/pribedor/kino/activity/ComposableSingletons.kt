/*
 * Defines a composable lambda that lays out two full-size horizontal lazy rows over one ten-item
 * list and one remembered integer state, centerItemIndex, which starts at 0. The first row draws
 * one card per index, labelled "Item index", and scales a card to 1.2 when items.indexOf(index)
 * equals that state. The second row draws nothing visible. Each of its item slots instead runs a
 * LaunchedEffect, keyed on its index, that writes items.size / 2, which is 5, into the shared
 * state. That write recomposes the first row, so which card is enlarged depends on the second row
 * having composed at least one item.
 */
package com.pribedor.kino.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 组合可组合对象的单例集合类。
 */
object ComposableSingletons {

    /**
     * Worked trace of the scaling. items holds the values 1 to 10 while index runs from 0 to 9, so
     * items.indexOf(index) gives -1 for index 0 and index - 1 for every other index. Before any
     * effect runs, the state is 0, which matches the card with index 1. Once an effect has set the
     * state to 5, only the card with index 6, labelled Item 6, is scaled. Every effect writes the
     * same value 5, and mutableStateOf compares values by structural equality by default. Later
     * launches for further items therefore leave the state equal and trigger no extra
     * recomposition. The lambda is an internal var, so code in the same module can replace it.
     */
    object JetpackComposePageKt {
        /**
         * [scaledCardRows] 内部的可组合函数变量。
         * 它用于描述用户界面的构建逻辑，但不直接执行。
         */
        internal var scaledCardRows: @Composable () -> Unit =
            /**
             * 构建两个横向列表：第一个显示带缩放效果的卡片，第二个在渲染时更新中心项索引。
             */
            {
                // 定义一组整数列表，并转换为列表。
                val items = (1..10).toList()
                // 获取当前选中的项索引的状态。
                val centerItemIndex = remember { mutableStateOf(0) }
                // 创建一个水平等间距的Arrangement.spacedBy实例。
                var horizontalArrangement = Arrangement.spacedBy(16.dp)
                // 创建一个LazyRow实例。
                LazyRow(
                    // 应用一些修饰符，包括填充整个屏幕和一些边距。
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    // 设置内容的水平内边距。
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    // 应用之前创建的水平等间距Arrangement。
                    horizontalArrangement = horizontalArrangement // 应用间距
                ) {
                    // 遍历items列表的索引。
                    items(items.size) { index ->
                        // 计算每个卡片的缩放比例。如果当前项是选中的项，则缩放比例为1.2，否则为1.0。
                        val scale = if (items.indexOf(index) == centerItemIndex.value) 1.2f else 1.0f
                        // 创建一个卡片实例。
                        Card(
                            // 应用缩放和外边距的修饰符。
                            modifier = Modifier
                                .scale(scale)
                                .padding(8.dp)
                            ,
                            // 设置卡片的形状。
                            shape = RoundedCornerShape(8.dp),
                            // 设置卡片的颜色。
                            colors = CardDefaults.cardColors(
                                containerColor = Color(0xFF6200EE),
                                contentColor = Color.White
                            ), // 这里指定卡片的背景色
                        ) {
                            // 创建一个文本实例。
                            Text(
                                // 设置显示的文本。
                                text = "Item $index",
                                // 应用填充和对齐的修饰符。
                                modifier = Modifier
                                    .padding(16.dp)
                                    .align(Alignment.CenterHorizontally)
                                ,
                                // 设置文本的字体大小。
                                fontSize = 24.sp
                            )
                        }
                    }
                }
                var horizontalArrangement1 = Arrangement.spacedBy(space = 16.dp)
                LazyRow(modifier = Modifier.fillMaxSize(),
                    // 设置内容的水平内边距。
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    // 应用之前创建的水平等间距Arrangement。
                    horizontalArrangement = horizontalArrangement1 // 应用间距
                ) {
                    // 遍历items列表的索引。
                    items(items.size) { index ->
                        /**
                         * [LaunchedEffect] 用于在组件首次渲染时执行特定的副作用逻辑。
                         * 在本例中，它用于在初始渲染时将中心项的索引设置为列表大小的一半。
                         *
                         * @param key 用于标识 LaunchedEffect 的唯一性。这里使用index，确保每次组件渲染时能够正确触发副作用。
                         * @param block LaunchedEffect 的主体，包含要执行的副作用逻辑。这里是将中心项索引设置为列表大小的一半。
                         */
                        // 使用LaunchedEffect在组件首次渲染时执行副作用。
                        LaunchedEffect(key1 = index) {
                            // 在初始渲染时将中心项索引设置为列表大小的一半。
                            centerItemIndex.value = items.size / 2
                        }
                    }
                }

            }
    }


}
