// Part of the stand-in for the app's API server: share posters (J19). It serves the posters and
// warnings of apiserver/share.json (the posters are /images/ PNGs the server draws), offered by every
// title's detail as its share_income_money_action; the shared task
// is recorded once by PointsApi's complete_task.
package apiserver;

import com.google.gson.JsonObject;

import java.util.Map;

public final class ShareApi {
    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        JsonObject data = Catalog.json("share");
        data.remove("_comment");
        JsonObject action = data.remove("share_income_money_action").getAsJsonObject();
        routes.put("/api/open/movie/share_poster_list", r -> ApiServer.ok(data));
        // A title's detail offers the share-poster dialog (PlayPage's share_income_money button).
        String detail = "/api/open/user/movie/app-movie-detailed/get_movie-detailed";
        ApiServer.Handler titles = routes.get(detail);
        routes.put(detail, r -> {
            JsonObject reply = titles.handle(r);
            if (reply.get("data") != null && reply.get("data").isJsonObject()) reply.getAsJsonObject("data").add("share_income_money_action", action);
            return reply;
        });
    }
}
