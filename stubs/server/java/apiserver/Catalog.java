// Stand-in for the app's API server: its data. Loads the made-up titles, actors, collections, users and
// pages of apiserver/data.json and gives them the JSON shapes of the app's beans (ItemVideoBean,
// VideoCategory, VideoActorBean, VideoCollectionBean, LoginResultBean.UserInfo + kino UserInfo).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Catalog {
    /** The app's short-drama channel (flag_id 5 in HomePageNew, TodayPage, the short-drama menus). */
    static final int SHORT_DRAMA_FLAG = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject data;
    final Map<Integer, JsonObject> titles, actors, collections;
    /** Filter groups by their key_id (flag_id, category_id, region_id, language_id): id -> entry. */
    final Map<String, Map<Integer, JsonObject>> groups = new LinkedHashMap<>();

    private Catalog(JsonObject data) {
        this.data = data;
        titles = index(data.getAsJsonArray("titles"));
        actors = index(data.getAsJsonArray("actors"));
        collections = index(data.getAsJsonArray("collections"));
        for (JsonElement g : data.getAsJsonArray("category_types")) {
            groups.put(g.getAsJsonObject().get("key_id").getAsString(), index(g.getAsJsonObject().getAsJsonArray("categories")));
        }
    }

    static Catalog load() {
        return new Catalog(json("data"));
    }

    /** The data file apiserver/[name].json of the stand-in server. */
    static JsonObject json(String name) {
        try (Reader in = new InputStreamReader(Catalog.class.getResourceAsStream("/apiserver/" + name + ".json"), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /apiserver/" + name + ".json", e);
        }
    }

    // ---- plain sections ----

    List<String> simpleModeChannels() {
        List<String> out = new ArrayList<>();
        data.getAsJsonArray("simple_mode_channels").forEach(c -> out.add(c.getAsString()));
        return out;
    }

    JsonObject release() {
        return data.getAsJsonObject("android_release").deepCopy();
    }

    JsonElement appConfig() {
        return data.get("app_config");
    }

    JsonElement splashAds() {
        return data.get("splash_ads").deepCopy();
    }

    /** A tab's sections (null for an unknown tab); in children mode every tab shows the children's page. */
    JsonElement homePage(String name, boolean kids) {
        JsonElement page = data.getAsJsonObject("home_pages").get(name);
        return page != null && kids ? data.get("children_home_page") : page;
    }

    String page(String name) {
        JsonElement p = data.getAsJsonObject("pages").get(name);
        return p == null ? null : p.getAsString();
    }

    JsonObject user(String token) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (!token.isEmpty() && token.equals(u.getAsJsonObject().get("token").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    // ---- catalogue ----

    /** Titles matching the filter keys of the query (0 or absent = any), newest first or by "sort": "douban". */
    List<JsonObject> find(JsonObject query, boolean kids) {
        Comparator<JsonObject> order = "douban".equals(str(query, "sort"))
                ? Comparator.comparingDouble((JsonObject t) -> Double.parseDouble(t.get("douban").getAsString())).reversed()
                : Comparator.comparingInt((JsonObject t) -> num(t.get("updated_days_ago"), 0));
        return titles.values().stream()
                .filter(t -> visible(t, kids))
                .filter(t -> groups.keySet().stream().allMatch(key -> {
                    int want = num(query.get(key), 0);
                    return want <= 0 || ids(t.get(key)).contains(want);
                }))
                .sorted(order.thenComparingInt(t -> t.get("id").getAsInt()))
                .collect(Collectors.toList());
    }

    private static boolean visible(JsonObject title, boolean kids) {
        return !kids || (title.has("kids") && title.get("kids").getAsBoolean());
    }

    JsonArray items(List<JsonObject> found) {
        JsonArray out = new JsonArray();
        found.forEach(t -> out.add(item(t)));
        return out;
    }

    /** A title as ItemVideoBean. */
    JsonObject item(JsonObject t) {
        int id = t.get("id").getAsInt(), episodes = num(t.get("episodes"), 1), days = num(t.get("updated_days_ago"), 0);
        JsonObject v = new JsonObject();
        for (String key : List.of("id", "name", "cn_name", "douban", "description", "cn_description", "price")) v.add(key, t.get(key));
        v.addProperty("poster_url", "/covers/" + id + ".png");
        v.addProperty("preview_poster_url", "/covers/" + id + ".png");
        JsonArray categories = new JsonArray();
        ids(t.get("category_id")).forEach(c -> categories.add(category("category_id", groups.get("category_id").get(c))));
        v.add("categories", categories);
        v.addProperty("for_vip_free", t.get("vip_free").getAsBoolean());
        v.addProperty("is_multiple_movie", episodes > 1);
        v.addProperty("episode_count", episodes);
        v.addProperty("episode_completed", episodes == 1 || (t.has("completed") && t.get("completed").getAsBoolean()));
        v.addProperty("is_short_flim", num(t.get("flag_id"), 0) == SHORT_DRAMA_FLAG);
        v.addProperty("sort_number", id);
        v.addProperty("created_at", daysAgo(days + 30));
        v.addProperty("updated_at", daysAgo(days));
        return v;
    }

    /** An entry of a filter group as VideoCategory; key_id names the filter it sets. */
    JsonObject category(String keyId, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("key_id", keyId);
        v.addProperty("sort_number", c.get("id").getAsInt());
        v.addProperty("image", "/images/" + keyId + "-" + c.get("id").getAsInt() + ".png");
        v.addProperty("preview_image", "/images/" + keyId + "-" + c.get("id").getAsInt() + ".png");
        return v;
    }

    /** VideoActorBean, with the number of titles the actor plays in. */
    JsonObject actor(JsonObject a) {
        int id = a.get("id").getAsInt();
        JsonObject v = a.deepCopy();
        v.addProperty("image_url", "/images/actor-" + id + ".png");
        v.addProperty("sort_number", id);
        v.addProperty("movie_count", titles.values().stream().filter(t -> ids(t.get("actors")).contains(id)).count());
        v.addProperty("created_at", daysAgo(100));
        v.addProperty("updated_at", daysAgo(100));
        return v;
    }

    /** VideoCollectionBean with its titles as movies. */
    JsonObject collection(JsonObject c, boolean kids) {
        int id = c.get("id").getAsInt();
        JsonObject v = c.deepCopy();
        v.remove("titles");
        for (String key : List.of("bg_image_url", "preview_bg_image_url", "preview_detail_image_url")) v.addProperty(key, "/images/collection-" + id + ".png");
        v.addProperty("sort_number", id);
        v.add("movies", items(ids(c.get("titles")).stream().map(titles::get).filter(t -> visible(t, kids)).collect(Collectors.toList())));
        return v;
    }

    /** The user as both LoginResultBean.UserInfo and kino UserInfo read it; VIP dates count from today. */
    JsonObject userInfo(JsonObject u, boolean ug) {
        JsonObject v = new JsonObject();
        for (String key : List.of("id", "name", "phone_number", "sex", "birthday", "inviter_id", "bind_wechat_state", "bind_phone_state",
                "balance", "today_income", "all_income", "all_withdraw")) v.add(key, u.get(key));
        v.add("avatar", u.has("avatar") ? u.get("avatar") : new JsonPrimitive("/images/avatar-" + u.get("id").getAsInt() + ".png"));
        int left = num(u.get("vip_days_left"), 0);
        if (u.has("vip_days_left")) {
            v.addProperty("vip_expiration_date", LocalDateTime.now().plusDays(left).format(TIME));
            v.addProperty("open_vip_date", LocalDateTime.now().minusDays(num(u.get("vip_opened_days_ago"), 0)).format(TIME));
        }
        v.addProperty("vip_is_valid", left > 0);
        v.addProperty("vip_day", Math.max(0, left));
        v.addProperty("vip_day_title", left <= 0 ? "" : ug ? "VIP ئەزالىقىڭىز يەنە " + left + " كۈن" : "会员剩余" + left + "天");
        v.addProperty("last_client_info", "android");
        v.addProperty("created_at", daysAgo(num(u.get("created_days_ago"), 0)));
        v.addProperty("updated_at", daysAgo(0));
        return v;
    }

    /** The user's watch history (latest first) as ItemVideoBean with the episode reached; flagId 0 = all. */
    JsonArray watchList(JsonObject u, int flagId) {
        List<JsonObject> watched = new ArrayList<>();
        u.getAsJsonArray("watch").forEach(w -> watched.add(w.getAsJsonObject()));
        watched.sort(Comparator.comparingInt(w -> num(w.get("days_ago"), 0)));
        JsonArray out = new JsonArray();
        for (JsonObject w : watched) {
            JsonObject t = titles.get(w.get("title_id").getAsInt());
            if (flagId > 0 && num(t.get("flag_id"), 0) != flagId) continue;
            JsonObject v = item(t);
            int episode = num(w.get("episode"), 1);
            v.addProperty("episode_index", episode - 1);
            v.addProperty("episode_label", String.valueOf(episode));
            out.add(v);
        }
        return out;
    }

    /**
     * Copies a data section, replacing each reference object by what it names: {"$titles": query} (a find,
     * at most "count" of them), {"$today_count": query} (how many of those were updated today),
     * {"$actors": [ids]}, {"$collections": [ids]}, {"$categories": key_id} (that filter group).
     */
    JsonElement expand(JsonElement e, boolean kids) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(expand(x, kids)));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.keySet().iterator().next().startsWith("$")) {
            JsonElement arg = o.entrySet().iterator().next().getValue();
            switch (o.keySet().iterator().next()) {
                case "$titles": {
                    List<JsonObject> found = find(arg.getAsJsonObject(), kids);
                    int count = num(arg.getAsJsonObject().get("count"), found.size());
                    return items(found.subList(0, Math.min(count, found.size())));
                }
                case "$today_count":
                    return new JsonPrimitive(find(arg.getAsJsonObject(), kids).stream().filter(t -> num(t.get("updated_days_ago"), 0) == 0).count());
                case "$actors": {
                    JsonArray a = new JsonArray();
                    ids(arg).forEach(id -> a.add(actor(actors.get(id))));
                    return a;
                }
                case "$collections": {
                    JsonArray a = new JsonArray();
                    ids(arg).forEach(id -> a.add(collection(collections.get(id), kids)));
                    return a;
                }
                case "$categories": {
                    JsonArray a = new JsonArray();
                    groups.get(arg.getAsString()).values().forEach(c -> a.add(category(arg.getAsString(), c)));
                    return a;
                }
                default:
                    throw new IllegalArgumentException("unknown reference " + o);
            }
        }
        JsonObject copy = new JsonObject();
        o.entrySet().forEach(en -> copy.add(en.getKey(), expand(en.getValue(), kids)));
        return copy;
    }

    // ---- helpers ----

    private static Map<Integer, JsonObject> index(JsonArray list) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        list.forEach(x -> out.put(x.getAsJsonObject().get("id").getAsInt(), x.getAsJsonObject()));
        return out;
    }

    /** One id or a list of ids. */
    private static List<Integer> ids(JsonElement v) {
        List<Integer> out = new ArrayList<>();
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        else if (v != null && !v.isJsonNull()) out.add(v.getAsInt());
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A whole number from a JSON number or a numeric string (Gson may send 1 or 1.0), else the fallback. */
    static int num(JsonElement v, int fallback) {
        return v != null && v.isJsonPrimitive() ? num(v.getAsString(), fallback) : fallback;
    }

    static int num(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).atTime(10, 0).format(TIME);
    }
}
