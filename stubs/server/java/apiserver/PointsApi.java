// Part of the stand-in for the app's API server: the points centre. Each user has a points balance
// (start values in apiserver/points.json): opening the centre checks him in once a day (points by the
// day of his streak), each task pays once, a watched reward ad pays the configured amount, and points
// buy VIP days only while the balance covers the gift.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public final class PointsApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Catalog db;
    private final JsonObject data;
    /** Per user id: points, history (latest last), done task ids, last check-in date and streak. */
    private final Map<Integer, JsonObject> accounts = new HashMap<>();

    private PointsApi(Catalog db, JsonObject data) {
        this.db = db;
        this.data = data;
    }

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        PointsApi api = new PointsApi(db, Catalog.json("points"));
        routes.put("/api/user/checkin/home", r -> api.withUser(r, u -> api.home(r, u, true)));
        routes.put("/api/user/checkin/get_share_income_points_data", r -> api.withUser(r, u -> api.home(r, u, false)));
        routes.put("/api/user/points/complete_task", r -> api.withUser(r, u -> api.completeTask(r, u)));
        routes.put("/api/user/points/add_points_from_ad", r -> api.withUser(r, u -> api.adPoints(r, u)));
        routes.put("/api/user/points/exchange_vip", r -> api.withUser(r, u -> api.exchange(r, u)));
        routes.put("/api/user/points/index", r -> api.withUser(r, u -> api.detail(r, u)));
        routes.put("/api/user/agent/points_members", r -> api.withUser(r, u -> api.members(u)));
    }

    private JsonObject withUser(ApiServer.Request r, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject user = db.user(r.header("token"));
        if (user == null) return ApiServer.notLoggedIn(r);
        synchronized (this) {
            return then.apply(user);
        }
    }

    private JsonObject account(JsonObject u) {
        return accounts.computeIfAbsent(u.get("id").getAsInt(), id -> {
            JsonObject start = data.getAsJsonObject("users").getAsJsonObject(String.valueOf(id)), a = new JsonObject();
            a.addProperty("points", start == null ? 0 : start.get("points").getAsInt());
            JsonArray history = new JsonArray();
            if (start != null) for (JsonElement h : start.getAsJsonArray("history")) {
                JsonObject e = h.getAsJsonObject().deepCopy();
                e.addProperty("created_at", LocalDateTime.now().minusDays(e.remove("days_ago").getAsInt()).format(TIME));
                e.addProperty("points_prefix", "+" + e.get("points").getAsInt());
                history.add(e);
            }
            a.add("history", history);
            a.add("tasks", new JsonArray());
            a.addProperty("streak", 0);
            a.addProperty("last_checkin", "");
            return a;
        });
    }

    private static void add(JsonObject a, int points, String title, String cnTitle) {
        a.addProperty("points", a.get("points").getAsInt() + points);
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("cn_title", cnTitle);
        e.addProperty("points", points);
        e.addProperty("points_prefix", (points < 0 ? "" : "+") + points);
        e.addProperty("created_at", LocalDateTime.now().format(TIME));
        a.getAsJsonArray("history").add(e);
    }

    /** CheckinHome. With [checkin] (the centre's own call) the first call of a day checks the user in. */
    private JsonObject home(ApiServer.Request r, JsonObject u, boolean checkin) {
        JsonObject a = account(u);
        JsonArray dayPoints = data.getAsJsonArray("checkin_days");
        String today = LocalDate.now().toString();
        if (checkin && !today.equals(a.get("last_checkin").getAsString())) {
            boolean kept = LocalDate.now().minusDays(1).toString().equals(a.get("last_checkin").getAsString());
            int streak = kept ? a.get("streak").getAsInt() % dayPoints.size() + 1 : 1;
            a.addProperty("streak", streak);
            a.addProperty("last_checkin", today);
            add(a, dayPoints.get(streak - 1).getAsInt(), streak + "-كۈنلۈك بەلگە", "第" + streak + "天签到");
        }
        int streak = a.get("last_checkin").getAsString().isEmpty() ? 0 : a.get("streak").getAsInt();
        boolean checkedToday = today.equals(a.get("last_checkin").getAsString());
        int points = a.get("points").getAsInt();

        JsonObject h = new JsonObject();
        h.addProperty("continuous_days", streak);
        h.addProperty("continuous_days_prefix", r.text(streak + " كۈن ئۇلاپ", "连续" + streak + "天"));
        h.addProperty("user_points", points);
        h.addProperty("user_old_points", points);
        h.addProperty("user_name", u.get("name").getAsString());
        h.addProperty("user_tel", u.get("phone_number").getAsString());
        JsonArray days = new JsonArray();
        for (int d = 1; d <= dayPoints.size(); d++) {
            JsonObject day = new JsonObject();
            day.addProperty("what_day", d);
            day.addProperty("title", d + "-كۈن");
            day.addProperty("cn_title", "第" + d + "天");
            day.addProperty("points", dayPoints.get(d - 1).getAsInt());
            day.addProperty("is_checked", d <= streak);
            day.addProperty("is_today", checkedToday && d == streak);
            days.add(day);
        }
        h.add("checkin_days", days);
        JsonArray tasks = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject().deepCopy();
            task.addProperty("completed", a.getAsJsonArray("tasks").contains(task.get("id")));
            task.addProperty("is_remove", false);
            tasks.add(task);
        }
        h.add("points_tasks", tasks);
        JsonArray gifts = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject().deepCopy();
            gift.addProperty("prefix", r.text("كۈنلۈك VIP", "天会员"));
            gift.addProperty("status", points >= gift.get("points").getAsInt() ? 1 : 0);
            gifts.add(gift);
        }
        h.add("points_exchange_gifts", gifts);
        JsonArray members = new JsonArray();
        for (JsonObject m : invited(u)) {
            JsonObject member = new JsonObject();
            member.add("id", m.get("id"));
            member.add("name", m.get("name"));
            member.addProperty("avatar", "/images/avatar-" + m.get("id").getAsInt() + ".png");
            members.add(member);
        }
        h.add("members", members);
        h.addProperty("share_income_points", members.size() * data.get("invite_points").getAsInt());
        JsonObject share = data.getAsJsonObject("share");
        share.entrySet().forEach(e -> h.add(e.getKey(), e.getValue()));
        h.add("share", share);
        return ApiServer.ok(h);
    }

    private java.util.List<JsonObject> invited(JsonObject u) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement o : db.data.getAsJsonArray("users")) {
            if (o.getAsJsonObject().get("inviter_id").getAsInt() == u.get("id").getAsInt()) found.add(o.getAsJsonObject());
        }
        return found;
    }

    /** Body: id of the task. A task pays its points once. */
    private JsonObject completeTask(ApiServer.Request r, JsonObject u) {
        JsonObject a = account(u);
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (task.get("id").getAsInt() != r.num("id", 0)) continue;
            if (a.getAsJsonArray("tasks").contains(task.get("id"))) return ApiServer.reply("FAIL", r.text("بۇ ۋەزىپە تاماملانغان", "任务已完成"), null);
            a.getAsJsonArray("tasks").add(task.get("id"));
            add(a, task.get("points").getAsInt(), task.get("title").getAsString(), task.get("cn_title").getAsString());
            return ApiServer.ok(null);
        }
        return ApiServer.reply("PARAMETER_ERROR", r.text("ۋەزىپە تېپىلمىدى", "没有这个任务"), null);
    }

    /** A watched run of reward ads pays the amount the app config sets, whatever the app sends. */
    private JsonObject adPoints(ApiServer.Request r, JsonObject u) {
        int points = Catalog.num(((JsonObject) db.appConfig()).getAsJsonObject("uni_ad_config").get("points_page_reward_integral_count"), 0);
        add(account(u), points, "ئېلان كۆرۈش", "观看广告");
        return ApiServer.ok(null);
    }

    /** Body: id of the gift. Refused when the balance doesn't cover it; else its days add to the user's VIP. */
    private JsonObject exchange(ApiServer.Request r, JsonObject u) {
        JsonObject a = account(u);
        for (JsonElement g : data.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject();
            if (gift.get("id").getAsInt() != r.num("id", 0)) continue;
            int cost = gift.get("points").getAsInt(), days = gift.get("vip_day").getAsInt();
            if (a.get("points").getAsInt() < cost) return ApiServer.reply("FAIL", r.text("جۇغلانمىڭىز يېتىشمەيدۇ", "积分不足"), null);
            add(a, -cost, days + " كۈنلۈك VIP غا ئالماشتۇرۇش", "兑换" + days + "天会员");
            u.addProperty("vip_days_left", Math.max(0, Catalog.num(u.get("vip_days_left"), 0)) + days);
            return ApiServer.reply("SUCCESS", r.text(days + " كۈنلۈك VIP غا ئالماشتۇرۇلدى", "已兑换" + days + "天会员"), null);
        }
        return ApiServer.reply("PARAMETER_ERROR", r.text("سوۋغات تېپىلمىدى", "没有这个礼品"), null);
    }

    /** PointsDetail: the balance and its history, latest first; points are signed, points_prefix is their shown text. */
    private JsonObject detail(ApiServer.Request r, JsonObject u) {
        JsonObject a = account(u), d = new JsonObject();
        d.add("user_points", a.get("points"));
        JsonArray list = new JsonArray();
        JsonArray history = a.getAsJsonArray("history");
        for (int i = history.size() - 1; i >= 0; i--) list.add(history.get(i));
        d.add("list", list);
        return ApiServer.ok(d);
    }

    /** AgenPointsMember: the users the user invited, each worth invite_points. */
    private JsonObject members(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        int each = data.get("invite_points").getAsInt();
        for (JsonObject m : invited(u)) {
            JsonObject member = new JsonObject();
            member.add("user_id", m.get("id"));
            member.add("name", m.get("name"));
            member.addProperty("avatar", "/images/avatar-" + m.get("id").getAsInt() + ".png");
            member.addProperty("income", each);
            member.addProperty("created_at", LocalDateTime.now().minusDays(Catalog.num(m.get("created_days_ago"), 0)).format(TIME));
            list.add(member);
        }
        d.addProperty("total_income", list.size() * each);
        d.addProperty("total_members", list.size());
        d.add("members", list);
        return ApiServer.ok(d);
    }
}
