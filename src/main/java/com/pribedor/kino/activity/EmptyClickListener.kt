/*
 * Singleton click handler whose invoke ignores the view and does nothing at all.
 */
package com.pribedor.kino.activity

import android.view.View

internal object EmptyClickListener : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
