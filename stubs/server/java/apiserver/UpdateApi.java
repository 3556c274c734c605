// Part of the stand-in for the app's API server (see ApiServer.java): the APK that the update check
// (update_app/android, android_release in data.json) offers, built here as a small zip.
package apiserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class UpdateApi {
    private UpdateApi() {
    }

    /** The release's APK when [path] is its url, else null: a zip holding a manifest of its package and version. */
    static byte[] apk(JsonObject release, String path) throws IOException {
        if (!path.equals(release.get("url").getAsString())) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
            manifest.setTime(0);  // the same bytes on every download
            zip.putNextEntry(manifest);
            zip.write(("<manifest package=\"" + release.get("jump_market_package").getAsString() + "\" versionCode=\""
                    + release.get("version_code").getAsInt() + "\" versionName=\"" + release.get("version_name").getAsString() + "\"/>").getBytes(UTF_8));
        }
        return out.toByteArray();
    }
}
