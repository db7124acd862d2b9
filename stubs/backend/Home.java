/*
 * Part of the backend stand-in (see Backend): the home screen's endpoints. The home dynamic UI
 * (sections for the app version asked, with the weather header), one section's inline data, the
 * live sessions (searched by title, "live now" from the clock), the webinars (landing lists split
 * by time and price, or a search), the floating videos and the NPS surveys (answers checked
 * against their questions and kept), all from the seed's "home" object, whose session times are
 * hours from now.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class Home {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static JsonObject home = new JsonObject();

    private Home() {
    }

    static void register(JsonObject seed) {
        home = seed.has("home") ? seed.getAsJsonObject("home") : new JsonObject();
        npsReplies = new JsonArray();
        Backend.route("GET", "/dynamic_ui/api/v6/dynamic_ui/", Home::dynamicUi);
        Backend.route("GET", "/dynamic_ui/api/v6/dynamic_ui_section/section_data/", Home::sectionData);
        Backend.route("GET", "/dynamic_ui/api/v1/live-sessions/", Home::liveSessions);
        Backend.route("GET", "/webinar/api/v1/web_detail/", Home::webinars);
        Backend.route("GET", "/leanServices/api/v1/floating_video/", Home::floatingVideos);
        Backend.route("GET", "/bharatagri/api/v3/weather_predictions/", Home::weatherPredictions);
        Backend.route("GET", "/nps/get_questions/{item_id}", Home::npsQuestions);
        Backend.route("POST", "/nps/nps_user/", Home::npsAnswers);
    }

    private static JsonArray list(String key) {
        return home.has(key) ? home.getAsJsonArray(key) : new JsonArray();
    }

    private static int intQuery(Backend.Req req, String key) {
        String value = req.query(key);
        if (value == null || value.isEmpty()) throw Backend.invalid(key, "This field is required.");
        return Integer.parseInt(value);
    }

    private static int num(JsonObject o, String key, int fallback) {
        return o.has(key) ? o.get(key).getAsInt() : fallback;
    }

    /** Sections whose min_app_version is at most the app's, in their order, and the weather header. */
    private static Object dynamicUi(Backend.Req req) {
        int version = intQuery(req, "app_version");
        JsonArray sections = new JsonArray();
        for (JsonElement e : list("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (num(section, "min_app_version", 0) <= version) sections.add(section);
        }
        JsonObject body = new JsonObject();
        body.addProperty("id", num(home, "du_id", 1));
        body.add("sections", sections);
        if (home.has("weather")) body.add("weather_data", home.get("weather"));
        return body;
    }

    /** The inline data of the sections named in section_ids (comma-separated), one page of all. */
    private static Object sectionData(Backend.Req req) {
        intQuery(req, "du_id");
        JsonArray results = new JsonArray();
        for (String id : req.query("section_ids") == null ? new String[0] : req.query("section_ids").split(",")) {
            for (JsonElement e : list("sections")) {
                JsonObject section = e.getAsJsonObject();
                if (!id.trim().equals(section.get("id").getAsString())) continue;
                JsonObject row = new JsonObject();
                row.add("id", section.get("id"));
                row.add("inline_data", section.has("inline_data") ? section.get("inline_data") : new JsonArray());
                results.add(row);
            }
        }
        JsonObject body = new JsonObject();
        body.add("next", null);
        body.add("results", results);
        return body;
    }

    private static boolean matches(JsonObject o, String key, String query) {
        return query == null || query.isBlank()
                || (o.has(key) && o.get(key).getAsString().toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT)));
    }

    /** Live sessions whose title holds q; a session is live from its start for its duration. */
    private static Object liveSessions(Backend.Req req) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray out = new JsonArray();
        for (JsonElement e : list("live_sessions")) {
            JsonObject seeded = e.getAsJsonObject();
            if (!matches(seeded, "title", req.query("q"))) continue;
            JsonObject session = seeded.deepCopy();
            LocalDateTime start = now.plusMinutes(Math.round(seeded.get("starts_in_hours").getAsDouble() * 60));
            session.remove("starts_in_hours");
            session.addProperty("session_start_time", start.format(TIME));
            session.addProperty("is_live_now", !now.isBefore(start) && now.isBefore(start.plusHours(1)));
            out.add(session);
        }
        return out;
    }

    private static JsonObject webinar(JsonObject seeded, String lang, LocalDateTime now) {
        JsonObject item = seeded.deepCopy();
        LocalDateTime start = now.plusMinutes(Math.round(seeded.get("starts_in_hours").getAsDouble() * 60));
        item.remove("starts_in_hours");
        item.remove("titles");
        JsonObject titles = seeded.getAsJsonObject("titles");
        item.add("title", titles.has(lang) ? titles.get(lang) : titles.get("en"));
        item.addProperty("startTime", start.format(TIME));
        item.addProperty("endTime", start.plusHours(1).format(TIME));
        return item;
    }

    /** With q: the webinars whose title holds it. Without: trending, upcoming, free and previous. */
    private static Object webinars(Backend.Req req) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray all = new JsonArray();
        for (JsonElement e : list("webinars")) all.add(webinar(e.getAsJsonObject(), req.lang(), now));
        String q = req.query("q");
        if (q != null) {
            JsonArray found = new JsonArray();
            for (JsonElement e : all) if (matches(e.getAsJsonObject(), "title", q)) found.add(e);
            return found;
        }
        JsonObject body = new JsonObject();
        String[] keys = {"trending", "upcoming", "registered", "free", "previous"};
        for (String key : keys) body.add(key, new JsonArray());
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            boolean over = LocalDateTime.parse(item.get("endTime").getAsString(), TIME).isBefore(now);
            body.getAsJsonArray(over ? "previous" : "upcoming").add(item);
            if (!over && item.has("registeredCount") && item.get("registeredCount").getAsInt() >= 100) {
                body.getAsJsonArray("trending").add(item);
            }
            if (!over && num(item, "price", 0) == 0) body.getAsJsonArray("free").add(item);
            if (item.has("isRegistered") && item.get("isRegistered").getAsBoolean()) body.getAsJsonArray("registered").add(item);
        }
        return body;
    }

    /** The floating videos whose min_version is at most the app's. */
    private static Object floatingVideos(Backend.Req req) {
        int version = intQuery(req, "version");
        JsonArray data = new JsonArray();
        for (JsonElement e : list("floating_videos")) {
            if (num(e.getAsJsonObject(), "min_version", 0) <= version) data.add(e);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The seed's day forecasts, dated from today (epoch seconds); today's carries the current temperature. */
    private static Object weatherPredictions(Backend.Req req) {
        JsonObject weather = home.getAsJsonObject("weather");
        // the forecast covers the seed's districts only; elsewhere the answer says so (status false)
        Places.Place district = Accounts.requireUser(req).place == null ? null : Accounts.requireUser(req).place.at("district");
        if (weather.has("districts") && (district == null || !weather.getAsJsonArray("districts").contains(new com.google.gson.JsonPrimitive(district.id)))) {
            JsonObject body = new JsonObject();
            body.addProperty("status", false);
            body.addProperty("message", "Weather forecast is not available for " + (district == null ? "your location" : district.name(req.lang())) + " yet.");
            JsonObject city = new JsonObject();
            city.addProperty("name", district == null ? null : district.name(req.lang()));
            JsonObject data = new JsonObject();
            data.add("city", city);
            data.add("list", new JsonArray());
            body.add("data", data);
            return body;
        }
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : weather.getAsJsonArray("forecast")) {
            JsonObject f = e.getAsJsonObject();
            long midnight = today.plusDays(days.size()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            String current = days.isEmpty() ? weather.get("current_weather").getAsString() : null;
            JsonObject value = new JsonObject();
            value.addProperty("current", current == null ? null : current + "\u00b0");
            value.addProperty("max", f.get("max").getAsInt());
            value.addProperty("min", f.get("min").getAsInt());
            value.addProperty("temperature_string", f.get("max").getAsInt() + "\u00b0 | " + f.get("min").getAsInt() + "\u00b0");
            JsonObject day = new JsonObject();
            day.addProperty("date", midnight + 12 * 3600);
            day.addProperty("sunrise", midnight + 6 * 3600 + 15 * 60);
            day.addProperty("sunset", midnight + 18 * 3600 + 40 * 60);
            day.addProperty("phrase_data", f.get("phrase").getAsString());
            day.add("temp_data", pair("Temperature", value));
            day.add("relative_humidity", pair(null, f.get("humidity")));
            day.add("rain_probability_data", pair("Rain probability", new com.google.gson.JsonPrimitive(f.get("rain_probability").getAsString() + "%")));
            day.add("rain_intensity_data", pair("Rain intensity", f.get("rain_intensity")));
            JsonObject icon = new JsonObject();
            icon.addProperty("current", f.get("phrase").getAsString());
            icon.add("icon_url", weather.get("icon"));
            icon.add("background_image", weather.get("background_image"));
            day.add("weather", icon);
            days.add(day);
        }
        JsonObject city = new JsonObject();
        city.add("name", weather.get("city"));
        JsonObject data = new JsonObject();
        data.add("city", city);
        data.add("list", days);
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.add("data", data);
        return body;
    }

    /** {"key": key, "value": value}, or {"current": value} without a key. */
    private static JsonObject pair(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        if (key == null) {
            o.add("current", value);
            return o;
        }
        o.addProperty("key", key);
        o.add("value", value);
        return o;
    }

    private static JsonArray npsReplies = new JsonArray();

    /** The NPS answers kept so far (a copy), as a test reads what the app sent. */
    public static JsonArray npsReplies() {
        return npsReplies.deepCopy();
    }

    /** The NPS survey of one item (the seed's "nps" object, keyed by item id). */
    private static Object npsQuestions(Backend.Req req) {
        JsonObject surveys = home.has("nps") ? home.getAsJsonObject("nps") : new JsonObject();
        if (!surveys.has(req.param("item_id"))) throw Backend.halt(404, "No survey for item " + req.param("item_id"));
        return surveys.get(req.param("item_id"));
    }

    /** Collects each question id of a survey with the ids of its options, sub-questions included. */
    private static void questions(JsonObject question, java.util.Map<Integer, java.util.Set<Integer>> into) {
        java.util.Set<Integer> options = into.computeIfAbsent(question.get("id").getAsInt(), k -> new java.util.HashSet<>());
        JsonArray subs = new JsonArray();
        if (question.has("sub_question")) subs.addAll(question.getAsJsonArray("sub_question"));
        for (JsonElement o : question.has("options") ? question.getAsJsonArray("options") : new JsonArray()) {
            options.add(o.getAsJsonObject().get("id").getAsInt());
            if (o.getAsJsonObject().has("sub_question")) subs.addAll(o.getAsJsonObject().getAsJsonArray("sub_question"));
        }
        for (JsonElement sub : subs) questions(sub.getAsJsonObject(), into);
    }

    /** Keeps the answers when every one names a user, a known question and only that question's options. */
    private static Object npsAnswers(Backend.Req req) {
        java.util.Map<Integer, java.util.Set<Integer>> known = new java.util.HashMap<>();
        if (home.has("nps")) for (String id : home.getAsJsonObject("nps").keySet()) questions(home.getAsJsonObject("nps").getAsJsonObject(id), known);
        JsonArray answers = req.body().has("answers") ? req.body().getAsJsonArray("answers") : new JsonArray();
        if (answers.isEmpty()) throw Backend.invalid("answers", "This field is required.");
        JsonArray kept = new JsonArray();
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("user") || a.get("user").isJsonNull()) throw Backend.invalid("user", "This field is required.");
            boolean noComment = !a.has("comments") || a.get("comments").isJsonNull() || a.get("comments").getAsString().isBlank();
            if ((!a.has("question") || a.get("question").isJsonNull()) && noComment) continue; // an empty comment box
            if (!a.has("question") || a.get("question").isJsonNull() || !known.containsKey(a.get("question").getAsInt())) {
                throw Backend.invalid("question", "Invalid question.");
            }
            for (JsonElement option : a.has("answer") && a.get("answer").isJsonArray() ? a.getAsJsonArray("answer") : new JsonArray()) {
                if (!known.get(a.get("question").getAsInt()).contains(option.getAsInt())) throw Backend.invalid("answer", "Invalid option " + option + ".");
            }
            kept.add(a);
        }
        npsReplies.addAll(kept);
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("saved", kept.size());
        return body;
    }
}
