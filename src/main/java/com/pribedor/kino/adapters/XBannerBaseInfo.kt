/*
 * Empty banner info: both the image source and the title are blank.
 */
package com.pribedor.kino.adapters

import com.stx.xhb.androidx.entity.BaseBannerInfo

class XBannerBaseInfo : BaseBannerInfo {
    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
