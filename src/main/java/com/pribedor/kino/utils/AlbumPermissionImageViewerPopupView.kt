/*
 * Behaves the same as the image viewer of the same name in the extensions package: the save button
 * is relabelled, and saving waits for the permission dialog's callback.
 */
package com.pribedor.kino.utils

import android.content.Context
import androidx.annotation.NonNull
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pribedor.common.extensions.showRequestProblemSaveAlbumPermissionDialog
import com.pribedor.kino.R

class AlbumPermissionImageViewerPopupView(
    @NonNull mContext: Context,
) : ImageViewerPopupView(mContext) {
    /**
     * The constructor argument is copied into a mutable property so that save can pass it to both
     * the dialog and the saver.
     */
    var mContext: Context = mContext


    override fun initPopupContent() {
        super.initPopupContent()
        // Runs after super so the label set by the base class is replaced.
        tv_save.setText(R.string.save_image)
    }

    override fun save() {
        // Saving to the album happens only inside the callback given to the permission dialog.
        showRequestProblemSaveAlbumPermissionDialog(mContext) { XPopupUtils.saveBmpToAlbum(mContext, imageLoader, urls[realPosition])  }
    }


}
