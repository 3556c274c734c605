/*
 * Holds the WeChat app id used to create and register the WeChat API.
 */
package com.pribedor.common.constant

class AppConstant {

    companion object {
        val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

    }


}
