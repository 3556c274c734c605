// Part of the stand-in for the app's API server: audio books (J7). The titles listed in
// apiserver/audio.json are audio books: their detail (PlayApi's) says is_audio_book, which sends
// PlayPage in simple mode on to AudioBookPlayPage; each of their episodes plays from
// /media/<id>-<ep>.wav, ten minutes of silence (8-bit mono WAV) this server makes.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

final class AudioApi {
    private static final Set<Integer> BOOKS = load();

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        String path = "/api/open/user/movie/app-movie-detailed/get_movie-detailed";
        ApiServer.Handler detail = routes.get(path);
        routes.put(path, r -> {
            JsonObject reply = detail.handle(r);
            if (reply.get("data").isJsonObject()) reply.getAsJsonObject("data").addProperty("is_audio_book", BOOKS.contains(r.num("movie_id", 0)));
            return reply;
        });
        path = "/api/open/user/movie/app-movie-detailed/get_movie_item";
        ApiServer.Handler episode = routes.get(path);
        routes.put(path, r -> {
            JsonObject reply = episode.handle(r);
            if (reply.get("data").isJsonObject() && BOOKS.contains(r.num("movie_id", 0)))
                reply.getAsJsonObject("data").addProperty("url", "/media/" + r.num("movie_id", 0) + "-" + (r.num("movie_item_id", 0) % 1000) + ".wav");
            return reply;
        });
    }

    /** /media/<book>-<episode>.wav: 10 minutes of silence, 4000 samples a second, 8-bit mono. */
    static byte[] audio(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/media/(\\d+)-\\d+\\.wav").matcher(path);
        if (!m.matches() || !BOOKS.contains(Integer.parseInt(m.group(1)))) return null;
        int rate = 4000, n = rate * 600;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + n).put("WAVEfmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes(UTF_8)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }

    private static Set<Integer> load() {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement id : Catalog.json("audio").getAsJsonArray("audio_books")) ids.add(id.getAsInt());
        return ids;
    }
}
