/*
 * Part of the backend stand-in (see Backend): sign-in by phone and OTP (a plain stand-in that
 * issues a code per number, prints it in the log and accepts only that code), Truecaller sign-in,
 * tokens, the user's profile, the user config, device registration and logout.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Accounts {

    static final class User {
        int id;
        String phone;
        String name;
        String photo;
        String lang = "en";
        String type = "farmer";
        String customUserType;
        String customUserTypeV5;
        int totalSavings;
        int totalOrderCount;
        JsonElement subscription;
        Places.Place place;
        String pinCode;
        String comments;
        String betaFlag;
        Boolean weatherNotifications = true;
    }

    private record Code(String value, long expiresAt) {
    }

    private record Grant(String phone, String challenge) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Integer, User> USERS = new HashMap<>();
    private static final Map<String, Integer> TOKENS = new HashMap<>();
    private static final Map<String, Code> OTPS = new HashMap<>();
    private static final Map<String, Grant> GRANTS = new HashMap<>();
    private static final List<JsonObject> DEVICES = new ArrayList<>();
    private static int otpLength;
    private static long otpSeconds;
    private static byte[] chatSecret;

    private Accounts() {
    }

    static void register(JsonObject seed) {
        JsonObject config = seed.getAsJsonObject("config");
        otpLength = config.get("otp_length").getAsInt();
        otpSeconds = config.get("otp_valid_seconds").getAsLong();
        chatSecret = config.get("chat_jwt_secret").getAsString().getBytes(StandardCharsets.UTF_8);
        USERS.clear();
        TOKENS.clear();
        OTPS.clear();
        GRANTS.clear();
        DEVICES.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = phone(o.get("phone_number").getAsString());
            if (o.has("type")) u.type = Backend.str(o, "type");
            u.customUserType = Backend.str(o, "custom_usertype");
            u.customUserTypeV5 = Backend.str(o, "custom_user_type_v5");
            u.totalSavings = o.has("total_savings") ? o.get("total_savings").getAsInt() : 0;
            u.totalOrderCount = o.has("total_order_count") ? o.get("total_order_count").getAsInt() : 0;
            u.subscription = o.get("subscription");
            update(u, o);
            USERS.put(u.id, u);
        }

        Backend.route("GET", "/api/v2/getOtp/", Accounts::sendOtp);
        Backend.route("POST", "/rest-auth/login/", Accounts::loginWithOtp);
        Backend.route("POST", "/third_parties/true_caller/rest-auth/login/v2/", Accounts::loginWithTrueCaller);
        Backend.route("GET", "/api/v4/user/{id}/", req -> json(ownUser(req), req.lang()));
        Backend.Handler updateProfile = req -> {
            User u = ownUser(req);
            update(u, req.body());
            return json(u, req.lang());
        };
        Backend.route("PUT", "/api/v4/user/{id}/", updateProfile);
        Backend.route("PATCH", "/api/v4/user/{id}/", updateProfile);
        Backend.route("GET", "/bharatagri/api/v1/user-config/", Accounts::userConfig);
        Backend.route("POST", "/devices/", Accounts::addDevice);
        Backend.route("PUT", "/devices/{id}/", Accounts::updateDevice);
        Backend.route("POST", "/logout/", Accounts::logout);
    }

    /** The code last sent to this number (what the SMS would carry), or null. */
    public static String sentOtp(String number) {
        synchronized (Backend.class) {
            Code code = OTPS.get(phone(number));
            return code == null ? null : code.value;
        }
    }

    /**
     * Stands in for the Truecaller app's consent: returns an authorization code for the number,
     * bound to the PKCE challenge (base64url SHA-256 of the code verifier the app will send).
     */
    public static String grantTrueCaller(String number, String codeChallenge) {
        synchronized (Backend.class) {
            String code = hex(8);
            GRANTS.put(code, new Grant(phone(number), codeChallenge));
            Backend.log("Truecaller code for " + phone(number) + ": " + code);
            return code;
        }
    }

    /** "+91" and the 10 digits of an Indian mobile number, or null when it is not one. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        return digits.matches("[6-9]\\d{9}") ? "+91" + digits : null;
    }

    /** GET /api/v2/getOtp/?phone_number&lang&type (ProfileRemoteApi.getOtp). */
    private static Object sendOtp(Backend.Req req) {
        String phone = phone(req.query("phone_number"));
        if (phone == null) throw Backend.invalid("phone_number", "Enter a valid phone number.");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < otpLength; i++) code.append(RANDOM.nextInt(10));
        OTPS.put(phone, new Code(code.toString(), System.currentTimeMillis() + otpSeconds * 1000));
        String via = req.query("type") == null || req.query("type").isEmpty() ? "sms" : req.query("type");
        Backend.log("OTP for " + phone + " (" + via + "): " + code);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "OTP sent to " + phone);
        o.addProperty("type", via);
        return o;
    }

    /** POST /rest-auth/login/ {phone_number, password} (LeanNutriApi.loginWithOtp). */
    private static Object loginWithOtp(Backend.Req req) {
        JsonObject body = req.body();
        String phone = phone(Backend.str(body, "phone_number"));
        Code code = phone == null ? null : OTPS.get(phone);
        if (code == null || System.currentTimeMillis() > code.expiresAt || !code.value.equals(Backend.str(body, "password"))) {
            throw Backend.invalid("non_field_errors", "Unable to log in with provided credentials.");
        }
        OTPS.remove(phone);
        return signIn(phone, req.lang());
    }

    /** POST /third_parties/true_caller/rest-auth/login/v2/ {code, code_verifier} (LeanNutriApi.loginWithTrueCaller). */
    private static Object loginWithTrueCaller(Backend.Req req) throws Exception {
        JsonObject body = req.body();
        String verifier = Backend.str(body, "code_verifier");
        Grant grant = GRANTS.get(Backend.str(body, "code"));
        if (grant == null || verifier == null || !grant.challenge.equals(Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))))) {
            throw Backend.invalid("non_field_errors", "Truecaller verification failed.");
        }
        GRANTS.remove(Backend.str(body, "code"));
        return signIn(grant.phone, req.lang());
    }

    /** VerifyOtpResponse {key, user}: the number's user (made on first sign-in) and a new token. */
    private static Object signIn(String phone, String lang) {
        User user = null;
        int maxId = 0;
        for (User u : USERS.values()) {
            if (u.phone.equals(phone)) user = u;
            maxId = Math.max(maxId, u.id);
        }
        if (user == null) {
            user = new User();
            user.id = maxId + 1;
            user.phone = phone;
            user.lang = lang;
            USERS.put(user.id, user);
            Backend.log("new user " + user.id + " for " + phone);
        }
        String key = hex(20);
        TOKENS.put(key, user.id);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.add("user", json(user, lang));
        return o;
    }

    /** The user whose token is in the Authorization header ("Token <key>"), or null. */
    static User user(Backend.Req req) {
        String auth = req.header("Authorization");
        if (auth == null || !auth.startsWith("Token ")) return null;
        Integer id = TOKENS.get(auth.substring(6).trim());
        return id == null ? null : USERS.get(id);
    }

    static User requireUser(Backend.Req req) {
        User u = user(req);
        if (u != null) return u;
        throw Backend.halt(401, req.header("Authorization") == null ? "Authentication credentials were not provided." : "Invalid token.");
    }

    /** The user of the path's {id}, who must be the signed-in user. */
    private static User ownUser(Backend.Req req) {
        User me = requireUser(req);
        String id = req.param("id");
        if (!id.matches("\\d+") || !USERS.containsKey(Integer.parseInt(id))) throw Backend.halt(404, "Not found.");
        if (me.id != Integer.parseInt(id)) throw Backend.halt(403, "You do not have permission to perform this action.");
        return me;
    }

    /** Applies the fields an UpdateProfileRequest (or a seed user) carries. */
    private static void update(User u, JsonObject o) {
        if (Backend.str(o, "name") != null) u.name = Backend.str(o, "name");
        if (Backend.str(o, "photo") != null) u.photo = Backend.str(o, "photo");
        if (Backend.str(o, "language_code") != null) u.lang = Backend.str(o, "language_code");
        JsonElement p = o.get("profile");
        if (p == null || !p.isJsonObject()) return;
        JsonObject profile = p.getAsJsonObject();
        JsonElement l = profile.get("location");
        if (l != null && l.isJsonObject()) {
            JsonObject location = l.getAsJsonObject();
            String type = Backend.str(location, "content_type");
            JsonElement objectId = location.get("object_id");
            Places.Place place = objectId == null || objectId.isJsonNull() ? null
                    : Places.find(type == null ? "district" : type, objectId.getAsInt());
            if (place == null) throw Backend.invalid("location", "Unknown location " + type + " " + objectId);
            u.place = place;
        }
        if (Backend.str(profile, "pin_code") != null) u.pinCode = Backend.str(profile, "pin_code");
        if (Backend.str(profile, "comments") != null) u.comments = Backend.str(profile, "comments");
        if (Backend.str(profile, "beta_flag") != null) u.betaFlag = Backend.str(profile, "beta_flag");
        if (Backend.str(profile, "enable_weather_advisory_notif") != null) {
            u.weatherNotifications = profile.get("enable_weather_advisory_notif").getAsBoolean();
        }
    }

    /** The user as UpdateProfileResponse and verifyotp.User read it; place names in the language asked for. */
    static JsonObject json(User u, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone_number", u.phone);
        o.addProperty("name", u.name);
        o.addProperty("photo", u.photo);
        o.addProperty("language_code", u.lang);
        o.addProperty("is_staff", false);
        o.addProperty("is_active", true);
        o.addProperty("type", u.type);
        o.addProperty("custom_usertype", u.customUserType);
        o.addProperty("custom_user_type_v5", u.customUserTypeV5);
        o.addProperty("total_savings", u.totalSavings);
        o.addProperty("total_order_count", u.totalOrderCount);
        o.add("subscription", u.subscription);
        o.addProperty("pin_code", u.pinCode);
        JsonObject profile = new JsonObject();
        profile.addProperty("pin_code", u.pinCode);
        profile.addProperty("comments", u.comments);
        profile.addProperty("beta_flag", u.betaFlag);
        profile.addProperty("enable_weather_advisory_notif", u.weatherNotifications);
        if (u.place != null) {
            JsonObject location = new JsonObject();
            location.addProperty("id", u.place.id);
            location.addProperty("object_id", u.place.id);
            location.addProperty("content_type", u.place.level);
            for (String level : Places.LEVELS) {
                Places.Place p = u.place.at(level);
                if (p == null) continue;
                location.addProperty(level, p.name(lang));
                if (!level.equals("village")) location.addProperty(level + "_id", p.id);
                if (level.equals("district")) location.addProperty("district_en", p.name("en"));
            }
            profile.add("location", location);
        }
        o.add("profile", profile);
        return o;
    }

    /** UserConfigResponse: a chat login token (HS256 JWT) for the signed-in user. */
    private static Object userConfig(Backend.Req req) throws Exception {
        User u = requireUser(req);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("scope", "user");
        claims.addProperty("external_id", String.valueOf(u.id));
        claims.addProperty("name", u.name);
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(Backend.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(chatSecret, "HmacSHA256"));
        JsonObject data = new JsonObject();
        data.addProperty("suncoJwtUserToken", unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "User config for " + u.id);
        o.add("data", data);
        return o;
    }

    /** POST /devices/ {registration_id, device_id, active, type} (ApiInterface.makePostDevicesRequest). */
    private static Object addDevice(Backend.Req req) {
        JsonObject body = req.body();
        String registrationId = Backend.str(body, "registration_id");
        if (registrationId == null || registrationId.isEmpty()) throw Backend.invalid("registration_id", "This field is required.");
        if (device(registrationId) != null) throw Backend.invalid("registration_id", "device with this registration id already exists.");
        JsonObject d = new JsonObject();
        d.addProperty("id", DEVICES.size() + 1);
        d.addProperty("registration_id", registrationId);
        d.addProperty("date_created", Instant.now().toString());
        d.add("name", null);
        setDevice(d, body, user(req));
        DEVICES.add(d);
        return Backend.reply(201, d);
    }

    /** PUT /devices/{id}/ where id is the registration id (ApiInterface.makePutDevicesRequest). */
    private static Object updateDevice(Backend.Req req) {
        JsonObject d = device(req.param("id"));
        if (d == null) throw Backend.halt(404, "Not found.");
        setDevice(d, req.body(), user(req));
        return d;
    }

    private static void setDevice(JsonObject d, JsonObject body, User user) {
        d.addProperty("device_id", Backend.str(body, "device_id"));
        d.addProperty("active", !body.has("active") || body.get("active").getAsBoolean());
        d.addProperty("type", Backend.str(body, "type"));
        if (user != null) d.addProperty("user", user.id);
    }

    private static JsonObject device(String registrationId) {
        for (JsonObject d : DEVICES) if (d.get("registration_id").getAsString().equals(registrationId)) return d;
        return null;
    }

    /** POST /logout/?device=...: ends the token's session and turns that device's pushes off. */
    private static Object logout(Backend.Req req) {
        User u = requireUser(req);
        TOKENS.remove(req.header("Authorization").substring(6).trim());
        for (JsonObject d : DEVICES) {
            if (req.query("device") != null && req.query("device").equals(Backend.str(d, "device_id"))) d.addProperty("active", false);
        }
        JsonObject o = new JsonObject();
        o.addProperty("detail", "Successfully logged out user " + u.id + ".");
        return o;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
