/*
 * Saves a formatted birthday through UserInfoActivity.update, passing null as the third argument.
 */
package com.pribedor.kino.activity

fun UserInfoActivity.updateBirthday(formattedDate: String) {
    update("birthday", formattedDate, null)
}
