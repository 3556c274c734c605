// Part of the stand-in for the app's API server: the agent programme (J14). It serves the agent's home,
// promotion material, rules, income, members and courses from apiserver/agent.json and data.json's
// users, and keeps a balance per agent in memory (from the user's "balance"): a withdrawal over it is
// refused, one within it is recorded pending and lowers it, cancelling the pending bill restores it.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance keeps its balances and withdrawals in plain HashMaps; ApiServer.serve runs every
 * handler inside synchronized(db), so these maps are only touched under that lock.
 */
public final class AgentApi {
    /**
     * Loaded once for the class and shared by every call; the methods below deep-copy anything
     * from it that they change, so the seed data stays as loaded.
     */
    private static final JsonObject AGENT = Catalog.json("agent");
    /** Balance and withdrawal history (WithdrawalHiistory objects, newest first) per agent id. */
    private final Map<Integer, BigDecimal> balances = new HashMap<>();
    /**
     * Agent id to that agent's withdrawal list, filled lazily by history(); the array returned
     * there is the one stored here, so withdraw's add and cancel's state change persist between
     * calls.
     */
    private final Map<Integer, JsonArray> withdrawals = new HashMap<>();
    private final Catalog db;

    private AgentApi(Catalog db) {
        this.db = db;
    }

    /**
     * Makes one AgentApi, so its in-memory balances live as long as these routes; the rules,
     * course list and course detail answer without a token, while every other route first goes
     * through loggedIn.
     */
    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        AgentApi a = new AgentApi(db);
        routes.put("/api/user/agent/home", r -> a.loggedIn(r, u -> a.home(r, u)));
        routes.put("/api/user/agent/withdraw", r -> a.loggedIn(r, u -> a.withdraw(r, u)));
        routes.put("/api/user/agent/cancel_withdraw", r -> a.loggedIn(r, u -> a.cancel(r, u)));
        routes.put("/api/user/agent/withdrawal_history", r -> a.loggedIn(r, u -> ApiServer.ok(a.history(r, u))));
        routes.put("/api/user/agent/income_records", r -> a.loggedIn(r, u -> ApiServer.ok(a.income(u))));
        routes.put("/api/user/agent/members", r -> a.loggedIn(r, u -> a.members(u)));
        routes.put("/api/user/agent/movie_detail", r -> a.loggedIn(r, u -> a.movie(r, u)));
        routes.put("/api/user/agent/get_profit_sharing_rule", r -> ApiServer.ok(AGENT.get("rules")));
        // Only type "tv" picks the TV promotion; any other value, including an absent one (str
        // gives ""), picks the app's.
        routes.put("/api/user/agent/get_promotion_info", r -> a.loggedIn(r, u -> ApiServer.ok(AGENT.getAsJsonObject("promotion").get("tv".equals(r.str("type")) ? "tv" : "app"))));
        // Any logged-in user gets SUCCESS with null data; nothing is checked or stored.
        routes.put("/api/user/apk-sign/sign", r -> a.loggedIn(r, u -> ApiServer.ok(null)));
        routes.put("/api/user/promotion-learn-course/list", r -> ApiServer.ok(ApiServer.page(AGENT.getAsJsonArray("courses"), r)));
        routes.put("/api/user/promotion-learn-course/detail", a::course);
    }

    /**
     * A missing token header reaches db.user as "" (Request.header never returns null), and then
     * gets the LOGIN reply unless db.user matches that.
     */
    private JsonObject loggedIn(ApiServer.Request r, java.util.function.Function<JsonObject, JsonObject> then) {
        JsonObject user = db.user(r.header("token"));
        return user == null ? ApiServer.notLoggedIn(r) : then.apply(user);
    }

    /**
     * The first call seeds the balance from the user's "balance" field; after that the in-memory
     * value wins, so changing that field in data() later has no effect on this agent.
     */
    private BigDecimal balance(JsonObject u) {
        return balances.computeIfAbsent(u.get("id").getAsInt(), id -> u.get("balance").getAsBigDecimal());
    }

    /** Data: AgentHome; balance as text with two decimals, withdraw_amount all that left the balance. */
    private JsonObject home(ApiServer.Request r, JsonObject u) {
        JsonObject h = new JsonObject();
        h.addProperty("name", u.get("name").getAsString());
        h.addProperty("avatar", "/images/avatar-" + u.get("id").getAsInt() + ".png");
        // DOWN truncates rather than rounds: a balance of 12.349 shows as "12.34".
        h.addProperty("balance", balance(u).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
        h.add("today_income", u.get("today_income"));
        h.add("all_income", u.get("all_income"));
        // Uses the unrounded balance: with all_income 100 and balance 100, a withdrawal of 20
        // makes this 20, and cancelling it brings it back to 0.
        h.addProperty("withdraw_amount", u.get("all_income").getAsBigDecimal().subtract(balance(u)));
        h.add("withdraw_limit", AGENT.get("withdraw_limit"));
        for (String key : new String[]{"poster", "app_profit_rule_text", "tv_app_profit_rule_text"}) h.add(key, AGENT.get(key));
        h.addProperty("app_download_url", AGENT.getAsJsonObject("promotion").getAsJsonObject("app").get("app_url").getAsString());
        h.addProperty("tv_app_download_url", AGENT.getAsJsonObject("promotion").getAsJsonObject("tv").get("app_url").getAsString());
        JsonArray movies = new JsonArray();
        for (JsonElement id : AGENT.getAsJsonArray("share_titles")) movies.add(db.item(db.titles.get(id.getAsInt())));
        h.add("movies", movies);
        return ApiServer.ok(h);
    }

    /** Body: money. Within the balance: a pending bill to confirm in WeChat (WithdrawResultBean). */
    private JsonObject withdraw(ApiServer.Request r, JsonObject u) {
        // An absent money gives "" from str, which BigDecimal rejects like any other non-number;
        // both fall to zero and so are refused by the next check.
        BigDecimal money;
        try {
            money = new BigDecimal(r.str("money"));
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        // withdraw_limit is a minimum: with a limit of 10, asking for 5 gets PARAMETER_ERROR.
        if (money.signum() <= 0 || money.compareTo(AGENT.get("withdraw_limit").getAsBigDecimal()) < 0)
            return ApiServer.reply("PARAMETER_ERROR", r.text("پۇل مىقدارى توغرا ئەمەس", "提现金额不正确"), null);
        // Only an amount above the balance is refused; withdrawing exactly the whole balance
        // succeeds.
        if (money.compareTo(balance(u)) > 0)
            return ApiServer.reply("FAIL", r.text("قالدۇق پۇل يېتىشمەيدۇ", "余额不足"), null);
        int id = u.get("id").getAsInt();
        // Read before the new entry is added, so the bill number uses the count of earlier
        // withdrawals: agent 7 with two seeded ones gets W7-2. Entries are never removed, so
        // numbers do not repeat within a run.
        JsonArray history = history(r, u);
        String bill = "W" + id + "-" + history.size();
        JsonObject w = new JsonObject();
        w.addProperty("order_no", bill);
        w.addProperty("amount", money);
        w.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        state(r, w, "pending");
        history.add(w);
        // The money leaves the balance at once, while the bill is still pending; only cancel puts
        // it back.
        balances.put(id, balance(u).subtract(money));
        JsonObject data = new JsonObject();
        data.addProperty("out_bill_no", bill);
        data.addProperty("requestMerchantTransfer", "requestMerchantTransfer");
        data.addProperty("query", "mchId=stub&appId=wx-stub-app&package=" + bill);
        return ApiServer.reply("SUCCESS", r.text("پۇل چىقىرىش ئىلتىماسى تاپشۇرۇلدى", "提现申请已提交"), data);
    }

    /** Body: out_bill_no, a pending bill of this agent; its money goes back to the balance. */
    private JsonObject cancel(ApiServer.Request r, JsonObject u) {
        // Searches only this agent's list, so another agent's bill number is not found; a bill
        // already canceled no longer matches, so cancelling twice refunds once.
        for (JsonElement e : history(r, u)) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("order_no").getAsString().equals(r.str("out_bill_no")) && "pending".equals(w.get("state").getAsString())) {
                state(r, w, "canceled");
                balances.put(u.get("id").getAsInt(), balance(u).add(w.get("amount").getAsBigDecimal()));
                return ApiServer.reply("SUCCESS", r.text("بىكار قىلىندى", "已取消"), null);
            }
        }
        return ApiServer.reply("PARAMETER_ERROR", r.text("بۇ پۇل چىقىرىش تېپىلمىدى", "没有这笔提现"), null);
    }

    /**
     * Sets both the state code and its text in the caller's language; the text is fixed at the
     * time of the call.
     */
    private static void state(ApiServer.Request r, JsonObject w, String state) {
        w.addProperty("state", state);
        // Any state other than pending or canceled, including one from the seed data, gets the
        // received text.
        w.addProperty("state_text", switch (state) {
            case "pending" -> r.text("بىر تەرەپ قىلىنىۋاتىدۇ", "处理中");
            case "canceled" -> r.text("بىكار قىلىندى", "已取消");
            default -> r.text("ھېساباتقا كىردى", "已到账");
        });
    }

    /** The agent's withdrawals (from agent.json at first, then kept here). */
    private JsonArray history(ApiServer.Request r, JsonObject u) {
        int id = u.get("id").getAsInt();
        return withdrawals.computeIfAbsent(id, k -> {
            JsonArray list = new JsonArray();
            JsonElement seed = AGENT.getAsJsonObject("withdrawals").get(String.valueOf(k));
            if (seed != null) for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("created_at", ago(w.remove("days_ago").getAsInt()));
                state(r, w, w.get("state").getAsString());
                list.add(w);
            }
            return list;
        });
    }

    /**
     * Unlike history, rebuilt on every call and not kept, so its dates are recomputed from now
     * each time and an agent without seed entries gets an empty list.
     */
    private JsonArray income(JsonObject u) {
        JsonArray list = new JsonArray();
        JsonElement seed = AGENT.getAsJsonObject("income").get(u.get("id").getAsString());
        if (seed != null) for (JsonElement e : seed.getAsJsonArray()) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("created_at", ago(i.remove("days_ago").getAsInt()));
            list.add(i);
        }
        return list;
    }

    /** Data: AgenMember, the users the agent invited with the income each brought. */
    private JsonObject members(JsonObject u) {
        // Every user in data.json must carry inviter_id and, if invited by this agent,
        // created_days_ago; a missing one throws, which serve answers with 500 FAIL.
        JsonArray members = new JsonArray();
        // Summed as double, so totals such as 0.1 + 0.2 can show binary rounding digits.
        double total = 0;
        for (JsonElement e : db.data.getAsJsonArray("users")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("inviter_id").getAsInt() != u.get("id").getAsInt()) continue;
            JsonElement income = AGENT.getAsJsonObject("member_income").get(m.get("id").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("name", m.get("name").getAsString());
            o.addProperty("avatar", "/images/avatar-" + m.get("id").getAsInt() + ".png");
            o.addProperty("created_at", ago(m.get("created_days_ago").getAsInt()));
            // A member with no member_income entry counts as 0 both here and in the total.
            o.addProperty("income", income == null ? 0 : income.getAsDouble());
            total += income == null ? 0 : income.getAsDouble();
            members.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_members", members.size());
        data.addProperty("total_income", total);
        data.add("members", members);
        return ApiServer.ok(data);
    }

    /** Body: movie_id. Data: GetAgentMovieDetail, the title's posters and the links to share. */
    private JsonObject movie(ApiServer.Request r, JsonObject u) {
        // An absent movie_id is looked up as 0.
        JsonObject t = db.titles.get(r.num("movie_id", 0));
        if (t == null) return ApiServer.reply("PARAMETER_ERROR", r.text("فىلىم تېپىلمىدى", "没有这部影片"), null);
        int id = t.get("id").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("movie_id", id);
        d.add("movie_title", t.get("name"));
        d.add("movie_cn_title", t.get("cn_name"));
        d.addProperty("movie_poster_url", "/covers/" + id + ".png");
        d.add("douban", t.get("douban"));
        d.add("content", t.get("description"));
        d.add("cn_content", t.get("cn_description"));
        // The year of now minus updated_days_ago; a missing value counts as 0 days, giving the
        // current year.
        d.addProperty("year", ago(num(t.get("updated_days_ago"))).substring(0, 4));
        JsonArray genres = db.item(t).getAsJsonArray("categories");
        // The first category's name in the caller's language; with no categories the reply has no
        // type field at all.
        if (!genres.isEmpty()) d.add("type", genres.get(0).getAsJsonObject().get(r.ug() ? "name" : "cn_name"));
        JsonArray posters = new JsonArray();
        JsonObject poster = new JsonObject();
        poster.add("title", t.get(r.ug() ? "name" : "cn_name"));
        poster.addProperty("image", "/covers/" + id + ".png");
        posters.add(poster);
        d.add("poster_list", posters);
        // Copied so the appended ids do not pile up in AGENT's buttons from call to call.
        JsonArray buttons = AGENT.getAsJsonArray("buttons").deepCopy();
        // The url from agent.json gets the title id and the agent id appended: title 12 for agent
        // 7 adds "12&agent=7".
        for (JsonElement b : buttons) b.getAsJsonObject().addProperty("url", b.getAsJsonObject().get("url").getAsString() + id + "&agent=" + u.get("id").getAsInt());
        d.add("button_list", buttons);
        return ApiServer.ok(d);
    }

    /** Body: id. Data: CourseDetail, the course and the other courses. */
    private JsonObject course(ApiServer.Request r) {
        JsonObject data = new JsonObject();
        JsonArray others = new JsonArray();
        for (JsonElement c : AGENT.getAsJsonArray("courses")) {
            // Every course but the match goes to others; if two courses share the id, the last one
            // becomes detail and the earlier one is left out of both lists.
            if (c.getAsJsonObject().get("id").getAsInt() == r.num("id", 0)) data.add("detail", c);
            else others.add(c);
        }
        if (!data.has("detail")) return ApiServer.reply("PARAMETER_ERROR", r.text("دەرس تېپىلمىدى", "没有这个课程"), null);
        data.add("other_movies", others);
        return ApiServer.ok(data);
    }

    /**
     * Catalog.num with 0 as the fallback.
     */
    private static int num(JsonElement v) {
        return Catalog.num(v, 0);
    }

    /**
     * Days before now to the minute; 0 days gives the current time.
     */
    private static String ago(int days) {
        return LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }
}
