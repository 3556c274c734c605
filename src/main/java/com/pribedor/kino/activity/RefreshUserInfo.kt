/*
 * Action that reloads the user info screen by calling activity.getData().
 */
package com.pribedor.kino.activity

internal class RefreshUserInfo(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        activity.getData()
    }
}
