/*
 * Holds the app's accent color as a hex string, cyan by value.
 */
package com.pribedor.common.constant

class ColorConstant {

    companion object {
        val appColor = "#00ffff"
    }
}
