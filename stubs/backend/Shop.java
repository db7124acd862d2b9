/*
 * Part of the backend stand-in (see Backend): the store. Products come from the seed's "products"
 * (each with its variants: id, title, mrp, price, stock, max and, where given, dosage rows), banners from "banners", coupons from
 * "coupons". Serves the product feed (paged, by category, by search text), product details, the
 * variant list, recommendations, the pin code check and the variant's coupons. Each variant is added
 * to the seed's "cart_items" before Orders registers, so add-to-cart goes through Orders' cart, and
 * quick buy's virtual cart (one item, its quantity, coupon and pin code) is priced and placed as an
 * Orders cart that is not the user's. Quick buy's delivery address (a multipart form) is kept per user and
 * given back as the latest address. Also serves the CDN's trending-search lists (search_suggestions_<lang>.txt).
 * Answers use the field names of the app's models (ProductItemNetworkEntity,
 * EcommerceProductDetailNetworkEntity, EcomProductVariantsNetworkEntity, ListingBannerData).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Shop {

    private static final String PRODUCT = "/ecom/api/v6/product/";
    private static final String VIRTUAL = "/payments/virtual_cart/api/v10/ecom/";
    private static final Map<Integer, JsonObject> PRODUCTS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> VARIANTS = new LinkedHashMap<>();
    private static final Map<Integer, JsonObject> PRODUCT_OF = new LinkedHashMap<>();
    /** Each user's last quick-buy cart, which add_item_process places. */
    private static final Map<Integer, Orders.Cart> VIRTUAL_CARTS = new LinkedHashMap<>();
    /** Each user's last saved delivery address (LatestAddressData). */
    private static final Map<Integer, JsonObject> ADDRESSES = new LinkedHashMap<>();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]+)\"");

    private Shop() {
    }

    static void register(JsonObject seed) {
        PRODUCTS.clear();
        VARIANTS.clear();
        PRODUCT_OF.clear();
        VIRTUAL_CARTS.clear();
        ADDRESSES.clear();
        if (!seed.has("cart_items")) seed.add("cart_items", new JsonArray());
        for (JsonElement e : array(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            PRODUCTS.put(p.get("id").getAsInt(), p);
            for (JsonElement v : p.getAsJsonArray("variants")) {
                JsonObject variant = v.getAsJsonObject();
                int id = variant.get("id").getAsInt();
                VARIANTS.put(id, variant);
                PRODUCT_OF.put(id, p);
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", name(p, "title", "en") + " " + Backend.str(variant, "title"));
                item.addProperty("type", "ecom");
                item.addProperty("isBundleItem", false);
                item.add("price", variant.get("price"));
                item.add("stockAvailable", variant.get("stock"));
                JsonObject product = new JsonObject();
                product.addProperty("id", p.get("id").getAsInt());
                product.addProperty("productName", name(p, "title", "en"));
                product.add("stockAvailable", variant.get("stock"));
                product.addProperty("isVipProduct", false);
                item.add("product", product);
                seed.getAsJsonArray("cart_items").add(item);
            }
        }
        JsonArray banners = array(seed, "banners");
        JsonArray coupons = array(seed, "coupons");
        Backend.route("GET", PRODUCT, Shop::feed);
        Backend.route("GET", PRODUCT + "{id}/", req -> details(req));
        Backend.route("GET", PRODUCT + "{id}/primary/", req -> details(req));
        Backend.route("GET", PRODUCT + "{id}/light/", Shop::variants);
        Backend.route("GET", PRODUCT + "{id}/serviceable/", req -> Orders.serviceability(req.query("pin_code")));
        Backend.route("GET", "/ecom/api/v2/banner/", req -> {
            JsonObject o = new JsonObject();
            o.add("results", banners);
            return o;
        });
        Backend.route("GET", "/payments/cart/api/v8/coupons/", req -> coupons);
        JsonObject providers = seed.has("payment_providers") ? seed.getAsJsonObject("payment_providers") : new JsonObject();
        Backend.route("GET", "/payments/virtual_cart/api/v8/ecom/payment-provider/", req -> providers);
        Backend.route("GET", VIRTUAL + "items/{paymentId}/", req -> {
            Orders.Cart c = virtualCart(req);
            VIRTUAL_CARTS.put(Accounts.requireUser(req).id, c);
            return Orders.cart(req, c);
        });
        Backend.route("GET", VIRTUAL + "items/{paymentId}/add_item_process/", req -> {
            Orders.Cart last = VIRTUAL_CARTS.get(Accounts.requireUser(req).id);
            boolean same = last != null && last.lines.containsKey(num(req.param("paymentId"), -1));
            Orders.Cart c = same ? last : virtualCart(req);
            // delivered to the saved address the order names
            JsonObject address = ADDRESSES.get(Accounts.requireUser(req).id);
            if (address != null && address.get("id").getAsString().equals(req.query("address_id"))) c.pinCode = Backend.str(address, "pinCode");
            return Orders.place(req, c);
        });
        Backend.route("GET", "/ecom/api/v1/address/latest_address/", req -> {
            JsonObject address = ADDRESSES.get(Accounts.requireUser(req).id);
            if (address == null) return new JsonObject(); // none saved yet: an empty address
            return address;
        });
        Backend.route("POST", "/ecom/api/v1/address/", Shop::saveAddress);
        Backend.route("POST", "/ecom/api/v5/product/web_url_to_app/", Shop::webUrlToApp);
        Backend.route("GET", "/ecom/api/v5/product_recommendation/", req -> recommended(req, req.query("location_key")));
        // The CDN's trending searches of a language (the app's client sends the CDN's requests here):
        // plain text, one per line, the catalogue's product names in that language.
        Backend.route("GET", "/search_suggestions_{lang}.txt", req -> String.join("\n",
                PRODUCTS.values().stream().map(p -> name(p, "title", req.param("lang"))).toList()));
        Backend.route("GET", "/ecom/api/v5/product_recommendation/list_bulk/", req -> {
            JsonObject o = new JsonObject();
            for (String key : String.valueOf(req.query("location_key")).split(",")) o.add(key, recommended(req, key));
            return o;
        });
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The text of a {"en": .., "hi": .., "mr": ..} member in the language, else English. */
    private static String name(JsonObject o, String key, String lang) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        JsonObject names = e.getAsJsonObject();
        return names.has(lang) ? names.get(lang).getAsString() : names.has("en") ? names.get("en").getAsString() : "";
    }

    private static int num(String s, int fallback) {
        return s == null || !s.matches("\\d+") ? fallback : Integer.parseInt(s);
    }

    /** The variant shown for a product: the first in stock, else the first. */
    private static JsonObject shown(JsonObject p) {
        for (JsonElement v : p.getAsJsonArray("variants")) if (v.getAsJsonObject().get("stock").getAsInt() > 0) return v.getAsJsonObject();
        return p.getAsJsonArray("variants").get(0).getAsJsonObject();
    }

    private static JsonArray images(JsonObject p) {
        JsonArray images = new JsonArray();
        String url = Backend.str(p, "image");
        if (url != null) {
            JsonObject image = new JsonObject();
            image.addProperty("media_url", url);
            image.addProperty("media_thumbnail", url);
            images.add(image);
        }
        return images;
    }

    private static JsonObject paymentItem(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    /** A product as a feed card (ProductItemNetworkEntity). */
    private static JsonObject card(JsonObject p, String lang) {
        JsonObject v = shown(p);
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.addProperty("analytics_key", "product_" + p.get("id").getAsInt());
        o.add("images", images(p));
        o.addProperty("title", name(p, "title", lang));
        o.addProperty("sub_title", name(p, "sub_title", lang));
        o.add("price", v.get("mrp"));
        o.add("selling_price", v.get("price"));
        o.add("best_price", v.get("price"));
        o.add("variant_title", v.get("title"));
        o.add("variant_title_v2", v.get("title"));
        o.add("stock_available", v.get("stock"));
        o.add("max_quantity", v.get("max"));
        o.add("payment_item", paymentItem(v.get("id").getAsInt()));
        o.addProperty("product_details", name(p, "details", lang));
        JsonArray variants = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("variants")) {
            JsonObject x = new JsonObject();
            x.add("id", e.getAsJsonObject().get("id"));
            x.addProperty("isOutOfStock", e.getAsJsonObject().get("stock").getAsInt() <= 0);
            x.addProperty("itemQuantity", 0);
            variants.add(x);
        }
        o.add("variants", variants);
        JsonArray stocks = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("variants")) {
            if (e == v) continue;
            JsonObject x = new JsonObject();
            x.add("id", e.getAsJsonObject().get("id"));
            x.add("stockAvailable", e.getAsJsonObject().get("stock"));
            stocks.add(x);
        }
        o.add("variant_stocks", stocks);
        return o;
    }

    /** One page of products, filtered by category__id and by the words of q (in any language). */
    private static Object feed(Backend.Req req) {
        int page = Math.max(1, num(req.query("page"), 1));
        int size = Math.max(1, num(req.query("page_size"), 10));
        int category = num(req.query("category__id"), -1);
        String q = req.query("q") == null ? "" : req.query("q").trim().toLowerCase(Locale.ROOT);
        Predicate<JsonObject> match = p -> {
            if (category >= 0 && p.get("category").getAsInt() != category) return false;
            String text = (p.get("title") + " " + p.get("sub_title")).toLowerCase(Locale.ROOT);
            for (String word : q.split("\\s+")) if (!text.contains(word)) return false;
            return true;
        };
        List<JsonObject> found = PRODUCTS.values().stream().filter(match).toList();
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) results.add(card(found.get(i), req.lang()));
        JsonObject o = new JsonObject();
        o.addProperty("next", found.size() > page * size ? req.path + "?page=" + (page + 1) : null);
        o.add("results", results);
        return o;
    }

    /** The product of a product id or of a variant id; 404 when neither. */
    private static JsonObject product(Backend.Req req) {
        int id = num(req.param("id"), -1);
        JsonObject p = PRODUCTS.containsKey(id) ? PRODUCTS.get(id) : PRODUCT_OF.get(id);
        if (p == null) throw Backend.halt(404, "Not found.");
        return p;
    }

    private static Object details(Backend.Req req) {
        JsonObject p = product(req);
        int id = num(req.param("id"), -1);
        JsonObject chosen = VARIANTS.containsKey(id) && PRODUCT_OF.get(id) == p ? VARIANTS.get(id) : shown(p);
        String lang = req.lang();
        JsonObject o = detail(p, chosen, lang);
        JsonArray variants = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("variants")) {
            JsonObject v = detail(p, e.getAsJsonObject(), lang);
            v.addProperty("isSelected", e == chosen);
            v.add("id", e.getAsJsonObject().get("id"));
            v.add("variantId", e.getAsJsonObject().get("id"));
            variants.add(v);
        }
        o.add("variants", variants);
        o.addProperty("shareContent", name(p, "title", lang));
        return o;
    }

    private static JsonObject detail(JsonObject p, JsonObject v, String lang) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.addProperty("title", name(p, "title", lang));
        o.addProperty("subTitle", name(p, "sub_title", lang));
        o.addProperty("price", v.get("mrp").getAsString());
        o.addProperty("sellingPrice", v.get("price").getAsString());
        o.addProperty("bestPrice", v.get("price").getAsString());
        o.addProperty("discountAmount", String.valueOf(v.get("mrp").getAsInt() - v.get("price").getAsInt()));
        o.add("stockAvailable", v.get("stock"));
        o.addProperty("isOutOfStock", v.get("stock").getAsInt() <= 0);
        o.add("variantTitle", v.get("title"));
        o.add("maxQuantity", v.get("max"));
        o.add("images", images(p));
        o.add("paymentItem", paymentItem(v.get("id").getAsInt()));
        o.addProperty("productDetails", name(p, "details", lang));
        if (v.has("dosage")) o.add("productDosage", v.get("dosage"));
        return o;
    }

    private static Object variants(Backend.Req req) {
        JsonObject p = product(req);
        JsonObject o = null;
        JsonArray list = new JsonArray();
        int order = 0;
        for (JsonElement e : p.getAsJsonArray("variants")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.add("id", v.get("id"));
            for (String lang : new String[]{"En", "Hi", "Mr"}) x.add("variantTitle" + lang, v.get("title"));
            x.add("variantTitle", v.get("title"));
            x.addProperty("price", v.get("mrp").getAsString());
            x.addProperty("sellingPrice", v.get("price").getAsString());
            x.addProperty("bestPrice", v.get("price").getAsString());
            x.add("stockAvailable", v.get("stock"));
            x.add("maxQuantity", v.get("max"));
            x.add("paymentItem", paymentItem(v.get("id").getAsInt()));
            x.addProperty("isOutOfStock", v.get("stock").getAsInt() <= 0);
            x.addProperty("itemQuantity", 0);
            x.addProperty("order", order++);
            list.add(x);
            if (o == null) o = x.deepCopy();
        }
        o.add("id", p.get("id"));
        o.add("variants", list);
        return o;
    }

    /** One item of the catalogue in the quantity asked for, with the coupon and pin code asked for (else the user's). */
    private static Orders.Cart virtualCart(Backend.Req req) {
        JsonObject item = Orders.ITEMS.get(num(req.param("paymentId"), -1));
        if (item == null) throw Backend.halt(404, "Not found.");
        int quantity = num(req.query("quantity"), 1);
        int stock = item.has("stockAvailable") ? item.get("stockAvailable").getAsInt() : 20;
        if (quantity < 1 || quantity > stock) throw Backend.invalid("quantity", "Only " + stock + " in stock.");
        Orders.Cart c = new Orders.Cart();
        Orders.Line line = new Orders.Line();
        line.id = item.get("id").getAsInt();
        line.item = item;
        line.quantity = quantity;
        c.lines.put(line.id, line);
        String pin = req.query("pin_code");
        c.pinCode = pin == null || pin.isEmpty() || pin.equals("null") ? Accounts.requireUser(req).pinCode : pin;
        String code = req.query("applied_coupon");
        if (code != null && !code.isEmpty() && !code.equals("null")) {
            c.coupon = Orders.COUPONS.get(code.trim().toUpperCase(Locale.ROOT));
            if (c.coupon == null) throw Backend.halt(400, "Coupon " + code + " is not valid.");
        }
        return c;
    }

    /** Products other than product_ids, those of category_id (or of the given products' categories) first. */
    private static JsonArray recommended(Backend.Req req, String key) {
        List<Integer> given = new ArrayList<>();
        for (String s : String.valueOf(req.query("product_ids")).split(",")) if (s.matches("\\d+")) given.add(Integer.parseInt(s));
        List<Integer> categories = new ArrayList<>();
        if (req.query("category_id") != null) categories.add(num(req.query("category_id"), -1));
        for (int id : given) {
            JsonObject p = PRODUCTS.containsKey(id) ? PRODUCTS.get(id) : PRODUCT_OF.get(id);
            if (p != null) categories.add(p.get("category").getAsInt());
        }
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject p : PRODUCTS.values()) {
            if (given.contains(p.get("id").getAsInt()) || given.stream().anyMatch(id -> PRODUCT_OF.get(id) == p)) continue;
            if (categories.contains(p.get("category").getAsInt())) rest.add(0, p);
            else rest.add(p);
        }
        JsonArray list = new JsonArray();
        int count = num(req.query("product_count"), 10);
        for (JsonObject p : rest.subList(0, Math.min(count, rest.size()))) {
            JsonObject card = card(p, req.lang());
            card.addProperty("analytics_key", key);
            list.add(card);
        }
        return list;
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, String> form(Backend.Req req) {
        String type = String.valueOf(req.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw Backend.halt(400, "Expected multipart/form-data.");
        Map<String, String> parts = new HashMap<>();
        for (String part : req.text().split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher m = PART_NAME.matcher(part);
            if (head < 0 || !m.find() || m.start() > head) continue;
            String value = part.substring(head + 4);
            parts.put(m.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }

    /** Saves the form as the user's latest address (ids of state and district named from Places); answers its address_id. */
    /** WebUrlToAppData for a shop web page: the product whose id or English-title slug ends the URL's path. */
    private static Object webUrlToApp(Backend.Req req) {
        String url = Backend.str(req.body(), "web_url");
        String last = url == null ? "" : java.net.URI.create(url).getPath().replaceAll("/+$", "");
        last = last.substring(last.lastIndexOf('/') + 1);
        for (JsonObject p : PRODUCTS.values()) {
            String slug = Backend.str(p.getAsJsonObject("title"), "en").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-")
                    .replaceAll("^-|-$", "");
            if (last.equals(p.get("id").getAsString()) || last.equals(slug)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.get("id").getAsInt());
                return o;
            }
        }
        throw Backend.halt(404, "No product for " + url);
    }

    private static Object saveAddress(Backend.Req req) {
        Accounts.User user = Accounts.requireUser(req);
        Map<String, String> f = form(req);
        if (f.getOrDefault("name", "").isBlank()) throw Backend.invalid("name", "This field is required.");
        if (!f.getOrDefault("phone_number", "").matches("\\d{10}")) throw Backend.invalid("phone_number", "Enter a valid mobile number.");
        String pin = f.getOrDefault("pin_code", "");
        if (!pin.matches("[1-9]\\d{5}")) throw Backend.invalid("pin_code", "Enter a valid pin code.");
        JsonObject a = new JsonObject();
        a.addProperty("id", ADDRESSES.size() + 1);
        String[][] keys = {{"name", "name"}, {"phoneNumber", "phone_number"}, {"alternateNumber", "alternate_number"},
            {"pinCode", "pin_code"}, {"latitude", "latitude"}, {"longitude", "longitude"}, {"talukaName", "taluka_name"},
            {"villageName", "village_name"}, {"address", "address"}, {"landmark", "landmark"}, {"postOffice", "post_office"}};
        for (String[] k : keys) a.addProperty(k[0], f.get(k[1]));
        for (String level : Places.LEVELS) {
            Integer id = f.containsKey(level + "_id") ? num(f.get(level + "_id"), -1) : null;
            a.addProperty(level, id);
            Places.Place place = Places.find(level, id);
            if (place != null) a.addProperty(level + "Name", place.name(req.lang()));
        }
        ADDRESSES.put(user.id, a);
        JsonObject o = new JsonObject();
        o.add("address_id", a.get("id"));
        return o;
    }
}
