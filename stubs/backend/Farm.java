/*
 * Part of the backend stand-in (see Backend): the paid farm's endpoints. A paid plan's details (the
 * farm plan list shape of /api/v1/adv-calling-plan-details/), the paid-farm landing (plan, weather
 * advisory, satellite state) and the activity schedule (Krushi Darshika and weather advisories,
 * dated from today by their day offset, only the plan's own and from least_date on), all from the
 * seed's "farm" object; 404 for a plan the seed doesn't hold. The crop list (names in the asked
 * language, Krushi Book crops only on pop_crop=true, each flagged when the user has it among the
 * preferred crops) and the adding of preferred crops (known crop ids only, at most 3 a user); the
 * Krushi Book's crop list (the crops with a Krushi Book, in seed order, named in the asked language).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Farm {

    static final int MAX_PREFERRED_CROPS = 3;
    private static JsonObject farm = new JsonObject();
    /** user id -> preferred crop ids, in the order added */
    private static final Map<Integer, Set<Integer>> PREFERRED = new HashMap<>();

    private Farm() {
    }

    static void register(JsonObject seed) {
        farm = seed.has("farm") ? seed.getAsJsonObject("farm") : new JsonObject();
        Backend.route("GET", "/api/v1/adv-calling-plan-details/{planId}", Farm::planDetails);
        Backend.route("GET", "/api/v2/paid-farm/landing/", Farm::landing);
        Backend.route("GET", "/api/v2/activity-schedule/", Farm::schedule);
        PREFERRED.clear();
        Backend.route("GET", "/weatherBasedAdvisory/api/v3/get_list_of_crops/", Farm::crops);
        Backend.route("POST", "/weatherBasedAdvisory/api/v3/preferred_crops/add_crops/", Farm::addCrops);
        Backend.route("GET", "/bharatagri/api/v2/pop_lightweight/", Farm::popCrops);
    }

    private static JsonArray list(String key) {
        return farm.has(key) ? farm.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject plan(String id) {
        if (id == null || id.isEmpty()) throw Backend.invalid("plan", "This field is required.");
        for (JsonElement e : list("plans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw Backend.halt(404, "Plan " + id + " not found.");
    }

    /** The plan in the farm-plan shape: crop id and name flat, dates from the sowing offset. */
    private static Object planDetails(Backend.Req req) {
        JsonObject plan = plan(req.param("planId"));
        JsonObject crop = plan.getAsJsonObject("crop");
        LocalDate sowing = LocalDate.now().plusDays(plan.get("sowing_day").getAsInt());
        JsonObject row = new JsonObject();
        row.add("id", plan.get("id"));
        row.add("crop", crop.get("id"));
        row.add("crop_name", crop.get("name"));
        row.add("area_acre", plan.get("area_acre"));
        row.add("irrigation_type", plan.get("irrigation_type"));
        row.add("nutrient_preference", plan.get("nutrient_preference"));
        row.add("subscription_type", plan.get("subscription_type"));
        row.addProperty("sowing_date", sowing.toString());
        row.addProperty("harvesting_date", sowing.plusDays(crop.get("delta_sowing_harvesting").getAsInt()).toString());
        row.addProperty("expiry_date", LocalDate.now().plusDays(plan.get("days_left").getAsInt()).toString());
        row.add("crop_images", Backend.GSON.toJsonTree(java.util.List.of(crop.get("image_url").getAsString())));
        row.add("schedules", new JsonArray());
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    /** The landing: the plan (with its crop and whether a Krushi Darshika exists), advisory, satellite state. */
    private static Object landing(Backend.Req req) {
        JsonObject plan = plan(req.query("plan"));
        JsonObject body = new JsonObject();
        JsonObject p = plan.deepCopy();
        p.addProperty("sowing_date", LocalDate.now().plusDays(plan.get("sowing_day").getAsInt()).toString());
        boolean kd = false;
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            kd |= a.get("plan").getAsString().equals(req.query("plan")) && "k".equals(Backend.str(a, "advisoryType"));
        }
        p.addProperty("is_kd_available", kd);
        body.add("plan", p);
        body.add("wbda", farm.has("wbda") ? farm.get("wbda") : new JsonObject());
        body.add("satellite_imagery", plan.has("satellite_imagery") ? plan.get("satellite_imagery") : new JsonObject());
        return body;
    }

    /** The plan's activities, dated from today, from least_date on (all when it is empty), in date order. */
    private static Object schedule(Backend.Req req) {
        String id = plan(req.query("plan")).get("id").getAsString();
        String least = req.query("least_date");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("plan").getAsString().equals(id)) continue;
            LocalDate date = LocalDate.now().plusDays(a.get("day").getAsInt());
            if (least != null && !least.isEmpty() && date.isBefore(LocalDate.parse(least))) continue;
            JsonObject item = a.deepCopy();
            item.remove("plan");
            item.remove("day");
            item.addProperty("executionDate", date.toString());
            out.add(item);
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>(out.asList());
        sorted.sort(java.util.Comparator.comparing(x -> x.getAsJsonObject().get("executionDate").getAsString()));
        JsonObject body = new JsonObject();
        body.add("activitySchedule", Backend.GSON.toJsonTree(sorted));
        return body;
    }

    private static JsonObject crop(int id) {
        for (JsonElement e : list("crops")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static Set<Integer> preferred(Accounts.User user) {
        return user == null ? Set.of() : PREFERRED.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
    }

    /** The crops, named in the asked language (English when it has no name there). */
    private static Object crops(Backend.Req req) {
        boolean popOnly = "true".equals(req.query("pop_crop"));
        Set<Integer> mine = preferred(Accounts.user(req));
        JsonArray out = new JsonArray();
        for (JsonElement e : list("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (popOnly && !c.has("pop")) continue;
            JsonObject names = c.getAsJsonObject("names");
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            String name = Backend.str(names, req.lang());
            item.addProperty("name", name != null ? name : Backend.str(names, "en"));
            item.addProperty("nameEn", Backend.str(names, "en"));
            item.addProperty("nameHi", Backend.str(names, "hi"));
            item.addProperty("nameMr", Backend.str(names, "mr"));
            item.add("imageUrl", c.get("image_url"));
            item.addProperty("isLinkedToUser", mine.contains(c.get("id").getAsInt()));
            item.add("isPlantation", c.get("is_plantation"));
            item.add("deltaSowingHarvesting", c.get("delta_sowing_harvesting"));
            out.add(item);
        }
        return out;
    }

    /** The Krushi Book crops in the pop_lightweight shape: id, name, place, thumbnail. */
    private static Object popCrops(Backend.Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : list("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("pop")) continue;
            String name = Backend.str(c.getAsJsonObject("names"), req.lang());
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.addProperty("crop_name", name != null ? name : Backend.str(c.getAsJsonObject("names"), "en"));
            item.addProperty("index", data.size());
            JsonObject thumb = new JsonObject();
            thumb.add("image", c.get("image_url"));
            JsonArray thumbs = new JsonArray();
            thumbs.add(thumb);
            item.add("thumbnails", thumbs);
            data.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.add("data", data);
        return body;
    }

    /** Adds the given crops to the user's preferred crops; unknown ids and more than 3 in all are refused. */
    private static Object addCrops(Backend.Req req) {
        Set<Integer> mine = preferred(Accounts.requireUser(req));
        JsonArray ids = req.body().has("crop_ids") ? req.body().getAsJsonArray("crop_ids") : new JsonArray();
        if (ids.isEmpty()) throw Backend.invalid("crop_ids", "This field is required.");
        Set<Integer> next = new LinkedHashSet<>(mine);
        for (JsonElement id : ids) {
            if (crop(id.getAsInt()) == null) throw Backend.invalid("crop_ids", "Invalid pk \"" + id + "\" - object does not exist.");
            next.add(id.getAsInt());
        }
        if (next.size() > MAX_PREFERRED_CROPS) {
            throw Backend.invalid("crop_ids", "Ensure this field has no more than " + MAX_PREFERRED_CROPS + " elements.");
        }
        mine.addAll(next);
        JsonObject body = new JsonObject();
        body.add("crop_ids", Backend.GSON.toJsonTree(mine));
        return body;
    }

    /** The crops the user has added (for tests and the other areas). */
    public static Set<Integer> preferredCrops(int userId) {
        return PREFERRED.getOrDefault(userId, Set.of());
    }
}
