// Part of the stand-in for the app's API server: audio books (J7). The titles listed in
// apiserver/audio.json are audio books: their detail (PlayApi's) says is_audio_book, which sends
// PlayPage in simple mode on to AudioBookPlayPage; their episodes play from PlayApi's URLs.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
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
    }

    private static Set<Integer> load() {
        try (Reader in = new InputStreamReader(AudioApi.class.getResourceAsStream("/apiserver/audio.json"), UTF_8)) {
            Set<Integer> ids = new HashSet<>();
            for (JsonElement id : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("audio_books")) ids.add(id.getAsInt());
            return ids;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /apiserver/audio.json", e);
        }
    }
}
