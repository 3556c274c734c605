// Stand-in for the app's API server: the search page (J4). search_videos finds titles by either of their
// names or by their actors' names, and actors by name; get_search gives the search page's ranking lists:
// the hot list of apiserver/search.json, then each channel's best-rated titles.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class SearchApi {
    /** How many titles each ranking list of get_search holds. */
    private static final int LIST_SIZE = 10;

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        JsonObject data = Catalog.json("search");
        routes.put("/api/open/user/movie/search_movies", r -> search(r, db));
        routes.put("/api/open/search/index", r -> rankings(r, db, data.getAsJsonObject("hot")));
    }

    /**
     * Body: key_word, flag_id (0 or absent = all), index, count (the page), search_actor (both lists come either way). Data: SearchMovieResultBean,
     * movies = the titles whose name, cn_name or an actor's name holds the keyword, actors = the actors so named.
     */
    private static JsonObject search(ApiServer.Request r, Catalog db) {
        String word = r.str("key_word").trim().toLowerCase();
        List<JsonObject> actors = db.actors.values().stream().filter(a -> named(a, word)).collect(Collectors.toList());
        JsonObject filter = new JsonObject();
        filter.addProperty("flag_id", r.num("flag_id", 0));
        List<JsonObject> movies = db.find(filter, r.kids()).stream()
                .filter(t -> named(t, word) || actors.stream().anyMatch(a -> playsIn(a, t)))
                .collect(Collectors.toList());
        JsonArray people = new JsonArray();
        for (JsonObject a : actors) {
            // ActorListBean: the actor with all the titles it plays in.
            JsonObject v = db.actor(a);
            List<JsonObject> titles = db.find(new JsonObject(), r.kids()).stream().filter(t -> playsIn(a, t)).collect(Collectors.toList());
            v.add("preview_image_url", v.get("image_url"));
            v.addProperty("movies_count", titles.size());
            v.add("movies", db.items(titles));
            people.add(v);
        }
        JsonObject data = new JsonObject();
        data.add("movies", ApiServer.page(db.items(movies), r));
        data.add("actors", ApiServer.page(people, r));
        return ApiServer.ok(data);
    }

    private static boolean named(JsonObject o, String word) {
        return o.get("name").getAsString().toLowerCase().contains(word) || o.get("cn_name").getAsString().toLowerCase().contains(word);
    }

    private static boolean playsIn(JsonObject actor, JsonObject title) {
        return title.has("actors") && title.getAsJsonArray("actors").contains(actor.get("id"));
    }

    /** Data: SearchList entries (title, cn_title, list): the hot list, then one list per channel (flag_id), best-rated first. */
    private static JsonObject rankings(ApiServer.Request r, Catalog db, JsonObject hot) {
        JsonArray lists = new JsonArray();
        List<JsonObject> visible = db.find(new JsonObject(), r.kids());
        JsonArray hotTitles = new JsonArray();
        for (JsonElement id : hot.getAsJsonArray("titles")) {
            if (visible.contains(db.titles.get(id.getAsInt()))) hotTitles.add(db.item(db.titles.get(id.getAsInt())));
        }
        add(lists, hot.get("title").getAsString(), hot.get("cn_title").getAsString(), hotTitles);
        JsonObject channels = new JsonObject();
        channels.addProperty("$categories", "flag_id");
        for (JsonElement c : db.expand(channels, r.kids()).getAsJsonArray()) {
            JsonObject query = new JsonObject();
            query.add("flag_id", c.getAsJsonObject().get("id"));
            query.addProperty("sort", "douban");
            List<JsonObject> best = db.find(query, r.kids());
            add(lists, c.getAsJsonObject().get("name").getAsString(), c.getAsJsonObject().get("cn_name").getAsString(),
                    db.items(best.subList(0, Math.min(LIST_SIZE, best.size()))));
        }
        return ApiServer.ok(lists);
    }

    /** A SearchList; a list with no titles (as in children mode) is left out. */
    private static void add(JsonArray lists, String title, String cnTitle, JsonArray items) {
        if (items.size() == 0) return;
        JsonObject list = new JsonObject();
        list.addProperty("title", title);
        list.addProperty("cn_title", cnTitle);
        list.add("list", items);
        lists.add(list);
    }
}
