// Stand-in for XPopup (com.lxj.xpopup): saves a viewer picture into the device's Pictures album
// through MediaStore, then says whether it worked.
package com.lxj.xpopup.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Fetches the picture through the loader off the main thread and stores a copy in the album. */
    public static void saveBmpToAlbum(Context context, XPopupImageLoader loader, Object uri) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                File file = loader == null ? null : loader.getImageFile(app, uri);
                saved = file != null && copyToAlbum(app, file);
            } catch (IOException | RuntimeException e) {
                saved = false;
            }
            int message = saved ? com.lxj.xpopup.R.string.xpopup_saved : com.lxj.xpopup.R.string.xpopup_save_failed;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }, "xpopup-save").start();
    }

    private static boolean copyToAlbum(Context context, File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        String mime = bounds.outMimeType != null ? bounds.outMimeType : "image/jpeg";
        String name = "IMG_" + System.currentTimeMillis() + "." + mime.substring(mime.indexOf('/') + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!album.isDirectory() && !album.mkdirs()) {
                return false;
            }
            values.put(MediaStore.Images.Media.DATA, new File(album, name).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(target)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
