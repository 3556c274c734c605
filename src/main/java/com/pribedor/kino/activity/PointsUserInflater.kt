/*
 * Inflates an ItemIncomePointsUserNonBinding from the given inflater and parent. Passing false
 * leaves the view unattached, so the caller must add it.
 */
package com.pribedor.kino.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.kino.databinding.ItemIncomePointsUserNonBinding

@Suppress("ktlint:standard:filename")
internal object PointsUserInflater : (LayoutInflater, ViewGroup) -> ItemIncomePointsUserNonBinding {
    override fun invoke(
        i: LayoutInflater,
        p: ViewGroup,
    ) = ItemIncomePointsUserNonBinding.inflate(i, p, false)
}
