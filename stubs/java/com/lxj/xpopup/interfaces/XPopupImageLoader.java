// Stand-in for XPopup (com.lxj.xpopup): how the image viewer loads a picture into a view, and gets
// it as a file for saving.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {

    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocks; returns null when the image can't be had. Call it off the main thread. */
    File getImageFile(Context context, Object uri);
}
