// Part of the stand-in for the app's API server: the help centre (J17). It serves the contact and the
// questions of apiserver/help.json, keeps uploaded pictures and the feedback sent, in memory. The
// customer-service page (data.json's pages.kefu, the config's wechat_customer_service_config.url) asks
// for the contact through the app's JS bridge, whose post (h5Post) reaches the help-centre endpoint.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HelpApi {
    /** Uploaded pictures by the path of their URL. */
    public static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();
    /** The feedback sent: user_id, content, phone, images (the URLs the app sent). */
    public static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();
    private static final JsonObject HELP = Catalog.json("help");

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        routes.put("/api/open/help-center/index", HelpApi::helpList);
        routes.put("/api/open/upload-file/upload_image", HelpApi::uploadImage);
        routes.put("/api/user/feedback/send", r -> feedback(r, db.user(r.header("token"))));
    }

    /** Body: index, count. Data: HelpList, the contact and a page of the questions. */
    private static JsonObject helpList(ApiServer.Request r) {
        JsonObject list = HELP.deepCopy();
        list.remove("_comment");
        list.add("data", ApiServer.page(HELP.getAsJsonArray("data"), r));
        return ApiServer.ok(list);
    }

    /** Multipart part "file" (feedback pictures, avatars). Data: FeedbackUploadImageResultBean, the URL the picture is kept under. */
    private static JsonObject uploadImage(ApiServer.Request r) {
        byte[] image = r.files.get("file");
        if (image == null || image.length == 0) return ApiServer.reply("PARAMETER_ERROR", r.text("رەسىم يوق", "没有图片"), null);
        String path;
        synchronized (IMAGES) {
            path = "/images/upload-" + (IMAGES.size() + 1) + ".png";
            IMAGES.put(path, image);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", path);
        return ApiServer.ok(data);
    }

    /** Form: content, phone, images (uploaded URLs joined by commas); logged-in users only. */
    private static JsonObject feedback(ApiServer.Request r, JsonObject user) {
        if (user == null) return ApiServer.notLoggedIn(r);
        if (r.str("content").isBlank()) return ApiServer.reply("PARAMETER_ERROR", r.text("تەكلىپ پىكىرىڭىزنى كىرگۈزۈڭ", "请输入反馈内容"), null);
        JsonObject sent = new JsonObject();
        sent.add("user_id", user.get("id"));
        sent.addProperty("content", r.str("content"));
        sent.addProperty("phone", r.str("phone"));
        JsonArray images = new JsonArray();
        for (String url : r.str("images").split(",")) if (!url.isBlank()) images.add(url);
        sent.add("images", images);
        FEEDBACK.add(sent);
        return ApiServer.reply("SUCCESS", r.text("پىكرىڭىز تاپشۇرۇۋېلىندى، رەھمەت", "反馈已提交，谢谢"), null);
    }
}
