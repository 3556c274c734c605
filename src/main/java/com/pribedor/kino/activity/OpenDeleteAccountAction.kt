/*
 * Action that starts DeleteAccountActivity from the user info screen with an explicit Intent and
 * no extras.
 */
package com.pribedor.kino.activity

import android.content.Intent

internal class OpenDeleteAccountAction(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, DeleteAccountActivity::class.java)
        )
    }
}
