// Stand-in for the app's API server: the catalogue pages (J3). The filter page's groups, today's updates,
// collections and actors, each filtered from the titles of apiserver/data.json; the sort group, the banners
// and the actors' tags and profiles come from apiserver/catalogue.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class CatalogueApi {
    /** The id of catalogue.json's sort entry that puts the best-rated titles first; any other id sorts newest first. */
    private static final int BY_RATING = 2;

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        JsonObject data = Catalog.json("catalogue");
        routes.put("/api/open/user/movie/get_category_types", r -> categoryTypes(db, data));
        routes.put("/api/open/today/get_recent_movies", r -> today(r, db));
        routes.put("/api/open/movie/collection/list", r -> collections(r, db, data));
        routes.put("/api/open/movie/collection/detail", r -> collection(r, db));
        routes.put("/api/open/actor/get_categories", r -> ApiServer.ok(data.get("actor_categories")));
        routes.put("/api/open/actor/get_actors", r -> actors(r, db, data));
        routes.put("/api/open/actor/banner_list", r -> {
            JsonArray out = new JsonArray();
            data.getAsJsonArray("actor_banner").forEach(id -> out.add(listed(db.actors.get(id.getAsInt()), db, r.kids())));
            return ApiServer.ok(out);
        });
        routes.put("/api/open/actor/get-detail", r -> actorDetail(r, db, data));
    }

    /** A get_movies query with the filter page's sort id turned into the order Catalog.find reads. */
    static JsonObject sorted(JsonObject query) {
        if (Catalog.num(query.get("sort"), 0) != BY_RATING) return query;
        JsonObject q = query.deepCopy();
        q.addProperty("sort", "douban");
        return q;
    }

    /** Data: VideoCategoryTypes, the filter groups (flag, category, region, language, each with its key_id), then the sort group. */
    private static JsonObject categoryTypes(Catalog db, JsonObject data) {
        JsonArray out = new JsonArray();
        for (JsonElement g : db.data.getAsJsonArray("category_types")) {
            JsonObject group = g.getAsJsonObject().deepCopy(), all = new JsonObject();
            all.add("$categories", group.get("key_id"));
            group.add("categories", db.expand(all, false));
            out.add(group);
        }
        out.add(data.get("sort"));
        return ApiServer.ok(out);
    }

    /** Body: update_time_start, update_time_end ("yyyy-MM-dd HH:mm:ss"), category_id (a flag id, 0 = all), index, count. Data: the titles updated in that time. */
    private static JsonObject today(ApiServer.Request r, Catalog db) {
        JsonObject query = new JsonObject();
        query.addProperty("flag_id", r.num("category_id", 0));
        String from = r.str("update_time_start"), to = r.str("update_time_end");
        JsonArray found = new JsonArray();
        for (JsonElement v : db.items(db.find(query, r.kids()))) {
            String at = v.getAsJsonObject().get("updated_at").getAsString();
            if (at.compareTo(from) >= 0 && at.compareTo(to) <= 0) found.add(v);
        }
        return ApiServer.ok(ApiServer.page(found, r));
    }

    /**
     * Body: category_id (a flag id, 0 = all), index, count. Data: CollectionPageBean, the banner's collections and a
     * page of the collections that hold a title of that channel, each named by its first title's region and category.
     */
    private static JsonObject collections(ApiServer.Request r, Catalog db, JsonObject data) {
        int flag = r.num("category_id", 0);
        JsonArray list = new JsonArray(), banner = new JsonArray();
        for (JsonObject c : db.collections.values()) {
            List<JsonObject> titles = c.getAsJsonArray("titles").asList().stream().map(id -> db.titles.get(id.getAsInt())).collect(Collectors.toList());
            if (flag > 0 && titles.stream().noneMatch(t -> Catalog.num(t.get("flag_id"), 0) == flag)) continue;
            JsonObject v = db.collection(c, r.kids());
            JsonObject region = entry(db, "region_id", titles.get(0).get("region_id").getAsInt());
            JsonObject category = entry(db, "category_id", titles.get(0).getAsJsonArray("category_id").get(0).getAsInt());
            v.add("region_title", region.get("name"));
            v.add("region_cn_title", region.get("cn_name"));
            v.add("category_title", category.get("name"));
            v.add("category_cn_title", category.get("cn_name"));
            list.add(v);
        }
        for (JsonElement id : data.getAsJsonArray("collection_banner")) {
            JsonObject b = new JsonObject();
            b.add("collection", db.collection(db.collections.get(id.getAsInt()), r.kids()));
            b.addProperty("image_url", "/images/collection-banner-" + id.getAsInt() + ".png");
            b.add("preview_image", b.get("image_url"));
            banner.add(b);
        }
        JsonObject page = new JsonObject();
        page.add("banner_collections", banner);
        page.add("collection_list", ApiServer.page(list, r));
        return ApiServer.ok(page);
    }

    /** An entry of data.json's filter group key (e.g. region_id 21). */
    private static JsonObject entry(Catalog db, String key, int id) {
        for (JsonElement g : db.data.getAsJsonArray("category_types")) {
            if (!key.equals(g.getAsJsonObject().get("key_id").getAsString())) continue;
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no " + key + " " + id);
    }

    /** Body: id. Data: CollectionDetailPageBean, the collection with its titles. */
    private static JsonObject collection(ApiServer.Request r, Catalog db) {
        JsonObject c = db.collections.get(r.num("id", 0));
        if (c == null) return ApiServer.reply("PARAMETER_ERROR", r.text("توپلام تېپىلمىدى", "没有这个合集"), null);
        JsonObject v = db.collection(c, r.kids());
        v.add("detail_image_url", v.get("preview_detail_image_url"));
        return ApiServer.ok(v);
    }

    /** Body: category_ids (tags an actor must all have), key_word (part of either name; absent = any), index, count. Data: ActorListBean list. */
    private static JsonObject actors(ApiServer.Request r, Catalog db, JsonObject data) {
        String word = r.str("key_word").trim().toLowerCase();
        JsonArray wanted = r.params.has("category_ids") && r.params.get("category_ids").isJsonArray() ? r.params.getAsJsonArray("category_ids") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject a : db.actors.values()) {
            List<Integer> tags = ints(profile(data, a).getAsJsonArray("categories"));
            boolean named = (a.get("name").getAsString() + "\n" + a.get("cn_name").getAsString()).toLowerCase().contains(word);
            if (named && tags.containsAll(ints(wanted))) out.add(listed(a, db, r.kids()));
        }
        return ApiServer.ok(ApiServer.page(out, r));
    }

    /** Body: id. Data: ActorDetail, the actor's profile with the titles it plays in. */
    private static JsonObject actorDetail(ApiServer.Request r, Catalog db, JsonObject data) {
        JsonObject a = db.actors.get(r.num("id", 0));
        if (a == null) return ApiServer.reply("PARAMETER_ERROR", r.text("ئارتىس تېپىلمىدى", "没有这个演员"), null);
        JsonObject v = listed(a, db, r.kids());
        profile(data, a).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        v.remove("categories");
        return ApiServer.ok(v);
    }

    /** ActorListBean: the actor with the titles it plays in. */
    private static JsonObject listed(JsonObject a, Catalog db, boolean kids) {
        int id = a.get("id").getAsInt();
        List<JsonObject> titles = db.find(new JsonObject(), kids).stream()
                .filter(t -> t.has("actors") && ints(t.getAsJsonArray("actors")).contains(id)).collect(Collectors.toList());
        JsonObject v = db.actor(a);
        v.add("preview_image_url", v.get("image_url"));
        v.addProperty("movies_count", titles.size());
        v.add("movies", db.items(titles));
        return v;
    }

    private static JsonObject profile(JsonObject data, JsonObject actor) {
        return data.getAsJsonObject("actors").getAsJsonObject(actor.get("id").getAsString());
    }

    private static List<Integer> ints(JsonArray a) {
        return a.asList().stream().map(x -> Catalog.num(x, 0)).collect(Collectors.toList());
    }
}
