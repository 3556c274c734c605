// Stand-in for the app's API server: log-in and the account (J9, J10). SMS codes are issued per phone and
// purpose (code_type), logged, not sent, and used up by the call that accepts them; phone login creates
// the user on first use and answers with its token. The user's changes (name, sex, birthday, avatar,
// phone, WeChat), TV log-ins confirmed by QR code and deleted accounts are kept in memory. The avatar's
// picture is uploaded to upload_image, which HelpApi serves. No WeChat reaches this stand-in: it refuses
// every WeChat code but those a test's own call to registerWechatCode() registered.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class LoginApi {
    /** The SMS log: each code issued, as "phone code_type code" (newest last). */
    private static final List<String> SMS_LOG = new ArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The WeChat auth codes that tests registered, as WeChat would have issued them. */
    private static final Set<String> WECHAT_CODES = new HashSet<>();

    private final Catalog db;
    /** "code_type phone" -> the code issued last. */
    private final Map<String, String> codes = new HashMap<>();
    /** TV log-in code -> the id of the user who confirmed it. */
    private final Map<String, Integer> tvLogins = new HashMap<>();

    private LoginApi(Catalog db) {
        this.db = db;
    }

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        LoginApi api = new LoginApi(db);
        JsonObject agreement = Catalog.json("login").getAsJsonObject("delete_account_agreement");
        routes.put("/api/send_verification_code", api::sendCode);
        routes.put("/api/phone_number_login", api::phoneLogin);
        routes.put("/api/android_app_wechat_login", api::wechatLogin);
        routes.put("/api/user/tvlogin/confirm_login", r -> api.withUser(r, u -> api.confirmTvLogin(r, u)));
        routes.put("/api/user/user/update", r -> api.withUser(r, u -> update(r, u)));
        routes.put("/api/user/user/bind_phone", r -> api.withUser(r, u -> api.bindPhone(r, u)));
        routes.put("/api/user/user/bind_wechat", r -> api.withUser(r, u -> api.bindWechat(r, u)));
        routes.put("/api/user/user/delete_account_agreement", r -> ApiServer.ok(agreement));
        routes.put("/api/user/user/delete_account", r -> api.withUser(r, u -> api.deleteAccount(r, u)));
    }

    /** The code last sent to this phone (any code_type), as a phone would show it; null if none was. */
    public static synchronized String sentCode(String phone) {
        for (int i = SMS_LOG.size() - 1; i >= 0; i--) {
            String[] sms = SMS_LOG.get(i).split(" ");
            if (sms[0].equals(phone)) return sms[2];
        }
        return null;
    }

    /** Makes [code] a WeChat auth code that log-in and bind accept, as WeChat would issue it to the app. */
    public static synchronized void registerWechatCode(String code) {
        WECHAT_CODES.add(code);
    }

    private static synchronized boolean wechatCodeIssued(String code) {
        return WECHAT_CODES.contains(code);
    }

    /** The call of the user the token names; LOGIN when it names none. */
    private JsonObject withUser(ApiServer.Request r, Function<JsonObject, JsonObject> call) {
        JsonObject user = db.user(r.header("token"));
        return user == null ? ApiServer.notLoggedIn(r) : call.apply(user);
    }

    private static JsonObject fail(ApiServer.Request r, String ug, String zh) {
        return ApiServer.reply("FAIL", r.text(ug, zh), null);
    }

    private static JsonObject done(ApiServer.Request r, String ug, String zh) {
        return ApiServer.reply("SUCCESS", r.text(ug, zh), null);
    }

    private JsonObject userWith(String key, String value) {
        for (JsonElement u : db.data.getAsJsonArray("users")) {
            JsonElement v = u.getAsJsonObject().get(key);
            if (!value.isEmpty() && v != null && value.equals(v.getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    /** Body: phone_number, code_type (LOGIN, BIND_PHONE_NUMBER, DELETE_ACCOUNT). */
    private JsonObject sendCode(ApiServer.Request r) {
        String phone = r.str("phone_number"), type = r.str("code_type");
        if (!phone.matches("1\\d{10}")) return ApiServer.reply("PARAMETER_ERROR", r.text("تېلېفون نومۇرى خاتا", "手机号码不正确"), null);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(type + " " + phone, code);
        synchronized (LoginApi.class) {
            SMS_LOG.add(phone + " " + type + " " + code);
        }
        System.out.println("SMS to " + phone + " (" + type + "): " + code);
        return done(r, "تەستىق كودى يوللاندى", "验证码已发送");
    }

    /** Uses up the code last sent to the phone for this purpose; false if the body's code is not it. */
    private boolean takeCode(ApiServer.Request r, String type, String phone) {
        String key = type + " " + phone, code = r.str("code");
        if (code.isEmpty() || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    /** LoginResultBean; type is what WXEntryActivity checks besides the status. */
    private JsonObject loggedIn(ApiServer.Request r, JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("token", user.get("token"));
        data.add("user", db.userInfo(user, r.ug()));
        JsonObject reply = ApiServer.reply("SUCCESS", r.text("كىرىش مۇۋەپپەقىيەتلىك بولدى", "登录成功"), data);
        reply.addProperty("type", true);
        return reply;
    }

    private JsonObject newUser(String name, String phone, int inviter) {
        int id = 1;
        for (JsonElement u : db.data.getAsJsonArray("users")) id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("token", "token-" + id + "-" + UUID.randomUUID());
        u.addProperty("name", name);
        u.addProperty("phone_number", phone);
        u.addProperty("sex", 0);
        u.addProperty("birthday", "");
        u.addProperty("inviter_id", inviter);
        u.addProperty("bind_wechat_state", false);
        u.addProperty("bind_phone_state", !phone.isEmpty());
        for (String key : List.of("balance", "today_income", "all_income", "all_withdraw", "created_days_ago")) u.addProperty(key, 0);
        u.add("watch", new JsonArray());
        db.data.getAsJsonArray("users").add(u);
        return u;
    }

    /** Body: phone_number, code, inviter_id. The phone's user, made on first log-in. */
    private JsonObject phoneLogin(ApiServer.Request r) {
        String phone = r.str("phone_number");
        if (!takeCode(r, "LOGIN", phone)) return fail(r, "تەستىق كودى خاتا", "验证码错误");
        JsonObject user = userWith("phone_number", phone);
        if (user == null) user = newUser(r.text("ئەزا", "用户") + phone.substring(phone.length() - 4), phone, r.num("inviter_id", 0));
        return loggedIn(r, user);
    }

    /** Body: code, WeChat's auth code. There is no WeChat server here: the code stands for the WeChat account. */
    private JsonObject wechatLogin(ApiServer.Request r) {
        String code = r.str("code");
        if (!wechatCodeIssued(code)) return fail(r, "ئۈندىداردا كىرىش مەغلۇپ بولدى", "微信登录失败");
        JsonObject user = userWith("wechat", code);
        if (user == null) {
            user = newUser(r.text("ئۈندىدار ئەزاسى", "微信用户"), "", 0);
            user.addProperty("wechat", code);
            user.addProperty("bind_wechat_state", true);
        }
        return loggedIn(r, user);
    }

    /** Body: tv_app_login_code, the text of the QR code the TV shows. */
    private JsonObject confirmTvLogin(ApiServer.Request r, JsonObject user) {
        String code = r.str("tv_app_login_code");
        if (code.isEmpty()) return ApiServer.reply("PARAMETER_ERROR", r.text("ئىككى ئۆلچەملىك كود خاتا", "二维码无效"), null);
        tvLogins.put(code, user.get("id").getAsInt());
        return done(r, "تېلېۋىزوردا كىرىلدى", "电视已登录");
    }

    /** Body: one of name, sex (0 unset, 1 man, 2 woman), birthday (yyyy-MM-dd), avatar (a picture's URL). */
    private static JsonObject update(ApiServer.Request r, JsonObject user) {
        for (String key : List.of("name", "sex", "birthday", "avatar")) {
            if (!r.params.has(key)) continue;
            String value = r.str(key).trim();
            boolean valid;
            try {
                valid = key.equals("sex") ? value.matches("[012]")
                        : key.equals("birthday") ? !LocalDate.parse(value).isAfter(LocalDate.now())
                        : !value.isEmpty();
            } catch (java.time.format.DateTimeParseException e) {
                valid = false;
            }
            if (!valid) return ApiServer.reply("PARAMETER_ERROR", r.text("ئۇچۇر خاتا", "信息有误"), null);
            if (key.equals("sex")) user.addProperty(key, Integer.parseInt(value));
            else user.addProperty(key, value);
            return done(r, "ئۆزگەرتىلدى", "修改成功");
        }
        return ApiServer.reply("PARAMETER_ERROR", r.text("ئۇچۇر خاتا", "信息有误"), null);
    }

    /** Body: phone_number, code (a BIND_PHONE_NUMBER code sent to that phone). */
    private JsonObject bindPhone(ApiServer.Request r, JsonObject user) {
        String phone = r.str("phone_number");
        if (!takeCode(r, "BIND_PHONE_NUMBER", phone)) return fail(r, "تەستىق كودى خاتا", "验证码错误");
        JsonObject owner = userWith("phone_number", phone);
        if (owner != null && owner != user) return fail(r, "بۇ نومۇر باشقا ھېساباتقا باغلانغان", "该手机号已绑定其他账号");
        user.addProperty("phone_number", phone);
        user.addProperty("bind_phone_state", true);
        return done(r, "باغلاندى", "绑定成功");
    }

    /** Body: code, WeChat's auth code (standing for the WeChat account, as in wechatLogin). */
    private JsonObject bindWechat(ApiServer.Request r, JsonObject user) {
        String code = r.str("code");
        JsonObject owner = userWith("wechat", code);
        if (!wechatCodeIssued(code) || (owner != null && owner != user)) return fail(r, "ئۈندىدارغا باغلاش مەغلۇپ بولدى", "绑定微信失败");
        user.addProperty("wechat", code);
        user.addProperty("bind_wechat_state", true);
        return done(r, "باغلاندى", "绑定成功");
    }

    /** Body: phone_number, code (a DELETE_ACCOUNT code sent to the user's phone); both empty when no phone is bound. */
    private JsonObject deleteAccount(ApiServer.Request r, JsonObject user) {
        boolean phoneBound = user.get("bind_phone_state").getAsBoolean();
        String phone = user.get("phone_number").getAsString();
        if (phoneBound && (!phone.equals(r.str("phone_number")) || !takeCode(r, "DELETE_ACCOUNT", phone))) {
            return fail(r, "تەستىق كودى خاتا", "验证码错误");
        }
        db.data.getAsJsonArray("users").remove(user);
        return done(r, "ھېساباتىڭىز ئۆچۈرۈلدى", "账号已注销");
    }
}
