// Part of the stand-in for the app's API server: media for downloads (J8). The episodes of the titles
// listed in apiserver/download.json play from HLS playlists, /media/<id>-<ep>.m3u8 (each quality of
// more_url too; a locked episode's preview, -preview.m3u8, holds the same few segments, shorter than
// free_play_time), of a few tiny made-up MPEG-TS segments /media/<id>-<ep>-<n>.ts; the episodes listed
// as missing have no media on the server, so their URLs answer 404.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

final class DownloadApi {
    private static final JsonObject DATA = Catalog.json("download");

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        String path = "/api/open/user/movie/app-movie-detailed/get_movie_item";
        ApiServer.Handler episode = routes.get(path);
        routes.put(path, r -> {
            JsonObject reply = episode.handle(r);
            if (reply.get("data").isJsonObject() && hls(reply.getAsJsonObject("data").get("movie_id").getAsInt())) {
                JsonObject v = reply.getAsJsonObject("data");
                v.addProperty("url", v.get("url").getAsString().replace(".mp4", ".m3u8"));
                for (JsonElement m : v.getAsJsonArray("more_url")) m.getAsJsonObject().addProperty("url", m.getAsJsonObject().get("url").getAsString().replace(".mp4", ".m3u8"));
            }
            return reply;
        });
    }

    private static boolean hls(int title) {
        for (JsonElement id : DATA.getAsJsonArray("hls_titles")) if (id.getAsInt() == title) return true;
        return false;
    }

    /** A playlist or one of its segments, or null (404) for other paths and for missing episodes. */
    static byte[] media(String path) {
        Matcher m = Pattern.compile("/media/((\\d+)-\\d+)(?:(?:-preview)?\\.m3u8|-(\\d+)\\.ts)").matcher(path);
        int segments = DATA.get("segments").getAsInt();
        if (!m.matches() || !hls(Integer.parseInt(m.group(2))) || DATA.getAsJsonArray("missing").contains(new JsonPrimitive(m.group(1)))) return null;
        if (m.group(3) != null) {
            int n = Integer.parseInt(m.group(3));
            if (n >= segments) return null;
            byte[] ts = new byte[188]; // one transport-stream packet: sync byte, then its name as filler
            ts[0] = 0x47;
            byte[] name = path.getBytes(UTF_8);
            System.arraycopy(name, 0, ts, 4, name.length);
            return ts;
        }
        StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int n = 0; n < segments; n++) list.append("#EXTINF:4.0,\n").append(m.group(1)).append('-').append(n).append(".ts\n");
        return list.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8);
    }
}
