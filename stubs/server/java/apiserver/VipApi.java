// Part of the stand-in for the app's API server: VIP plans, orders for a plan or a single title, and
// the VIP purchase history. Orders are created unpaid and stay so: no payment ever reaches this
// stand-in, only a test's own call to markPaid() pays one. Plans and perks come from apiserver/vip.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VipApi {
    /** Every order of this JVM: the user (the server's own object), the plan or title, paid or not. */
    private static final List<JsonObject> ORDERS = new ArrayList<>();
    private static final Map<JsonObject, JsonObject> BUYERS = new java.util.IdentityHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Catalog db;
    private final JsonObject vip;

    private VipApi(Catalog db, JsonObject vip) {
        this.db = db;
        this.vip = vip;
    }

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        VipApi api = new VipApi(db, Catalog.json("vip"));
        routes.put("/api/user/vip/index", r -> api.withUser(r, u -> api.vipPage(r, u)));
        routes.put("/api/open/user/vip/get_vips", r -> ApiServer.ok(api.plans(false)));
        routes.put("/api/user/common/buy_vip", r -> api.withUser(r, u -> api.buyVip(r, u)));
        routes.put("/api/user/common/buy_movie", r -> api.withUser(r, u -> api.buyTitle(r, u)));
        routes.put("/api/user/entrust/app/config", r -> api.withUser(r, u -> ApiServer.ok(api.vip.get("entrust"))));
        routes.put("/api/user/vip/buy_vip_history", r -> api.withUser(r, u -> ApiServer.ok(history(r, u))));
    }

    /** The id of the order the user of [token] created last, or null when he created none. */
    public static synchronized Integer lastOrder(String token) {
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            if (BUYERS.get(ORDERS.get(i)).get("token").getAsString().equals(token)) return ORDERS.get(i).get("id").getAsInt();
        }
        return null;
    }

    /** Marks order [id] paid, as the payment provider's notice would: a plan adds its days to the user's VIP, a title becomes his. */
    public static synchronized void markPaid(int id) {
        JsonObject order = ORDERS.get(id - 1), user = BUYERS.get(order);
        if (order.get("paid").getAsBoolean()) return;
        order.addProperty("paid", true);
        order.addProperty("paid_at", LocalDateTime.now().format(TIME));
        if (order.has("plan")) {
            int left = Math.max(0, Catalog.num(user.get("vip_days_left"), 0));
            user.addProperty("vip_days_left", left + order.getAsJsonObject("plan").get("duration").getAsInt());
        } else {
            if (!user.has("bought")) user.add("bought", new JsonArray());
            user.getAsJsonArray("bought").add(order.get("title_id"));
        }
    }

    private JsonObject withUser(ApiServer.Request r, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject user = db.user(r.header("token"));
        return user == null ? ApiServer.notLoggedIn(r) : then.apply(user);
    }

    /** VipList: the plans (the first selected), perks, notes and the user's VIP state. */
    private JsonObject vipPage(ApiServer.Request r, JsonObject u) {
        JsonObject page = plans(true);
        page.add("warnings", vip.get("warnings"));
        JsonObject user = db.userInfo(u, r.ug());
        user.addProperty("remaining_vip_days", user.get("vip_day").getAsInt());
        for (String key : List.of("balance", "today_income", "all_income", "all_withdraw")) user.addProperty(key, (int) user.get(key).getAsDouble());
        page.add("user", user);
        return ApiServer.ok(page);
    }

    private JsonObject plans(boolean selectFirst) {
        JsonObject out = new JsonObject();
        JsonArray plans = vip.getAsJsonArray("plans").deepCopy();
        if (selectFirst && plans.size() > 0) plans.get(0).getAsJsonObject().addProperty("selected", true);
        out.add("vip_list", plans);
        out.add("permissions", vip.get("permissions"));
        return out;
    }

    private JsonObject buyVip(ApiServer.Request r, JsonObject u) {
        for (JsonElement p : vip.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("id").getAsInt() == r.num("vip_id", -1)) {
                JsonObject order = new JsonObject();
                order.add("plan", p);
                order.add("amount", p.getAsJsonObject().get("price"));
                return order(r, u, order);
            }
        }
        return ApiServer.reply("FAIL", r.text("بۇ ئەزالىق تۈرى يوق", "没有该会员类型"), null);
    }

    private JsonObject buyTitle(ApiServer.Request r, JsonObject u) {
        JsonObject title = db.titles.get(r.num("id", -1));
        if (title == null || title.get("price").getAsDouble() <= 0) return ApiServer.reply("FAIL", r.text("بۇ فىلىم سېتىلمايدۇ", "该影片不能购买"), null);
        JsonObject order = new JsonObject();
        order.addProperty("title_id", title.get("id").getAsInt());
        order.addProperty("episode_id", r.num("movie_item_id", 0));
        order.add("amount", title.get("price"));
        return order(r, u, order);
    }

    /** Stores the order unpaid and answers with what the app's WechatPayResult reads for the chosen way to pay. */
    private static synchronized JsonObject order(ApiServer.Request r, JsonObject u, JsonObject order) {
        String payType = r.str("pay_type").isEmpty() ? "weixin" : r.str("pay_type");
        if (!payType.equals("weixin") && !payType.equals("alipay")) return ApiServer.reply("PARAMETER_ERROR", "pay_type: weixin or alipay", null);
        int id = ORDERS.size() + 1;
        order.addProperty("id", id);
        order.addProperty("pay_type", payType);
        order.addProperty("paid", false);
        order.addProperty("created_at", LocalDateTime.now().format(TIME));
        ORDERS.add(order);
        BUYERS.put(order, u);
        return ApiServer.ok(ApiServer.payRequest(id, payType, String.valueOf(id), order.get("amount").getAsString()));
    }

    /** The user's paid VIP orders, latest first, as BuyVipHistory; valid while the days bought have not run out. */
    private static synchronized JsonArray history(ApiServer.Request r, JsonObject u) {
        JsonArray out = new JsonArray();
        for (int i = ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = ORDERS.get(i);
            if (BUYERS.get(o) != u || !o.get("paid").getAsBoolean() || !o.has("plan")) continue;
            JsonObject plan = o.getAsJsonObject("plan"), h = new JsonObject();
            LocalDateTime paid = LocalDateTime.parse(o.get("paid_at").getAsString(), TIME);
            boolean valid = paid.plusDays(plan.get("duration").getAsInt()).isAfter(LocalDateTime.now());
            h.add("vip_name", plan.get("name"));
            h.add("cn_vip_name", plan.get("cn_name"));
            h.addProperty("duration", plan.get("duration").getAsString());
            h.addProperty("amount", o.get("amount").getAsString());
            h.addProperty("buy_time", o.get("paid_at").getAsString());
            h.addProperty("valid", valid ? r.text("ئىناۋەتلىك", "有效") : r.text("ۋاقتى ئۆتكەن", "已过期"));
            h.addProperty("is_valid", valid);
            out.add(h);
        }
        return out;
    }
}
