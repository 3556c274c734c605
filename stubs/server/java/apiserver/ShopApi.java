// Part of the stand-in for the app's API server: the TV-box shop (J15). It serves the boxes and the region
// tree of apiserver/shop.json, and keeps each user's address book and orders in memory. Orders are created
// unpaid: nothing here pays them.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class ShopApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final JsonObject SHOP = Catalog.json("shop");
    /** Addresses and orders by user id, in the order they were made. */
    private final Map<Integer, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private int nextId = 1;

    static void register(Map<String, ApiServer.Handler> routes, Catalog db) {
        ShopApi api = new ShopApi();
        routes.put("/api/user/tvbox/get_tv_box_list", r -> ApiServer.ok(ApiServer.page(boxes(r), r)));
        routes.put("/api/user/tvbox/get_tv_box_detail", ShopApi::boxDetail);
        routes.put("/api/user/address/get_regions", ShopApi::regions);
        put(routes, db, "/api/user/tvbox/order_init", api::orderInit);
        put(routes, db, "/api/user/tvbox/buy_tv_box", api::buy);
        put(routes, db, "/api/user/tvbox/get_order_list", (r, u) -> ApiServer.ok(ApiServer.page(api.orders(r, u), r)));
        put(routes, db, "/api/user/tvbox/get_order_detail", api::orderDetail);
        put(routes, db, "/api/user/address/list", api::addressList);
        put(routes, db, "/api/user/address/add_address", (r, u) -> api.saveAddress(r, u, new JsonObject()));
        put(routes, db, "/api/user/address/update_address", (r, u) -> {
            JsonObject a = api.find(api.addresses, u, r.num("id", 0));
            return a == null ? ApiServer.reply("PARAMETER_ERROR", r.text("ئادرېس تېپىلمىدى", "地址不存在"), null) : api.saveAddress(r, u, a);
        });
        put(routes, db, "/api/user/address/remove_address", (r, u) -> {
            JsonObject a = api.find(api.addresses, u, r.num("id", 0));
            if (a == null) return ApiServer.reply("PARAMETER_ERROR", r.text("ئادرېس تېپىلمىدى", "地址不存在"), null);
            api.addresses.get(u.get("id").getAsInt()).remove(a);
            return ApiServer.reply("SUCCESS", r.text("ئۆچۈرۈلدى", "已删除"), null);
        });
    }

    private static void put(Map<String, ApiServer.Handler> routes, Catalog db, String path, BiFunction<ApiServer.Request, JsonObject, JsonObject> handler) {
        routes.put(path, r -> {
            JsonObject user = db.user(r.header("token"));
            return user == null ? ApiServer.notLoggedIn(r) : handler.apply(r, user);
        });
    }

    private List<JsonObject> list(Map<Integer, List<JsonObject>> store, JsonObject user) {
        return store.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>());
    }

    private JsonObject find(Map<Integer, List<JsonObject>> store, JsonObject user, int id) {
        return list(store, user).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject region(int id) {
        for (JsonElement e : SHOP.getAsJsonArray("regions")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A box (HeziList); its description is the H5 detail page, whose picture this server serves. */
    private static JsonObject box(ApiServer.Request r, JsonElement e) {
        JsonObject b = e.getAsJsonObject().deepCopy();
        String img = "http://127.0.0.1:" + r.ex.getLocalAddress().getPort() + b.get("image").getAsString();
        for (String key : List.of("description", "cn_description")) {
            b.addProperty(key, "<html><body><p>" + b.get(key).getAsString() + "</p><img src=\"" + img + "\" width=\"100%\"></body></html>");
        }
        return b;
    }

    private static JsonArray boxes(ApiServer.Request r) {
        JsonArray all = new JsonArray();
        SHOP.getAsJsonArray("tv_boxes").forEach(e -> all.add(box(r, e)));
        return all;
    }

    private static JsonObject boxById(ApiServer.Request r, int id) {
        for (JsonElement e : boxes(r)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Body: id. Data: the box (HeziList). */
    private static JsonObject boxDetail(ApiServer.Request r) {
        JsonObject b = boxById(r, r.num("id", 0));
        return b == null ? ApiServer.reply("PARAMETER_ERROR", r.text("مەھسۇلات تېپىلمىدى", "商品不存在"), null) : ApiServer.ok(b);
    }

    /** Body: parent_id (0 = provinces). Data: the regions under it (CityList). */
    private static JsonObject regions(ApiServer.Request r) {
        JsonArray children = new JsonArray();
        int parent = r.num("parent_id", 0);
        SHOP.getAsJsonArray("regions").forEach(e -> { if (e.getAsJsonObject().get("parent_id").getAsInt() == parent) children.add(e); });
        return ApiServer.ok(children);
    }

    /** The street's full place name, province first; null when city_id is no street. */
    private static String fullCity(ApiServer.Request r, int streetId) {
        List<String> names = new ArrayList<>();
        for (JsonObject g = region(streetId); g != null; g = region(g.get("parent_id").getAsInt())) {
            names.add(0, g.get(r.ug() ? "name" : "cn_name").getAsString());
        }
        return names.size() == 4 ? String.join(r.ug() ? " " : "", names) : null;
    }

    private static JsonObject addressOut(ApiServer.Request r, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("full_city", fullCity(r, a.get("city_id").getAsInt()));
        return o;
    }

    /** Body: index (a page number, from 1), count. Data: the user's addresses (AddresList). */
    private JsonObject addressList(ApiServer.Request r, JsonObject user) {
        JsonArray all = new JsonArray();
        list(addresses, user).forEach(a -> all.add(addressOut(r, a)));
        int count = Math.max(0, r.num("count", 15)), from = (Math.max(1, r.num("index", 1)) - 1) * count;
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + count); i++) slice.add(all.get(i));
        return ApiServer.ok(slice);
    }

    /** Body: name, tel, city_id (a street), is_default, detail_address. A new default address replaces the old one. */
    private JsonObject saveAddress(ApiServer.Request r, JsonObject user, JsonObject a) {
        if (r.str("name").isEmpty() || r.str("tel").isEmpty() || r.str("detail_address").isEmpty() || fullCity(r, r.num("city_id", 0)) == null) {
            return ApiServer.reply("PARAMETER_ERROR", r.text("ئادرېس تولۇق ئەمەس", "地址信息不完整"), null);
        }
        boolean isDefault = "true".equals(r.str("is_default"));
        if (isDefault) list(addresses, user).forEach(o -> o.addProperty("is_default", false));
        if (!a.has("id")) {
            a.addProperty("id", nextId++);
            a.addProperty("user_id", user.get("id").getAsInt());
            a.addProperty("created_at", LocalDateTime.now().format(TIME));
            list(addresses, user).add(a);
        }
        for (String key : List.of("name", "tel", "detail_address")) a.addProperty(key, r.str(key));
        a.addProperty("city_id", r.num("city_id", 0));
        a.addProperty("is_default", isDefault);
        a.addProperty("updated_at", LocalDateTime.now().format(TIME));
        return ApiServer.reply("SUCCESS", r.text("ساقلاندى", "保存成功"), null);
    }

    private static BigDecimal money(JsonObject o, String key) {
        return new BigDecimal(o.get(key).getAsString());
    }

    /** Body: tv_box_id, count. Data: OrderInfo, the prices and the user's default address (or null). */
    private JsonObject orderInit(ApiServer.Request r, JsonObject user) {
        JsonObject b = boxById(r, r.num("tv_box_id", 0));
        if (b == null) return ApiServer.reply("PARAMETER_ERROR", r.text("مەھسۇلات تېپىلمىدى", "商品不存在"), null);
        BigDecimal count = BigDecimal.valueOf(Math.max(1, r.num("count", 1)));
        JsonObject data = new JsonObject();
        data.addProperty("amount", money(b, "price").doubleValue());
        data.addProperty("freight_fee", b.get("freight_fee").getAsString());
        data.addProperty("total_amount", money(b, "price").multiply(count).add(money(b, "freight_fee")).toPlainString());
        data.add("tvbox", b);
        JsonObject def = list(addresses, user).stream().filter(a -> a.get("is_default").getAsBoolean()).findFirst().orElse(null);
        data.add("address", def == null ? null : addressOut(r, def));
        return ApiServer.ok(data);
    }

    /** Body: tv_box_id, address_id, count, pay_type (weixin, alipay). Creates an unpaid order; data: WechatPayResult. */
    private JsonObject buy(ApiServer.Request r, JsonObject user) {
        JsonObject b = boxById(r, r.num("tv_box_id", 0));
        JsonObject address = find(addresses, user, r.num("address_id", 0));
        int count = r.num("count", 0);
        String payType = r.str("pay_type");
        if (b == null || address == null || count < 1 || !List.of("weixin", "alipay").contains(payType)) {
            return ApiServer.reply("PARAMETER_ERROR", r.text(address == null ? "ئادرېس تاللاڭ" : "ئۇچۇر خاتا", address == null ? "请选择地址" : "参数错误"), null);
        }
        JsonObject o = new JsonObject();
        int id = nextId++;
        o.addProperty("id", id);
        o.addProperty("user_id", user.get("id").getAsInt());
        o.addProperty("tv_box_id", b.get("id").getAsInt());
        o.addProperty("order_no", "TVBOX" + String.format("%08d", id));
        o.addProperty("count", count);
        o.addProperty("pay_type", payType);
        o.addProperty("amount", money(b, "price").multiply(BigDecimal.valueOf(count)).toPlainString());
        o.addProperty("freight_fee", b.get("freight_fee").getAsString());
        o.addProperty("total_amount", money(b, "price").multiply(BigDecimal.valueOf(count)).add(money(b, "freight_fee")).doubleValue());
        o.addProperty("address_id", address.get("id").getAsInt());
        o.addProperty("is_payed", false);
        o.addProperty("created_at", LocalDateTime.now().format(TIME));
        list(orders, user).add(0, o);
        return ApiServer.ok(ApiServer.payRequest(id, payType, o.get("order_no").getAsString(), o.get("total_amount").getAsString()));
    }

    private JsonObject orderOut(ApiServer.Request r, JsonObject user, JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonObject b = boxById(r, o.get("tv_box_id").getAsInt());
        JsonObject tvBox = b.deepCopy();
        tvBox.addProperty("price", money(b, "price").doubleValue());
        tvBox.addProperty("old_price", money(b, "old_price").doubleValue());
        tvBox.addProperty("freight_fee", money(b, "freight_fee").doubleValue());
        out.add("tv_box", tvBox);
        JsonObject a = find(addresses, user, o.get("address_id").getAsInt());
        out.add("address", a == null ? null : addressOut(r, a));
        boolean paid = o.get("is_payed").getAsBoolean();
        out.addProperty("status_str", paid ? r.text("تۆلەندى", "已支付") : r.text("تۆلەنمىدى", "待支付"));
        out.addProperty("pay_type_str", "weixin".equals(o.get("pay_type").getAsString()) ? r.text("ئۈندىدار", "微信支付") : r.text("Alipay", "支付宝"));
        return out;
    }

    /** Body: index, count. Data: the user's orders, latest first (OrderList). */
    private JsonArray orders(ApiServer.Request r, JsonObject user) {
        JsonArray all = new JsonArray();
        list(orders, user).forEach(o -> all.add(orderOut(r, user, o)));
        return all;
    }

    /** Body: id. Data: the order (OrderDetail). */
    private JsonObject orderDetail(ApiServer.Request r, JsonObject user) {
        JsonObject o = find(orders, user, r.num("id", 0));
        return o == null ? ApiServer.reply("PARAMETER_ERROR", r.text("زاكاز تېپىلمىدى", "订单不存在"), null) : ApiServer.ok(orderOut(r, user, o));
    }
}
