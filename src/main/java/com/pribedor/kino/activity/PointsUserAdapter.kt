/*
 * Declares a multi-item list adapter whose items are plain strings.
 */
package com.pribedor.kino.activity

import com.chad.library.adapter4.BaseMultiItemAdapter

@Suppress("ktlint:standard:filename")
internal class PointsUserAdapter : BaseMultiItemAdapter<String>()
