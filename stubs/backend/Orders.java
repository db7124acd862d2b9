/*
 * Part of the backend stand-in (see Backend): the signed-in user's cart (items added from the
 * seed's "cart_items" catalogue, quantities, coupons from "coupons", the delivery pin code, which
 * is served where a seeded village has it), payment providers, placing an order from the cart
 * (cash on delivery places it at once; an online payment places it when the app reports it paid),
 * the order list (and orders seeded under "orders" by user id), their tracking and the home nudge
 * of the latest one, the count of orders on their way, cancelling an order, and cancelling an unpaid
 * payment.
 * Answers use the field names of the app's models (CartPageData, ProcessOrderData,
 * OrderHistoryListingData ...).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Orders {

    static final class Line {
        int id;
        JsonObject item;
        int quantity;
    }

    static final class Cart {
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        String pinCode;
        JsonObject coupon;
    }

    static final class Order {
        int id;
        int paymentId;
        String status;
        String paymentType;
        String date;
        List<Line> lines;
        int total;
        String pinCode;
        JsonObject coupon;
        String shippedDate;
        String deliveryDate;
    }

    /** Order statuses between placing and delivery, in the app's words (OrderHistoryRepository.getStatusLabel). */
    private static final Set<String> ON_THE_WAY = Set.of("placed", "packing", "order_shipped", "out_for_delivery");
    private static final String CART = "/payments/cart/api/v10/ecom-cart";
    static final Map<Integer, JsonObject> ITEMS = new LinkedHashMap<>();
    static final Map<String, JsonObject> COUPONS = new LinkedHashMap<>();
    private static final Set<String> PINS = new HashSet<>();
    private static final Map<Integer, Cart> CARTS = new HashMap<>();
    private static final Map<Integer, List<Order>> ORDERS = new HashMap<>();
    private static final Map<Integer, Order> PAYMENTS = new HashMap<>();
    /** user id -> wallet activity entries, newest first (seeded under wallet.activity; no app flow credits coins yet) */
    private static final Map<Integer, JsonArray> WALLET = new HashMap<>();
    private static JsonObject providers;
    private static int nextId;

    private Orders() {
    }

    static void register(JsonObject seed) {
        ITEMS.clear();
        COUPONS.clear();
        PINS.clear();
        CARTS.clear();
        ORDERS.clear();
        PAYMENTS.clear();
        WALLET.clear();
        JsonObject wallet = seed.has("wallet") ? seed.getAsJsonObject("wallet") : new JsonObject();
        if (wallet.has("activity")) wallet.getAsJsonObject("activity").entrySet().forEach(e -> WALLET.put(Integer.valueOf(e.getKey()), e.getValue().getAsJsonArray().deepCopy()));
        nextId = 1000;
        for (JsonElement e : array(seed, "cart_items")) ITEMS.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : array(seed, "coupons")) COUPONS.put(Backend.str(e.getAsJsonObject(), "couponCode").toUpperCase(), e.getAsJsonObject());
        collectPins(seed.get("states"));
        providers = seed.has("payment_providers") ? seed.getAsJsonObject("payment_providers") : new JsonObject();
        // The app reads a provider's type as payment_type: the name of its group ("full", "cod").
        providers.entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(p -> p.getAsJsonObject().addProperty("payment_type", e.getKey())));
        if (seed.has("orders")) seed.getAsJsonObject("orders").entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(o -> seedOrder(Integer.valueOf(e.getKey()), o.getAsJsonObject())));
        Backend.route("GET", CART + "/", req -> cart(req, cartOf(req)));
        Backend.route("PATCH", CART + "/0/", Orders::setPinCode);
        Backend.route("POST", CART + "-item/", Orders::addItem);
        Backend.route("PATCH", CART + "-item/{item_id}/", Orders::setQuantity);
        Backend.route("DELETE", CART + "-item/{item_id}/", Orders::removeLine);
        Backend.route("POST", CART + "/apply_coupon/", Orders::applyCoupon);
        Backend.route("POST", CART + "/remove_coupon/", req -> {
            Cart c = cartOf(req);
            c.coupon = null;
            return cart(req, c);
        });
        Backend.route("GET", "/payments/cart/api/v7/ecom-cart/check_serviceability/", req -> serviceability(req.query("pin_code"), req.lang()));
        Backend.route("GET", "/payments/cart/api/v9/coupons/cart_coupons/", req -> couponList(cartOf(req)));
        Backend.route("GET", "/payments/cart/api/v7/payment-provider/", req -> providers);
        Backend.route("POST", CART + "/process_order/", Orders::processOrder);
        Backend.route("PATCH", "/payments/api/v6/payment/{payment_id}/", Orders::paymentStatus);
        // quick buy (QuickBuyCoroutines.updatePaymentStatus) reports through the older version
        Backend.route("PATCH", "/payments/api/v5/payment/{payment_id}/", Orders::paymentStatus);
        Backend.route("GET", "/payments/api/v6/payment/{payment_id}/cancel_payment_v2/", Orders::cancelPayment);
        Backend.route("GET", "/ecom/api/v4/order_history/", Orders::orderList);
        Backend.route("GET", "/ecom/api/v6/order_history/{child_esr_id}/order_tracking_details/", Orders::tracking);
        Backend.route("GET", "/ecom/api/v6/order_history/order_tracking_nudge/", Orders::nudge);
        Backend.route("GET", "/ecom/api/v6/order_history/get_pending_order_count/", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("orderCount", ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of()).stream().filter(order -> ON_THE_WAY.contains(order.status)).count());
            return o;
        });
        Backend.route("GET", "/payments/api/v6/payment/{payment_id}/post_payment_ui/", Orders::postPaymentUi);
        Backend.route("GET", "/ecom/api/v1/ecom_order_invoice/{order_id}/", Orders::invoice);
        Backend.route("POST", "/ecom/v1/cancel_order/", Orders::cancelOrder);
        Backend.route("GET", "/third_parties/voucherify/api/v1/card/", req -> walletBalance(req));
        Backend.route("GET", "/third_parties/voucherify/api/v1/activity/", Orders::walletActivity);
        Backend.route("GET", "/third_parties/voucherify/api/v1/card/expiry_data/", req -> {
            JsonObject o = new JsonObject();
            Accounts.requireUser(req);
            o.addProperty("coins_expiring", 0);
            return o;
        });
        Backend.route("GET", "/dynamic_ui/api/v3/rewards/dynamic_ui/", req -> {
            Accounts.requireUser(req);
            JsonObject o = new JsonObject();
            o.add("sections", array(wallet, "sections"));
            return o;
        });
    }

    /** An order placed before the app's session: id, date, status, shipped_date, delivery_date, pin_code, payment_type, items [{item, quantity}]. */
    private static void seedOrder(int user, JsonObject o) {
        Order order = new Order();
        order.id = o.get("id").getAsInt();
        order.paymentId = order.id;
        order.date = Backend.str(o, "date");
        order.status = Backend.str(o, "status");
        order.shippedDate = Backend.str(o, "shipped_date");
        order.deliveryDate = Backend.str(o, "delivery_date");
        order.pinCode = Backend.str(o, "pin_code");
        order.paymentType = Backend.str(o, "payment_type");
        order.lines = new ArrayList<>();
        for (JsonElement e : array(o, "items")) {
            Line l = new Line();
            l.id = ++nextId;
            l.item = ITEMS.get(e.getAsJsonObject().get("item").getAsInt());
            l.quantity = e.getAsJsonObject().get("quantity").getAsInt();
            order.lines.add(l);
            order.total += price(l) * l.quantity;
        }
        ORDERS.computeIfAbsent(user, id -> new ArrayList<>()).add(order);
        PAYMENTS.put(order.paymentId, order);
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static void collectPins(JsonElement e) {
        if (e == null) return;
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) collectPins(c);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (m.getKey().equals("pin_code")) PINS.add(m.getValue().getAsString());
            else collectPins(m.getValue());
        }
    }

    private static Cart cartOf(Backend.Req req) {
        Accounts.User u = Accounts.requireUser(req);
        return CARTS.computeIfAbsent(u.id, id -> {
            Cart c = new Cart();
            c.pinCode = u.pinCode;
            return c;
        });
    }

    private static Object setPinCode(Backend.Req req) {
        String pin = Backend.str(req.body(), "pin_code");
        if (pin == null || !pin.matches("[1-9][0-9]{5}")) throw Backend.invalid("pin_code", "Enter a valid 6 digit pin code.");
        Cart c = cartOf(req);
        c.pinCode = pin;
        return cart(req, c);
    }

    private static Object addItem(Backend.Req req) {
        JsonObject body = req.body();
        String itemId = Backend.str(body, "item");
        JsonObject item = itemId == null || !itemId.matches("\\d+") ? null : ITEMS.get(Integer.parseInt(itemId));
        if (item == null) throw Backend.invalid("item", "No such item: " + itemId);
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw Backend.invalid("quantity", "Quantity must be at least 1.");
        Cart c = cartOf(req);
        Line line = c.lines.values().stream().filter(l -> l.item == item).findFirst().orElse(null);
        if (line == null) {
            line = new Line();
            line.id = ++nextId;
            line.item = item;
            c.lines.put(line.id, line);
        }
        line.quantity = Math.min(line.quantity + quantity, stock(item));
        return cart(req, c);
    }

    private static int stock(JsonObject item) {
        return item.has("stockAvailable") ? item.get("stockAvailable").getAsInt() : 20;
    }

    private static Line line(Backend.Req req, Cart c) {
        String id = req.param("item_id");
        Line line = id.matches("\\d+") ? c.lines.get(Integer.parseInt(id)) : null;
        if (line == null) throw Backend.halt(404, "Not found.");
        return line;
    }

    private static Object setQuantity(Backend.Req req) {
        Cart c = cartOf(req);
        Line line = line(req, c);
        int quantity = req.body().get("quantity").getAsInt();
        if (quantity < 1) c.lines.remove(line.id);
        else if (quantity > stock(line.item)) throw Backend.invalid("quantity", "Only " + stock(line.item) + " in stock.");
        else line.quantity = quantity;
        return cart(req, c);
    }

    private static Object removeLine(Backend.Req req) {
        Cart c = cartOf(req);
        c.lines.remove(line(req, c).id);
        if (c.lines.isEmpty()) c.coupon = null;
        return cart(req, c);
    }

    private static Object applyCoupon(Backend.Req req) {
        Cart c = cartOf(req);
        String code = Backend.str(req.body(), "applied_coupon");
        JsonObject coupon = code == null ? null : COUPONS.get(code.trim().toUpperCase());
        if (coupon == null) throw Backend.halt(400, "Coupon " + code + " is not valid.");
        int min = coupon.has("minAmount") ? coupon.get("minAmount").getAsInt() : 0;
        if (subtotal(c) < min) throw Backend.halt(400, "Add items worth Rs " + (min - subtotal(c)) + " more to use " + code + ".");
        c.coupon = coupon;
        return cart(req, c);
    }

    private static int price(Line l) {
        return l.item.get("price").getAsInt();
    }

    private static int subtotal(Cart c) {
        return c.lines.values().stream().mapToInt(l -> price(l) * l.quantity).sum();
    }

    private static int discount(Cart c) {
        if (c.coupon == null) return 0;
        int sub = subtotal(c);
        int off = c.coupon.has("percent") ? sub * c.coupon.get("percent").getAsInt() / 100 : c.coupon.get("flat").getAsInt();
        return Math.min(off, sub);
    }

    static JsonObject serviceability(String pin) {
        return serviceability(pin, "en");
    }

    /** CheckPinCodeServiceabilityResponse: served or not, and the state..village of the seeded village with that pin code. */
    static JsonObject serviceability(String pin, String lang) {
        JsonObject o = new JsonObject();
        boolean served = pin != null && PINS.contains(pin);
        o.addProperty("service", served);
        o.addProperty("serviceable", served);
        o.addProperty("pinCode", pin);
        Places.Place village = Places.villageOf(pin);
        if (village != null) {
            for (String level : Places.LEVELS) {
                o.addProperty(level, village.at(level).id);
                o.addProperty(level + "Name", village.at(level).name(lang));
            }
        }
        return o;
    }

    private static JsonArray couponList(Cart c) {
        JsonArray list = new JsonArray();
        int order = 1;
        for (JsonObject coupon : COUPONS.values()) {
            JsonObject o = coupon.deepCopy();
            o.addProperty("order", order++);
            o.addProperty("isSelected", coupon == c.coupon);
            o.addProperty("isApplicable", subtotal(c) >= (coupon.has("minAmount") ? coupon.get("minAmount").getAsInt() : 0));
            list.add(o);
        }
        return list;
    }

    private static JsonObject lineJson(Line l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("quantity", l.quantity);
        o.addProperty("amount", String.valueOf(price(l) * l.quantity));
        o.addProperty("isServiceable", true);
        JsonObject item = new JsonObject();
        for (String k : new String[]{"id", "name", "icon", "type", "isBundleItem"}) if (l.item.has(k)) item.add(k, l.item.get(k));
        item.addProperty("price", String.valueOf(price(l)));
        o.add("item", item);
        if (l.item.has("product")) {
            JsonObject product = l.item.getAsJsonObject("product").deepCopy();
            if (!product.has("sellingPrice")) product.addProperty("sellingPrice", String.valueOf(price(l)));
            if (!product.has("price")) product.addProperty("price", String.valueOf(price(l)));
            o.add("product", product);
        }
        return o;
    }

    /** CartPageData: lines, totals after the coupon, the pin code and whether it is served. */
    static JsonObject cart(Backend.Req req, Cart c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Accounts.requireUser(req).id);
        JsonArray items = new JsonArray();
        c.lines.values().forEach(l -> items.add(lineJson(l)));
        o.add("items", items);
        if (c.coupon != null) o.add("appliedCoupon", c.coupon);
        int sub = subtotal(c);
        int off = discount(c);
        o.addProperty("ecomTotalSellingPrice", String.valueOf(sub));
        o.addProperty("totalAmount", String.valueOf(sub));
        o.addProperty("ecomCouponTotalDiscountAmount", String.valueOf(off));
        o.addProperty("ecomTotalDiscountAmount", String.valueOf(off));
        o.addProperty("deliveryCharge", "0");
        o.addProperty("finalAmount", String.valueOf(sub - off));
        o.addProperty("finalAmountCod", String.valueOf(sub - off));
        o.addProperty("totalSavings", off);
        o.addProperty("totalQuantity", c.lines.values().stream().mapToInt(l -> l.quantity).sum());
        o.addProperty("pinCode", c.pinCode);
        o.addProperty("isServiceable", c.pinCode != null && PINS.contains(c.pinCode));
        if (c.pinCode != null) o.add("pinCodeData", serviceability(c.pinCode, req.lang()));
        o.add("available_coupon_data", couponList(c));
        return o;
    }

    private static JsonObject provider(String id) {
        for (Map.Entry<String, JsonElement> e : providers.entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                if (id != null && id.equals(Backend.str(p.getAsJsonObject(), "id"))) return p.getAsJsonObject();
            }
        }
        throw Backend.invalid("payment_provider_id", "No such payment provider: " + id);
    }

    /** Places the cart as an order; cash on delivery empties the cart now, online on payment. */
    private static Object processOrder(Backend.Req req) {
        return place(req, cartOf(req));
    }

    /** Places an order of c: the user's cart, or a quick-buy cart of one item (see Shop). */
    static Object place(Backend.Req req, Cart c) {
        Accounts.User u = Accounts.requireUser(req);
        if (c.lines.isEmpty()) throw Backend.halt(400, "Your cart is empty.");
        String pin = req.query("pin_code");
        if (pin == null || pin.isEmpty() || pin.equals("null")) pin = c.pinCode;
        if (pin == null || !PINS.contains(pin)) throw Backend.halt(400, "We do not deliver to pin code " + pin + " yet.");
        JsonObject provider = provider(req.query("payment_provider_id"));
        Order order = new Order();
        order.id = ++nextId;
        order.paymentId = ++nextId;
        order.paymentType = Backend.str(provider, "paymentType");
        order.date = LocalDate.now().toString();
        order.lines = new ArrayList<>(c.lines.values());
        order.total = subtotal(c) - discount(c);
        order.pinCode = pin;
        order.coupon = c.coupon;
        boolean cod = "cod".equalsIgnoreCase(order.paymentType);
        order.status = cod ? "placed" : "payment_pending";
        ORDERS.computeIfAbsent(u.id, id -> new ArrayList<>()).add(0, order);
        PAYMENTS.put(order.paymentId, order);
        if (cod && c == CARTS.get(u.id)) CARTS.remove(u.id);
        return orderJson(order, provider);
    }

    private static JsonObject orderJson(Order order, JsonObject provider) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.paymentId);
        o.addProperty("orderId", "order_" + order.id);
        o.addProperty("paymentId", String.valueOf(order.paymentId));
        o.addProperty("razorpayKey", "rzp_test_local");
        o.addProperty("finalAmount", String.valueOf(order.total));
        o.addProperty("finalAmountCod", String.valueOf(order.total));
        o.addProperty("totalAmount", String.valueOf(order.total));
        o.addProperty("deliveryCharge", "0");
        o.addProperty("paymentSuccessfulFrontend", order.status.equals("placed"));
        if (provider != null) o.add("paymentProvider", provider);
        if (order.coupon != null) o.add("appliedCoupon", order.coupon);
        o.add("pinCodeData", serviceability(order.pinCode));
        JsonArray items = new JsonArray();
        order.lines.forEach(l -> items.add(lineJson(l)));
        o.add("paymentItems", items);
        return o;
    }

    private static Order payment(Backend.Req req) {
        Accounts.User u = Accounts.requireUser(req);
        String id = req.param("payment_id");
        Order order = id.matches("\\d+") ? PAYMENTS.get(Integer.parseInt(id)) : null;
        if (order == null || !ORDERS.getOrDefault(u.id, List.of()).contains(order)) throw Backend.halt(404, "Not found.");
        return order;
    }

    /** The app reports the gateway's answer: paid places the order and empties the cart. */
    private static Object paymentStatus(Backend.Req req) {
        Order order = payment(req);
        JsonElement paid = req.body().get("payment_successful_frontend");
        if (paid == null) throw Backend.invalid("payment_successful_frontend", "This field is required.");
        if (order.status.equals("payment_pending")) {
            order.status = paid.getAsBoolean() ? "placed" : "payment_failed";
            if (paid.getAsBoolean()) CARTS.remove(Accounts.requireUser(req).id);
        }
        return orderJson(order, null);
    }

    private static Object cancelPayment(Backend.Req req) {
        Order order = payment(req);
        if (!order.status.equals("payment_pending") && !order.status.equals("placed")) throw Backend.halt(400, "This order can no longer be cancelled.");
        order.status = "cancelled";
        JsonObject o = new JsonObject();
        o.addProperty("status", "cancelled");
        return o;
    }

    /** OrderHistoryListingData for each order of the user, newest first. */
    private static Object orderList(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (Order order : ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of())) {
            if (order.status.equals("payment_pending") || order.status.equals("payment_failed")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", order.id);
            o.addProperty("dateOfSale", order.date);
            o.addProperty("totalProducts", order.lines.size());
            o.addProperty("productName", Backend.str(order.lines.get(0).item, "name"));
            o.addProperty("productIcon", Backend.str(order.lines.get(0).item, "icon"));
            JsonArray products = new JsonArray();
            for (Line l : order.lines) {
                JsonObject p = new JsonObject();
                p.addProperty("id", l.id);
                p.addProperty("productName", Backend.str(l.item, "name"));
                p.addProperty("quantity", l.quantity);
                p.addProperty("price", String.valueOf(price(l)));
                p.addProperty("status", order.status);
                JsonObject product = new JsonObject();
                product.addProperty("title", Backend.str(l.item, "name"));
                product.addProperty("productIcon", Backend.str(l.item, "icon"));
                p.add("product", product);
                products.add(p);
            }
            o.add("saleProducts", products);
            JsonObject pay = new JsonObject();
            pay.addProperty("finalAmount", String.valueOf(order.total));
            pay.addProperty("paymentType", order.paymentType);
            o.add("paymentDetails", pay);
            list.add(o);
        }
        return list;
    }

    /** OrderTrackingEntity of one of the user's orders: its status, dates, delivery pin code and products. */
    private static Object tracking(Backend.Req req) {
        String id = req.param("child_esr_id");
        return trackingJson(ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of()).stream()
                .filter(o -> id.equals(String.valueOf(o.id))).findFirst().orElseThrow(() -> Backend.halt(404, "Not found.")));
    }

    /** The home screen's nudge: the tracking of the user's latest order (not one awaiting or refused payment). */
    private static Object nudge(Backend.Req req) {
        return trackingJson(ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of()).stream()
                .filter(o -> !o.status.startsWith("payment_")).findFirst().orElseThrow(() -> Backend.halt(404, "No order to track.")));
    }

    private static JsonObject trackingJson(Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("status", order.status);
        o.addProperty("orderShippingDate", order.shippedDate);
        o.addProperty("deliveryDate", order.deliveryDate);
        o.addProperty("orderStatusDisplayText", order.status.equals("cancelled") ? "Order cancelled" : "Order placed");
        o.addProperty("orderPlacedDate", order.date);
        o.addProperty("orderPlacedDisplayDate", order.date);
        o.addProperty("pinCode", order.pinCode);
        Line first = order.lines.get(0);
        o.addProperty("productName", Backend.str(first.item, "name"));
        o.addProperty("productVariantAndQty", "Qty: " + first.quantity);
        JsonArray products = new JsonArray();
        for (Line l : order.lines) {
            JsonObject p = new JsonObject();
            // the item's name is its product's name followed by the variant's
            String name = Backend.str(l.item, "name"), product = Backend.str(l.item.getAsJsonObject("product"), "productName");
            boolean split = product != null && name != null && name.startsWith(product);
            p.addProperty("titleEn", split ? product : name);
            p.addProperty("variantTitleEn", split ? name.substring(product.length()).trim() : "");
            p.addProperty("imageUrl", Backend.str(l.item, "icon"));
            p.addProperty("quantity", String.valueOf(l.quantity));
            products.add(p);
        }
        o.add("productData", products);
        return o;
    }

    /** PostPaymentData of a paid (or cash-on-delivery) order: what was placed, and a way to the order list. */
    private static Object postPaymentUi(Backend.Req req) {
        Order order = payment(req);
        if (order.status.startsWith("payment_")) throw Backend.halt(400, "The payment for this order is not complete.");
        JsonObject o = new JsonObject();
        o.addProperty("title", "Order #" + order.id + ": " + order.lines.stream().mapToInt(l -> l.quantity).sum() + " item(s), Rs " + order.total);
        o.addProperty("image", Backend.str(order.lines.get(0).item, "icon"));
        o.addProperty("ctaText", "Track order");
        o.addProperty("ctaRedirection", "https://link.farmapp.example/app?action=order_history_listing");
        return o;
    }

    /** The user's wallet coins: the points credited less the points debited by the wallet's activity entries. */
    private static JsonObject walletBalance(Backend.Req req) {
        int coins = 0;
        for (JsonElement e : WALLET.getOrDefault(Accounts.requireUser(req).id, new JsonArray())) {
            int points = e.getAsJsonObject().get("points").getAsInt();
            coins += "credit".equals(Backend.str(e.getAsJsonObject(), "event_type")) ? points : -points;
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", String.valueOf(coins));
        return o;
    }

    /** RewardActivityData: the wallet's activity entries, newest first, ten a page. */
    private static Object walletActivity(Backend.Req req) {
        JsonArray all = WALLET.getOrDefault(Accounts.requireUser(req).id, new JsonArray());
        String p = req.query("page");
        int page = p != null && p.matches("[1-9][0-9]*") ? Integer.parseInt(p) : 1;
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) results.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("page_size", 10);
        if (page * 10 < all.size()) o.addProperty("next", String.valueOf(page + 1));
        o.add("results", results);
        return o;
    }

    /** EcomOrderInvoice of one of the user's orders: an invoice is issued on delivery, so none yet for these. */
    private static Object invoice(Backend.Req req) {
        String id = req.param("order_id");
        Order order = ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of()).stream()
                .filter(o -> id.equals(String.valueOf(o.id))).findFirst().orElseThrow(() -> Backend.halt(404, "Not found."));
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        return o;
    }

    /** Cancels a placed order (child_esr_id is the order id); a reason is required. */
    private static Object cancelOrder(Backend.Req req) {
        JsonObject body = req.body();
        String reason = Backend.str(body, "invalid_reason");
        if (reason == null || reason.isBlank()) throw Backend.invalid("invalid_reason", "Choose a reason for cancelling.");
        int id = body.get("child_esr_id").getAsInt();
        Order order = ORDERS.getOrDefault(Accounts.requireUser(req).id, List.of()).stream()
                .filter(o -> o.id == id).findFirst().orElseThrow(() -> Backend.halt(404, "Not found."));
        if (!order.status.equals("placed")) throw Backend.halt(400, "This order can no longer be cancelled.");
        order.status = "cancelled";
        JsonObject o = new JsonObject();
        o.addProperty("id", order.id);
        o.addProperty("saleStatus", order.status);
        o.addProperty("invalidReason", reason);
        return o;
    }
}
