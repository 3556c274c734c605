// Part of the stand-in for the app's API server: the user's own lists (J13, MyOperation and
// MyCommentListPage). Favourites and comments are PlayApi's (set in PlayPage), the history is the
// user's watch list (addWatchMovieTime), purchases are the titles of his paid orders (VipApi).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ListsApi {
    /** MyOperation and MyCommentListPage send index as a page number and no count; a page holds 12. */
    private static final int PAGE = 12;

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        routes.put("/api/user/get_favor_list", r -> user(r, db, u -> titles(r, db, new ArrayList<>(PlayApi.favourites(db, id(u))))));
        routes.put("/api/user/get_purchased_movies", r -> user(r, db, u -> {
            List<Integer> ids = new ArrayList<>();
            if (u.has("bought")) u.getAsJsonArray("bought").forEach(t -> ids.add(t.getAsInt()));
            return titles(r, db, ids);
        }));
        routes.put("/api/user/delete_batch_favor_movies", r -> user(r, db, u -> {
            Set<Integer> favourites = PlayApi.favourites(db, id(u));
            for (int movie : movieIds(r)) favourites.remove(movie);
            return deleted(r);
        }));
        routes.put("/api/user/delete_batch_watch_movies", r -> user(r, db, u -> {
            List<Integer> movies = movieIds(r);
            JsonArray watch = u.getAsJsonArray("watch");
            for (int i = watch.size() - 1; i >= 0; i--) if (movies.contains(watch.get(i).getAsJsonObject().get("title_id").getAsInt())) watch.remove(i);
            return deleted(r);
        }));
        routes.put("/api/user/comment/get_user_comments", r -> user(r, db, u -> comments(r, db, u)));
        routes.put("/api/user/comment/delete", r -> user(r, db, u -> PlayApi.deleteComment(db, id(u), r.num("comment_id", 0)) ? deleted(r)
                : ApiServer.reply("PARAMETER_ERROR", r.text("باھا تېپىلمىدى", "没有这个评论"), null)));
    }

    /** With a count the index is an offset (MePage, FavorateListPage); without one it is a page number. */
    static JsonArray page(JsonArray all, ApiServer.Request r) {
        if (r.params.has("count")) return ApiServer.page(all, r);
        JsonArray slice = new JsonArray();
        int from = Math.max(0, r.num("index", 0)) * PAGE;
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) slice.add(all.get(i));
        return slice;
    }

    private interface UserCall { JsonObject handle(JsonObject user); }

    private static JsonObject user(ApiServer.Request r, Catalog db, UserCall call) {
        JsonObject u = db.user(r.header("token"));
        return u == null ? ApiServer.notLoggedIn(r) : call.handle(u);
    }

    private static int id(JsonObject u) {
        return u.get("id").getAsInt();
    }

    /** Body: category_id (a flag id, 0 = all), index. Data: the titles as ItemVideoBean, latest added first. */
    private static JsonObject titles(ApiServer.Request r, Catalog db, List<Integer> ids) {
        Collections.reverse(ids);
        int flag = r.num("category_id", 0);
        JsonArray out = new JsonArray();
        for (int id : ids) {
            JsonObject t = db.titles.get(id);
            if (flag <= 0 || Catalog.num(t.get("flag_id"), 0) == flag) out.add(db.item(t));
        }
        return ApiServer.ok(page(out, r));
    }

    /** Body: movie_ids, the title ids as strings. */
    private static List<Integer> movieIds(ApiServer.Request r) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = r.params.get("movie_ids");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(m -> ids.add(Catalog.num(m, 0)));
        return ids;
    }

    private static JsonObject deleted(ApiServer.Request r) {
        return ApiServer.reply("SUCCESS", r.text("ئۆچۈرۈلدى", "删除成功"), null);
    }

    /** Body: category_id (a flag id, 0 = all), index. Data: the user's comments, latest first, as CommentList. */
    private static JsonObject comments(ApiServer.Request r, Catalog db, JsonObject u) {
        List<JsonObject> mine = PlayApi.commentsOf(db, id(u));
        Collections.reverse(mine);
        int flag = r.num("category_id", 0);
        JsonArray out = new JsonArray();
        for (JsonObject c : mine) {
            JsonObject t = db.titles.get(c.get("movie_id").getAsInt());
            if (t == null || (flag > 0 && Catalog.num(t.get("flag_id"), 0) != flag)) continue;
            JsonObject movie = db.item(t), user = new JsonObject(), v = new JsonObject();
            movie.remove("price"); // CommentList reads it as an int, and the list does not show it
            user.addProperty("id", id(u));
            user.add("name", u.get("name"));
            user.add("avatar", c.get("user_avatar"));
            v.add("id", c.get("id"));
            v.add("comment", c.get("content"));
            v.add("movie", movie);
            v.add("user", user);
            out.add(v);
        }
        return ApiServer.ok(page(out, r));
    }
}
