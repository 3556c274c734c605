/*
 * Wraps opening the share-income points dialog as a no-argument callback; the page must be a
 * FragmentActivity or the cast throws.
 */
package com.pribedor.kino.activity

import androidx.fragment.app.FragmentActivity
import com.pribedor.kino.activity.playpage.showShareIncomePointsDialog

class ShowShareIncomePoints(private val page: PlayPage) : () -> Unit {
    override fun invoke() {
        (page as FragmentActivity).showShareIncomePointsDialog()
    }
}
