/*
 * Sets the home-page guide preference to false, then hides the given guide view once that write
 * returns.
 */
package com.pribedor.kino.activity

import android.view.View

import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.gone

suspend fun MainActivity.dismissHomeGuide(view: View) {
    prefSet(AppPref.GUIDE_HOME_PAGE_TIYATIRQAK, false)
    view.gone()
}
