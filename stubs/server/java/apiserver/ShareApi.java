// Part of the stand-in for the app's API server: sharing a title (J19). The share posters of a title are
// its cover, one per poster of apiserver/share.json, under warnings that name it; the title's detail offers
// them as its share_income_money_action, and carries its WeChat card (wx_share, in the form of the app
// config's). The shared task is recorded once by PointsApi's complete_task.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class ShareApi {
    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        JsonObject data = Catalog.json("share");
        data.remove("_comment");
        JsonObject action = data.remove("share_income_money_action").getAsJsonObject();
        routes.put("/api/open/movie/share_poster_list", r -> posters(r, db, data));
        // A title's detail offers the share-poster dialog (PlayPage's share_income_money button) and its WeChat card.
        String detail = "/api/open/user/movie/app-movie-detailed/get_movie-detailed";
        ApiServer.Handler titles = routes.get(detail);
        routes.put(detail, r -> {
            JsonObject reply = titles.handle(r);
            if (reply.get("data") != null && reply.get("data").isJsonObject()) {
                JsonObject v = reply.getAsJsonObject("data");
                v.add("share_income_money_action", action);
                v.add("wx_share", wxShare(db, db.titles.get(v.get("id").getAsInt()), r));
            }
            return reply;
        });
    }

    /** Body: movie_id. Data: SharePosterList, the posters and warnings of share.json made for that title; an unknown title is refused. */
    private static JsonObject posters(ApiServer.Request r, Catalog db, JsonObject data) {
        JsonObject t = db.titles.get(r.num("movie_id", 0));
        if (t == null) return PlayApi.missing(r);
        JsonObject list = data.deepCopy();
        for (JsonElement p : list.getAsJsonArray("poster_list")) {
            p.getAsJsonObject().addProperty("poster", "/covers/" + t.get("id").getAsInt() + ".png?poster=" + p.getAsJsonObject().get("id").getAsInt());
        }
        for (JsonElement w : list.getAsJsonArray("warning_list")) {
            JsonObject warning = w.getAsJsonObject();
            warning.addProperty("title", String.format(warning.get("title").getAsString(), t.get("name").getAsString()));
            warning.addProperty("title_cn", String.format(warning.get("title_cn").getAsString(), t.get("cn_name").getAsString()));
        }
        return ApiServer.ok(list);
    }

    /** The app config's wx_share, made for the title: its name, description, cover and page. */
    private static JsonObject wxShare(Catalog db, JsonObject t, ApiServer.Request r) {
        JsonObject share = db.appConfig().getAsJsonObject().getAsJsonObject("wx_share").deepCopy();
        share.add("wx_title", t.get(r.ug() ? "name" : "cn_name"));
        share.add("wx_desc", t.get(r.ug() ? "description" : "cn_description"));
        share.addProperty("wx_thum", "/covers/" + t.get("id").getAsInt() + ".png");
        share.addProperty("wx_path", share.get("wx_path").getAsString() + "?id=" + t.get("id").getAsInt());
        return share;
    }
}
