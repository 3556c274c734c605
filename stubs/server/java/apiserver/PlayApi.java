// Part of the stand-in for the app's API server: playing a title (PlayPage). Detail with episodes,
// play URLs per episode and quality (/media/<id>-<ep>.mp4, served by ApiServer), watch time into the
// user's history, comments, likes, favourites, subscriptions and complaints, kept in memory per user.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class PlayApi {
    private static final JsonObject DATA = Catalog.json("play");
    /** Per user id: favourite and subscribed title ids; all comments (CommonBean) with their movie_id. */
    /** The state of each server, by its data. */
    private static final Map<Catalog, PlayApi> STATE = new java.util.WeakHashMap<>();
    private final Map<Integer, Set<Integer>> favours = new HashMap<>(), subscriptions = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private int lastCommentId;
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();

    private PlayApi() {}

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        PlayApi api = new PlayApi();
        STATE.put(db, api);
        api.routes(routes, db);
    }

    private void routes(Map<String, ApiServer.Handler> routes, Catalog db) {
        routes.put("/api/open/user/movie/app-movie-detailed/get_movie-detailed", r -> detail(r, db));
        routes.put("/api/open/user/movie/app-movie-detailed/get_movie_item", r -> episode(r, db));
        routes.put("/api/open/get_action_value_list", r -> ApiServer.ok(DATA.get("action_values")));
        routes.put("/api/user/watch-movie-time/add-watch", r -> user(r, db, u -> watched(u, r, db)));
        routes.put("/api/user/comment/get_list_by_movie", r -> commentList(r, db));
        routes.put("/api/user/comment/send", r -> user(r, db, u -> sendComment(u, r)));
        routes.put("/api/user/comment/like", r -> user(r, db, u -> like(u, r)));
        routes.put("/api/user/favor_or_unfavor", r -> user(r, db, u -> toggle(favours, u, r, db) == null ? missing(r) : ApiServer.ok(null)));
        routes.put("/api/user/subscribe_or_subscribe", r -> user(r, db, u -> {
            Boolean on = toggle(subscriptions, u, r, db);
            JsonObject bean = new JsonObject();
            if (on != null) bean.addProperty("subscribe", on);
            return on == null ? missing(r) : ApiServer.ok(bean);
        }));
        routes.put("/api/open/user/movie/send_recommend", this::complain);
    }

    /** The favourite title ids of a user (latest last), for the user's lists. */
    static Set<Integer> favourites(Catalog db, int userId) {
        return STATE.get(db).favours.getOrDefault(userId, new LinkedHashSet<>());
    }

    /** The comments a user wrote (CommonBean with movie_id), for the user's lists. */
    static List<JsonObject> commentsOf(Catalog db, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : STATE.get(db).comments) if (c.get("user_id").getAsInt() == userId) out.add(c);
        return out;
    }

    /** Takes comment [id] out when the user wrote it; false when he wrote none so numbered. */
    static boolean deleteComment(Catalog db, int userId, int id) {
        return STATE.get(db).comments.removeIf(c -> c.get("id").getAsInt() == id && c.get("user_id").getAsInt() == userId);
    }

    private interface UserCall { JsonObject handle(JsonObject user); }

    private static JsonObject user(ApiServer.Request r, Catalog db, UserCall call) {
        JsonObject u = db.user(r.header("token"));
        return u == null ? ApiServer.notLoggedIn(r) : call.handle(u);
    }

    /** The reply to a title id that the data lacks. */
    static JsonObject missing(ApiServer.Request r) {
        return ApiServer.reply("PARAMETER_ERROR", r.text("فىلىم تېپىلمىدى", "没有这个影片"), null);
    }

    /** PLAY when the user may watch the whole title (free, VIP, or bought: VipApi.markPaid lists it); otherwise what would let him (VIP, buying it, or either). */
    private static String playState(JsonObject t, JsonObject u) {
        boolean vipFree = t.get("vip_free").getAsBoolean(), paid = t.get("price").getAsDouble() > 0;
        if (!vipFree && !paid) return "PLAY";
        if (u != null && u.has("bought") && u.getAsJsonArray("bought").contains(t.get("id"))) return "PLAY";
        if (vipFree && u != null && Catalog.num(u.get("vip_days_left"), 0) > 0) return "PLAY";
        return vipFree && paid ? "BUY_OR_VIP" : vipFree ? "VIP" : "BUY";
    }

    /** Body: movie_id. Data: VideoDetailBean with movie_items, actors, other_movies and the user's state. */
    private JsonObject detail(ApiServer.Request r, Catalog db) {
        JsonObject t = db.titles.get(r.num("movie_id", 0)), u = db.user(r.header("token"));
        if (t == null) return missing(r);
        int id = t.get("id").getAsInt(), episodes = Catalog.num(t.get("episodes"), 1);
        JsonObject v = db.item(t);
        v.addProperty("year", String.valueOf(java.time.LocalDate.now().getYear()));
        v.addProperty("country", db.groups.get("region_id").get(t.get("region_id").getAsInt()).get(r.ug() ? "name" : "cn_name").getAsString());
        v.addProperty("type", v.getAsJsonArray("categories").get(0).getAsJsonObject().get(r.ug() ? "name" : "cn_name").getAsString());
        v.addProperty("flag_id", Catalog.num(t.get("flag_id"), 0));
        v.addProperty("play_state", playState(t, u));
        v.addProperty("free_play_time", DATA.get("free_play_time").getAsInt());
        v.addProperty("is_favor", u != null && favours.getOrDefault(u.get("id").getAsInt(), Set.of()).contains(id));
        v.addProperty("is_subscribe", u != null && subscriptions.getOrDefault(u.get("id").getAsInt(), Set.of()).contains(id));
        v.addProperty("stars", favours.values().stream().filter(s -> s.contains(id)).count());
        v.addProperty("comment_count", comments.stream().filter(c -> c.get("movie_id").getAsInt() == id).count());
        JsonArray items = new JsonArray();
        for (int ep = 1; ep <= episodes; ep++) items.add(episodeItem(db, t, ep, u));
        v.add("movie_items", items);
        JsonArray actors = new JsonArray();
        for (JsonElement a : t.getAsJsonArray("actors")) actors.add(db.actor(db.actors.get(a.getAsInt())));
        v.add("actors", actors);
        JsonArray others = new JsonArray();
        db.find(new JsonObject(), false).stream().filter(o -> o != t && o.get("flag_id").equals(t.get("flag_id"))).limit(6).forEach(o -> others.add(db.item(o)));
        v.add("other_movies", others);
        return ApiServer.ok(v);
    }

    /** Episode ids are title id * 1000 + episode number. */
    private static JsonObject episodeItem(Catalog db, JsonObject t, int ep, JsonObject u) {
        int id = t.get("id").getAsInt();
        JsonObject v = db.item(t);
        v.addProperty("id", id * 1000 + ep);
        v.addProperty("movie_id", id);
        v.addProperty("name", t.get("name").getAsString() + " " + ep);
        v.addProperty("cn_name", t.get("cn_name").getAsString() + " " + ep);
        // The first episodes of a short drama are free to everyone; its next "ad_episodes" open with an ad or VIP.
        boolean shortDrama = Catalog.num(t.get("flag_id"), 0) == Catalog.SHORT_DRAMA_FLAG;
        int free = DATA.get("short_free_episodes").getAsInt();
        String state = shortDrama && ep <= free ? "PLAY" : playState(t, u);
        if (shortDrama && !state.equals("PLAY") && ep <= free + Catalog.num(t.get("ad_episodes"), 0)) state = "VIEW_AD_OR_VIP";
        v.addProperty("play_state", state);
        v.addProperty("buy_state", state.equals("PLAY") ? "FREE" : state);
        v.addProperty("free_play_time", DATA.get("free_play_time").getAsInt());
        return v;
    }

    /**
     * Body: movie_item_id, movie_id (ShortVideoPlayPage sends none: the episode id tells it). Data: the episode as ItemVideoBean
     * with its url and one more_url per quality; a locked episode (to buy or for VIP) gets only its preview, free_play_time long.
     */
    private JsonObject episode(ApiServer.Request r, Catalog db) {
        int item = r.num("movie_item_id", 0), movie = r.num("movie_id", item / 1000), ep = item - movie * 1000;
        JsonObject t = db.titles.get(movie);
        if (t == null || ep < 1 || ep > Catalog.num(t.get("episodes"), 1)) return missing(r);
        JsonObject v = episodeItem(db, t, ep, db.user(r.header("token")));
        boolean locked = List.of("BUY", "VIP", "BUY_OR_VIP").contains(v.get("play_state").getAsString());
        String url = "/media/" + t.get("id").getAsInt() + "-" + ep + (locked ? "-preview" : "") + ".mp4";
        v.addProperty("url", url);
        JsonArray more = new JsonArray();
        for (JsonElement q : DATA.getAsJsonArray("qualities")) {
            JsonObject m = q.getAsJsonObject().deepCopy();
            m.addProperty("url", url + "?q=" + m.get("size").getAsInt());
            more.add(m);
        }
        v.add("more_url", more);
        return ApiServer.ok(v);
    }

    /** Body: movie_id, count (seconds watched). Puts the title first in the user's history. */
    private JsonObject watched(JsonObject u, ApiServer.Request r, Catalog db) {
        int id = r.num("movie_id", 0);
        if (!db.titles.containsKey(id)) return missing(r);
        JsonArray watch = u.getAsJsonArray("watch");
        JsonObject entry = null;
        for (JsonElement w : watch) if (w.getAsJsonObject().get("title_id").getAsInt() == id) entry = w.getAsJsonObject();
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("title_id", id);
            entry.addProperty("episode", 1);
            watch.add(entry);
        }
        for (JsonElement w : watch) w.getAsJsonObject().addProperty("days_ago", Catalog.num(w.getAsJsonObject().get("days_ago"), 0) + 1);
        entry.addProperty("days_ago", 0);
        entry.addProperty("seconds", Catalog.num(entry.get("seconds"), 0) + r.num("count", 0));
        return ApiServer.ok(null);
    }

    /** Body: movie_id, index, count. Data: top-level comments, latest first, each with its replies. */
    private JsonObject commentList(ApiServer.Request r, Catalog db) {
        JsonObject u = db.user(r.header("token"));
        int id = r.num("movie_id", 0);
        JsonArray all = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject c = comments.get(i);
            if (c.get("movie_id").getAsInt() != id || c.get("parent_id").getAsInt() != 0) continue;
            JsonObject v = view(c, u);
            JsonArray subs = new JsonArray();
            for (JsonObject s : comments) if (s.get("parent_id").getAsInt() == c.get("id").getAsInt()) subs.add(view(s, u));
            v.add("sub_comments", subs);
            all.add(v);
        }
        return ApiServer.ok(ApiServer.page(all, r));
    }

    private JsonObject view(JsonObject c, JsonObject u) {
        JsonObject v = c.deepCopy();
        v.addProperty("like_count", likes.getOrDefault(c.get("id").getAsInt(), Set.of()).size());
        v.addProperty("is_liked", u != null && likes.getOrDefault(c.get("id").getAsInt(), Set.of()).contains(u.get("id").getAsInt()));
        return v;
    }

    /** Body: movie_id, content, comment_id (the comment answered, 0 = none). */
    private JsonObject sendComment(JsonObject u, ApiServer.Request r) {
        String content = r.str("content");
        if (content.isEmpty()) return ApiServer.reply("PARAMETER_ERROR", r.text("مەزمۇن بوش", "内容为空"), null);
        JsonObject c = new JsonObject();
        c.addProperty("id", ++lastCommentId);
        c.addProperty("movie_id", r.num("movie_id", 0));
        c.addProperty("parent_id", r.num("comment_id", 0));
        c.addProperty("user_id", u.get("id").getAsInt());
        c.addProperty("username", u.get("name").getAsString());
        c.addProperty("user_avatar", "/images/avatar-" + u.get("id").getAsInt() + ".png");
        c.addProperty("content", content);
        c.addProperty("date_prefix", r.text("ھازىر", "刚刚"));
        comments.add(c);
        return ApiServer.ok(c);
    }

    /** Body: comment_id. Likes or unlikes; data: the comment with is_liked and like_count. */
    private JsonObject like(JsonObject u, ApiServer.Request r) {
        int id = r.num("comment_id", 0);
        JsonObject c = comments.stream().filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
        if (c == null) return ApiServer.reply("PARAMETER_ERROR", r.text("باھا تېپىلمىدى", "没有这个评论"), null);
        Set<Integer> who = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        if (!who.remove(u.get("id").getAsInt())) who.add(u.get("id").getAsInt());
        return ApiServer.ok(view(c, u));
    }

    /** Body: id (a title). Adds it to the user's set or takes it out; null for an unknown title. */
    private Boolean toggle(Map<Integer, Set<Integer>> sets, JsonObject u, ApiServer.Request r, Catalog db) {
        int id = r.num("id", 0);
        if (!db.titles.containsKey(id)) return null;
        Set<Integer> set = sets.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashSet<>());
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    /** Body: movie_id, movie_item_id, recommend_type, content. Kept for the operators; data: a thank-you text. */
    private JsonObject complain(ApiServer.Request r) {
        complaints.add(r.params.deepCopy());
        return ApiServer.ok(new com.google.gson.JsonPrimitive(r.text("ئىنكاسىڭىزغا رەھمەت", "感谢您的反馈")));
    }

    /** /media/<title>-<episode>.mp4 and its -preview.mp4: a tiny MP4 (its file type box only) for every episode. */
    static byte[] media(String path) {
        return path.matches("/media/\\d+-\\d+(-preview)?\\.mp4") ? new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0} : null;
    }
}
