/*
 * An image viewer popup that relabels its save button and routes saving through a permission
 * dialog. It writes the current image to the album only from that dialog's callback.
 */
package com.pribedor.kino.extensions

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pribedor.common.extensions.showRequestProblemSaveAlbumPermissionDialog
import com.pribedor.kino.R

/**
 * mContext is kept as a property because save needs it again for both the dialog and the album
 * write.
 */
class AlbumPermissionImageViewerPopupView(var mContext: Context)
    : ImageViewerPopupView(mContext) {
    override fun initPopupContent() {
        super.initPopupContent()
        // Runs after super so the save label replaces the default text.
        tv_save.setText(R.string.save_image)
    }

    /**
     * Saves the image at realPosition only after the permission dialog callback runs.
     */
    override fun save() {
        showRequestProblemSaveAlbumPermissionDialog(mContext) {
            XPopupUtils.saveBmpToAlbum(mContext, imageLoader, urls[realPosition])
        }
    }
}
