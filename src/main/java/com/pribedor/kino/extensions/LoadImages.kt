/*
 * Opens a full-screen image viewer popup on the top activity for a list of image URLs. It starts
 * at the given image and uses this ImageView as the source view. Images load through Glide, and
 * the save button is shown.
 */
package com.pribedor.kino.extensions

import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pribedor.common.extensions.topActivity

fun ImageView.LoadImages(
  images: List<String>,
    image: String,
) {
        // The start position comes from images.indexOf(image), which is -1 when image is not in
        // the list.
        val view = AlbumPermissionImageViewerPopupView(topActivity()).setSrcView(
            this@LoadImages,
            images.indexOf(image)
        )
        view
            .setImageUrls(images)
            .isInfinite(false)
            .isShowPlaceholder(true)
            .setPlaceholderColor(-1)
            .setPlaceholderStrokeColor(-1)
            .setPlaceholderRadius(-1)
            .isShowSaveButton(true)
            .setBgColor(Color.rgb(32, 36, 46))
            .setSrcViewUpdateListener { popupView, position -> }
            .setXPopupImageLoader(SmartGlideImageLoader())
            .setLongPressListener(null)
        XPopup.Builder(topActivity()).asCustom(view).show()
    }

@JvmName("LoadImagesOf") fun LoadImages(imageView: ImageView, images: List<String>, image: String) = imageView.LoadImages(images, image)
